/*
 * Bitmap drawable that keeps a weak link to the AsyncBitmap load it stands for.
 */
package com.elbevio.jazhanghui.bitmap;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.lang.ref.WeakReference;

public class AsyncDrawable extends BitmapDrawable {
	
	private final WeakReference<ImageWorker.AsyncBitmap> bitmapWorkerTaskReference;
		
	public AsyncDrawable(Resources res, Bitmap bitmap, ImageWorker.AsyncBitmap bitmapWorkerTask) {
		super(res, bitmap);
		bitmapWorkerTaskReference = new WeakReference<ImageWorker.AsyncBitmap>(bitmapWorkerTask);		
	}

	/**
	 * Returns null once the task has been garbage collected, so callers must check for null.
	 */
	public ImageWorker.AsyncBitmap getBitmapWorkerTask() {
		return bitmapWorkerTaskReference.get();
	}

}
