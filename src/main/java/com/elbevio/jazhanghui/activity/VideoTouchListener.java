package com.elbevio.jazhanghui.activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * 点一下视频即跳过引导，进入目标页
 */
class VideoTouchListener implements View.OnTouchListener {
	private final VideoPlayerActivity activity;

	VideoTouchListener(VideoPlayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP) {
			VideoErrorListener.leave(activity);
		}
		return true;
	}
}
