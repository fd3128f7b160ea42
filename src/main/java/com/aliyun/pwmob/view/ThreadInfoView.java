/*
 * Shows one post of a thread: the opening post through bindFloor, or a reply through bindReply.
 * Each bind fills the header views, then hands the content HTML to HtmlParser with this view as
 * tag handler, and handleTag turns img, blockquote, a and topic tags into spans. Smile images load
 * inline. Other images get a spaced box each until three sit at the end of the text; later ones
 * fold into one placeholder span. contentHtml, imageLoaded and the image sizes are shared with
 * those helper spans, and the placeholder reparses contentHtml when tapped.
 */
package com.aliyun.pwmob.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aliyun.pwmob.AppConfig;
import com.aliyun.pwmob.AppState;
import com.aliyun.pwmob.module.ui.HyperTextView;
import com.aliyun.pwmob.www_minsheng100_com.R;

import java.util.HashMap;

import org.xml.sax.Attributes;

import unnamed.BlockquoteSpan;
import unnamed.DisplayUtils;
import unnamed.HtmlParser;
import unnamed.HtmlTagHandler;
import unnamed.ImageMode;
import unnamed.ImageTarget;
import unnamed.ImageUtils;
import unnamed.LinkTouchMovementMethod;
import unnamed.ReplyInfo;
import unnamed.ThreadInfo;

public class ThreadInfoView extends LinearLayout implements HtmlTagHandler {
	HyperTextView contentView;
	/**
	 * Image box in pixels, set from dp in the constructor and read by ThreadInfoImageSpan.getSize
	 * while no drawable is loaded.
	 */
	int imageWidth;
	int imageHeight;
	int imageSpacing;
	private TextView timeView;
	private TextView floorView;
	private TextView replyNameView;
	private ImageView iconView;
	private RelativeLayout itemLayout;
	private TextView authorView;
	/**
	 * defaultBitmap is built lazily by ThreadInfoImageSpan; contentHtml keeps the last bound
	 * content for the placeholder span's reparse.
	 */
	Bitmap defaultBitmap;String contentHtml;
	/**
	 * Ids of the last bound post, sent to the gallery when an image is tapped.
	 */
	int uid;int tid;
	
	public ThreadInfoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// imageLoader is already non-null here, because field initializers run after super() and
		// before this body, even when declared below it.
		this.imageLoader.setMode(ImageMode.arg3);
		this.imageLoader.setPriority(1);
		
