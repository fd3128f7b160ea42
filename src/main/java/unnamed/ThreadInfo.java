/*
 * Holds one thread as read from a server JSON object and also implements Comment. The same fields
 * are exposed under several getter names, e.g. getTid, getThreadId and getId. Only tid can be set
 * after construction, and getTime formats the stored postdate anew on each call.
 */
package unnamed;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONObject;

public class ThreadInfo implements Serializable, Comment {
	private static final long serialVersionUID = 1L;
	int tid, uid, hits, replies, pictures, pageNo;
	long postdate;
	String username, subject, content, face, imageUrl, pid;

	public ThreadInfo() {
	}

	public ThreadInfo(JSONObject o) {
		tid = o.optInt("tid");
		uid = o.optInt("uid");
		hits = o.optInt("hits");
		replies = o.optInt("replies");
		// A missing pages key defaults to 1, not 0.
		pageNo = o.optInt("pages", 1);
		postdate = o.optLong("postdate");
		username = o.optString("username");
		subject = o.optString("subject");
		content = o.optString("content");
		face = o.optString("face");
		// pid is kept as a string, while tid and uid are ints.
		pid = o.optString("pid");
		JSONArray p = o.optJSONArray("pictures");
		// Only the picture count and first url are kept, e.g. ["a.jpg","b.jpg"] gives 2 and a.jpg;
		// no array gives 0 and an empty url.
		pictures = p == null ? 0 : p.length();
		imageUrl = pictures > 0 ? p.optString(0) : "";
	}

	public int getTid() {
		return tid;
	}

	public void setTid(int tid) {
		this.tid = tid;
	}

	public int getThreadId() {
		return tid;
	}

	public int getId() {
		return tid;
	}

	public String getPostId() {
		return pid;
	}

	public int getUid() {
		return uid;
	}

	public int getAuthorId() {
		return uid;
	}

	public int getUserId() {
		return uid;
	}

	public int getPageNo() {
		return pageNo;
	}

	public String getSubject() {
		return subject;
	}

	public String getTitle() {
		return subject;
	}

	public String getAuthor() {
		return username;
	}

	public long getTimestamp() {
		return postdate;
	}

	public String getTime() {
		// Formatted at each call, so the relative text follows the current time.
		return TimeUtils.formatRelativeTime(postdate);
	}

	public String getAvatarUrl() {
		return face;
	}

	public String getContent() {
		return content;
	}

	public String getDescription() {
		return content;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	/**
	 * Returns a new ImageItem on each call with only url set; path stays null.
	 */
	public ImageItem getImage() {
		ImageItem image = new ImageItem();
		image.url = imageUrl;
		return image;
	}

	public int getHits() {
		return hits;
	}

	public int getReplyCount() {
		return replies;
	}

	public int getImageCount() {
		return pictures;
	}
}
