package Client;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.util.Random;

/**
 * Runs one uplink test on its own thread; socket options must be set before construction.
 */
public class Connection extends Thread {
	Socket s = null;
	RTInputStream RTin;
	RTOutputStream RTout;
	DataInputStream dataIn;
	DataOutputStream dataOut;
	ByteArrayInputStream bis;
	ByteArrayOutputStream bos;
	private long time1 = 0, time3 = 0,time4=0;

	public Connection(Socket _s) {
		try {
			s = _s;
			System.err.println("TCP_SND_BUF=" + s.getSendBufferSize() + "\n\r TCP_RCV="
					+ s.getReceiveBufferSize() + "\n\r TCP_Nagle=" + s.getTcpNoDelay());
			// The thread starts at once, so the log above already shows the applied options.
			start();
		} catch (Exception e) {
			System.out.println("Error in connection:" + e.getMessage());
		}
	}

	public void run() {

		int num_blocks = 50;
		// input parameters
		String operation = "operation_1";

		byte[] snd_buf = new byte[Constants.BLOCKSIZE_UPLINK];// random payload to send to the server
		Random random = new Random();
		random.nextBytes(snd_buf);

		try {// Streams for data exchange with the server
			RTin = new RTInputStream(s.getInputStream());
			RTout = new RTOutputStream(s.getOutputStream());
			dataIn = new DataInputStream(RTin);
			dataOut = new DataOutputStream(RTout);

			// send initial data
			time1 = System.currentTimeMillis();
			dataOut.writeUTF(operation);// Send operation name to server
			// write(int) sends only the low byte, so num_blocks must stay within 0..255.
			dataOut.write(num_blocks);// number of blocks
			dataOut.flush();
			dataOut.writeLong(time1);// Current time when it is executed
			dataOut.flush();

			// Send the TCP payload blocks
			for (int i = 0; i < num_blocks; i++) {
				// Raw blocks bypass dataOut with no length prefix: 50 x 1500 = 75000 bytes.
				RTout.write(snd_buf);// Snd TCP segments to the server
				RTout.flush();
			}

			// Wait for the end message from the server
			dataIn.readUTF();

			// Send end time to the server
			time4 = System.currentTimeMillis();
			dataOut.writeLong(time4);
			dataOut.flush();

		} catch (IOException ex) {
			ex.printStackTrace();
			System.err.println("Sending Data Failure:" + ex.getMessage());

		} finally {
			if (s != null) {
				try {
					s.close();// Close socket
				} catch (IOException ex) {
					System.err.println("Closing Client Side Socket Failure:" + ex.getMessage());
				}
			}
		}
	}
}
