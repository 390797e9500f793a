// Stand-in for the uplink measurement server, which this project does not have: on this machine it
// serves the client's uplink test, one client after another, and prints what it measured.
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import Client.Constants;

public class UplinkServer {

	public static void main(String args[]) throws IOException {
		try (ServerSocket server = new ServerSocket(Constants.SERVERPORT_UPLINK, 50, InetAddress.getLoopbackAddress())) {
			while (true) {
				try (Socket s = server.accept()) {
					DataInputStream in = new DataInputStream(s.getInputStream());
					String operation = in.readUTF();
					int blocks = in.readUnsignedByte();
					long start = in.readLong();
					byte[] block = new byte[Constants.BLOCKSIZE_UPLINK];
					for (int i = 0; i < blocks; i++) {
						in.readFully(block);
					}
					long lastByte = System.currentTimeMillis();
					new DataOutputStream(s.getOutputStream()).writeUTF("end");
					long end = in.readLong();
					System.out.println(operation + ": " + blocks + " blocks, " + blocks * block.length + " bytes, "
							+ (lastByte - start) + " ms to the last byte, " + (end - start) + " ms to the end time");
				} catch (IOException ex) {
					System.err.println("Uplink test failure:" + ex.getMessage());
				}
			}
		}
	}
}