		// 96 by 72 dp with 3 dp spacing, so each image reserves 99 by 75 dp.
		this.imageWidth = DisplayUtils.dpToPx(96.0F);
		this.imageHeight = DisplayUtils.dpToPx(72.0F);
		this.imageSpacing = DisplayUtils.dpToPx(3.0F);
	}
	
	ImageTarget imageLoader = new ImageTarget();
	/**
	 * Mode 0 picks the layout with an avatar icon, any other mode the text layout; this is why
	 * iconView is only touched in mode 0.
	 */
	public static ThreadInfoView inflateInfo(Context context) {
		return (ThreadInfoView) LayoutInflater.from(context).inflate(
				AppState.mode == 0 ? R.layout.view_thread_info_item
						: R.layout.view_thread_info_item_text, null);
	}
	/**
	 * 0.75 matches imageHeight over imageWidth, 72 over 96.
	 */
	final Bitmap createDefaultBitmap() {
        return ImageUtils.cropBitmap(
                BitmapFactory.decodeResource(getResources(),
                        R.drawable.thread_info_default_image), this.imageWidth,
                0.75F);
    }
	/**
	 * Must run after inflation and before any bind; both bind methods call it lazily while
	 * contentView is null. The reply name starts hidden and only bindReply shows it.
	 */
	public void bindViews() {
		this.authorView = (TextView) findViewById(R.id.txt_author);
		this.contentView = (HyperTextView) findViewById(R.id.txt_content);
		// Link movement lets the clickable spans built in handleTag receive taps.
		contentView.setMovementMethod(LinkTouchMovementMethod.getInstance());
		// AppState.fontSize indexes AppConfig.fontSizes, so it must stay inside that array.
		contentView.setTextSize(AppConfig.fontSizes[AppState.fontSize]);
		this.timeView = (TextView) findViewById(R.id.txt_time);
		this.floorView = (TextView) findViewById(R.id.txt_floor);
		this.replyNameView = ((TextView) findViewById(R.id.txt_replyname));
		this.replyNameView.setVisibility(View.GONE);
		if (AppState.mode == 0) {
			this.iconView = (ImageView) findViewById(R.id.icon);
		}
		this.itemLayout = ((RelativeLayout) findViewById(R.id.layout_threaditem));
	}

	/**
	 * Appends one character and covers exactly it with a ThreadInfoLoadSpan; the exclusive flags
	 * keep neighbouring text out of the span.
	 */
	public void appendImage(String path,Editable text) {
		int offset = text.length();
		text.append("\ufffb");
		text.setSpan(new ThreadInfoLoadSpan(this, path), offset,
				text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
	}
	/**
	 * Binds the opening post, which differs from replies in background, floor label, and parsing
	 * topic tags as well.
	 */
	public void bindFloor(ThreadInfo thread) {
		if (this.contentView == null) {
			bindViews();
		}
		tid = thread.getTid();
		uid = thread.getUid();
		this.itemLayout.setBackgroundResource(R.drawable.thread_info_floor_bg);
		if (AppState.mode == 0) {
			AppState.getFaceCache().display(thread.getAvatarUrl(), this.iconView);
		}
		this.floorView.setText("楼主");
		this.authorView.setText(thread.getAuthor());

		this.timeView.setText(thread.getTime());
		// Null content skips parsing, and contentHtml then takes null too, which the placeholder
		// span checks.
		if (thread.getContent() != null) {
			Spanned span = HtmlParser.fromHtml(thread.getContent(),
					new String[] { "blockquote", "a", "topic" }, this);
			this.contentView.setText(span);
		}
		contentHtml = thread.getContent();
	}

	public void bindReply(ReplyInfo reply) {
		if (contentView == null) {
			bindViews();
		}
		tid = reply.getTid();
		uid = reply.getUid();
		
		this.authorView.setText(reply.getAuthor());
		String floor;
		int f = reply.getFloor();
		// Floors 1 to 3 get fixed labels; any other value is the number plus a suffix, e.g. 7
		// gives "7楼".
		switch (f) {
		default:
			floor = f + "楼";
			break;
		case 1:
			floor="沙发";
			break;
		case 2:
			floor="板凳";
			break;
		case 3:
			floor="地板";
			break;
		}
		reply.setFloor(f);
		if (AppState.mode == 0) {
			AppState.getFaceCache().display(reply.getAvatarUrl(), this.iconView);
		}
		 this.floorView.setText(floor);
		this.timeView.setText(reply.getTime());
		// Visibility is set in both branches, so a view earlier bound to a named reply does not
		// keep the old name.
		if ((reply.getReplyName() != null) && (!reply.getReplyName().equals(""))) {
			this.replyNameView.setVisibility(View.VISIBLE);
			this.replyNameView.setText(reply.getReplyName());
		} else {
			this.replyNameView.setVisibility(View.GONE);
		}

		// Replies pass only blockquote and a, unlike bindFloor which adds topic.
		Spanned span = HtmlParser.fromHtml(reply.getContent(), new String[] { "blockquote", "a" },
				this);
		this.contentView.setText(span);

		contentHtml = reply.getContent();
	}

	/**
	 * HtmlParser calls this for each start and end tag. Every branch but img casts text to
	 * SpannableStringBuilder, so the parser must build its output in one. blockquote, a and topic
	 * leave a marker at the start and turn it into the real span at the end.
	 */
	@Override
	public void handleTag(boolean start, String tag,
			Editable text, Attributes attrs) {
		if (start) {
			if (tag.equals("img")) {
				String src = attrs.getValue("src");
				String smile = attrs.getValue("smile");
				// Only the string "1" marks a smile; a missing attribute gives null and takes the
				// placeholder path.
				if ("1".equals(smile)) {
					appendImage(src, text);
				} else {
					appendImagePlaceholder(src, text);
				}
			} else if (tag.equals("blockquote")) {
				SpannableStringBuilder span = (SpannableStringBuilder) text;
				// Paragraph breaks before the marker and again before endTag keep the quote on its
				// own lines.
				HtmlParser.appendParagraph(span);
				HtmlParser.startTag(span, attrs, new ThreadInfoQuoteHandler(this));
			} else if (tag.equals("a")) {
				SpannableStringBuilder span = (SpannableStringBuilder) text;
				HtmlParser.startTag(span, attrs, new ThreadInfoLinkHandler(this));
			} else if (tag.equals("topic")) {
				SpannableStringBuilder span = (SpannableStringBuilder) text;
				HtmlParser.startTag(span, attrs, new TopicTagHandler());
			}
		} else {
			if (tag.equals("blockquote")) {
				Resources res = getResources();
				BlockquoteSpan quoteSpan = new BlockquoteSpan(
						res.getDrawable(R.drawable.trans_bg),
						res.getDrawable(R.drawable.quote_top),
						res.getDrawable(R.drawable.quote_middle),
						res.getDrawable(R.drawable.quote_bottom));
				SpannableStringBuilder span = (SpannableStringBuilder) text;
				HtmlParser.appendParagraph(span);
				HtmlParser.endTag(span, ThreadInfoQuoteHandler.class, quoteSpan);
			} else if (tag.equals("a")) {
				ThreadInfoLinkSpan linkSpan = new ThreadInfoLinkSpan(this);
				SpannableStringBuilder span = (SpannableStringBuilder) text;
				// endTag returns the attributes saved with the marker; href is copied onto the
				// same span object after it is placed.
				HashMap map = HtmlParser.endTag(span, ThreadInfoLinkHandler.class, linkSpan);
				linkSpan.href = ((String) map.get("href"));
			} else if (tag.equals("topic")) {
				TopicSpan topicSpan = new TopicSpan(getContext());
				SpannableStringBuilder span = (SpannableStringBuilder) text;
				HashMap map = HtmlParser.endTag(span, TopicTagHandler.class, topicSpan);
				// Only type and id are set here, so the span's userId stays null.
				topicSpan.type = ((String) map.get("type"));
				topicSpan.id = ((String) map.get("id"));
			}
		}
	}
	
    public void appendImagePlaceholder(String path,Editable text) {
    	int offset = text.length();
    	String str = text.toString();
        if (str.endsWith("\ufffc\ufffc\ufffc") && !imageLoaded) {
        	// Only the last character is checked, so a placeholder is reused only while it ends
        	// the text.
        	ImageMoreSpan[] spans = text.getSpans(offset - 1,
                    offset, ImageMoreSpan.class);
            if (spans.length > 0) {
            	ImageMoreSpan imageMoreSpan = spans[0];
                imageMoreSpan.addText(path);
            } else {
                text.append("\ufffc");
                ImageMoreSpan span = new ThreadInfoPlaceholderSpan(this, ImageUtils
                                .dpToPx(getContext(), 300.0F), getContext());
                span.addText(path);
                text.setSpan(span, offset,
                        text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } else {
            // A newline goes before an image unless the text already ends with a newline or an
            // image, so consecutive images share a line.
            if (!(str.endsWith("\n"))
                    && !(str.endsWith("\ufffc"))) {
                text.append("\n");
                // Moves offset past the newline so the span covers only the image character.
                offset += "\n".length();
            }
            text.append("\ufffc");
            text.setSpan(new ThreadInfoImageSpan(this, path, path),
                    offset, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
    /**
     * Set by ThreadInfoPlaceholderSpan before it reparses; while true, images are never folded.
     */
    boolean imageLoaded = false;
}
