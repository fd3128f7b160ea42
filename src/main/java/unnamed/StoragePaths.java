/*
 * Builds directory paths under external storage with a fixed prefix, each ending in a slash so
 * callers append file names directly. Each getter creates its directory before returning. The data
 * directory is the base path itself, and getDirectory returns the images path.
 */
package unnamed;

import android.os.Environment;

import java.io.File;

public class StoragePaths {
	public static String getPrefix() {
		return "pwmob";
	}

	public static String getPath() {
		return dir(Environment.getExternalStorageDirectory() + "/" + getPrefix() + "/");
	}

	public static String getDataDir() {
		return getPath();
	}

	public static String getImagePath() {
		return dir(getPath() + "images/");
	}

	public static String getDirectory() {
		return getImagePath();
	}

	public static String getCachePath() {
		return dir(getPath() + "cache/");
	}

	public static boolean isStorageFull() {
		// Full means under 1 MiB (1024 × 1024 bytes) usable on the volume holding the base path.
		return new File(getPath()).getUsableSpace() < 1024 * 1024;
	}

	private static String dir(String path) {
		// mkdirs's result is ignored, so a directory that already exists, or cannot be made, still
		// returns its path.
		new File(path).mkdirs();
		return path;
	}
}
