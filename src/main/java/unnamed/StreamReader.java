/*
 * Reads an input stream to its end in 500-byte chunks and decodes the bytes with the platform
 * default charset; the stream is left open for the caller to close.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class StreamReader
{

	public static String readString(InputStream instream) throws IOException{
		ByteArrayOutputStream bytestream = new ByteArrayOutputStream();
		
			int len;
			byte[] buffer = new byte[500];
			try {
				while((len = instream.read(buffer,0,500)) != -1)
				{
					
					bytestream.write(buffer, 0, len);
				}
			} catch (IOException e1) {
				throw e1;
			}
			
				return new String(bytestream.toByteArray());

	}
}
