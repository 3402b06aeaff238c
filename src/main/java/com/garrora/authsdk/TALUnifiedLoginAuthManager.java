/*
 * Entry point of an auth SDK: a lazily created singleton that loads config from assets into the
 * shared TALBean, records the host app's login state, and starts implicit authorization toward
 * another app. The constructor installs a logger in the static Utils.slog and runs init, which
 * copies app id, name and package from Utils.authConf into TALBean; later methods read and write
 * that same bean. Callers must get the instance through getInstance first, and must call
 * setLoginStatus(true, ...) before implicitAuthToBusiness, which otherwise fails with code 8195.
 * Network requests and data reports are given the shared static AuthHandler.
 */
package com.garrora.authsdk;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.garrora.bean.NetworkBean;
import com.garrora.bean.TALBean;
import com.garrora.handler.AuthHandler;
import com.garrora.net.NetWorkRequest;
import com.garrora.net.URLParam;
import com.garrora.util.Config;
import com.garrora.util.SDKLog;
import com.garrora.util.Utils;

public class TALUnifiedLoginAuthManager {

    public static String TAG = Utils.brain + TALUnifiedLoginAuthManager.class.getSimpleName();
    public TALBean talBean;
    private LoginCallback loginCallback;
    private Context context;
    /**
     * Static so code outside the instance can reach the handler created in init; it is handed to
     * every request and data report below.
     */
    public static AuthHandler authHandler;
    /**
     * One-shot flag: when set, the next setLoginStatus call opens AuthActivity and then clears it.
     */
    private boolean explicitAuthFlag = false;

    public void setExplicitAuthFlag(boolean explicitAuthFlag) {
        this.explicitAuthFlag = explicitAuthFlag;
    }

    private TALUnifiedLoginAuthManager() {
    }

    private TALUnifiedLoginAuthManager(Context mContext, SDKLog sdkLog) {
        // Only the application context is kept, so the long-lived singleton does not hold an
        // Activity.
        this.context = mContext.getApplicationContext();
        if (sdkLog != null) {
            Utils.slog = sdkLog;
        } else {
            // Without a caller logger, a no-op logger is installed so every Utils.slog call below
            // has a target instead of failing on null.
            Utils.slog = new SDKLog() {
                @Override
                public void info(Object message) {

                }

                @Override
                public void error(Object message) {

                }

                @Override
                public void warn(Object message) {

                }

                @Override
                public void debug(Object message) {

                }

            };
        }
        init();
    }


    private static volatile TALUnifiedLoginAuthManager instance = null;

    /**
     * Double-checked locking on the volatile field creates one instance; once it exists, later
     * arguments are ignored, so the first caller's context and logger win.
     */
    public static TALUnifiedLoginAuthManager getInstance(Context mContext, SDKLog sdkLog) {
        if (instance == null) {
            synchronized (TALUnifiedLoginAuthManager.class) {
                if (instance == null) {
                    instance = new TALUnifiedLoginAuthManager(mContext, sdkLog);
                }
            }
        }
        return instance;
    }

