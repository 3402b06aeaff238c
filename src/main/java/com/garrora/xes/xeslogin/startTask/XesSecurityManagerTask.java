/*
 * Main-thread startup task that passes the start activity to the helper's start-activity
 * initialization, together with whether the app safety policy was agreed.
 */
package com.garrora.xes.xeslogin.startTask;

import com.garrora.xes.app.xeslaunchstarter.MainTask;
import com.elbevio.jazhanghui.activity.utils.XesAppInitHelper;
import com.garrora.xes.xeslogin.view.activity.StartActivity;

public class XesSecurityManagerTask extends MainTask {

    /**
     * Held strongly, unlike the weak reference kept by LoadLanguageTask.
     */
    public StartActivity mActivity;

    public XesSecurityManagerTask(StartActivity activity) {
        this.mActivity = activity;
    }

    @Override
    public void run() {
        XesAppInitHelper.INSTANCE.initOnStartActivity(mActivity, mActivity, XesAppInitHelper.INSTANCE.isAppSafePolicyAgreed());
    }

}
