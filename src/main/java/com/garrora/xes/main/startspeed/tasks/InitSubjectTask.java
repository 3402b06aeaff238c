/*
 * Startup task that initialises the subject components against the application instance and
 * records a timing tag afterwards.
 */
package com.garrora.xes.main.startspeed.tasks;

import com.garrora.xes.app.xeslaunchstarter.Task;
import com.garrora.xes.main.app.XesAPP;
import com.garrora.xes.xeslogin.startspeed.TimeMonitorManager;
import com.elbevio.jazhanghui.activity.app.InitSubject;

import java.util.ArrayList;
import java.util.List;

/**
 * 初始化科目组件
 * <p>
 * 依赖{@link BcmptInitorTask}
 */
public class InitSubjectTask extends Task {
    @Override
    public void run() {
        InitSubject.initSubjectComponents(XesAPP.getApplicationInstance());
        TimeMonitorManager.getInstance().getTimeMonitor(1).recordingTimeTag("Time-Application-InitSubjectTask---");

    }

    @Override
    public List<Class<? extends Task>> dependsOn() {
        // Declares BcmptInitorTask as the single prerequisite, matching the class comment; a fresh
        // list is built on each call.
        List<Class<? extends Task>> classes = new ArrayList<>();
        classes.add(BcmptInitorTask.class);
        return classes;
    }

}
