/*
 * Shows a web page in a VideoWebView placed inside a MultipleStatusLayout, switching between
 * loading, content and retryable error states as the page loads. Callers start it through the
 * static launchers, which pass the URL, title and an optional share bean as extras.
 * onPrepareIntent reads those extras back before initEventAndData builds the WebView and loads the
 * URL. For configured HTTPS hosts, a WebViewClient compares server certificates with a stored set,
 * using the certificate captured at page start and finish. The toolbar offers sharing when a share
 * bean was supplied, and the home button steps back through web history.
 */
package com.garrora.xes.plugin.zhikang.view.common.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Build;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.garrora.xes.app.common.utils.KeyboardUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.resource.base.BasePresenter;
import com.garrora.xes.app.resource.widget.MultipleStatusLayout;
import com.garrora.xes.app.share.XesShareTool;
import com.garrora.xes.app.share.bean.SHARE_MEDIA;
import com.garrora.xes.app.share.bean.XesShareBean;
import com.garrora.xes.app.share.listener.ShareListener;
import com.garrora.xes.plugin.zhikang.R;
import com.garrora.xes.plugin.zhikang.base.ZKBaseSlimMVPActivity;
import com.garrora.xes.plugin.zhikang.net.ZKConfig;
import com.garrora.xes.plugin.zhikang.util.UserInfoUtil;
import com.garrora.xes.plugin.zhikang.util.ZKCertificateUtil;
import com.garrora.xes.plugin.zhikang.widget.VideoWebView;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.List;

public class ZKVideoWebViewActivity extends ZKBaseSlimMVPActivity {

    /**
     * Created in initEventAndData rather than inflated, so it is null until that method runs;
     * doRetry, onDestroy and onKeyUp dereference it.
     */
    protected VideoWebView mWebView;

    private String mUrl;
    private String mTitle;
    private XesShareBean mXesShareBean;
    protected Menu mMenuToolbar;
    /**
     * Set only by main-frame load errors and consumed by the next onPageFinished, which resets it
     * so a later reload can show the page.
     */
    private boolean mIsError = false;
    /**
     * Written from the page start and finish callbacks and read in shouldInterceptRequest, which
     * WebView calls off the UI thread; volatile makes the latest write visible there.
     */
    private volatile SslCertificate mCertificate;

    /**
     * Both initial values are overwritten from preferences in initEventAndData; only a net value
     * of 1 lets shouldCheck enable pinning.
     */
    private boolean webview_ssl_onoff_local = true;
    private int webview_ssl_onoff_net = 1;

    @BindView(R.id.ms_web)
    MultipleStatusLayout mMultipleStatusLayout;

    /**
     * The shorter overloads fill in an empty title and then a null share bean, which keeps the
     * share menu item hidden.
     */
    public static void gotoVideoWebViewActivity(Context context, String url) {
        gotoVideoWebViewActivity(context, url, "");
    }

    public static void gotoVideoWebViewActivity(Context context, String url, String title) {
        gotoVideoWebViewActivity(context, url, title, null);
    }

