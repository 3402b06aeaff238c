/*
 * Plays a frame-by-frame animation in an ImageView from an array resource that lists drawable IDs.
 * A shared instance holds the array resource ID and frame rate, and each getInstance call replaces
 * them. The create methods read the array, forward or reversed, and build a
 * FramesSequenceAnimation. That animation posts a runnable on a Handler which reschedules itself
 * every 1000/fps ms and shows the next frame, decoding into one reused mutable bitmap sized like
 * the first frame when it can. start, stop and setAnimProgress change the frame index and run flag
 * that show reads.
 */
package com.garrora.xes.app.resource.utils.animutils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

/**
 * An instance of AnimationsContainer is perfect to define a sequence of frames
 * to be set inside an {@link ImageView}.
 */
public class AnimationsContainer
{
	/**
	 * Every getInstance call overwrites this, so the initial value is replaced before any create
	 * method runs.
	 */
	private int FPS = 58;
	/**
	 * Created on the first getInstance call and shared afterwards; a later call with other values
	 * changes what animations created after it use.
	 */
	private static AnimationsContainer mInstance;
 
	private int resId = -1;
	
	
	/* Private Constructor */
	private AnimationsContainer()
	{
	}
	
	public static AnimationsContainer getInstance(int resId,int fps)
	{
		// The context argument is not used by the three-argument overload, so null is accepted.
		return getInstance(null, resId, fps);
	}
	
	/**
	 * A single instance of AnimationsContainer is used in the whole application
	 * 
	 * @param resId typed array of frame drawables
	 * @param fps frames per second
	 * @return
	 */
	public static AnimationsContainer getInstance(Context context, int resId, int fps)
	{
		if (mInstance == null) {
			mInstance = new AnimationsContainer();
		}
		// Animations already built keep their frame array and delay, because both are copied out
		// when they are created.
		mInstance.setResId(resId,fps);
		return mInstance;
	}
	
	private void setResId(int resId,int fps)
	{

		this.resId = resId;
		this.FPS = fps;
	}
	
	
	/**
	 * Invoke like this createProgressDialogAnim(imgView).start();
	 * @param imageView
	 * @return
	 */
	public FramesSequenceAnimation createProgressDialogAnim(ImageView imageView)
	{
		// Forward frame order, looping.
		return new FramesSequenceAnimation(imageView, getData(imageView, this.resId, false), FPS, true);
	}
	
	public FramesSequenceAnimation createProgressDialogAnim(ImageView imageView,boolean isInversely)
	{
		return new FramesSequenceAnimation(imageView, getData(imageView, this.resId, isInversely), FPS, true);
	}
	
	public FramesSequenceAnimation createProgressDialogAnim(ImageView imageView,boolean isInversely,boolean isRepeat)
	{
		return new FramesSequenceAnimation(imageView, getData(imageView, this.resId, isInversely ), FPS, isRepeat);
	}
	
	/**
	 * 获取帧资源ID
	 * 
	 * @param imageView
	 * @param arrayId
	 * @param isInversely 是否反转顺序 
	 * @return
	 */
	private int[] getData(ImageView imageView,int arrayId,boolean isInversely)
	{
		// The array is resolved through the ImageView's context; an item that is not a resource
		// reference yields 0.
		TypedArray imgs = imageView.getContext().getResources()
				.obtainTypedArray(arrayId);
		int length = imgs.length();
		int[] resIds = new int[imgs.length()];
		if (!isInversely) {
			for (int i = 0; i < length; i++)
				resIds[i] = imgs.getResourceId(i, 0);
		} else {
			// Reversed copy: with 3 frames, source index 2 lands at 0 and source index 0 lands at
			// 2.
			for (int i = length - 1; i >= 0; i--)
				resIds[length - 1 - i] = imgs.getResourceId(i, 0);
		}
		// The IDs are already copied into resIds, so the TypedArray can be released here.
		imgs.recycle();
		return resIds;
	}
 
