/*
 * Shows one reply in a list. bindReply fills avatar, author and time, then parses the content
 * HTML, passing blockquote and a to HtmlParser with this view as tag handler. handleTag wraps
 * quotes in a BlockquoteSpan, links in a ThreadReplyLinkSpan and topic tags in a TopicSpan. Each
 * uses a marker object opened at the start tag and closed at the end tag. Image tags produce no
 * span, so images in replies are left out of the text.
 */
package com.aliyun.pwmob.view;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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

import unnamed.BlockquoteSpan;
import unnamed.HtmlParser;
import unnamed.HtmlTagHandler;
import unnamed.LinkTouchMovementMethod;
import unnamed.ReplyInfo;

public class ThreadReplyItemView  extends RelativeLayout implements HtmlTagHandler{
	private TextView timeView;
	private ImageView iconView;
	private TextView authorView;
	private HyperTextView contentView;
	
	public ThreadReplyItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public static ThreadReplyItemView inflateReply(Context context) {
		return ((ThreadReplyItemView)(LayoutInflater.from(context).inflate(R.layout.view_thread_reply_item, null)));
	}
	
	/**
	 * Run lazily by bindReply while iconView is null; link movement lets link and topic spans
	 * receive taps.
	 */
	private void bindViews() {
		iconView = (ImageView)findViewById(R.id.thread_reply_icon);
		authorView = (TextView)findViewById(R.id.thread_reply_author);
		timeView = (TextView)findViewById(R.id.thread_reply_time);
		contentView = (HyperTextView)findViewById(R.id.thread_reply_content);
		contentView.setMovementMethod(LinkTouchMovementMethod.getInstance());
	}
	
	public void bindReply(ReplyInfo reply) {
		if(iconView == null) {
			bindViews();
		}
		AppState.getFaceCache().display(reply.getAvatarUrl(), this.iconView);
		authorView.setText(reply.getAuthor());
		
		timeView.setText(reply.getTime());
		 Spanned span = HtmlParser.fromHtml(reply.getContent(), new String[]{"blockquote", "a"}, this);
		 contentView.setText(span);
	}

	/**
	 * Every branch but img casts text to SpannableStringBuilder, so the parser must supply one.
	 */
	@Override
	public void handleTag(boolean start, String tag, Editable text,
			Attributes attrs) {
		if(start) {
			// The src value is read and discarded, so nothing is appended for an image.
			if(tag.equals("img")) {
				attrs.getValue("src");
			}else if(tag.equals("blockquote")) {
				SpannableStringBuilder ssb = (SpannableStringBuilder) text;
				// Paragraph breaks on both sides keep the quoted block on its own lines.
				HtmlParser.appendParagraph(ssb);
				HtmlParser.startTag(ssb, attrs, new ThreadReplyQuoteHandler(this));
			}else if(tag.equals("a")) {
				SpannableStringBuilder ssb = (SpannableStringBuilder) text;
				HtmlParser.startTag(ssb, attrs, new ThreadReplyLinkHandler(this));
			}else if(tag.equals("topic")) {
				SpannableStringBuilder ssb = (SpannableStringBuilder) text;
				HtmlParser.startTag(ssb, attrs, new TopicTagHandler());
			}
		}else {
			if(tag.equals("blockquote")) {
				Resources res = getResources();
				BlockquoteSpan quoteSpan = new BlockquoteSpan(
						res.getDrawable(R.drawable.trans_bg),
						res.getDrawable(R.drawable.quote_top),
						res.getDrawable(R.drawable.quote_middle),
						res.getDrawable(R.drawable.quote_bottom));
				SpannableStringBuilder ssb = (SpannableStringBuilder) text;
				HtmlParser.appendParagraph(ssb);
				HtmlParser.endTag(ssb, ThreadReplyQuoteHandler.class, quoteSpan);
			}else if(tag.equals("a")) {
				ThreadReplyLinkSpan linkSpan = new ThreadReplyLinkSpan(this);
				SpannableStringBuilder ssb = (SpannableStringBuilder) text;
				// endTag returns the attributes saved with the marker; href is copied onto the
				// already placed span.
				HashMap map = HtmlParser.endTag(ssb, ThreadReplyLinkHandler.class, linkSpan);
				linkSpan.href = ((String)map.get("href"));
			}else if(tag.equals("topic")) {
				TopicSpan topicSpan = new TopicSpan(getContext());
				SpannableStringBuilder ssb = (SpannableStringBuilder) text;
				HashMap map = HtmlParser.endTag(ssb, TopicTagHandler.class, topicSpan);
				topicSpan.type =((String)map.get("type"));
				topicSpan.id =((String)map.get("id"));
			}
		}
	}

}
