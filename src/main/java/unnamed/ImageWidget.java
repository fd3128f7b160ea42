package unnamed;

import android.graphics.Bitmap;

// What a picture load reports to: the loader asks it first, then hands it the picture.
public abstract class ImageWidget {
	public void setLoaded(boolean loaded) {
	}

	public Bitmap processBitmap(Bitmap bmp) {
		return bmp;
	}

	public boolean shouldCache() {
		return true;
	}

	public abstract Object getView();

	public abstract void onImageLoaded(Object view, Bitmap bmp, LoadStatus status);
}
