/*
 * Marker class with no members; its type alone matches topic start and end tags.
 */
package com.aliyun.pwmob.view;

import unnamed.TagMarker;

class TopicTagHandler extends TagMarker
{
}
