package unnamed;

// bytes as lower-case hex digits
public class ByteEncoder {
	public static char[] encode(byte[] bytes) {
		char[] out = new char[bytes.length * 2];
		for (int i = 0; i < bytes.length; i++) {
			out[2 * i] = Character.forDigit((bytes[i] >> 4) & 15, 16);
			out[2 * i + 1] = Character.forDigit(bytes[i] & 15, 16);
		}
		return out;
	}
}
