package unnamed;

// the file cache under the names the thread screens call it by
public class DataCache extends CacheUtils {
	public static Object get(String key) {
		return read(key);
	}

	public static void put(Object data, String key) {
		save(data, key);
	}
}
