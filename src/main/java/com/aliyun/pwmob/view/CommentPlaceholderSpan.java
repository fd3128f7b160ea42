package com.aliyun.pwmob.view;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import unnamed.HtmlParser;

class CommentPlaceholderSpan extends ImageMoreSpan
{
  final CommentItemView commentView;
  
  CommentPlaceholderSpan(CommentItemView view, int width, Context context)
  {
    super(width, context);
    this.commentView = view;
  }
  
  /**
   * locked is set before the reparse. With simple set, the platform Html parser renders the content
   * after matches of htmlBreakPattern are removed. Otherwise HtmlParser rebuilds quotes and links.
   */
  @Override
  public void onMoreClick(View view)
  {
    this.commentView.locked = true;
    if (this.commentView.rawContent != null)
    {
      if (this.commentView.simple)
      {
        this.commentView.contentView.setText(Html.fromHtml(this.commentView.rawContent.replaceAll(CommentItemView.htmlBreakPattern, "")));
      }
      else
      {
        Spanned span = HtmlParser.fromHtml(this.commentView.rawContent, new String[] { "blockquote", "a" }, this.commentView);
        this.commentView.contentView.setText(span);
      }
    }
  }
}
