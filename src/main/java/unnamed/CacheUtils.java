/*
 * Stores an object in the app cache directory, in a file named from Md5Utils.md5Text of its key,
 * and reads it back. Failures never escape: a failed save prints its stack trace and a failed read
 * returns null.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import com.aliyun.pwmob.PwmobApp;

// keeps a loaded list as a file so a screen can show it while it reloads
public class CacheUtils {
	static File file(String key) {
		// Passing the key through the hash lets any string serve as a file name.
		return new File(PwmobApp.getInstance().getCacheDir(), "data_" + Md5Utils.md5Text(key));
	}

	public static void save(Object data, String key) {
		try {
			ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(key)));
			out.writeObject(data);
			out.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static Object read(String key) {
		try {
			ObjectInputStream in = new ObjectInputStream(new FileInputStream(file(key)));
			Object data = in.readObject();
			in.close();
			return data;
		} catch (Exception e) {
			// A missing file, an unknown class or a corrupt stream all read back as null.
			return null;
		}
	}
}
