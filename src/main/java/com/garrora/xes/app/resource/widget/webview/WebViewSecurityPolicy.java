/*
 * Holds the http blocking, httpdns and SSL error rules used by both WebView clients. The
 * verification flag, httpdns switch and lookup, http whitelist and listeners are static and apply
 * to every instance. The httpdns flag and SSL dialog state belong to each instance.
 * initSecurityPolicy and setHttpHostWhiteList must run before a client is created, because the
 * constructor copies the switch. SSL errors go through an asynchronous hostname check, then either
 * proceed, or cancel and may show a dialog whose continue button turns httpdns on and reloads.
 */
package com.garrora.xes.app.resource.widget.webview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;

import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.resource.dialog.CommonDialog;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;

import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;

public class WebViewSecurityPolicy {
    private static final String TAG = "SecurityPolicy";
    /**
     * Each policy event is broadcast to every registered listener, in the order they were added.
     */
    private static List<OnSecurityProcessListener> mSecurityProcessListeners = new ArrayList<>();
    private static boolean supportSecurityVerification = true; // 是否支持安全验证
    /**
     * Read in two places. A value of 2 turns httpdns on for each new instance. A value of 1 lets
     * the SSL dialog offer a continue button for hosts in the lookup's whitelist.
     */
    private static int httpdnsSwitch; // httpdns开关 0关 1只加拦截 2全部
    /**
     * Entries are URL prefixes, not bare hosts; an http URL is allowed if it starts with any of
     * them.
     */
    private static List<String> mHttpHostWhiteList = new ArrayList<>();
    /**
     * Per instance: starts from the switch at construction and can later be turned on by the SSL
     * dialog's continue button.
     */
    private boolean enableHttpdns = false; // 是否允许httpdns
    private boolean enableSSLErrorDialog = true; // 是否显示SSLError弹窗
    /**
     * Stops a second SSL dialog from opening while one is up; only the dialog's own buttons reset
     * it.
     */
    private boolean isSSLErrorDialogShowing = false; // 当前是否正在展示SSLError弹窗
    private static HttpdnsLookup httpdnsLookup;

    private WebViewSecurityPolicy() {
        // The switch is copied here, so setHttpdnsSwitch affects only instances built afterwards.
        // With the default value of 0, httpdns starts off.
        enableHttpdns = httpdnsSwitch == 2;
    }

    /**
     * 全局参数设置，在WebViewClient创建之前调用该方法才能作用
     *
     * @param supportVerification 是否支持安全验证
     * @param httpdnsSwitch0      httpdns开关 0关 1只加拦截 2全部
     */
    public static void initSecurityPolicy(boolean supportVerification, int httpdnsSwitch0, HttpdnsLookup httpdnsLookup0) {
        supportSecurityVerification = supportVerification;
        httpdnsSwitch = httpdnsSwitch0;
        httpdnsLookup = httpdnsLookup0;
        LogUtil.i(TAG, "[initSecurityPolicy]: supportSecurityVerification="
                + supportSecurityVerification + ", httpdnsSwitch=" + httpdnsSwitch + ", httpdnsLookup=" + httpdnsLookup);
    }

    /**
     * A null list keeps the existing whitelist; any other list, even an empty one, replaces it
     * entirely.
     */
    public static void setHttpHostWhiteList(List<String> whiteList) {
        if (whiteList == null) {
            return;
        }
        mHttpHostWhiteList.clear();
        mHttpHostWhiteList.addAll(whiteList);
    }

    /**
     * 全局httpdns开关
     */
    public static void setHttpdnsSwitch(int httpdnsSwitch0) {
        httpdnsSwitch = httpdnsSwitch0;
        LogUtil.i(TAG, "[setHttpdnsSwitch]: httpdnsSwitch=" + httpdnsSwitch0);
    }

    public static WebViewSecurityPolicy newInstance() {
        return new WebViewSecurityPolicy();
    }

    /**
     * 添加监听器
     */
    public static void addSecurityProcessListener(OnSecurityProcessListener listener) {
        // Adding the same listener twice is ignored, so it is called once per event.
        if (listener != null && !mSecurityProcessListeners.contains(listener)) {
            mSecurityProcessListeners.add(listener);
        }
    }

    /**
     * 移除监听器
     */
    public static void removeSecurityProcessListener(OnSecurityProcessListener listener) {
        if (listener != null && mSecurityProcessListeners.contains(listener)) {
            mSecurityProcessListeners.remove(listener);
        }
    }

    /**
     * 移除所有监听器
     */
    public static void removeAllSecurityProcessListener() {
        mSecurityProcessListeners.clear();
    }

    /**
     * 设置是否开启ssl弹框
     */
    public void setShowSSLErrorDialog(boolean enableSSLErrorDialog) {
        this.enableSSLErrorDialog = enableSSLErrorDialog;
    }

    /**
     * 是否支持安全验证
     */
    public boolean isSupportSecurityVerification() {
        return supportSecurityVerification;
    }

