/*
 * Base activity that hosts a jsbridge WebView inside the bound MultipleStatusLayout and switches
 * between loading, content and error states. initEventAndData reads the two SSL switches from
 * preferences, creates and configures mWebView and installs a client, so nothing may use mWebView
 * before it runs. The client records the page certificate, flags main-frame errors and turns them
 * into a retry screen once the page finishes. For https URLs of listed hosts, it checks
 * certificates through ZKCertificateUtil, both on SSL errors and for each intercepted request.
 * tel: links open the dialer, and JsHandler forwards messages to the handleMessage hook.
 */
package com.garrora.xes.plugin.zhikang.base;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslCertificate;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.garrora.xes.app.common.utils.NetworkUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.resource.base.BasePresenter;
import com.garrora.xes.app.resource.widget.MultipleStatusLayout;
import com.garrora.xes.app.resource.widget.webview.jsbridge.BridgeWebView;
import com.garrora.xes.app.resource.widget.webview.jsbridge.BridgeWebViewClient;
import com.garrora.xes.plugin.zhikang.R;
import com.garrora.xes.plugin.zhikang.R2;
import com.garrora.xes.plugin.zhikang.net.ZKConfig;
import com.garrora.xes.plugin.zhikang.util.UserInfoUtil;
import com.garrora.xes.plugin.zhikang.util.ZKCertificateUtil;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * @Describe: 使用版本X5
 */

public class ZKBaseWebViewActivity<T extends BasePresenter> extends ZKBaseSlimMVPActivity<T> {


    /**
     * Filled by the ButterKnife binding that ZKBaseSlimMVPActivity starts; the WebView is added to
     * it as a child.
     */
    @BindView(R2.id.ms_web)
    MultipleStatusLayout mMultipleStatusLayout;
    /**
     * Created in code, not bound, so it stays null until initEventAndData runs.
     */
    protected BridgeWebView mWebView;
    protected JsHandler mJsHandler;
    /**
     * Set by a main-frame load error, then read and reset in onPageFinished, so each failed load
     * shows the error screen once.
     */
    private boolean mIsError=false;
    // Read from the WebView on the UI thread, as shouldInterceptRequest runs on another thread.
    private volatile SslCertificate mCertificate;

    private static final String PHONE_TAG="tel:";

    /**
     * Only consulted in the test environment; this default is replaced from preferences in
     * initEventAndData.
     */
    private boolean webview_ssl_onoff_local=true;
    /**
     * Checks are on only when this equals 1; 0 turns them off.
     */
    private int webview_ssl_onoff_net=1;

    /**
     * No presenter is built here; a subclass needing one overrides this.
     */
    @Override
    protected T initInject() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.zk_activity_course_detail_byurl;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initEventAndData() {
        setHasToolBar(true);
        setHasBack(true);
        // Both switches are reloaded here; the (Integer) cast requires the stored value to be an
        // Integer.
        webview_ssl_onoff_local= PreferenceUtil.getBoolFalse("webview_ssl_onoff_local");
        webview_ssl_onoff_net=(Integer)PreferenceUtil.get("webview_ssl_onoff_net",0);
        // Built in code and added to the layout, which relies on mMultipleStatusLayout being bound
        // by now.
        mWebView = new BridgeWebView(ZKBaseWebViewActivity.this);
        mMultipleStatusLayout.addView(mWebView);
        showLoadingDialog();
        WebSettings webSettings = mWebView.getSettings();
        //支持viewport
        webSettings.setUseWideViewPort(true);
        //设置默认加载的可视范围是大视图
        webSettings.setLoadWithOverviewMode(true);
        //关闭缩放
        webSettings.setSupportZoom(false);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        //使用内置缩放机制，但不显示缩放工具
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //禁用文件访问
        webSettings.setAllowFileAccess(false);
        //开启JavaScript支持
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        //设置DOM储存API
        webSettings.setDomStorageEnabled(true);
        //开启数据库存储API
        webSettings.setDatabaseEnabled(true);
        // 设置Application缓存API启用状态
        webSettings.setAppCacheEnabled(true);
        // 设置字体大小
        webSettings.setTextZoom(100);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets https pages load some http sub-resources instead of blocking
            // all mixed content.
            webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // 设置可访问Content Provider
        webSettings.setAllowContentAccess(true);
        // This replaces the cache mode set above: online uses normal caching, while offline serves
        // cached copies first so pages stay readable.
        if (NetworkUtil.isNetAvailable(this)) {
            mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            //离线可读
            mWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

        mWebView.setWebViewClient(new BridgeWebViewClient(mWebView) {

            @Override
            public void doUpdateVisitedHistory(WebView webView, String s, boolean b) {
                super.doUpdateVisitedHistory(webView, s, b);
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                // Capturing at page start makes sub-resource checks during loading use this page's
                // certificate, not the previous page's.
                mCertificate = webView.getCertificate();
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                mCertificate = webView.getCertificate();
                hideLoadingDialog();
                // A flagged error shows the error screen instead of content, and clearing the flag
                // lets the next load start clean; retry goes through doRetry.
                if(!mIsError){
                    stateMain();
                }else{
                    mIsError=false;
                    stateError(getResources().getString(R.string.network_service_error), R.mipmap.zk_error_icon_service_buzy, getResources().getString(R.string.retry_again), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MethodAgent.onViewClicked(v);
                            doRetry();
                        }
                    });

                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);

            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(webView, request, error);
                // Only main-frame failures count, so a failed image or script still lets the page
                // show as content.
                if (request.isForMainFrame()) {
                    mIsError=true;
                }

            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // For a checked host, an SSL error proceeds only if the presented certificate
                // passes ZKCertificateUtil.checkCers against getCers; every other SSL error,
                // including those on unchecked hosts, cancels the load.
                if (shouldCheck(webView.getUrl())) {
                    //校验证书
                    SslCertificate sslCertificate = sslError.getCertificate();

                    boolean result = ZKCertificateUtil.checkCers(mContext, sslCertificate, ZKCertificateUtil.getCers(mContext));
                    Log.d("-WebView-", "校验结果:" + result);
                    if (result) {
                        sslErrorHandler.proceed();
                    } else {
                        sslErrorHandler.cancel();
                    }
                } else {
                    sslErrorHandler.cancel();
                }
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, String s) {
                // A request to a checked host passes through only if the last recorded page
                // certificate matches; otherwise an empty response replaces the resource.
                if (shouldCheck(s)) {
                    //校验证书
                    SslCertificate sslCertificate = mCertificate;
                    boolean result = ZKCertificateUtil.checkCers(mContext, sslCertificate, ZKCertificateUtil.getCers(mContext));
                    Log.d("-WebView-", "校验结果:" + result);
                    if(result){
                        return super.shouldInterceptRequest(webView, s);
                    }else{
                        return new WebResourceResponse(null, null, null);
                    }
                } else {
                    return super.shouldInterceptRequest(webView, s);
                }
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // tel: links go to the dialer and are consumed, so the WebView never tries to load
                // them.
                if (url != null && url.startsWith(PHONE_TAG)) {
                    toCall(url);
                    return true;
                } else {
                    return  super.shouldOverrideUrlLoading(view, url);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // From Lollipop on, the request URL gets the same tel: handling; otherwise the
                // bridge client decides.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP
                        && request != null &&
                        request.getUrl() != null &&
                        request.getUrl().toString().startsWith(PHONE_TAG)) {
                    toCall(request.getUrl().toString());
                    return true;
                } else {
                    return super.shouldOverrideUrlLoading(view, request);
                }
            }

        });

