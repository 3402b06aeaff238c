// Stand-in for the Tencent X5 web view SDK, which no registry serves: hands on to android.webkit.
package com.tencent.smtt.sdk;

public class CookieManager {

    private static CookieManager sInstance;

    private final android.webkit.CookieManager mCookieManager;

    private CookieManager(android.webkit.CookieManager cookieManager) {
        mCookieManager = cookieManager;
    }

    public static synchronized CookieManager getInstance() {
        if (sInstance == null) {
            sInstance = new CookieManager(android.webkit.CookieManager.getInstance());
        }
        return sInstance;
    }

    public void setAcceptCookie(boolean accept) {
        mCookieManager.setAcceptCookie(accept);
    }

    public void setCookie(String url, String value) {
        mCookieManager.setCookie(url, value);
    }

    public void removeAllCookies(ValueCallback<Boolean> callback) {
        mCookieManager.removeAllCookies(callback);
    }

    public void flush() {
        mCookieManager.flush();
    }
}
