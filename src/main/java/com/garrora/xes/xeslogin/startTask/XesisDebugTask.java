/*
 * Startup task that copies the application's debug flag into preferences under "XESisDebug", where
 * preference readers can fetch it.
 */
package com.garrora.xes.xeslogin.startTask;

import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.xeslaunchstarter.Task;

public class XesisDebugTask extends Task {
    @Override
    public void run() {
        PreferenceUtil.put("XESisDebug", XesApplicationUtil.INSTANCE.getDebug());
    }
}
