/*
 * A RelativeLayout row that shows one comment: its subject, author, time, an avatar in mode 0, and
 * a body turned from HTML into styled text. bindComment looks up the child views on first use,
 * removes break tags and whitespace, then parses the body. In the full mode the parser calls
 * handleTag for each tag it passes on. handleTag appends image placeholders through appendImage
 * and wraps quotes, links and topics in spans that hold this view. AppState.mode chooses both the
 * layout in inflateComment and whether an avatar view is looked up.
 */
package com.aliyun.pwmob.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aliyun.pwmob.AppState;
import com.aliyun.pwmob.module.ui.HyperTextView;
import com.aliyun.pwmob.www_minsheng100_com.R;

import java.util.HashMap;

import org.xml.sax.Attributes;

import unnamed.Comment;
import unnamed.ImageMode;
import unnamed.ImageTarget;
import unnamed.ImageUtils;
import unnamed.DisplayUtils;
import unnamed.HtmlParser;
import unnamed.HtmlTagHandler;

public class CommentItemView extends RelativeLayout implements HtmlTagHandler {
	HyperTextView contentView;
	private TextView subjectView,authorView,timeView;
	
	private OnTopicClickListener topicListener;
	private boolean enabled = true;
	boolean locked = false;
	String rawContent;
	/**
	 * Matches self-closing breaks such as "<br/>" or "<br />", and also any single whitespace
	 * character, so replaceAll drops both kinds of text from the body.
	 */
	static String htmlBreakPattern = "<br*[\\D]\\/>|\\s";
	
	Bitmap defaultImage;
	private ImageView headIcon;
	ImageTarget imageLoader = new ImageTarget();
	
	boolean simple;

