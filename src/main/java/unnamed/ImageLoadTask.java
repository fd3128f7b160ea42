/*
 * Loads bitmaps off the UI thread from a local file or, when the file is missing, by downloading
 * into it, then hands each result to the views bound to the request's key. enqueue adds to a
 * shared queue and starts a task while fewer than three run. Each task drains the queue in
 * processQueue and calls deliver, whose publishProgress calls reach onProgressUpdate for the view
 * and progress callbacks. Failed loads return to enqueue after a delay through retryHandler.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.webkit.URLUtil;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;

public class ImageLoadTask extends AsyncTask{
	/**
	 * Read and changed only under the queue lock. It counts tasks started by enqueue whose
	 * processQueue has not yet found the queue empty.
	 */
	private static Integer runningTasks = 0;
	/**
	 * Delays retries by posting the request back to enqueue instead of sleeping in a task.
	 */
	private static Handler retryHandler = new ImageLoadHandler();
	/**
	 * Maps CacheKey to ProgressCallback; stays null until getCallbacks first runs.
	 */
	private static Hashtable callbacks;
	/**
	 * Maps each view to the key it awaits, paired with viewTargets; both change only under the
	 * viewKeys lock.
	 */
	private static Hashtable viewKeys = new Hashtable();
	private static Hashtable viewTargets = new Hashtable();
	private static LinkedList queue = new LinkedList();
	/**
	 * Belongs to the task, so a size computed for one request carries over to later requests this
	 * task handles.
	 */
	private int bufferSize = 5120;

	public static Hashtable getCallbacks(){
		if (callbacks == null){
			callbacks = new Hashtable();
		}
		
		return callbacks;
	}
	
	/**
	 * Once three tasks are counted, the request just waits in the queue for a running task to poll
	 * it.
	 */
	public static void enqueue(ImageRequest request){
		synchronized(queue){
			queue.add(request);
			
			if (runningTasks < 3) {
				runningTasks++;
				(new ImageLoadTask()).execute(new String[0]);
			}

		}
	}
	
	/**
	 * Only unbinds the view; the request itself stays queued.
	 */
	public static void cancel(Object view){
		synchronized(viewKeys){
			viewKeys.remove(view);
			viewTargets.remove(view);
		}
	}
	
	/**
	 * Overwrites any earlier binding, so the view receives only its latest key.
	 */
	public static void bind(Object view, ImageTarget target, String key){
		synchronized(viewKeys)
		{
		    viewKeys.put(view, key);
		    viewTargets.put(view, target);
		}
	}
	
	/**
	 * Sees only waiting requests, not ones already polled or held by retryHandler.
	 */
	public static synchronized boolean isQueued(String key) {
		synchronized(queue){
			for(ImageRequest req :(LinkedList<ImageRequest>)queue) {
				if(req.key.equals(key)) return true;
			}
		}
		return false;
	}
	
	/**
	 * Both dimensions go to decodeFileToSize, width alone to decodeSampledFile with that width,
	 * and anything else to decodeSampledFile with 500, so a height without a width is ignored.
	 */
	private static Bitmap decodeRequest(ImageRequest request) {
		if (request.width != -1 && request.height != -1)
		    return ImageUtils.decodeFileToSize(request.localPath, request.width, request.height);
		else if (request.width != -1)
			return ImageUtils.decodeSampledFile(request.localPath, request.width);
		else
			return ImageUtils.decodeSampledFile(request.localPath, 500);
	}
	
	/**
	 * Returns the stored instance rather than relying on equals. The downloaded and total counts
	 * written later then land on the object that callbacks maps and passes to onProgress. Returns
	 * null when callbacks was never created or has no such URL.
	 */
	public static CacheKey findCacheKey(String url) {
		if (callbacks != null) {
			synchronized(callbacks) {
				Iterator it = callbacks.keySet().iterator();
				CacheKey key;
				
				while (it.hasNext()) {
					key = (CacheKey)it.next();
					if (key.url.equals(url)){
						return key;
					}
				}
			}
		}
		return null;
	}
	
	/**
	 * Polls one request per pass until the queue is empty, loading it from disk or the network;
	 * the finally block then either delivers the bitmap or null, or schedules a retry.
	 */
	protected Object processQueue(String... params) {
	    ImageRequest request;
	    FileOutputStream fos;
	    BufferedInputStream inputStream;
	    byte[] buffer;
	    int len;

	    while (true) {
			Bitmap bmp = null;
	        synchronized(queue){
	            if (queue.size() > 0){
	                request = (ImageRequest)queue.poll();				
	            } else {
	            	// Decremented under the lock enqueue checks, so a request added after the
	            	// queue looked empty starts a fresh task.
	            	runningTasks--;
	            	break;
	            }
	        }
	
	        ByteArrayOutputStream bos = null;
	        fos = null;
	        inputStream = null;
	        try {
	            if (!(new File(request.localPath)).exists()){
	                if (request.remoteUrl == null || 
	                        (!URLUtil.isNetworkUrl(request.remoteUrl))){
	                    Log.v("ImageLoadQueue", "非法图片路径,local:" + request.localPath +
	                            ",remote:" + request.remoteUrl);
	                    // Nothing to read or download: the finally block delivers a null bitmap.
	                    request.retryCount = 0;
	                } else {
	                    request.remote = true;
	                    // Progress is tracked only if callbacks holds a CacheKey whose url equals
	                    // request.key.
	                    request.cacheKey = findCacheKey(request.key);
	                    Log.i("ImageLoadQueue","开始取图片remote,"
	                    + "队列中还有" + queue.size() + ",remote:" + request.remoteUrl);
	                    HttpRequest hr = HttpRequest.create(request.remoteUrl);
	                    hr.setMethod(HttpMethod.Get);
	                    HttpResponse resp = hr.execute();
	                    inputStream = resp.getInputStream();
	                    int totalLen = (int)resp.getContentLength();
	                    
						if (request.cacheKey != null) {
							request.cacheKey.total = totalLen;
							//计算出缓存包长度以后适应自键bufferSize
							bufferSize = (int)(totalLen * 0.1);
							if (bufferSize > 10240) bufferSize = 10240;
							// An unknown or tiny length takes the default size.
							if (bufferSize <= 0) bufferSize = 5120;
						}
	                    buffer = new byte[bufferSize];
	                    
	                    
	                    bos = new ByteArrayOutputStream();
	        			
	                    if (request.localPath != null) {
		        			try {
		        				File f = new File(request.localPath);		        			
		        				if(!f.exists()) f.createNewFile();
		        				f.setLastModified(System.currentTimeMillis());
		        				fos = new FileOutputStream(f);
							} catch (IOException ex) {
								ex.printStackTrace();
								ErrorReporter.report();
								fos = null;
							}	        				
	        			} else {
	        				fos = null;
	        			}
	                    
	                    while ((len = inputStream.read(buffer, 0, buffer.length)) != -1) {
	                    	bos.write(buffer, 0, len);
	                        if (fos != null) fos.write(buffer, 0, len);
	                        
	        				if (request.cacheKey != null) {
								// With total already set from the content length, each chunk lets
								// the callback compute a fraction.
								request.cacheKey.downloaded = bos.size();
								publishProgress(TaskEvent.downing, request);
							}
	                    }
	       				
	                    if (fos != null) fos.flush();
	                    
	                    // With both dimensions the bitmap comes from the bytes in memory;
	                    // otherwise decodeRequest reads the file back from localPath.
	                    if (request.width != -1 && request.height != -1){
	                    	bmp = ImageUtils.decodeSampledByteArray(bos.toByteArray(), request.width, request.height);
	                    }
	                    else {
	                    	bmp = decodeRequest(request);
	                    }
	                    
	                    //下载完成...
	                    System.gc();
	                }
	            } else {
	                request.remote = false;
	                request.cacheKey = findCacheKey(request.key);
	
	                bmp = decodeRequest(request);
	                Log.i("ImageLoadQueue","开始取图片local,"
	                        + "队列中还有" + queue.size() + "loccal:" + request.localPath);
	            }
	        } catch (OutOfMemoryError error){
	            error.printStackTrace();
				if (request.cacheKey != null) {
					publishProgress(TaskEvent.error, request);
				}
	        } catch (Exception ex) {
	        	//获取图片体超时或 失败
	        	Log.d("ImageLoadQueue", "netpic error,remotePath:" + request.remoteUrl);
        		ex.printStackTrace();
				ErrorReporter.report();
				if(request.cacheKey != null) {
					publishProgress(TaskEvent.error, request);
				}

	        } finally {
	            try {
	                if (fos != null) fos.close();
	                if(bos != null) bos.close();
	                if (inputStream != null) inputStream.close();
	            } catch (IOException e) {
	                e.printStackTrace();
	            }
	            
				if (bmp != null) {
	                deliver(request, bmp);
				} else {
					// Starting from 3, a failing download has its file deleted and is retried
					// after 1000 ms at counts 3, 2 and 1; the fourth failure, at 0, delivers null.
					if (request.remote) {
						if ((request.retryCount > 0)){
							File localFile = new File(request.localPath);
							if (localFile.exists()) localFile.delete();
							Log.i("ImageLoadQueue","重新下载，第" + request.retryCount + "次, remotePath:" + request.remoteUrl);
							request.retryCount--;
							Message msg = new Message();
							msg.obj   = request;
							retryHandler.sendMessageDelayed(msg, 1000);
						} else {
							Log.i("ImageLoadQueue", "重新下载三次失败! remotePath:" + request.remoteUrl);
							deliver(request, null);
	                        
						}
					} else {
						// Local decoding gets one retry after 800 ms (3 to 2). A second failure
						// resets the count to 3 and deletes the file, so the next pass downloads
						// it with the full remote budget. Any other count, such as the 0 set for
						// an invalid path, delivers null.
						if (request.retryCount == 3) {
							request.retryCount--;
							Message msg = new Message();
							msg.obj   = request;
							retryHandler.sendMessageDelayed(msg, 800);
							Log.i("ImageLoadQueue", "取本地图失败!再试一次。local:" + request.localPath + ",remote:" + request.remoteUrl);
	                    } else if (request.retryCount == 2) {
	                    	Log.i("ImageLoadQueue", "取本地图失败!再试一次后失败。local:" + request.localPath + ",remote:" + request.remoteUrl);
	                    	request.retryCount = 3;
	                        File localFile = new File(request.localPath);
	                        if (localFile.exists()) localFile.delete();
	                        Message msg = new Message();

	                        msg.obj   = request;
	                        retryHandler.sendMessageDelayed(msg, 800);
	                    } else {
							Log.i("ImageLoadQueue", "*********what fucking this!*************");
							deliver(request, null);
						}
					}
				}
	        }
    	}
	    
	    return null;
	}
	
	/**
	 * Removes the progress callback only on success; a failure leaves it registered.
	 */
	public void deliver(ImageRequest request, Bitmap bmp){
		if (bmp != null) {
			if (request.cacheKey != null) {
				synchronized(callbacks){
				    callbacks.remove(request.cacheKey);
				}
			}
		}
		
		LinkedList boundViews = new LinkedList();
		Hashtable targets = new Hashtable();
		
		synchronized(viewKeys){
		    Iterator it = viewKeys.keySet().iterator();
		    Object view;
		
		    while (it.hasNext()) {
		        view = it.next();
		        // Compared with ==, so a binding matches only when it holds the same String object
		        // as request.key.
		        if (viewKeys.get(view) == request.key){
		            boundViews.add(view);
		        }
		    }
		
		    // Unbinding inside the lock means each view gets this result at most once.
		    for(int i = 0,len=boundViews.size();i<len;i++){
			    view = boundViews.get(i);
		        viewKeys.remove(view);
		        targets.put(view, viewTargets.remove(view));
		    }
		}
		String prefix = "fail<>";
		String addressDescription = null;
		if(request.remote) {
			addressDescription = "网络下载完成,remote:"  + request.remoteUrl;
		} else {
			addressDescription = "本地获取完成,local:" + request.localPath;
		}		
		if (bmp != null) {
			prefix = "success<>";
		}
		Log.i("ImageLoadQueue",prefix + addressDescription + ",对应控件:" + boundViews.size());
		ImageWidget imageWidget = null;
		ImageTarget target = null;
		// bmp is reassigned to each processed bitmap, so a later view receives what the previous
		// one produced.
		while(boundViews.size() > 0){
			Object view = boundViews.poll();
			
			// Widgets process the bitmap themselves and go in slot 3; other views use their
			// target's cache callback and go in slot 4.
			if(view instanceof ImageWidget) {
				imageWidget = (ImageWidget)view;
				target = (ImageTarget)targets.get(imageWidget);
                if (bmp != null) {
                	imageWidget.setLoaded(true);
                    bmp = imageWidget.processBitmap(bmp);
                    if (imageWidget.shouldCache()){
                        synchronized(target.cache){
                            target.cache.put(target.key, bmp);
                        }
                    } 
                }
                publishProgress(TaskEvent.update, target, bmp, imageWidget, null);
				
			} else {
		        target = (ImageTarget)targets.get(view);
		        
		        if (bmp != null){
		            target.cache.callback.setLoaded(true);
		            bmp = target.cache.callback.processBitmap(bmp);
		            if (target.cache.callback.shouldCache()){
		                synchronized(target.cache){
		                    target.cache.put(target.key, bmp);
		                }
		            } 
		        }
		        
		        publishProgress(TaskEvent.update, target, bmp, null, view);
			}
			
			// deliver the same result to the remaining views that share this target's source
			synchronized(boundViews){
		        // Walks backwards so remove(i) doesn't shift unchecked entries; views whose target
		        // has the same source object get the current bmp without processing or caching
		        // again.
		        for (int i = boundViews.size()-1; i >= 0; i--) {
		            Object newView = boundViews.get(i);
		            ImageTarget newTarget = (ImageTarget)targets.get(newView);
		            if (newTarget.source == target.source) {
		            	if (newView instanceof ImageWidget) {
		            		publishProgress(TaskEvent.update, newTarget, bmp, newView, null);
		            	} else {
		                    publishProgress(TaskEvent.update, newTarget, bmp, null, newView);
		            	}
		                boundViews.remove(i);
		            }
		        }
			}
		}
	}
	
    @Override
    protected Object doInBackground(Object... params) {
        return processQueue((String[])params);
    }

    @Override
    protected void onPostExecute(Object result) {
    }

    @Override
    protected void onProgressUpdate(Object... progress){
        // Runs on the UI thread; update events carry target, bitmap, widget and plain view in
        // slots 1 to 4, with one of the last two null.
        Object event = progress[0];
        if (event == null) return;
        
        switch((TaskEvent)event){
            case downing:
        		ImageRequest req = (ImageRequest)progress[1];

    			try {
					// An exception thrown by a callback is printed so later updates still run.
					ProgressCallback progressCallback = (ProgressCallback)callbacks.get(req.cacheKey);
					if (progressCallback != null) {
						progressCallback.onProgress(req.cacheKey);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

				break;
            case error:
        		ImageRequest eReq = (ImageRequest)progress[1];
        		try {
					ProgressCallback callback = (ProgressCallback)callbacks.get(eReq.cacheKey);
					if (callback != null) callback.onError(eReq.cacheKey);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
            case update:
                ImageTarget target = (ImageTarget)progress[1];
                Bitmap bmp = (Bitmap)progress[2];
                
                LoadStatus status;
                if (bmp != null) status = LoadStatus.backstage;
                else status = LoadStatus.error;
                
                if (progress[3] != null) {
                	
                	ImageWidget iv = (ImageWidget)progress[3];
                	iv.onImageLoaded(iv.getView(), bmp, status);
                }else {
                    target.cache.callback.onImageLoaded(progress[4], bmp, status);
                }
                break;
        }
    }
}
