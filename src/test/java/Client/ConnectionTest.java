package Client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;

public class ConnectionTest {

	/**
	 * Joins the client as TCPClient.main does, to a server socket of the test's own; returns the
	 * server's side of the connection
	 */
	private Socket connect(ServerSocket server) throws Exception {
		Socket s = new Socket(server.getInetAddress(), server.getLocalPort());
		new TCP_Properties(s);
		new Connection(s);
		Socket peer = server.accept();
		peer.setSoTimeout(4 * Constants.SO_TIMEOUT);
		return peer;
	}

	/**
	 * Reads the operation name, the block count, the start time and the payload; returns the start
	 * time
	 */
	private long readUpload(DataInputStream in) throws Exception {
		assertEquals("operation_1", in.readUTF());
		assertEquals(50, in.readUnsignedByte());
		long start = in.readLong();
		in.readFully(new byte[50 * Constants.BLOCKSIZE_UPLINK]);
		return start;
	}

	@Test
	public void uplinkTestSendsBlocksThenEndTimeAndCloses() throws Exception {
		try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
				Socket peer = connect(server)) {
			DataInputStream in = new DataInputStream(peer.getInputStream());
			long start = readUpload(in);
			new DataOutputStream(peer.getOutputStream()).writeUTF("end");
			assertTrue(in.readLong() >= start);
			assertEquals(-1, in.read());
		}
	}

	@Test
	public void clientGivesUpAfterTimeoutWithoutEndMessage() throws Exception {
		try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
				Socket peer = connect(server)) {
			DataInputStream in = new DataInputStream(peer.getInputStream());
			readUpload(in);
			long waiting = System.currentTimeMillis();
			assertEquals(-1, in.read());
			assertTrue(System.currentTimeMillis() - waiting >= Constants.SO_TIMEOUT - 1000);
		}
	}
}
