/*
 * Process-wide singleton holding the auth SDK's shared state: this app's id, name, package and
 * context, the target app's package, id and name, the user's name, password and login flag, and
 * fields describing the current implicit authorization and its data report.
 * TALUnifiedLoginAuthManager fills it in init, setLoginStatus and implicitAuthToBusiness, and
 * builds request and report parameters from it. Values stay until overwritten, so a field from an
 * earlier authorization is still visible to the next unless set again.
 */
package com.garrora.bean;

import android.content.Context;

import com.garrora.authsdk.ImplicitAuthCallback;
import com.garrora.authsdk.TALUnifiedLoginAuthManager;

public class TALBean {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built object.
     */
    private static volatile TALBean instance = null;

    private String appId;
    private String appName;
    private String packageName;
    private String logo;
    private String secret;
    private String accessToken;
    private String openId;
    private String userName;
    private String password;
    /**
     * Target package and app id are written by both setRequestAppInfo and implicitAuthToBusiness,
     * so they hold whichever ran last.
     */
    private String toPackageName;
    private String toAppId;
    private String toAppName;
    private boolean loginStatus;
    /**
     * The manager sets 1 when no target package is given and 0 when the target is installed; the
     * uninstalled path leaves the previous value.
     */
    private int implicitMethod=0;
    private String action;
    private String status;
    private String errorCode;
    /**
     * The manager stores the application context here during init.
     */
    private Context mContext;
    /**
     * "nwimplicit" is set when no target package is given, "nnimplicit" when one is.
     */
    private String loginStyle;//nwimplicit | nnimplicit
    /**
     * Set on every logged-in implicit authorization; on the uninstalled path the same URL is also
     * passed to the error callback.
     */
    private String downloadUrl;
    /**
     * Stored as strings: "1" when the target is installed, "0" when not; otherLogined is "1" on
     * both of those paths.
     */
    private String otherInstalled;
    private String otherLogined;

    private TALUnifiedLoginAuthManager talAuthManager;
    private String redirectUrl;

     /**
      * Set by implicitAuthToBusiness before any request starts and kept until the next call
      * replaces it.
      */
     private ImplicitAuthCallback implicitAuthCallback;

    /**
     * Private, so new instances come only from getInstance.
     */
    private TALBean(){}

    public static TALBean getInstance(){
        if(instance==null){
            synchronized (TALBean.class){
                if(instance==null){
                    instance=new TALBean();
                }
            }
        }
        return  instance;
    }

    public String getLogo() {
        return logo;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getToPackageName() {
        return toPackageName;
    }

    public String getToAppId() {
        return toAppId;
    }

    public String getToAppName() {
        return toAppName;
    }

    public String getSecret() {
        return secret;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setToPackageName(String toPackageName) {
        this.toPackageName = toPackageName;
    }

    public void setToAppId(String toAppId) {
        this.toAppId = toAppId;
    }

    public void setToAppName(String toAppName) {
        this.toAppName = toAppName;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * Replaces the shared instance for every later getInstance call; passing null makes the next
     * getInstance build a new empty bean. Objects already holding the old reference, such as the
     * manager's talBean field, keep using it.
     */
    public static void setInstance(TALBean instance) {
        TALBean.instance = instance;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isLoginStatus() {
        return loginStatus;
    }

    public int getImplicitMethod() {
        return implicitMethod;
    }

    public void setLoginStatus(boolean loginStatus) {
        this.loginStatus = loginStatus;
    }

    public void setImplicitMethod(int implicitMethod) {
        this.implicitMethod = implicitMethod;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getAction() {
        return action;
    }

    public String getStatus() {
        return status;
    }

    public Context getmContext() {
        return mContext;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getLoginStyle() {
        return loginStyle;
    }

    public void setLoginStyle(String loginStyle) {
        this.loginStyle = loginStyle;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }


    public String getOtherInstalled() {
        return otherInstalled;
    }

    public String getOtherLogined() {
        return otherLogined;
    }

    public void setOtherInstalled(String otherInstalled) {
        this.otherInstalled = otherInstalled;
    }

    public void setOtherLogined(String otherLogined) {
        this.otherLogined = otherLogined;
    }

    public TALUnifiedLoginAuthManager getTalAuthManager() {
        return talAuthManager;
    }

    public void setTalAuthManager(TALUnifiedLoginAuthManager talAuthManager) {
        this.talAuthManager = talAuthManager;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public void setImplicitAuthCallback(ImplicitAuthCallback implicitAuthCallback) {
        this.implicitAuthCallback = implicitAuthCallback;
    }

    public ImplicitAuthCallback getImplicitAuthCallback() {
        return implicitAuthCallback;
    }
}
