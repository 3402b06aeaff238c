/*
 * Implements IAppBus by forwarding to XesAppInitHelper and ClassConfig and by returning a fixed
 * version string.
 */
package com.garrora.xes.main.startspeed.tasks.impl;

import com.garrora.xes.business.ucenter.config.ClassConfig;
import com.elbevio.business.inter.IAppBus;
import com.elbevio.jazhanghui.activity.utils.XesAppInitHelper;

public class AppBusinessImpl implements IAppBus {
    @Override
    public boolean isAppSafePolicyAgreed() {
        return XesAppInitHelper.INSTANCE.isAppSafePolicyAgreed();
    }

    @Override
    public void getClassRoomConfig() {
        ClassConfig.getClassRoomConfig(true);
    }


    @Override
    public String getAppVersionName() {
        // Kept equal to the app_version value that NoDependChildTask writes to preferences.
        return "7.104.0";

    }
}