    /**
     * 检查请求是否允许加载
     */
    public boolean checkRequestAllowed(String url) {
        if (supportSecurityVerification) {
            if (!TextUtils.isEmpty(url) && url.startsWith("http://")) {
                // 拦截Http请求
                if (isInHttpHostWhiteList(url)) {
                    LogUtil.e(TAG, "http请求在白名单: url=" + url);
                    return true;
                } else {
                    LogUtil.e(TAG, "拦截http请求: url=" + url);
                    for (OnSecurityProcessListener listener : mSecurityProcessListeners) {
                        listener.onHttpIntercepted(url);
                    }
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 是否在http请求白名单内
     * 例如：
     * http://test.example/activities/
     * <p>
     * 如果当前url是以上地址，则可以放行
     * 如果当前url在列表中，就代表是一个http请求白名单
     * 一般用于将没有https支持的地址放入这里
     */
    private boolean isInHttpHostWhiteList(String url) {
        // Plain prefix match against each entry, returning at the first hit; an empty whitelist
        // matches nothing.
        for (String string : mHttpHostWhiteList) {
            if (url.startsWith(string)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 白名单是否为空
     */
    public boolean isHttpHostWhiteListEmpty() {
        return mHttpHostWhiteList.size() <= 0;
    }

    /**
     * 处理sslError
     */
    public void processSslError(Context context, SslErrorHandlerExt sslErrorHandler, WebViewAction action) {
        final String url = sslErrorHandler.getUrl();
        LogUtil.i(TAG, "[onReceivedSslError], errorCode=" + sslErrorHandler.getPrimaryError() + ", url=" + url);
        // An empty URL, or one the http rule rejects, is cancelled at once, without any hostname
        // check.
        if (TextUtils.isEmpty(url) || !checkRequestAllowed(url)) {
            LogUtil.i(TAG, "[onReceivedSslError], cancel");
            sslErrorHandler.cancel();
            return;
        }
        if (supportSecurityVerification) {
            // The check runs on a worker thread and its result is posted to the main thread, so
            // the handler is answered after this method has returned.
            XesHostnameVerifier.checkHostnameVerified(url, isVerified -> {
                for (OnSecurityProcessListener listener : mSecurityProcessListeners) {
                    listener.onHostnameVerified(url, isVerified, sslErrorHandler.getPrimaryError());
                }
                LogUtil.i(TAG, "[onReceivedSslError], checkHostnameVerified, isVerified=" + isVerified);
                if (isVerified) { // 验证通过
                    sslErrorHandler.proceed(); // 继续加载
                } else { // 验证失败 链接不安全
                    sslErrorHandler.cancel(); // 停止加载
                    // The load is cancelled before the dialog opens, so it stays stopped whatever
                    // the user picks. The showing flag keeps repeated errors from stacking
                    // dialogs.
                    if (enableSSLErrorDialog && !isSSLErrorDialogShowing) {
                        showSslErrorDialog(context, sslErrorHandler.getUrl(), sslErrorHandler.getPrimaryError(), action);
                    }
                }
            });
        } else {
            // With verification off, every SSL error is cancelled.
            LogUtil.i(TAG, "[onReceivedSslError], cancel");
            sslErrorHandler.cancel();
        }
    }

    /**
     * 适用于X5的httpdns处理
     */
    public WebResourceResponse processInterceptX5Request(Context context, com.tencent.smtt.export.external.interfaces.WebResourceRequest request) {
        LogUtil.i(TAG, "[tryRequestByHttpDns], enableHttpdns=" + enableHttpdns);
        // httpdns is tried only when verification is on, a lookup was supplied and this instance
        // has httpdns enabled. Otherwise null sends the caller to the default load. Listeners hear
        // onRequestByHttpdns only when the helper returned a response.
        if (supportSecurityVerification && httpdnsLookup != null && enableHttpdns) {
            WebResourceResponse webResourceResponse = XesWebHttpdnsHelper.tryRequestWithHttpDnsX5(context, request, httpdnsLookup);
            if (webResourceResponse != null) {
                LogUtil.i(TAG, "[tryRequestByHttpDns], IP请求成功~！, url=" + request.getUrl());
                for (OnSecurityProcessListener listener : mSecurityProcessListeners) {
                    listener.onRequestByHttpdns(request.getUrl().toString());
                }
            }
            return webResourceResponse;
        }
        return null;
    }

    /**
     * 适用于系统的的httpdns处理
     */
    public android.webkit.WebResourceResponse processInterceptNativeRequest(Context context, android.webkit.WebResourceRequest request) {
        LogUtil.i(TAG, "[tryRequestByHttpDns], enableHttpdns=" + enableHttpdns);
        // Same rule as the X5 variant, with the platform request and response types.
        if (supportSecurityVerification && httpdnsLookup != null && enableHttpdns) {
            android.webkit.WebResourceResponse webResourceResponse = XesWebHttpdnsHelper.tryRequestWithHttpDns(context, request, httpdnsLookup);
            if (webResourceResponse != null) {
                LogUtil.i("SecurityPolicy", "[tryRequestByHttpDns], IP请求成功~！, url=" + request.getUrl());
                for (OnSecurityProcessListener listener : mSecurityProcessListeners) {
                    listener.onRequestByHttpdns(request.getUrl().toString());
                }
            }
            return webResourceResponse;
        }
        return null;
    }

    /**
     * 显示ssl加载失败弹窗
     */
    public void showSslErrorDialog(Context context, String url, int errorcode, WebViewAction action) {
        // The dialog needs an Activity; any other context shows nothing.
        if (!(context instanceof Activity)) {
            return;
        }
        String host = "";
        try {
            // HttpUrl.parse returns null for a URL it cannot parse, so host() then throws. The
            // catch leaves host empty, and the dialog is skipped below.
            host = HttpUrl.parse(url).host();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(host)) {
            LogUtil.e(TAG, "showSslErrorDialog: host is null, url=" + url);
            return;
        }
        // SSL errors on these two fixed URL prefixes are logged but never produce a dialog.
        if (url.startsWith("https://cdn.example/appid")
                || url.startsWith("https://monitor-log.cn-beijing.log.aliyuncs.com/logstores/prod-monitor/track")) {
            LogUtil.i(TAG, "showSslErrorDialog: 日志请求被劫持不弹框, url=" + url);
            return;
        }
        // 是否展示（继续）按钮
        boolean isShowContinue = !enableHttpdns && httpdnsLookup != null && httpdnsLookup.isInWhiteList(host) && httpdnsSwitch == 1;
        LogUtil.i(TAG, "[onReceivedSslError], 准备弹窗SSLError对话框，isShowContinue=" + isShowContinue + ", errorcode=" + errorcode + ", url=" + url);
        CommonDialog commonDialog = new CommonDialog(context);
        commonDialog.setTitle("安全警告");
        commonDialog.setContent("连接网络检测到异常，请切换网络后重试一下~！");
        if (isShowContinue) {
            commonDialog.setPositiveButton("继续", view -> {
                isSSLErrorDialogShowing = false;
                LogUtil.i(TAG, "[onReceivedSslError], 用户继续 --> reload");
                // httpdns is turned on before the reload, so the reloaded requests of this
                // instance pass the enableHttpdns check in the intercept methods.
                enableHttpdns = true;
                commonDialog.dismiss();
                if (action != null) {
                    action.reload();
                }
            });
            commonDialog.setNegativeButton("返回", view -> {
                isSSLErrorDialogShowing = false;
                LogUtil.i(TAG, "[onReceivedSslError], 用户取消, url=" + url);
                String acticityName = context.getClass().getSimpleName();
                // Only activities whose simple class name matches one of these two are finished;
                // elsewhere the dialog just closes.
                if (acticityName.equals("PadWebViewActivity") || acticityName.equals("AppWebViewActivity")) { // 网页页面发现证书问题则直接关闭页面
                    ((Activity) context).finish();
                }
                commonDialog.dismiss();
            });
        } else {
            commonDialog.setOneButton("返回", view -> {
                isSSLErrorDialogShowing = false;
                LogUtil.i(TAG, "[onReceivedSslError], 用户取消, url=" + url);
                String acticityName = context.getClass().getSimpleName();
                if (acticityName.equals("PadWebViewActivity") || acticityName.equals("AppWebViewActivity")) { // 网页页面发现证书问题则直接关闭页面
                    ((Activity) context).finish();
                }
                commonDialog.dismiss();
            });
        }
        commonDialog.setMessageTextScroll(true);
        commonDialog.setMessageTextGravity(Gravity.START);
        commonDialog.setMessageTextViewMaxHeight(90);
        commonDialog.setMessageTextSize(18);
        commonDialog.setTitleTextSize(20);
        commonDialog.show();
        // Set after show, and listeners are told only once the dialog is visible.
        isSSLErrorDialogShowing = true;
        for (OnSecurityProcessListener listener : mSecurityProcessListeners) {
            listener.onSslErrorDialogShown(context, url);
        }
    }

    /**
     * onHostnameVerified is delivered on the main thread; the other callbacks run on whatever
     * thread called the policy method.
     */
    public interface OnSecurityProcessListener {
        void onHttpIntercepted(String url); // 拦截到了http请求

        void onSslErrorDialogShown(Context context, String url); // 显示了ssl证书失败的弹窗

        void onHostnameVerified(String url, boolean isVerified, int primaryError); // 确认证书是否通过

        void onRequestByHttpdns(String url); // 当走httpdns请求时候
    }

    /**
     * Common view of the platform and X5 SSL error handlers, so processSslError works with either.
     */
    public interface SslErrorHandlerExt {
        String getUrl();

        int getPrimaryError();

        void proceed();

        void cancel();
    }

    /**
     * Lets the policy reload the WebView that raised the error without depending on its type.
     */
    public interface WebViewAction {
        void reload();
    }


    /**
     * HttpDns 接口
     */
    public interface HttpdnsLookup {
        String findIpByHostName(String host); // 根据host返回ip

        /**
         * Consulted here only to decide whether the SSL dialog offers continue; being listed does
         * not by itself turn httpdns on.
         */
        boolean isInWhiteList(String host);//是否在httpdns替换白名单里面
    }
}
