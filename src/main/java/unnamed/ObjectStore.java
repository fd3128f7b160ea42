/*
 * Writes one object by Java serialization to a file under the data directory, and reads it back.
 * Save prints and drops I/O errors; load returns null on any failure, such as a missing file or a
 * class that no longer matches.
 */
package unnamed;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class ObjectStore {
	public static void save(Object o, String name) {
		try {
			// The name is appended directly, because the data directory path ends in a slash.
			ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(StoragePaths.getDataDir() + name));
			out.writeObject(o);
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static Object load(String name) {
		try {
			ObjectInputStream in = new ObjectInputStream(new FileInputStream(StoragePaths.getDataDir() + name));
			Object o = in.readObject();
			in.close();
			return o;
		} catch (Exception e) {
			return null;
		}
	}
}
