package com.elbevio.jazhanghui.activity;

import android.media.MediaPlayer;

/**
 * 引导视频放不了：不弹系统的错误框，直接进入目标页
 */
class VideoErrorListener implements MediaPlayer.OnErrorListener {
	private final VideoPlayerActivity activity;

	VideoErrorListener(VideoPlayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		leave(activity);
		return true;
	}

	/** 播完、点击、出错都走这里，目标页只打开一次 */
	static void leave(VideoPlayerActivity activity) {
		if (!activity.finishOnComplete) {
			activity.finishOnComplete = true;
			activity.openTargetActivity();
		}
	}
}
