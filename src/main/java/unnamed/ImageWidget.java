package unnamed;

import android.graphics.Bitmap;

public interface ImageWidget {
	void setLoaded(boolean loaded);

	Bitmap processBitmap(Bitmap bmp);

	boolean shouldCache();

	Object getView();

	void onImageLoaded(Object view, Bitmap bmp, LoadStatus status);
}
