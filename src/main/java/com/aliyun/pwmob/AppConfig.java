package com.aliyun.pwmob;

// the site settings PwmobApp sets in SiteConfig, plus the content text sizes by AppState.fontSize
public class AppConfig extends SiteConfig {
	public static float[] fontSizes = { 14, 16, 18 };
}
