/*
 * Startup task that first reads the local slim resource info, then starts resource updating with
 * the "start" argument.
 */
package com.garrora.xes.xeslogin.startTask;

import com.garrora.xes.app.common.ktx.download.util.ResourceUpdateHelper;
import com.garrora.xes.app.xeslaunchstarter.Task;
import com.elbevio.jazhanghui.activity.utils.XesAppInitHelper;

public class ResourceUpdateHelperTask extends Task{
    @Override
    public void run() {
        //获取当前版本信息
        ResourceUpdateHelper.getInstance().getLocalSlimInfo(false);
        //资源更新
        XesAppInitHelper.INSTANCE.initResourceUpdate("start");
    }
}
