/*
 * Main-thread startup task whose only work is asking the shared init helper to initialize Nim.
 */
package com.garrora.xes.xeslogin.startTask;

import com.garrora.xes.app.xeslaunchstarter.MainTask;
import com.elbevio.jazhanghui.activity.utils.XesAppInitHelper;

public class NimConfigInitTask extends MainTask{
    @Override
    public void run() {
        //Nim
        XesAppInitHelper.INSTANCE.initNim();
    }
}