	public class FramesSequenceAnimation
	{
		private int[] mFrames; // 帧图片资源ID集
		/**
		 * Starts at -1 because getNext increments before reading, so the first frame shown is
		 * index 0.
		 */
		private int mIndex; // current frame
		/**
		 * Run request flag; getNext clears it at the end of a non-looping sequence, and show stops
		 * the loop when it is false.
		 */
		private boolean mShouldRun; // if run
		private boolean mIsRunning;
		/**
		 * A Handler built without a Looper binds to the creating thread's Looper, so each frame
		 * update runs on that thread.
		 */
		private Handler mHandler = new Handler();
		/**
		 * Held weakly so the animation does not keep the view alive; once the view is collected,
		 * show ends the loop.
		 */
		private WeakReference<ImageView> mWeakReferenceImageView;
		private int mDelayMillis; // ms
		private OnAnimationStoppedListener mOnAnimationStoppedListener;
		private Bitmap mBitmap; // 重用于mBitmapOptions.inBitmap，在一个view只有一个的前提下
		private BitmapFactory.Options mBitmapOptions; // 重用于inBitmap，跳过分配内存
		private boolean isRepeat;

		/**
		 * 播放帧效果
		 * 
		 * @param imageView
		 * @param spriteData 帧图片资源ID
		 * @param fps Frame per sec 帧率
		 * @param Repeat 是否循环播放
		 */
		FramesSequenceAnimation(ImageView imageView, int[] spriteData, int fps, boolean Repeat)
		{
			mFrames = spriteData;
			mIndex = -1;
			mWeakReferenceImageView = new WeakReference<ImageView>(imageView);
			mShouldRun = false;
			mIsRunning = false;
			// Integer division: 24 fps gives 41 ms, and fps 0 throws ArithmeticException.
			mDelayMillis = 1000 / fps; // 延时，常见的有1000 / 24、1000 / 30
			isRepeat = Repeat;
			// 设置第一帧
			if (mFrames != null && mFrames.length > 0) {
				// Showing the first frame here lets the code below read its bitmap size.
				imageView.setImageResource(mFrames[0]);
			}
			int width = 0;
			int height = 0;
			Bitmap firstFrameBitmap = null;
			if (imageView != null) {
				if (imageView.getDrawable() != null) {
					// The first frame must be a BitmapDrawable, because any other drawable type
					// fails this cast.
					firstFrameBitmap = ((BitmapDrawable) imageView
							.getDrawable()).getBitmap();
					width = firstFrameBitmap.getWidth();
					height = firstFrameBitmap.getHeight();
				}
			}
			
			if (firstFrameBitmap != null) {
				// Blank bitmap with the first frame's size and config, used below as the decode
				// target for every later frame.
				mBitmap = Bitmap.createBitmap(width, // use previous drawable
						height, // use previous drawable
						firstFrameBitmap.getConfig());
			}
			// 可修改的Bitmap
			mBitmapOptions = new BitmapFactory.Options();
			if (mBitmap != null) {
				mBitmapOptions.inBitmap = mBitmap;
			}
			// inBitmap reuse needs a mutable bitmap, and sample size 1 decodes at full size, so
			// every frame must fit in the first frame's bitmap.
			mBitmapOptions.inMutable = true;
			mBitmapOptions.inSampleSize = 1; // 默认，原图
		}

		public ImageView getImageView()
		{
			if (mWeakReferenceImageView == null) {
				return null;
			}
			return mWeakReferenceImageView.get();
		}

		/**
		 * Returns the next frame's resource ID, or -1 when there are no frames. Past the end, a
		 * looping animation wraps to 0. A non-looping one stays on the last frame and clears
		 * mShouldRun. With 3 frames and no looping this shows 0, 1, 2, then 2 again, and the loop
		 * stops on the next tick.
		 */
		private int getNext()
		{
			if (null == mFrames || mFrames.length == 0) {
				return -1;
			}
			mIndex++;
			if (mIndex >= mFrames.length) {
				if (isRepeat) {
					mIndex = 0;
				}
				else {
					mIndex = mFrames.length - 1;
				}
				if (!isRepeat) {
					mShouldRun = false;
				}
			}
			// mIndex can still be negative here after setAnimProgress with a negative progress;
			// frame 0 is used then.
			if (mIndex >= 0 && mIndex < mFrames.length) {
				return mFrames[mIndex];
			}
			else {
				return mFrames[0];
			}
		}

