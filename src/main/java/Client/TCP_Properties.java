package Client;

import java.net.Socket;
import java.net.SocketException;

public class TCP_Properties {

	public TCP_Properties(Socket s) throws SocketException {

		s.setSendBufferSize(Constants.SOCKET_SNDBUF);
		s.setReceiveBufferSize(Constants.SOCKET_RCVBUF);
		// Blocking reads then throw SocketTimeoutException after 5000 ms without data.
		s.setSoTimeout(Constants.SO_TIMEOUT); // timeout for blocking calls in
												// ms
		s.setTcpNoDelay(true); // true: disables Nagle's algorithm
		s.setSoLinger(false, 0); // linger disabled

	}
}
