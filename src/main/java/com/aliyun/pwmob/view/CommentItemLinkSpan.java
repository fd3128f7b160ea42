package com.aliyun.pwmob.view;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import unnamed.HtmlParser;

class CommentItemLinkSpan extends ImageMoreSpan
{
  final CommentItemView commentView;
  
  CommentItemLinkSpan(CommentItemView localCommentItemView, int paramInt, Context paramContext)
  {
    super(paramInt, paramContext);
    this.commentView = localCommentItemView;
  }
  
  /**
   * locked is set before the reparse. With flag set, the platform Html parser renders the content
   * after matches of htmlBreakPattern are removed. Otherwise HtmlParser rebuilds quotes and links.
   */
  @Override
  public void onMoreClick(View paramView)
  {
    this.commentView.locked = true;
    if (this.commentView.rawContent != null)
    {
      if (this.commentView.flag)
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
