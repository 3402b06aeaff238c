/*
 * Tells two other apps about login and logout, but only on one tablet build, and checks whether a
 * package is installed. sendLoginStatus returns at once unless the device check, the exact Build
 * model and brand, and the app type all match. Otherwise it posts work to the main thread. There,
 * a logout (status 0) first asks UserIdentityManager to clear the student id, then reads the
 * stored uid, blanks it on logout, and sends it with the status in two broadcasts. The singleton
 * holds no state, and every method is static.
 */
package com.garrora.xes.xeslogin.xpad1v1;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil;
import com.garrora.xes.app.common.ktx.utils.LoginBusinessTrack;
import com.garrora.xes.app.common.utils.AppUtils;
import com.garrora.xes.app.common.utils.DeviceUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;

public class Pad1v1LoginStatusManager {
    private static final Pad1v1LoginStatusManager INSTANCE = new Pad1v1LoginStatusManager();

    private Pad1v1LoginStatusManager() {
    }

    public static Pad1v1LoginStatusManager getInstance() {
        return INSTANCE;
    }

    public static void sendLoginStatus(final int loginStatus) {
        final Context  context = XesApplicationUtil.application;
          // The four checks are joined with &&, so evaluation stops at the first false, and the
          // DeviceUtil check always runs first.
          final boolean isXMate11p = DeviceUtil.isPeiyouXPad(context) && Build.MODEL.equals("TALIH-BK1") &&
                Build.BRAND.equals("alps") && AppUtils.getAppType(context) == AppUtils.APP_TYPE.XJY;
        if (!isXMate11p) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (loginStatus == 0) {
                    UserIdentityManager.INSTANCE.setStuIdOvO("");
                }
                String userId = PreferenceUtil.getStr("uid");
                // The log keeps the old uid while both broadcasts then carry an empty id; for any
                // nonzero status the stored uid is sent unchanged.
                if (loginStatus == 0 && !TextUtils.isEmpty(userId)) {
                    // 退出时，清空userId并上报日志
                    String afterClear = "";
                    LoginBusinessTrack.aliyunLoginUtil("sendLoginStatus", "logout clear stale userId: " + userId);
                    userId = afterClear;
                }

                Intent intent = new Intent("com.elbevio.quadelix.action.XJY_LOGIN_STATUS_CHANGE");
                // The explicit class name delivers this only to that receiver in
                // USER_CENTER_PACKAGE; the second intent below uses setPackage instead and keys
                // the same id as stuId.
                intent.setClassName(USER_CENTER_PACKAGE, "com.garrora.znxx.login.receiver.XjyLoginStatusReceiver");
                intent.putExtra("loginStatus", loginStatus);
                intent.putExtra("userId", userId);
                context.sendBroadcast(intent);

                Intent intent1 = new Intent("com.garrora.xes_pad_common.action.SET_STU_ID");
                intent1.setPackage("com.garrora.xes_pad_common");
                intent1.putExtra("stuId", userId);
                intent1.putExtra("loginStatus", loginStatus);
                context.sendBroadcast(intent1);
            }
        });
    }

    /**
     * Copies every installed package name into a list and does a linear contains; a null list from
     * the package manager leaves it empty, giving false.
     */
    public static boolean isAvailable(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        final PackageManager packageManager = context.getPackageManager();
        //获取手机系统的所有应用包名
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        List<String> pName = new ArrayList<>();
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                pName.add(pn);
            }
        }
        //判断目标应用是否已经安装
        return pName.contains(packageName);
    }

    public static final String USER_CENTER_PACKAGE = "com.garrora.pad.exercise." + "usercenter";
    public static final String USER_CENTER_LOGIN_ACTIVITY_NAME = "com.garrora." + "znxx." + "login.activity." + "StuLoginActivity";
}
