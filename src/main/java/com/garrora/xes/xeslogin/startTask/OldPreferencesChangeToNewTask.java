/*
 * One-time preference migration: while the version flag is still set, it clears the flag and
 * copies any non-empty stored cellphone to the local cellphone key.
 */
package com.garrora.xes.xeslogin.startTask;

import android.text.TextUtils;

import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.xeslaunchstarter.Task;

public class OldPreferencesChangeToNewTask extends Task {

    @Override
    public void run() {
        oldPreferencesChangeToNew();
    }

    private void oldPreferencesChangeToNew() {
        if (PreferenceUtil.getBoolTrue("version_09_05_21")) {
            // The flag is cleared before the copy, so later launches skip the migration.
            PreferenceUtil.put("version_09_05_21", false);
            if (!TextUtils.isEmpty(PreferenceUtil.getStr("user_cellphone"))) {
                PreferenceUtil.put("user_local_cellphone", PreferenceUtil.getStr("user_cellphone"));
            }
        }
    }
}
