package com.garrora.xes.xeslogin.startTask;

import com.garrora.xes.app.xeslaunchstarter.MainTask;
import com.garrora.xes.xeslogin.util.XesAppInitHelper;
import com.garrora.xes.xeslogin.view.activity.StartActivity;

public class XesSecurityManagerTask extends MainTask {

    public StartActivity mActivity;

    /**
     * Holds the activity strongly; the activity fills the first two arguments, followed by the
     * policy-agreed flag.
     */
    public XesSecurityManagerTask(StartActivity activity) {
        this.mActivity = activity;
    }

    @Override
    public void run() {
        XesAppInitHelper.initOnStartActivity(mActivity, mActivity, XesAppInitHelper.isAppSafePolicyAgreed());
    }

}
