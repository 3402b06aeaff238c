package com.garrora.xes.xeslogin.startTask;

import com.garrora.xes.app.xeslaunchstarter.MainTask;
import com.garrora.xes.xeslogin.util.XesAppInitHelper;

/**
 * Main-thread task; Nim setup is delegated to XesAppInitHelper.
 */
public class NimConfigInitTask extends MainTask{
    @Override
    public void run() {
        //Nim
        XesAppInitHelper.initNim();
    }
}
