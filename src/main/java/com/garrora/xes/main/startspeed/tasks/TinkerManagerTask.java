/*
 * Main-task step that tells TinkerManager to report patch loading on create, then records a timing
 * tag; it declares no dependencies here.
 */
package com.garrora.xes.main.startspeed.tasks;

import com.garrora.xes.app.hotfix.TinkerManager;
import com.garrora.xes.app.xeslaunchstarter.MainTask;
import com.garrora.xes.xeslogin.startspeed.TimeMonitorManager;

/**
 * 上报热修复任务
 */
public class TinkerManagerTask extends MainTask {

    @Override
    public void run() {
        TinkerManager.setReportLoadPatchOnCreate();
        TimeMonitorManager.getInstance().getTimeMonitor(1).recordingTimeTag("Time-Application-热修复布丁---");
    }

}
