/*
 * Puts a request carried by a delayed message back through enqueue.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

class ImageLoadHandler extends Handler {
	@Override
    public void handleMessage(Message msg) {
		ImageLoadTask.enqueue((ImageRequest)msg.obj);
    }
}