    public static void gotoVideoWebViewActivity(Context context, String url, String title, XesShareBean xesShareBean) {

        // These extra keys must match the ones read in onPrepareIntent.
        Intent intent = new Intent(context, ZKVideoWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("share_bean", xesShareBean);
        context.startActivity(intent);
    }

    @Override
    protected void onPrepareIntent(Intent intent) {
        mUrl = intent.getStringExtra("url");
        mTitle = intent.getStringExtra("title");
        mXesShareBean = (XesShareBean) intent.getSerializableExtra("share_bean");
    }

    /**
     * 获取并设置不同的填充数据view
     */
    @Override
    protected int getLayout() {
        return R.layout.zk_activity_course_detail_byurl;
    }

    @Override
    protected BasePresenter initInject() {
        return null;
    }

    /**
     * 设置监听事件
     */
    @Override
    protected void setListener() {
    }

    /**
     * 处理各种逻辑的方法等
     */
    @Override
    protected void initEventAndData() {
        setHasToolBar(true);
        setHasBack(true);
        setTitle(mTitle);
        // A missing network flag reads as 0, which turns pinning off in shouldCheck.
        webview_ssl_onoff_local = PreferenceUtil.getBoolFalse("webview_ssl_onoff_local");
        webview_ssl_onoff_net = (int) PreferenceUtil.get("webview_ssl_onoff_net", 0);

        // The WebView goes into the already bound status layout, and the loading state stays up
        // until onPageFinished picks the main or error state.
        mWebView = new VideoWebView(this);
        mMultipleStatusLayout.addView(mWebView);

        stateLoading();
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                super.onPageStarted(webView, url, favicon);
                // Captured at start and again at finish so shouldInterceptRequest has the current
                // page's certificate when subresources load.
                mCertificate = webView.getCertificate();
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                mCertificate = webView.getCertificate();
                if (!mIsError) {
                    stateMain();
                } else {
                    // Cleared before showing the error so that, after the retry button calls
                    // doRetry, a successful reload reaches stateMain.
                    mIsError = false;
                    stateError(getResources().getString(R.string.network_service_error), R.mipmap.zk_error_icon_service_buzy,
                            getResources().getString(R.string.retry_again), new View.OnClickListener() {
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
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only failures of the top-level document count; a broken image or script still
                // leaves the page shown.
                if (request.isForMainFrame()) {
                    mIsError = true;
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

                // The decision uses the page URL held by the view, not the resource that raised
                // the error; when checked, the certificate carried by the SslError is compared
                // with the stored set and the load proceeds only on a match.
                if (shouldCheck(view.getUrl())) {
                    SslCertificate certificate = error.getCertificate();
                    boolean isLegal = ZKCertificateUtil.checkCers(mContext, certificate, ZKCertificateUtil.getCers(mContext));
                    Log.d("-VideoWebView-", "校验结果:" + isLegal);
                    if (isLegal) {
                        handler.proceed();
                    } else {
                        handler.cancel();
                    }
                } else {
                    // Certificates that are not pinned get no exception for SSL errors
                    handler.cancel();
                }
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {

                // For a checked host, the certificate last read from the WebView must match, or an
                // empty response (no MIME type, encoding or body) replaces the resource.
                if (shouldCheck(url)) {
                    SslCertificate certificate = mCertificate;
                    boolean isLegal = ZKCertificateUtil.checkCers(mContext, certificate, ZKCertificateUtil.getCers(mContext));
                    Log.d("-VideoWebView-", "校验结果:" + isLegal);
                    if (isLegal) {
                        return super.shouldInterceptRequest(view, url);
                    }
                    return new WebResourceResponse(null, null, null);
                }
                return super.shouldInterceptRequest(view, url);

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // tel: links open the dialer instead of navigating; returning true tells the
                // WebView the load was handled.
                if (url != null && url.startsWith(PHONE_TAG)) {
                    toCall(url);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // WebResourceRequest.getUrl needs API 21, so the version is checked before reading
                // it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && request != null && request.getUrl() != null && request.getUrl().toString().startsWith(PHONE_TAG)) {
                    toCall(request.getUrl().toString());
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, request);
            }
        });
        // Disabling long-click and consuming the event keeps the WebView from starting its
        // long-press selection or context menu.
        mWebView.setLongClickable(false);
        mWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        mWebView.loadUrl(mUrl);

    }

    private static final String PHONE_TAG = "tel:";

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu is kept so showShareButton can toggle its items; the cart item is always hidden
        // here.
        getMenuInflater().inflate(R.menu.zk_menu_courcedetial, menu);
        mMenuToolbar = menu;
        showShareButton();
        return true;
    }

    /**
     * 根据情况,隐藏菜单按钮
     */
    private void showShareButton() {
        if (mMenuToolbar != null) {
            if (mXesShareBean != null) {
                mMenuToolbar.findItem(R.id.menu_share).setVisible(true);
            } else {
                mMenuToolbar.findItem(R.id.menu_share).setVisible(false);
            }

            mMenuToolbar.findItem(R.id.menu_cart).setVisible(false);
        }
    }

    @Override
    protected void doRetry() {
        super.doRetry();
        stateLoading();
        mWebView.reload();
    }

    @Override
    protected void onDestroy() {
        // Teardown order: drop the content, detach from the layout, destroy, and only then let the
        // base class finish.
        mWebView.loadUrl(null);
        mMultipleStatusLayout.removeView(mWebView);
        mWebView.destroy();
        super.onDestroy();
    }

    /**
     * True only when the user is not a guest, the switches allow pinning, the URL starts with
     * "https" and it contains one of the configured hosts. In test configuration both the local
     * and the net flag must be on; otherwise only the net flag counts. Matching is by substring,
     * so a host string appearing anywhere in the URL, even in a path or query, counts.
     */
    private boolean shouldCheck(String url) {
        if (UserInfoUtil.isGuest()) {
            Log.d("-VideoWebView-", "游客不需要校验--" + url);
            return false;
        }
        boolean webview_ssl_onoff;
        if (ZKConfig.test()) {
            webview_ssl_onoff = webview_ssl_onoff_local && webview_ssl_onoff_net == 1;
        } else {
            webview_ssl_onoff = webview_ssl_onoff_net == 1;
        }

        if (webview_ssl_onoff && url.startsWith("https")) {
            List<String> hosts = ZKCertificateUtil.getHosts();
            for (int i = 0; i < hosts.size(); i++) {
                if (url.contains(hosts.get(i))) {
                    Log.d("-VideoWebView-", "需要校验--" + url);
                    return true;
                }
            }
        }

        Log.d("-VideoWebView-", "不需要校验--" + url);
        return false;
    }

    private void toCall(String phoneUrl) {
        // Keeps the text after the last colon, so "tel:12345" gives "12345", rebuilt as
        // "tel:12345"; ACTION_DIAL opens the dialer prefilled without placing the call.
        String phoneNumber = phoneUrl.substring(phoneUrl.lastIndexOf(":") + 1);
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(PHONE_TAG + phoneNumber)));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_share) {
            showShare();
            return true;
        } else if (item.getItemId() == android.R.id.home) {
            // mBackCount is never reset, so home steps back in web history at most four times per
            // activity; with history remaining, the fifth press finishes the activity.
            if (mWebView.canGoBack() && mBackCount < 4) {
                mBackCount++;
                mWebView.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private int mBackCount = 0;

    private void showShare() {

        // The board callback gets either a platform (shareType) or a custom entry (shareLink);
        // without a share bean nothing happens.
        XesShareTool.showShareBoard(this, (shareLink, shareType) -> {
            if (mXesShareBean == null) {
                return;
            }

            if (shareType != null) {
                // Every listener callback is empty, so the share outcome is not reported to the
                // user.
                XesShareTool.shareLink(this, mXesShareBean, shareType, new ShareListener() {
                    @Override
                    public void onCancel(SHARE_MEDIA media) {
                    }

                    @Override
                    public void onError(SHARE_MEDIA media, Throwable e) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA media) {
                    }

                    @Override
                    public void onStart(SHARE_MEDIA media) {
                    }
                });
            } else {

                // The custom copy entry copies the bean's shareURL and confirms with a toast.
                if (shareLink != null && shareLink.mKeyword.equals("socialize_custom_copy")) {
                    KeyboardUtil.doCopyAction(this, mXesShareBean.shareURL);
                    ToastUtil.show(this, mContext.getResources().getString(R.string.have_copy));
                }
            }

        }, null);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Every key-up goes to the WebView and its return value is reported; super.onKeyUp is not
        // called.
        return mWebView.onKeyUp(keyCode, event);
    }


}
