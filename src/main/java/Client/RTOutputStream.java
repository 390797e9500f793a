package Client;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Pass-through filter; every write reaches the wrapped stream unchanged, a byte array as one write.
 */
public class RTOutputStream extends FilterOutputStream {

	RTOutputStream(OutputStream out) {
		super(out);
	}

	/**
	 * Writes the buffer's part at once, not byte by byte
	 */
	public void write(byte[] data, int off, int len) throws IOException {
		out.write(data, off, len);
	}
}
