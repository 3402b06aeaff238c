package com.elbevio.jazhanghui.activity;

import android.media.MediaPlayer;

/**
 * 引导视频播完：进入目标页（首页或登录）
 */
class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
	private final VideoPlayerActivity activity;

	VideoCompletionListener(VideoPlayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		VideoErrorListener.leave(activity);
	}
}