		/**
		 * Restarts from the first frame; if the loop is already running, only the index and flag
		 * are reset and nothing new is posted.
		 */
		public synchronized void start()
		{
			mShouldRun = true;
			mIndex = -1;
			if (mIsRunning && mRunnable != null) {
				return;
			}
			if(mRunnable == null){
				// Recreated here because stop clears it.
				mRunnable = () -> show(true);
			}
			// Clears anything still queued on this handler before posting, so a single loop runs.
			mHandler.removeCallbacksAndMessages(null);
			mHandler.post(mRunnable);
		}

		private Runnable mRunnable;

		/**
		 * show(true) is one loop tick and reschedules itself. show(false) draws one frame without
		 * scheduling, and it still draws when the animation is stopped, as long as the view
		 * exists.
		 */
		public void show(boolean setNextFrame)
		{
			ImageView imageView = mWeakReferenceImageView.get();
			// 不显示/不存在
			if (!mShouldRun || imageView == null) {
				// The listener is notified on each such call, including every setAnimProgress call
				// while stopped.
				mIsRunning = false;
				if (mOnAnimationStoppedListener != null) {
					mOnAnimationStoppedListener.AnimationStopped();
				}
				if (setNextFrame || imageView == null) {
					return;
				}
			}
			mIsRunning = true;
			if (mRunnable != null && setNextFrame) {
				// The next tick is posted before drawing, so the loop keeps going while the view
				// is hidden or a frame is skipped.
				mHandler.postDelayed(mRunnable, mDelayMillis);
			}
			// While the view is hidden the index does not advance, so the animation pauses on its
			// current frame.
			if (!imageView.isShown()) { // 不可见
				return;
			}
			int imageRes = getNext();
			if (imageRes == -1) { // 没有可用资源
				return;
			}
			// 是否使用重用
			if (mBitmap != null) {
				Bitmap bitmap = null;
				try {
					// Decodes into mBitmap through the options; a decode that throws, such as a
					// frame larger than the reused bitmap, leaves bitmap null.
					bitmap = BitmapFactory.decodeResource(
							imageView.getResources(), imageRes, mBitmapOptions);
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (bitmap != null) { // 重用解码成功
					imageView.setImageBitmap(bitmap);
				}
				else { // 解码失败，放弃重用
					// Falls back to the resource drawable and drops reuse for the rest of this
					// animation; the view no longer shows mBitmap, so it can be recycled.
					imageView.setImageResource(imageRes);
					mBitmap.recycle();
					mBitmap = null;
				}
			}
			else { // 直接设置图片帧
				imageView.setImageResource(imageRes);
			}
		}

		public synchronized void stop()
		{
			// The tick already queued still runs once, finds mShouldRun false, and notifies the
			// listener.
			mShouldRun = false;
			mRunnable = null;
		}

		/**展示动画进度
		 * @param progress 0到1
		 */
		public void setAnimProgress(double progress)
		{
			if (mFrames == null) {
				return;
			}
			// With 10 frames, progress 0.5 sets 4, and getNext moves to frame 5. Progress 1.0 sets
			// 9, so getNext passes the end: it wraps to frame 0 when looping, or stays on 9 and
			// clears mShouldRun when not.
			mIndex = (int)(progress * mFrames.length) - 1;
			show(false);
		}

		public void setOnAnimStopListener(OnAnimationStoppedListener listener)
		{
			this.mOnAnimationStoppedListener = listener;
		}
	}

	/**
	 * Called by show whenever it finds the animation not running or the view gone.
	 */
	public interface OnAnimationStoppedListener
	{
		void AnimationStopped();
	}
}