        //设置长按不可用
        mWebView.setLongClickable(false);
        //屏蔽长按事件
        mWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View arg0) {
                // Returning true consumes the long press, so no selection or context menu appears.
                return true;
            }
        });

        mJsHandler = new JsHandler(this);
    }




    @Override
    protected void doRetry() {
        // Shows the loading state and reloads the page; onPageFinished then chooses content or
        // error again.
        super.doRetry();
        stateLoading();
        mWebView.reload();

    }

    /**
     * Empty hook that subclasses override; it receives the handler's weak reference to this
     * activity along with the message.
     */
    protected void handleMessage(WeakReference weakReference, Message message) {

    }

    /**
     * Being static, it keeps no hidden reference to the activity; through the weak reference a
     * destroyed activity can be collected, after which messages are dropped.
     */
    public static class JsHandler<T extends ZKBaseWebViewActivity> extends Handler {
        private WeakReference<T> mActivity;

        public JsHandler(T activity) {
            super();
            mActivity = new WeakReference<T>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            T activity = mActivity.get();
            if (activity != null) {
                activity.handleMessage(mActivity, msg);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // mWebView is not a ButterKnife field, so the unbinding in super.onDestroy leaves it set
        // for clearing and destroying here.
        super.onDestroy();
        mWebView.loadUrl(null);
        mWebView.destroy();
    }


    /**
     * 是否需要校验
     * 1. 开关配置从sp中获取
     * 2. 从ZKCertificateUtil中获取需要校验的地址列表
     */
    private boolean shouldCheck(String url) {

        // Guests never get certificate checks, whatever the switches say.
        if (UserInfoUtil.isGuest()) {
            Log.d("-WebView-", "游客不需要校验--" + url);
            return false;
        }

        // Example: in test, local true and net 1 turn checks on, while local false turns them off;
        // outside test only net == 1 matters.
        boolean needCheck = false;
        //测试环境额外判断本地开关
        if (ZKConfig.test()) {
            needCheck = webview_ssl_onoff_local && (webview_ssl_onoff_net == 1);
        } else {
            needCheck = (webview_ssl_onoff_net == 1);
        }

        if (needCheck && url.startsWith("https")) {
            List<String> hosts = ZKCertificateUtil.getHosts();
            for (int i = 0; i < hosts.size(); i++) {
                if (url.contains(hosts.get(i))) {
                    Log.d("-WebView-", "需要校验--" + url);
                    return true;
                }
            }
        }
        Log.d("-WebView-", "不需要校验--" + url);
        return false;
    }

    private void toCall(final String url) {
        // Keeps the text after the last colon, e.g. tel:123 gives 123, and ACTION_DIAL opens the
        // dialer without placing the call.
        String destination = url.substring(url.lastIndexOf(":") + 1);
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + destination));
        startActivity(intent);
    }
}
