/*
 * Pairs a file with the MIME type it is sent as; UserApi.updateFace uses image/jpeg.
 */
package unnamed;

import java.io.File;

public class UploadFile {
	private File file;
	private String mimeType;

	public UploadFile(File file, String mimeType) {
		this.file = file;
		this.mimeType = mimeType;
	}

	public File getFile() {
		return file;
	}

	public String getMimeType() {
		return mimeType;
	}
}
