/*
 * Handles each load in steps. It cancels whatever the view was waiting for, then shows an error
 * for an empty URL, or a memory hit at once. Otherwise it shows the default picture and queues a
 * download through ImageLoadTask. Each view is bound to an ImageTarget that holds this cache and
 * the key. Results go straight to an ImageWidget, or through the shared callback for any other
 * view.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.LruCache;
import android.webkit.URLUtil;
import android.widget.ImageView;

import com.aliyun.pwmob.AppState;

import java.io.File;

/**
 * Pictures of one directory: memory first, then the file, else downloaded by ImageLoadTask. Mode 1
 * decodes at the width AppState.getImageSize() picks for the network.
 */
public class ImageCache {
	public ImageWidget callback;
	private final String dir;
	private final int mode;
	/**
	 * Holds 64 entries, each counting as one since sizeOf is not overridden.
	 */
	private final LruCache memory = new LruCache(64);

	public ImageCache(String dir) {
		this(dir, 0);
	}

	public ImageCache(String dir, int mode) {
		this.dir = dir;
		this.mode = mode;
		// Creates the folder up front; mkdirs leaves an existing folder as it is.
		new File(dir).mkdirs();
	}

	public void setCallback(ImageWidget callback) {
		this.callback = callback;
	}

	public void put(String key, Bitmap bmp) {
		memory.put(key, bmp);
	}

	public String getCachePath(String url) {
		// dir is joined to the hash with no separator, so it must end with one. A URL that is not
		// a network URL is used as a local path as it stands.
		return URLUtil.isNetworkUrl(url) ? dir + Md5Utils.md5Text(url) : url;
	}

	public void display(String url, ImageView view) {
		load(url, view, null);
	}

	public void displayImage(String url, ImageView view) {
		load(url, view, null);
	}

	public void setIcon(String url, ImageView view) {
		load(url, view, null);
	}

	public void loadImage(String url, Object view) {
		load(url, view, null);
	}

	public void loadImage(String url, Object view, ImageTarget target) {
		load(url, view, target);
	}

	public void load(String url, Object view) {
		load(url, view, null);
	}

	/**
	 * view is an ImageWidget or a view handed to this cache's callback. The key is interned, because
	 * ImageLoadTask matches bound views to a request by identity.
	 */
	public void load(String url, Object view, ImageTarget target) {
		// Runs before every early return, so even an empty or cached URL clears the view's earlier
		// binding.
		ImageLoadTask.cancel(view);
		if (TextUtils.isEmpty(url)) {
			show(view, null, LoadStatus.error);
			return;
		}
		// Memory is keyed by the URL text, the same key that put receives.
		Bitmap bmp = (Bitmap) memory.get(url);
		if (bmp != null) {
			show(view, bmp, LoadStatus.cache);
			return;
		}
		show(view, null, LoadStatus.defaultImage);
		String key = url.intern();
		ImageTarget t = new ImageTarget();
		t.cache = this;
		t.key = key;
		t.source = target;
		ImageLoadTask.bind(view, t, key);
		// A key already in the queue gets no second request; the view is bound and nothing new is
		// queued.
		if (ImageLoadTask.isQueued(key))
			return;
		ImageRequest request = new ImageRequest();
		request.key = key;
		request.remoteUrl = url;
		request.localPath = getCachePath(url);
		if (target != null) {
			request.width = target.maxWidth;
			request.height = target.maxHeight;
		}
		// Mode 1 replaces any width from the target with the size chosen for the network; the
		// target's height is kept.
		if (mode == 1)
			request.width = AppState.getImageSize();
		ImageLoadTask.enqueue(request);
	}

	private void show(Object view, Bitmap bmp, LoadStatus status) {
		if (view instanceof ImageWidget) {
			ImageWidget widget = (ImageWidget) view;
			// Only a real bitmap marks the widget as loaded; the default and error states leave
			// the flag as it was.
			if (bmp != null)
				widget.setLoaded(true);
			widget.onImageLoaded(widget.getView(), bmp, status);
		} else {
			// Any view that is not an ImageWidget needs callback to be set beforehand.
			callback.onImageLoaded(view, bmp, status);
		}
	}
}
