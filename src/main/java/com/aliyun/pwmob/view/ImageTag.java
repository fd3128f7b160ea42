package com.aliyun.pwmob.view;

// what a picture card's image stands for: its thread, author, url and whether it has loaded
class ImageTag {
	int tid, uid;
	String url;
	boolean loaded;

	ImageTag(int tid, int uid, String url, boolean loaded) {
		this.tid = tid;
		this.uid = uid;
		this.url = url;
		this.loaded = loaded;
	}
}
