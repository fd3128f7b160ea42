/*
 * Computes MD5 digests of bytes or strings and renders them as lowercase hex text, which ApiClient
 * uses as its request signature. A new MessageDigest is fetched for each call, so no digest state
 * is shared between calls.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.apache.commons.codec.binary.Hex;

public class Md5Utils {
	private static MessageDigest md5Digest() {

        return getDigest("MD5");
    }
	
	static MessageDigest getDigest(String algorithm) {
        try {
            return MessageDigest.getInstance(algorithm);
        } catch (NoSuchAlgorithmException e) {
            // Only the message is kept, so the original exception's type and stack are lost.
            throw new RuntimeException(e.getMessage());
        }
    }
	
	public static byte[] md5(byte[] bytes) {

        return md5Digest().digest(bytes);
    }
	
	public static byte[] md5Bytes(String encodeString) {

        // The string's bytes come from the platform default charset, so non-ASCII text hashes
        // according to that charset.
        return md5(encodeString.getBytes());
    }
	public static String md5(String s) {
		return md5Text(s);
	}
	public static String md5Text(String encodeString) {

        return new String(Hex.encodeHex(md5Bytes(encodeString)));
    }
	
	
}
