package com.garrora.xes.main.startspeed.tasks;

import com.garrora.xes.app.xeslaunchstarter.Task;
import com.garrora.xes.xeslogin.startspeed.TimeMonitorManager;
import com.elbevio.jazhanghui.activity.utils.XesAppInitHelper;

/**
 * 初始化业务基础组件（bcmpt、basecommon），依赖同意隐私政策
 */
public class BcmptInitorTask extends Task {
    @Override
    public void run() {
        XesAppInitHelper.INSTANCE.initBcmptInitorTask();
        TimeMonitorManager.getInstance().getTimeMonitor(1).recordingTimeTag("Time-Application-BcmptInitorTask---");
    }
}
