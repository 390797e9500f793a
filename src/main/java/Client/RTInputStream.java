package Client;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Pass-through filter; every read returns the wrapped stream's result unchanged, including -1 at
 * end of stream.
 */
public class RTInputStream extends FilterInputStream {

	RTInputStream(InputStream in) {
		super(in);
	}

	/**
	 * Reads a byte
	 */
	public int read() throws IOException {
		return super.read();
	}

	/**
	 * Reads and sets a buffer within data
	 */
	public int read(byte[] data) throws IOException {
		return super.read(data);
	}

	public int read(byte[] data, int off, int len) throws IOException {
		return super.read(data, off, len);
	}
}
