package unnamed;

// the file cache under the names the message screen calls it by
public class CacheUtil extends CacheUtils {
	public static void write(Object data, String key) {
		save(data, key);
	}
}