	public CommentItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		imageLoader.setMode(ImageMode.arg3);
		imageWidth = DisplayUtils.dpToPx(80.0F);// 缩略图真实宽度
		imageHeight = DisplayUtils.dpToPx(72.0F);
		padding = DisplayUtils.dpToPx(3.0F);
	}
	
	public static CommentItemView inflateComment(Context context)
	{
		// The root of either layout must be a CommentItemView, or the cast fails. It is inflated
		// with no parent, so the caller attaches it.
		return (CommentItemView) LayoutInflater.from(context).inflate(AppState.mode == 0 ? R.layout.view_comment_item : R.layout.view_comment_item_text, null);
	}

	/**
	 * Called lazily from bindComment. In modes other than 0, headIcon is never looked up and stays
	 * null.
	 */
	private void findViews() {
		subjectView = (TextView) findViewById(R.id.comment_thread_subject);
		contentView = (HyperTextView) findViewById(R.id.thread_comment);
		authorView = (TextView) findViewById(R.id.thread_author);
		timeView = (TextView) findViewById(R.id.thread_time);
		if(AppState.mode == 0)
			headIcon = (ImageView) findViewById(R.id.head_icon);
	}

	final Bitmap loadDefaultImage() {
		Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
				R.drawable.thread_info_default_image);
		return ImageUtils.cropBitmap(bitmap, imageWidth, 3.0f / 4);
	};

	public void appendImage(String url, Editable content) {
		int index = content.length();
		String text = content.toString();
		// 末尾已有三个图片占位符时，后续图片合并到一个ImageMoreSpan中
		if (!text.endsWith("\ufffc\ufffc\ufffc") || locked) {
			if (!text.endsWith("\n") && !text.endsWith("\ufffc")) {
				content.append("\n");
				index++;
			}
			content.append("\ufffc");
			CommentClickSpan span = new CommentClickSpan(this, url);
			content.setSpan(span, index, content.length(),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		} else {
			// Only the last character is searched, because that is where an earlier overflow
			// placeholder would sit.
			ImageMoreSpan[] spans = content.getSpans(index - 1, index,
					ImageMoreSpan.class);
			if (spans.length > 0) {
				// 添加图片
				spans[0].addText(url);
			} else {
				// 创建一个ImageMoreSpan
				content.append("\ufffc");
				ImageMoreSpan span = new CommentPlaceholderSpan(this,
						ImageUtils.dpToPx(getContext(), 250.0F), getContext());
				span.addText(url);
				content.setSpan(span, index, content.length(),
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}

	}

	/**
	 * In the simple path the platform Html parser runs with no tag handler, so handleTag is never
	 * called and none of the custom image, quote, link or topic spans are built.
	 */
	public void bindComment(Comment comment, boolean simple) {
		if (subjectView == null)
			findViews();
		if (AppState.mode == 0) {
			AppState.getFaceCache().loadImage(comment.getAvatarUrl(), headIcon);
		}
		if (simple){
			contentView.setText(Html.fromHtml(comment.getContent().replaceAll(htmlBreakPattern, "")));
		}
		else{
			contentView.setText(HtmlParser.fromHtml(comment.getContent().replaceAll(htmlBreakPattern, ""),new String[]{"blockquote","a"}, this));
			
		}
		// rawContent keeps the unstripped body, with its whitespace and break tags.
		rawContent = comment.getContent();
		// An empty subject shows a fixed placeholder text. Every "Re:" is removed, not only a
		// leading one, before HTML entities are decoded.
		subjectView.setText(Html.fromHtml((comment.getSubject().equals("") ? "原帖已删除" : comment.getSubject()).replace("Re:","")));
		authorView.setText(comment.getAuthor());
		timeView.setText(comment.getTime());
	}

	int imageWidth;// 缩略图宽度
	int imageHeight;// 缩略图高度
	int padding;// 边框宽度

	@Override
	public void handleTag(boolean start, String tag, Editable text, Attributes attrs) {
		if(start)
		{
			if (tag.equals("img"))
				appendImage(attrs.getValue("src"), text);
			else if (tag.equals("attachs")) {
				// The src holds a comma-separated list appended in order. For example, "u1,u2"
				// gives two images, while an empty src gives one image with an empty url.
				String[] array = attrs.getValue("src").split(",");

				for (int i = 0; i < array.length; i++) {
					appendImage(array[i], text);
				}
			}
			else if(tag.equals("blockquote"))
			{
				// A paragraph break is added on both sides of the quote, so quoted text always
				// sits on its own lines.
				HtmlParser.appendParagraph((SpannableStringBuilder) text);
				HtmlParser.startTag((SpannableStringBuilder) text, attrs, new CommentQuoteHandler(this));
			}
			else if(tag.equals("a"))
			{
				HtmlParser.startTag((SpannableStringBuilder) text, attrs, new CommentLinkHandler(this));
			}
			else if(tag.equals("topic"))
			{
				HtmlParser.startTag((SpannableStringBuilder) text, attrs, new CommentTopicHandler(this));
			}
		}
		else
		{
			if(tag.equals("blockquote"))
			{
				HtmlParser.appendParagraph((SpannableStringBuilder) text);
				HtmlParser.endTag((SpannableStringBuilder)text,CommentQuoteHandler.class,null);
			}
			else if(tag.equals("a"))
			{
				CommentUrlSpan span = new CommentUrlSpan(this);
				HashMap<String,String> result = HtmlParser.endTag((SpannableStringBuilder)text, CommentLinkHandler.class, span);
				// The span is handed to endTag first, and its href is filled afterwards from the
				// returned attributes.
				span.href = result.get("href");

			}
			else if(tag.equals("topic"))
			{
				TopicSpan topicSpan = new TopicSpan(this.getContext());
				 HashMap<String, String> map = HtmlParser.endTag((SpannableStringBuilder)text, CommentTopicHandler.class, topicSpan);
				 topicSpan.type = map.get("type");
				 topicSpan.id = map.get("id");	
				 // Topic spans built while topicListener is null get no click listener.
				 if(topicListener!=null)
					 topicSpan.setOnTopicClickListener(this.topicListener);
			}
		}
	}

}
