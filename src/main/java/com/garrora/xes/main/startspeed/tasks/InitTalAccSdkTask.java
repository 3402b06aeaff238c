/*
 * Initialises the TalAcc SDK through XesAppInitHelper and then records a timing tag; it lists
 * InitServersTask as a dependency.
 */
package com.garrora.xes.main.startspeed.tasks;

import com.garrora.xes.app.xeslaunchstarter.MainTask;
import com.garrora.xes.app.xeslaunchstarter.Task;
import com.garrora.xes.xeslogin.startspeed.TimeMonitorManager;
import com.elbevio.jazhanghui.activity.utils.XesAppInitHelper;

import java.util.ArrayList;
import java.util.List;

public class InitTalAccSdkTask extends MainTask {

    private static final String TAG = "InitTalAccSdkTask";

    @Override
    public void run() {
        try {
            XesAppInitHelper.INSTANCE.initTalAccSDK();

        } catch (SecurityException e) {
            // A direct SecurityException goes through the handler, which rethrows it, so the
            // timing tag is skipped.
            handleTalAccReceiverSecurityException(e);
        } catch (RuntimeException e) {
            // A RuntimeException wrapping a SecurityException is unwrapped: the cause itself is
            // rethrown, not the wrapper, while any other RuntimeException propagates unchanged.
            if (e.getCause() instanceof SecurityException) {
                SecurityException securityException = (SecurityException) e.getCause();
                handleTalAccReceiverSecurityException(securityException);
            } else {
                throw e;
            }
        }
        TimeMonitorManager.getInstance().getTimeMonitor(1).recordingTimeTag("Time-Application-初始化集团埋点---");
    }

    /**
     * Declared to return normally but always throws its argument, so every call ends with that
     * exception leaving run.
     */
    private static void handleTalAccReceiverSecurityException(SecurityException e) {
        // 直接重新抛出
        throw e;
    }

    @Override
    public List<Class<? extends Task>> dependsOn() {
        List<Class<? extends Task>> classes = new ArrayList<>();
        classes.add(InitServersTask.class);
        return classes;
    }
}
