/*
 * Startup task that runs the helper's delayed service initialization, passing whether the app
 * safety policy was agreed. It then initializes the web manager with the application, the debug
 * flag and a stored SSL switch.
 */
package com.garrora.xes.xeslogin.startTask;

import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.web.XesWebManager;
import com.garrora.xes.app.xeslaunchstarter.Task;
import com.elbevio.jazhanghui.activity.utils.XesAppInitHelper;

public class InitializeServiceTask extends Task {

    private static final String ACTION_INIT = "initApplication";

    @Override
    public void run() {
        initApplication();
    }

    private void initApplication() {
        XesAppInitHelper.INSTANCE.initOnDelayServer(XesAppInitHelper.INSTANCE.isAppSafePolicyAgreed());
        // Reads the stored local SSL preference, which becomes the web manager's third init
        // argument.
        boolean openSslLocal = PreferenceUtil.getBoolTrue("webview_ssl_onoff_local");
        XesWebManager.getInstance().init(XesApplicationUtil.application, XesApplicationUtil.INSTANCE.getDebug(), openSslLocal);
    }

}
