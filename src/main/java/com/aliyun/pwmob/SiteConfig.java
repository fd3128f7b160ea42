/*
 * Static site settings shared across the app; each is null until assigned.
 */
package com.aliyun.pwmob;

public class SiteConfig {
	public static String sid;
	public static String serverApi;
	public static String key;
	public static String url;
	public static String webBid;
	public static String webSid;
}
