/*
 * Initialises the disk LRU cache and the TalDevice SDK on the application, records a timing tag,
 * then stores a device id in preferences; TrackUtilTask lists this task as a dependency.
 */
package com.garrora.xes.main.startspeed.tasks;

import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.XesSafeSystemUtils;
import com.garrora.xes.app.web.utils.DiskLruUtil;
import com.garrora.xes.app.xeslaunchstarter.Task;
import com.garrora.xes.xeslogin.startspeed.TimeMonitorManager;
import com.elbevio.jazhanghui.activity.utils.XesAppInitHelper;

/**
 * 初始化磁盘缓存和集团设备sdk，并保存设备id
 */
public class TalDeviceTask extends Task {
	@Override
	public void run() {
		DiskLruUtil.getInstance().init(XesApplicationUtil.INSTANCE.getApplication());
		XesAppInitHelper.INSTANCE.initTalDeviceSdk();
		TimeMonitorManager.getInstance().getTimeMonitor(1).recordingTimeTag("Time-Application-TalDeviceTask---");
		// Saved only after the SDK init call; the id comes from xesAppOnlyDv with false as its
		// flag.
		PreferenceUtil.put("TAL_DEVICE_ID",
			XesSafeSystemUtils.xesAppOnlyDv(XesApplicationUtil.INSTANCE.getApplication(), false));
	}


}