    private void init() {
        // Any exception here is only printed and stops the remaining steps; for example a failed
        // config load leaves the app id, name and package unset.
        try {
            talBean = TALBean.getInstance();
            talBean.setmContext(context.getApplicationContext());
            authHandler = AuthHandler.getInstance(context);

            // Debuggable builds read authSDK_debug.conf, all others authSDK_release.conf.
            if (Utils.isApkDebugable(talBean.getmContext())) {
                Utils.authConf = Utils.getFromAssets("authSDK_debug.conf", context, Utils.authConf);
            } else {
                Utils.authConf = Utils.getFromAssets("authSDK_release.conf", context, Utils.authConf);
            }

            Config.initUri(context);
            talBean.setAppId(Utils.authConf.get("appId"));
            talBean.setAppName(Utils.authConf.get("appName"));
            talBean.setPackageName(Utils.authConf.get("packageName"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void registerLoginCallBack(LoginCallback loginCallback) {
        this.loginCallback = loginCallback;
        Utils.slog.info(TAG + ":" + "register LoginCallback");
    }

    /**
     * The package and app id set here are overwritten by implicitAuthToBusiness, so they hold
     * whichever call ran last.
     */
    public void setRequestAppInfo(String mAppId, String mAppName, String packageName) {
        talBean.setToAppId(mAppId);
        talBean.setToAppName(mAppName);
        talBean.setToPackageName(packageName);
    }

    public void setLoginStatus(boolean loginStatus, String mUserName, String password) {
        try {
            // A null name or password leaves the stored value unchanged; names lose all spaces, so
            // "a b" is stored as "ab".
            if (mUserName != null)
                talBean.setUserName(mUserName.replaceAll(" ", ""));
            if (password != null)
                talBean.setPassword(password);
            talBean.setLoginStatus(loginStatus);
            // Only "***" or null is logged in place of the password.
            Utils.slog.info(TAG + ":" + "setLoginStatus(status:" + loginStatus + "/userName:" + mUserName + "/password:" + (password != null ? "***" : null) + ")");

            if (explicitAuthFlag) {
                Intent i = new Intent();
                i.setClassName(context, "com.garrora.authsdk.AuthActivity");
                // FLAG_ACTIVITY_NEW_TASK is required because context is the application context,
                // not an Activity.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                context.startActivity(i);
                // Cleared so only the first setLoginStatus after setExplicitAuthFlag(true)
                // launches the screen.
                explicitAuthFlag = false;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean getLoginStatus() {
        return talBean.isLoginStatus();
    }

    /**
     * A registered callback takes over the login; without one, the SDK starts a target app itself
     * through Utils.startTargetApp.
     */
    public void login() {
        if (loginCallback != null) {
            loginCallback.login();
        } else {
            Utils.startTargetApp(talBean, 16385);
        }
    }

    public void implicitAuthToBusiness(String otherAppId, String otherPackageName, ImplicitAuthCallback implicitAuthCallback, String downloadUrl) {
        // When not logged in, this fails at once through the callback with code 8195; nothing is
        // stored or sent.
        if (!talBean.isLoginStatus()) {
            implicitAuthCallback.authError(otherPackageName, 8195, "you should Login before invoke this method", null);
        } else {
            Utils.slog.info(TAG + ":" + "implicitAuthToBusiness create(appid:" + talBean.getAppId() + "/appName:" + talBean.getAppName() + "/packageName:" + talBean.getPackageName() + ")");
            Utils.slog.info(TAG + ":" + "start implicit Authrize(appId:" + otherAppId + "/packageName:" + otherPackageName + ")");
            talBean.setToPackageName(otherPackageName);
            talBean.setDownloadUrl(downloadUrl);
            talBean.setToAppId(otherAppId);

            // Kept on the shared TALBean so code holding the bean can reach the caller's callback
            // after this method returns.
            talBean.setImplicitAuthCallback(implicitAuthCallback);
            // Built before branching but sent only in the empty-package and installed branches.
            NetworkBean bean = new NetworkBean();
            bean.setHandler(authHandler);
            bean.setHost(Config.implicitHost);
            bean.setNetRequestMethod(12288);
            bean.setNetRequestError(4103);
            bean.setFlag(4096);
            // Three cases: no target package sends a network-only request (method 1, style
            // nwimplicit); an uninstalled package reports the attempt and fails with code 2 plus
            // the download URL, sending no request; an installed package reports, then sends a
            // request with method 0 and style nnimplicit.
            if (TextUtils.isEmpty(otherPackageName)) { //没有packageName
                talBean.setImplicitMethod(1);
                talBean.setLoginStyle("nwimplicit");
                bean.setPara(URLParam.postImplicitParams(talBean));
                new NetWorkRequest(bean).start();
            } else if (!Utils.isInstalled(otherPackageName, context)) {
                talBean.setOtherInstalled("0");
                talBean.setOtherLogined("1");
                talBean.setLoginStyle("nnimplicit");
                talBean.setAction("verify_other");
                Utils.dataReport(URLParam.postDataReportParams(talBean), authHandler);
                Utils.slog.info(TAG + ":" + "implicit fail:" + "the app is not installed or not the latest version");
                implicitAuthCallback.authError(otherPackageName, 2, "app is not installed or not the latest version", downloadUrl);

            } else {
                talBean.setOtherInstalled("1");
                talBean.setOtherLogined("1");
                talBean.setAction("verify_other");
                talBean.setImplicitMethod(0);
                talBean.setLoginStyle("nnimplicit");
                Utils.dataReport(URLParam.postDataReportParams(talBean), authHandler);
                bean.setPara(URLParam.postImplicitParams(talBean));
                new NetWorkRequest(bean).start();
            }

        }


    }

}
