/*
 * Initialises TrackUtil only when the safe policy has been agreed, then records a timing tag
 * either way; it runs after InitServersTask and TalDeviceTask.
 */
package com.garrora.xes.main.startspeed.tasks;

import com.garrora.xes.app.xeslaunchstarter.MainTask;
import com.garrora.xes.app.xeslaunchstarter.Task;
import com.garrora.xes.main.app.XesAPP;
import com.garrora.xes.xeslogin.startspeed.TimeMonitorManager;
import com.elbevio.jazhanghui.activity.utils.TrackUtil;
import com.elbevio.jazhanghui.activity.utils.XesAppInitHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 集团埋点初始化
 */
public class TrackUtilTask extends MainTask {

    @Override
    public void run() {
        // Without agreement, nothing is initialised here.
        if (XesAppInitHelper.INSTANCE.isAppSafePolicyAgreed()) {
            // The third argument repeats the agreement check, which has just returned true to
            // enter this branch.
            TrackUtil.init(XesAPP.getApplicationInstance(), false, XesAppInitHelper.INSTANCE.isAppSafePolicyAgreed());
        }
        TimeMonitorManager.getInstance().getTimeMonitor(1).recordingTimeTag("Time-Application-TrackUtilTask---");

    }

    @Override
    public List<Class<? extends Task>> dependsOn() {
        List<Class<? extends Task>> classes = new ArrayList<>();
        classes.add(InitServersTask.class);
        //依赖集团deviceId
        classes.add(TalDeviceTask.class);
        return classes;
    }
}
