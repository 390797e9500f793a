/*
 * Fixed client settings: block sizes, socket buffers, timeout, server ports and server address.
 */
package Client;

public class Constants {

	public static final int BLOCKSIZE_UPLINK = 1500;
	public static final int BLOCKSIZE_DOWNLINK = 2600;
	public static final int SO_TIMEOUT = 5000;
	public static final int SOCKET_SNDBUF = 64000;
	public static final int SOCKET_RCVBUF = 64000;
	public static final int SERVERPORT_DOWNLINK = 6002;
	public static final int SERVERPORT_UPLINK = 6055;
	/**
	 * Taken from the SERVER_IP system property when set, else the default.
	 */
	public static final String SERVER_IP = System.getProperty("SERVER_IP", "192.168.1.201");
}
