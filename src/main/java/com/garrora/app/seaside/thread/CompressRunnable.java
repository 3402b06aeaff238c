/*
 * Runs off the main thread to compress an image file, then reports back through the given Handler,
 * so the follow-up work runs on that Handler's thread. Both outcomes send a message with what
 * UPLOAD_PIC. Its obj is tmpPath when ImageUtil.getimage returns true and the original filePath
 * otherwise, so the receiver always gets a path it can upload.
 */
package com.garrora.app.seaside.thread;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.garrora.app.core.utils.ImageUtil;

public class CompressRunnable implements Runnable {

	private Activity activity;
	private String filePath;
	private String tmpPath;
	private Handler handler;
	public static final int UPLOAD_PIC = 10001;
	public static final int COMPRESS_FAIL = 10002;

	public CompressRunnable(Activity activity, Handler handler, String filePath, String tmpPath) {
		this.filePath = filePath;
		this.tmpPath = tmpPath;
		this.activity = activity;
		this.handler = handler;
	}


	@Override
	public void run() {
		if (ImageUtil.getimage(filePath, tmpPath)) {
			Message message = new Message();
			message.what = UPLOAD_PIC;
			message.obj = tmpPath;
			handler.sendMessage(message);
		} else {
			// 压缩失败时上传原图
			Message message = new Message();
			message.what = UPLOAD_PIC;
			message.obj = filePath;
			handler.sendMessage(message);
		}
	}
}
