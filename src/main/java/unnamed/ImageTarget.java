/*
 * Holds a picture load's cache, key and source, plus width and height limits that stay -1 until
 * their setters are called.
 */
package unnamed;

public class ImageTarget {
	public ImageCache cache;
	public String key;
	public Object source;
	int maxWidth = -1;
	int maxHeight = -1;

	public void setMaxWidth(int width) {
		maxWidth = width;
	}

	public void setMaxHeight(int height) {
		maxHeight = height;
	}

	public void setMode(ImageMode mode) {
	}

	public void setPriority(int priority) {
	}
}
