/*
 * Launch crash guard that counts starts in a stored preference and escalates recovery as the count
 * grows. Each run increments and saves the counter before checking it. A new count of exactly 3
 * deletes the disk cache folder, and any count above 3 clears the logged-in user's info instead.
 */
package com.garrora.xes.xeslogin.startTask;

import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil;
import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.storeage.FileUtil;
import com.garrora.xes.app.xeslaunchstarter.Task;
import com.garrora.xes.business.ucenter.utils.LoginOut;

import java.io.File;

public class StartProtectTask extends Task {

    @Override
    public void run() {
        startProtect();
    }

    /**
     * 启动防护，防止启动就崩溃，循环启动无法进入
     */
    private void startProtect() {
        int startCrashFlag = PreferenceUtil.getInt("flag_start_crash");
        startCrashFlag++;
        // The count is saved before any recovery step, so a crash during recovery still advances
        // it.
        PreferenceUtil.put("flag_start_crash", startCrashFlag);
        LogUtil.e("StartActivity", "startProtect: " + startCrashFlag);
        // Example: a stored 3 becomes 4 here and clears login info; a stored 2 becomes 3 and only
        // deletes the cache.
        if (startCrashFlag > 3) {
            // 清除信息重新登录
            LoginOut.cleanLoginUserInfo();
        } else if (startCrashFlag > 2) {
            // 删除磁盘缓存
            String cache = XesApplicationUtil.application.getCacheDir().getPath();
            boolean result = FileUtil.cleanCustomCache(new File(cache + File.separator
                    + "xes/cache/disk"));
            // 保存删除缓存结果
            if (XesApplicationUtil.INSTANCE.getDebug()) {
                // The deletion result is stored only when the debug flag is on.
                PreferenceUtil.put("flag_del_cache_result", result);
            }
        }
    }
}
