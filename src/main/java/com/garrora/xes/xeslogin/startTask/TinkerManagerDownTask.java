/*
 * Main-thread startup task whose only work is asking the shared init helper to initialize the
 * Tinker manager.
 */
package com.garrora.xes.xeslogin.startTask;

import com.garrora.xes.app.xeslaunchstarter.MainTask;
import com.elbevio.jazhanghui.activity.utils.XesAppInitHelper;

public class TinkerManagerDownTask extends MainTask {

    @Override
    public void run() {
        //tinkerManager
        XesAppInitHelper.INSTANCE.initTinkerManager();
    }
}
