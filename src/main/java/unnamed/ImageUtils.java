/*
 * Converts between dp and pixels, and decodes, scales, crops and saves Android bitmaps while
 * keeping memory use low. The decode methods run BitmapFactory twice: first with
 * inJustDecodeBounds to read only the size, then again with an inSampleSize worked out from the
 * longer side and the target size. Several scaling methods recycle the bitmap they are given when
 * they make a new one, so callers must use only the returned bitmap afterwards.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.graphics.Matrix;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ImageUtils {
	
	public static float pxToDp(Context ctx,int px){
		float scale = ctx.getResources().getDisplayMetrics().density; 
		// The result is rounded to a whole number although the return type is float; at density 2,
		// 101 px gives 51.
		return (int)(px/scale+0.5f);
	}
	
	public static int dpToPx(Context ctx,float dp){
		float scale = ctx.getResources().getDisplayMetrics().density; 
		return  (int) (scale*dp+0.5f);
	}
	
	public static Bitmap loadSampledBitmap(Context ctx,Uri imageUri,int screenWidthDp,int screenHeightDp) throws IOException{
		Options bitmapOptions = new Options(); 
		bitmapOptions.inJustDecodeBounds = true;
		bitmapOptions.inDither = false;
		InputStream fis = ctx.getContentResolver().openInputStream(imageUri);
		BitmapFactory.decodeStream(fis,null,bitmapOptions);
		fis.close();
		// The bounds pass consumed the first stream, so a second one is opened for the real
		// decode.
		fis   = ctx.getContentResolver().openInputStream(imageUri);
		
		
		bitmapOptions.inJustDecodeBounds = false;
		int sampleSize;
		// The longer side is divided by the matching screen size in pixels, e.g. a 4000x3000 image
		// on a 360dp-wide screen at density 3 gives 4000/1080 = 3.
		if(bitmapOptions.outWidth>bitmapOptions.outHeight){
			sampleSize = bitmapOptions.outWidth/dpToPx(ctx,screenWidthDp);
		}else{
			sampleSize = bitmapOptions.outHeight/dpToPx(ctx,screenHeightDp);
		} 
		// A picture smaller than the screen gives 0 from the integer division, which is raised to
		// 1, meaning no sampling.
		bitmapOptions.inSampleSize = sampleSize<=0 ? 1 : sampleSize;

		Bitmap tempbit = BitmapFactory.decodeStream(fis,null,bitmapOptions);
		fis.close();
		return tempbit;
	}
	
	/**
	 * 将图片大小限制到边宽
	 */
	public static Bitmap limitBitmapSize(Bitmap bitmap,float max){
		if(bitmap!=null){
			float width = bitmap.getWidth();
			float height = bitmap.getHeight();
			
			// The longer side becomes max and the other keeps the ratio, e.g. 2000x1000 with max
			// 800 gives 800x400; the input is recycled in that case.
			if(width>max||height>max){
				float newWidth = max;
				float newHeight = max;
				if(width>height){
					float ratio = newWidth/width;
					newHeight = ratio*height;
					
				}else{
					float ratio = newHeight/height;
					newWidth = width*ratio;
				}	
				Bitmap newBitmap = Bitmap.createScaledBitmap(bitmap, (int)newWidth, (int)newHeight, false);
				bitmap.recycle();
				return newBitmap;
			}else{
				return bitmap;
			}
		}else{
			return null;
		}
	}
	
	public static Bitmap cropBitmap(Bitmap bitmap,int maxWidth,float rate){
		Bitmap scaledBitmap = bitmap;
		if(bitmap.getWidth()>maxWidth)
			scaledBitmap = scaleToWidth(bitmap,maxWidth);
		// Only the top rows are kept, up to width times rate, e.g. width 600 and rate 0.5 keep at
		// most 300 rows; scaling through scaleToWidth recycles the input.
		int heightLimit = (int) (scaledBitmap.getWidth()*rate);
		Bitmap limitedBitmap = scaledBitmap;
		if(scaledBitmap.getHeight()>heightLimit)
			limitedBitmap  = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), heightLimit);
		
		return limitedBitmap;
	}
	
	public static Bitmap scaleBitmap(Bitmap bitmap,int widthMax,int heightMax){
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();

		float scaleWidth = ((float) widthMax) / width;
		float scaleHeight = ((float) heightMax) / height;
		// Each axis is stretched independently to widthMax by heightMax, so the aspect ratio is
		// not kept; a non-positive target leaves that axis unscaled.
		if(scaleWidth<=0)
			scaleWidth = 1;
		if(scaleHeight<=0)
			scaleHeight = 1;

		// create a matrix for the manipulation
		Matrix matrix = new Matrix();
		// resize the bit map
		matrix.postScale(scaleWidth, scaleHeight);

		// recreate the new Bitmap
		return Bitmap.createBitmap(bitmap, 0, 0, width, height,
				matrix, true);
	}
	
	public static Bitmap decodeSampledFile(String path,int width){
		Options options = new Options();
		options.inJustDecodeBounds = true;
		options.inDither = false;
		BitmapFactory.decodeFile(path,options);
		
		Bitmap pic;
		// Only images wider than width are sampled, by the integer ratio, e.g. 1500 px wide with
		// width 600 gives 2; narrower images decode at full size.
		if(options.outWidth>width){
			int sampleSize = options.outWidth/width;
			options.inJustDecodeBounds = false;
			options.inSampleSize = sampleSize;
			pic = BitmapFactory.decodeFile(path,options);
		}else{
			pic = BitmapFactory.decodeFile(path);
		}
		
		return pic;
	}
	
	public static Bitmap decodeFileToSize(String path,int maxWidth,int maxHeight){
		Options options = new Options();
		options.inJustDecodeBounds = true;
		options.inDither = false;
		BitmapFactory.decodeFile(path,options);
		

		options.inJustDecodeBounds = false;
		if(options.outWidth>options.outHeight){
			options.inSampleSize = options.outWidth/maxWidth;
		}else{
			options.inSampleSize = options.outHeight/maxHeight;
		} 
		// A target larger than the image gives 0, which is raised to 1.
		if(options.inSampleSize<=0)
			options.inSampleSize = 1;
		
		return BitmapFactory.decodeFile(path,options);
	}
	
	public static Bitmap decodeSampledByteArray(byte[] bytes,int maxWidth,int maxHeight){
		Options bitmapOptions = new Options(); 
		bitmapOptions.inJustDecodeBounds = true;
		bitmapOptions.inDither = false;
		// Same sizing as decodeFileToSize, but the image is an in-memory byte array, decoded twice
		// from the same bytes.
		BitmapFactory.decodeByteArray(bytes, 0, bytes.length,bitmapOptions);
		

		bitmapOptions.inJustDecodeBounds = false;
		if(bitmapOptions.outWidth>bitmapOptions.outHeight){
			bitmapOptions.inSampleSize = bitmapOptions.outWidth/maxWidth;
		}else{
			bitmapOptions.inSampleSize = bitmapOptions.outHeight/maxHeight;
		} 
		if(bitmapOptions.inSampleSize<=0)
			bitmapOptions.inSampleSize = 1;
		
		return  BitmapFactory.decodeByteArray(bytes, 0, bytes.length,bitmapOptions);
	}
	
	public static void saveBitmap(String path,Bitmap bitmap) throws IOException
	{
		// A null or empty path writes nothing; otherwise the file is created if needed and
		// overwritten as a JPEG at quality 80.
		if(path != null && !"".equals(path))
		{
			FileOutputStream foutStream = null;
			File fsave = new File(path);
			try {
				if(!fsave.exists())
				{
					fsave.createNewFile();
				}
				foutStream = new FileOutputStream(fsave);
				bitmap.compress(Bitmap.CompressFormat.JPEG, 80,foutStream);
			}catch(IOException exp) {
				throw exp;
			}finally{
				// Closing happens in finally so the stream is released even when compressing
				// fails; errors while closing are only printed.
				if(foutStream != null) {
					try {
						foutStream.flush();
						foutStream.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
					
				}
			}
		}
	}
	
	
	
	
	
	public static Bitmap scaleToWidth(Bitmap origin, float margin) {
		if (origin == null) {
			return null;
		}
		float width = origin.getWidth();
		float height = origin.getHeight();

		if (width > margin) { // 宽度超出margin,需要缩小
			// margin is the target width and the height keeps the ratio, e.g. 1200x900 with margin
			// 600 gives 600x450, and the original is recycled.
			float ratio = margin / width;

			Bitmap bmp = Bitmap.createScaledBitmap(origin, (int)margin,(int)(ratio * height),false);
			origin.recycle();
			return bmp;
		} else {
			return origin;
		}

	}
	

	public static void saveAndRecycle(String path,Bitmap bitmap) throws IOException
	{
		saveBitmap(path,bitmap);
		// saveBitmap writes nothing for a null or empty path, yet the bitmap is still recycled
		// here.
		if(bitmap!=null&&!bitmap.isRecycled())
			bitmap.recycle();
	}

}
