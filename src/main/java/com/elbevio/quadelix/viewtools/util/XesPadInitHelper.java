/*
 * Enum singleton that starts app initialisation once the privacy choice is known and reads whether
 * the policy was accepted. The init service is looked up through ARouter by path, and nothing runs
 * if none is found.
 */
package com.elbevio.quadelix.viewtools.util;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.elbevio.quadelix.viewtools.listerner.AppInitService;

public enum  XesPadInitHelper {
    INSTANCE;


    public void initAfterAgreePrivacy(boolean isAgree, String userId) {
        AppInitService appInitService = (AppInitService) ARouter.getInstance().build("/padapp/appInitService")
                .navigation();
        if (appInitService != null)
            appInitService.appIint(isAgree, userId);
    }

    // 允许使用安全信息策略
    public boolean isAppSafePolicyAgreed() {
        // Only the stored values "none" or "yes" count as agreed; a missing key reads as "" and
        // gives false.
        return "none".equals(PreferenceUtil.get(
                "is_app_safe_policy_agreed", "")) || "yes"
                .equals(PreferenceUtil.get(
                        "is_app_safe_policy_agreed", ""));
    }
}
