/*
 * Serializable pair of a picture's url and path; ThreadInfo.getImage sets only url.
 */
package unnamed;

import java.io.Serializable;

public class ImageItem implements Serializable {
	private static final long serialVersionUID = 1L;
	public String url;
	public String path;
}
