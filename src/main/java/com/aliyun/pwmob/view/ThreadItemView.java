/*
 * Builds list items for three index layouts, each with a static inflate factory and a bind method
 * that looks up its child views the first time. Latest-thread and focus items only fill text and
 * avatar or cover images. The image item also starts loading the thread image and leaves tags that
 * the three click listeners read: an ImageTag on the image, the ThreadInfo on the hit view and the
 * tid on the comment view.
 */
package com.aliyun.pwmob.view;

import android.content.Context;
import android.content.res.Resources;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aliyun.pwmob.AppState;
import com.aliyun.pwmob.www_minsheng100_com.R;

import unnamed.CacheKey;
import unnamed.ImageLoadTask;
import unnamed.ImageMode;
import unnamed.ImageTarget;
import unnamed.ImageWidget;
import unnamed.ProgressCallback;
import unnamed.ThreadInfo;
import unnamed.TimeUtils;

public class ThreadItemView extends RelativeLayout {
	/**
	 * Set by the caller before bindImage, which registers it under the image url.
	 */
	public ProgressCallback progressCallback;
	ImageWidget imageLoadListener;
	private TextView subjectView;
	private ImageView avatarView;
	private TextView authorView;
	private TextView timeView;
	private TextView focusTitleView;
	private TextView focusDescripView;
	private ImageView focusIconView;
	ImageProcessView threadImageView;
	private TextView contentView;
	TextView hitView;
	TextView commentView;
	TextView imageNumView;
	/**
	 * Created only by bindImageViews, so it stays null in the other two layouts; the image
	 * listener reuses it for retries.
	 */
	ImageTarget imageLoader;
	private boolean clickable = true;
	
	public ThreadItemView(Context context) {
		super(context);
	}

	public ThreadItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public static ThreadItemView inflateLatestThread(Context context) {
		return((ThreadItemView)(LayoutInflater.from(context).inflate(R.layout.index_latest_thread_item, null)));
	}
	
	private void bindThreadViews() {
		subjectView = (TextView)findViewById(R.id.tv_thread_subject);
		authorView = (TextView)findViewById(R.id.thread_author);
		timeView = (TextView)findViewById(R.id.thread_time);
		avatarView = (ImageView)findViewById(R.id.head_icon);
	}
	
	public void bindThread(ThreadInfo thread) {
		if(subjectView == null) {
			bindThreadViews();
		}

		subjectView.setText(Html.fromHtml(thread.getSubject()));
		authorView.setText(thread.getAuthor());
		// A zero timestamp falls back to the raw time string instead of a relative time.
		if(thread.getTimestamp() != 0) {
			timeView.setText(TimeUtils.formatRelativeTime(thread.getTimestamp()));
		}else {
			timeView.setText(thread.getTime());
		}
	
		AppState.getFaceCache().display(thread.getAvatarUrl(), this.avatarView);
	}
	
	public static ThreadItemView inflateFocus(Context context) {
		return((ThreadItemView)(LayoutInflater.from(context).inflate(R.layout.index_focus_item, null)));
	}
	
	private void bindFocusViews() {
		focusIconView = (ImageView)findViewById(R.id.focus_icon);
		focusTitleView = (TextView)findViewById(R.id.focus_title);
		focusDescripView = (TextView)findViewById(R.id.focus_descrip);
	}
	
	public void bindFocus(ThreadInfo thread) {
		if(focusIconView == null) {
			bindFocusViews();
		}
		String imageUrl = thread.getImageUrl();
		// The focus image is hidden when its url is null or empty.
		if(imageUrl != null && imageUrl.length() > 0) {
			focusIconView.setVisibility(View.VISIBLE);
			AppState.getFocusCache().display(thread.getImageUrl(), this.focusIconView);
		}else {
			focusIconView.setVisibility(View.GONE);
		}
		focusTitleView.setText(Html.fromHtml(thread.getSubject()));
		focusDescripView.setText(Html.fromHtml(thread.getDescription()));
	}
	
	public static ThreadItemView inflateLatestImage(Context context) {
		return((ThreadItemView)(LayoutInflater.from(context).inflate(R.layout.index_latest_image_item, null)));
	}
	
	private void bindImageViews() {
		avatarView = (ImageView)findViewById(R.id.head_icon);
		authorView = (TextView)findViewById(R.id.thread_author);
		timeView = (TextView)findViewById(R.id.thread_time);
		threadImageView = (ImageProcessView)findViewById(R.id.thread_image);
		// Listeners are made once here and read the tags that bindImage refreshes on every bind.
		threadImageView.setOnClickListener(new ThreadItemImageClickListener(this));
		contentView = (TextView)findViewById(R.id.thread_content);
		hitView = (TextView)findViewById(R.id.thread_hit);
		hitView.setOnClickListener(new ThreadItemHitClickListener(this));
		commentView = (TextView)findViewById(R.id.thread_comment);
		commentView.setOnClickListener(new ThreadItemCommentClickListener(this));
		imageNumView = (TextView)findViewById(R.id.thread_image_num);
		
		imageLoader = new ImageTarget();
		imageLoader.setMode(ImageMode.arg2);
		imageLoader.setPriority(1);
		imageLoadListener = new ThreadItemImageCallback(this);
	}
	
	public void bindImage(ThreadInfo thread) {
		// avatarView serves as the flag that the image views were already looked up.
		if(avatarView == null) {
			bindImageViews();
		}
		String imageUrl = thread.getImage().url;
		setTag(imageUrl);
		imageNumView.setVisibility(View.GONE);
		AppState.getFaceCache().display(thread.getAvatarUrl(), this.avatarView);
		
		// setOnClickListener made the image clickable; each bind turns that off again for the new
		// image.
		threadImageView.setClickable(false);
		threadImageView.setTag(new ImageTag(thread.getTid(), thread.getUid(), imageUrl,false));
		// The progress callback is registered under the url before the load starts.
		ImageLoadTask.getCallbacks().put(new CacheKey(imageUrl), progressCallback);
		
		 AppState.getDefaultCache().load(imageUrl,
				 imageLoadListener, this.imageLoader);
		 
		 authorView.setText(thread.getAuthor());
		 timeView.setText(thread.getTime());
		 contentView.setText(Html.fromHtml(thread.getContent()));

		Resources res = getResources();
		// The hit count goes in parentheses, e.g. 12 hits gives the check string followed by (12).
		hitView.setText(res.getString(R.string.check) + "(" + thread.getHits()+ ")");
		
		hitView.setTag(thread);
		commentView.setText(res.getString(R.string.comment) + "(" + thread.getReplyCount()+ ")");
		commentView.setTag(Integer.valueOf(thread.getTid()));
		imageNumView.setText(String.valueOf(thread.getImageCount()));
		
		System.gc();
	}

}
