/*
 * Connects to the uplink port and applies socket options before Connection starts its upload
 * thread. Connect or option-setting failures are reported.
 */
package Client;

import java.io.IOException;
import java.net.Socket;

public class TCPClient {
	static Socket s = null;

	public static void main(String args[]) {

		try {

			s = new Socket(Constants.SERVER_IP, Constants.SERVERPORT_UPLINK);
			new TCP_Properties(s);
			new Connection(s);
		} catch (IOException ex) {
			System.err.println("Connection error:" + ex.getMessage() + "on Port" + Constants.SERVERPORT_UPLINK);
		}
	}
}
