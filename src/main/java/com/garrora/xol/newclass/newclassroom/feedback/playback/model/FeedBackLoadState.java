package com.garrora.xol.newclass.newclassroom.feedback.playback.model;

/**
 * 记录评价 webview 数据装载状态
 */
public enum FeedBackLoadState {
	//开始装载
	START,
	//装载成功
	SUCCESS,
	//装载失败
	ERROR,
}
