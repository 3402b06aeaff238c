/*
 * On each alarm broadcast, reads the "CLA_NAME" extra, vibrates for 3 seconds, opens
 * DialogActivity carrying that name, then briefly takes a wake lock to turn the screen on. The
 * className field carries the extra from onReceive into showDialog, so it must be set before
 * showDialog runs.
 */
package com.elbevio.jazhanghui.receiver;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.os.Vibrator;

import com.elbevio.jazhanghui.activity.DialogActivity;

/**
 * 响应闹钟广播的BroadcastReceiver
 * 
 */
public class AlarmReceiver extends BroadcastReceiver {
	private String className;

	@SuppressLint("ShowToast")
	@Override
	public void onReceive(Context context, Intent intent) {
		className = intent.getStringExtra("CLA_NAME");
		showDialog(context);
		acquireWakeLock(context);
	}

	/**
	 * 弹出界面
	 */
	public void showDialog(final Context context) {
		// 实现手机振动
		Vibrator vibrator = (Vibrator) context
				.getSystemService(Context.VIBRATOR_SERVICE);
		vibrator.vibrate(3000L);
		// 创建闹钟提醒对话框
		Intent i = new Intent(context, DialogActivity.class);
		// A receiver's context is not an Activity, so starting an activity from it needs
		// FLAG_ACTIVITY_NEW_TASK.
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		i.putExtra("CLA_NAME", className);
		context.startActivity(i);
	}

	/**
	 * 获取并立即释放电源锁以点亮屏幕
	 */
	@SuppressWarnings("deprecation")
    @SuppressLint("Wakelock")
	public void acquireWakeLock(final Context context) {
		PowerManager pm = (PowerManager) context
				.getSystemService(Context.POWER_SERVICE);
		PowerManager.WakeLock wakeLock = pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP
				| PowerManager.SCREEN_DIM_WAKE_LOCK, "tag");
		// With ACQUIRE_CAUSES_WAKEUP, acquiring turns the screen on. Releasing right after means
		// the lock is not held past this call.
		wakeLock.acquire();
		wakeLock.release();
	}

	private void noOp(Context context) {
	}
}
