/*
 * Sets up and tears down the media layer and creates the players, captures and room behind the
 * public interfaces. The static block loads the native library once. initMedia then starts a
 * handler thread for APP and, only when the library loaded, initialises the native engine.
 * releaseMedia undoes both in reverse.
 */
package com.garrora.mediasdk;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.HandlerThread;

public class TALMediaFactory {

	/**
	 * Stays false when libCloudSDK_jni is not there; the engine's calls are then left out and the
	 * Java side (APP and its listeners) runs alone.
	 */
	static boolean load = false;
	static {
		// Any Throwable leaves load false, including a failing InitJni call after the library
		// itself loaded.
		try {
			System.loadLibrary("CloudSDK_jni");
			UIMediaData.InitJni();
			CloudAudioCapture.InitJni();
			CloudAudioRender.InitJni();
			CloudVideoCapture.InitJni();
			CloudAMediaCodec.InitJni();
			load = true;
		} catch (Throwable e) {
			TALLog.error("loadLibrary CloudSDK_jni failed: " + e);
		}
		System.out.println("---------------");
	}

	static HandlerThread handlerThread;

	public static void initMedia(Context context) {

		// The thread is started before APP.init because APP is given its looper.
		handlerThread = new HandlerThread("talsdk");
		handlerThread.start();

		// init APP
		APP.createInstance(context);
		APP.getInstance().init(handlerThread.getLooper());

		if (load) {
			init(context, context.getAssets());
			CloudAMediaCodec.EncoderEnable(true);
		}
	}

	/**
	 * Must follow initMedia, since handlerThread is assigned there. quitSafely lets messages
	 * already due finish first.
	 */
	public static void releaseMedia() {
		if (load) {
			uninitMedia();
		}
		APP.getInstance().reset();
		handlerThread.quitSafely();
	}

	public static IRtcPlayer createRtcPlayer() {
		return new TalRtcPlayer();
	}

	/**
	 * Accepts only players made by createRtcPlayer, because other implementations fail the cast.
	 */
	public static void destroyRtcPlayer(IRtcPlayer rtcPlayer) {
		((TalRtcPlayer) rtcPlayer).destroy();
	}

	public static IRtcCapture createRtcCapture() {
		return new TalRtcCapture();
	}

	public static void destroyRtcCapture(IRtcCapture rtcCapture) {
		((TalRtcCapture) rtcCapture).destory();
	}

	/**
	 * Returns the shared TALRoom instance rather than a new object, and there is no matching
	 * destroy call.
	 */
	public static IRtcRoom createRtcRoom() {
		return TALRoom.getInstance();
	}

	public static ILivePlayer createLivePlayer() {
		return new TalLivePlayer();
	}

	public static void destroyLivePlayer(ILivePlayer livePlayer) {
		((TalLivePlayer) livePlayer).destroy();
	}

	public static ILiveCapture createLiveCapture() {
		return new TalLiveCapture();
	}

	public static void destroyLiveCapture(ILiveCapture liveCapture) {
		((TalLiveCapture) liveCapture).destory();
	}

	public static native void SetLogFileSize(int maxDir);
	public static native void setLogDirectory(String dir);
	public static native String getLogDirectory();
	public static native void activeControlAudioFocus(boolean active);
	public static native boolean getActiveControlAudioFocus();
	public static native void muteAudioRender(boolean mute);
	public static native boolean isAudioRenderMuted();
	public static native String getVersion();
	
	private static native void init(Context context, AssetManager mgr);
	private static native void uninitMedia();
}
