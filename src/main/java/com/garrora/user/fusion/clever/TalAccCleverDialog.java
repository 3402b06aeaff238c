/*
 * Shows a full-screen WebView login page from the given response's redirect URL and watches each
 * navigation for a URL that starts with the response's intercept URL. When one matches, its code
 * and state query values are sent to the clever login API, which exchanges them for a token. The
 * constructor wires things up in order: initData builds the intercept callback, initViews loads
 * the page, and initClicks hooks up the close button. Web, SSL and HTTP load failures are turned
 * into error messages for the listener. quit closes both dialogs and destroys the WebView.
 */
package com.garrora.user.fusion.clever;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.http.SslError;
import android.os.Build;
import android.view.KeyEvent;
import android.webkit.CookieManager;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.garrora.user.fusion.R;
import com.garrora.user.fusion.entity.TalAccErrorMsg;
import com.garrora.user.fusion.entity.TalAccReq;
import com.garrora.user.fusion.entity.TalAccResp;
import com.garrora.user.fusion.http.TalAccApiCallBack;
import com.garrora.user.fusion.manager.TalAccApiFactory;
import com.garrora.user.fusion.ums.TalAccUmsManager;
import com.garrora.user.fusion.util.TalAccLoggerFactory;
import com.garrora.user.fusion.util.TalAccWebViewUtil;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class TalAccCleverDialog extends Dialog {
    /**
     * Every analytics event sent from this dialog carries this value as its tag.
     */
    private final String tag = "cleverLogin";
    private Activity activity;
    /**
     * Receives the token, any errors and close clicks; each use is null-checked, so it may be
     * null.
     */
    private TalAccCleverListener<TalAccResp.TokenResp> callBack;
    private TalAccResp.CleverLoginResp cleverLoginResp;
    private WebView wvCleverLogin;
    private ProgressBar cleverProgressBar;
    /**
     * Built in initData and called from MyWebClient with the code and state taken from the
     * intercepted URL.
     */
    private TalAccApiCallBack<TalAccReq.CleverLoginReq> intercept;
    /**
     * Holds the most recently created loading overlay; dismissLoadingDialog only acts on this
     * reference.
     */
    private AlertDialog alertDialog;

    public TalAccCleverDialog(Activity activity, TalAccResp.CleverLoginResp cleverLoginResp, TalAccCleverListener<TalAccResp.TokenResp> callBack) {
        super(activity, R.style.TalAccTransparent2);
        this.activity = activity;
        this.cleverLoginResp = cleverLoginResp;
        this.callBack = callBack;
        // initViews must run before initClicks because findViewById only finds the close button
        // once the content view is set.
        initData();
        initViews();
        initClicks();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through WebView history; only when there is none does it notify the
        // listener and close. For back, the base onKeyDown is never called.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (wvCleverLogin != null && wvCleverLogin.canGoBack()) {
                wvCleverLogin.goBack();
            } else {
                if (callBack != null) {
                    callBack.onClickClose();
                }
                quit();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Dismisses this dialog only while the activity is alive and the dialog is showing, then
     * destroys the WebView; any exception is swallowed.
     */
    public void quit() {
        try {
            dismissLoadingDialog();
            if (activity != null && !activity.isDestroyed() && !activity.isFinishing() && isShowing()) {
                dismiss();
            }
            if (wvCleverLogin != null) {
                wvCleverLogin.destroy();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Re-requests the page currently shown in the WebView.
     */
    public void reload() {
        if (wvCleverLogin != null) {
            wvCleverLogin.reload();
        }
    }

    private void initData() {
        // Two stages: the intercepted code and state arrive here, and onSuccess then exchanges
        // them for a token through the API.
        this.intercept = new TalAccApiCallBack<TalAccReq.CleverLoginReq>() {
            @Override
            public void onSuccess(TalAccReq.CleverLoginReq resp) {
                // The overlay is shown before the network call and dismissed in both outcomes of
                // the token callback.
                showLoadingDialog();
                TalAccApiCallBack<TalAccResp.TokenResp> tokenCallBack = new TalAccApiCallBack<TalAccResp.TokenResp>() {
                    @Override
                    public void onSuccess(TalAccResp.TokenResp tokenResp) {
                        dismissLoadingDialog();
                        if (callBack != null) {
                            callBack.onSuccess(tokenResp);
                        }
                    }

                    @Override
                    public void onError(TalAccErrorMsg resp) {
                        super.onError(resp);
                        dismissLoadingDialog();
                        if (callBack != null) {
                            callBack.onError(resp);
                        }
                    }
                };
                TalAccApiFactory.getTalAccCleverLoginApi().cleverLoginByCode(resp, tokenCallBack);
            }

            @Override
            public void onError(TalAccErrorMsg resp) {
                super.onError(resp);
                if (callBack != null) {
                    callBack.onError(resp);
                }
            }
        };
    }

    private void initClicks() {
        // The close image follows the same path as back with empty history: notify, then quit.
        findViewById(R.id.img_tal_clever_login_back).setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            if (callBack != null) {
                callBack.onClickClose();
            }
            quit();
        });
    }

    private void initViews() {
        setContentView(R.layout.tal_acc_clever_login);
        // Clears all WebView cookies before the page loads, so the login page does not see cookies
        // from earlier sessions.
        CookieManager.getInstance().removeAllCookie();
        TalAccUmsManager.getInstance().onSystem(null, "showCleverLoginPage", tag);
        cleverProgressBar = (ProgressBar) findViewById(R.id.cleverProgressBar);
        wvCleverLogin = (WebView) findViewById(R.id.wv_dialog_tal_clever_login);
        // The client and settings are applied before the loadUrl below, so the first page already
        // uses them.
        wvCleverLogin.setWebViewClient(new MyWebClient());
        initSettings();
        wvCleverLogin.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Progress runs from 0 to 100 and is copied straight to the bar.
                cleverProgressBar.setProgress(newProgress);
            }

            @Override
            public void onPermissionRequest(PermissionRequest permissionRequest) {
                TalAccUmsManager.getInstance().onSystem(null, "permissionRequest", tag);
                TalAccLoggerFactory.getLogger("TalFusion").i("permissionRequest:" + permissionRequest.getResources()[0]);
                // Only the first requested resource is checked, but a grant passes all of them.
                // Without the camera permission, the system prompt is requested and the web
                // request is denied.
                if (permissionRequest.getResources()[0].equals(PermissionRequest.RESOURCE_VIDEO_CAPTURE)) {
                    if (ContextCompat.checkSelfPermission(activity,
                            Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        TalAccLoggerFactory.getLogger("TalFusion").i("permissionRequest:已授予权限");
                        permissionRequest.grant(permissionRequest.getResources());
                    } else {
                        TalAccLoggerFactory.getLogger("TalFusion").i("permissionRequest:未授予权限");
                        permissionRequest.deny();
                        // The result of this prompt goes to the activity under request code 2134,
                        // not to this dialog; the web request has already been denied.
                        ActivityCompat.requestPermissions(activity,
                                new String[]{Manifest.permission.CAMERA}, 2134);
                    }

                } else {
                    // Any request whose first resource is not video capture, such as audio capture
                    // alone, is denied.
                    permissionRequest.deny();
                }
            }

            @Override
            public void onPermissionRequestCanceled(PermissionRequest request) {
                super.onPermissionRequestCanceled(request);
                // When a pending request is cancelled, the login page is loaded again from the
                // redirect URL.
                wvCleverLogin.loadUrl(cleverLoginResp.getRedirect_url());
            }
        });
        wvCleverLogin.loadUrl(cleverLoginResp.getRedirect_url());
    }

    /**
     * Shared settings are applied first, so the calls after it take precedence over any of the
     * same settings made by the helper.
     */
    private void initSettings() {
        WebSettings webSettings = wvCleverLogin.getSettings();
        TalAccWebViewUtil.setTalAccWebSettings(webSettings);
        webSettings.setAllowFileAccess(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Lets media, such as a camera stream, play without a tap.
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setGeolocationEnabled(true);
    }



    class MyWebClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            TalAccLoggerFactory.getLogger("TalFusion").i("url:" + request.getUrl().toString());
            // Prefix match: if the intercept URL is P, then P followed by "?code=a&state=b"
            // matches and yields code "a" and state "b".
            if (Objects.requireNonNull(request.getUrl().toString()).startsWith(cleverLoginResp.getIntercept_url())) {
                if (intercept != null) {
                    onEvent(request.getUrl().toString(), "requestUrl");
                    String code = request.getUrl().getQueryParameter("code");
                    String state = request.getUrl().getQueryParameter("state");
                    TalAccReq.CleverLoginReq cleverLoginReq = new TalAccReq.CleverLoginReq();
                    // Missing query values become empty strings, so the request never carries
                    // null.
                    cleverLoginReq.state = state == null ? "" : state;
                    cleverLoginReq.code = code == null ? "" : code;
                    intercept.onSuccess(cleverLoginReq);
                }
                // Returning true in both branches means the WebView itself never loads the
                // intercepted URL.
                return true;
            } else {
                // Any other URL is loaded explicitly in this same WebView instead of being handed
                // to another app.
                view.loadUrl(request.getUrl().toString());
                return true;
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            String desc = "";
            // Error code and description are only read on API 23 and up; below that, desc stays
            // empty and no event is logged, but the listener is still told.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int errorCode = error.getErrorCode();
                String description = error.getDescription().toString();
                onEvent(errorCode + ":" + description, "weberror");
                TalAccLoggerFactory.getLogger("TalFusion").i("weberror:" + errorCode + ":" + description);
                desc = description;
            }
            if (null != callBack) {
                // This callback can fire for sub-resources as well as the main page, so one page
                // load may send the listener several 13214 errors.
                callBack.onError(new TalAccErrorMsg(13214, desc, true));
            }
        }


        @Override
        public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
            onEvent(error.toString(), "websslerror");
            TalAccLoggerFactory.getLogger("TalFusion").i("websslerror:" + error.getPrimaryError());
            // The load is always cancelled and never proceeds past a certificate error; the
            // listener then gets code 13212.
            handler.cancel();
            if (null != callBack) {
                callBack.onError(new TalAccErrorMsg(13212, error.toString(), true));
            }
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            String reason = "";
            if (errorResponse != null) {
                // A 404 response, for example, gives the reason "404:Not Found".
                reason = errorResponse.getStatusCode() + ":" + errorResponse.getReasonPhrase();
                TalAccLoggerFactory.getLogger("TalFusion").i("webhttperror:" + reason);
                onEvent(reason, "webhttperror");
            }
            if (null != callBack) {
                // Uses the same code 13214 as onReceivedError, so the listener cannot tell the two
                // apart by code.
                callBack.onError(new TalAccErrorMsg(13214, reason, true));
            }
        }
    }

    /**
     * Creates a new overlay only while the activity is alive. It is not cancelable, and its key
     * listener consumes back and search.
     */
    public void showLoadingDialog() {
        try {
            if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                alertDialog = new AlertDialog.Builder(activity).create();
                // An empty ColorDrawable is transparent, so only the loading layout is visible.
                Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawable(new ColorDrawable());
                alertDialog.setCancelable(false);
                alertDialog.setOnKeyListener((dialog, keyCode, event) -> {
                    if (keyCode == KeyEvent.KEYCODE_SEARCH || keyCode == KeyEvent.KEYCODE_BACK) {
                        return true;
                    } else {
                        return false;
                    }
                });
                alertDialog.show();
                // Set after show() because AlertDialog builds its own layout when first shown,
                // which would replace a view set earlier.
                alertDialog.setContentView(R.layout.tal_acc_loading_alert);
                alertDialog.setCanceledOnTouchOutside(false);
            }
        } catch (Exception e) {
        }
    }

    public void dismissLoadingDialog() {
        try {
            // Same activity-alive check as showLoadingDialog, so dismissing never touches a window
            // whose activity is finishing or gone.
            if (alertDialog != null && activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                if (alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Wraps the value in a single-entry map under "key" and sends it with the sub-event name and
     * this dialog's tag.
     */
    private void onEvent(String key, String subEvent) {
        Map<String, String> map = new HashMap<>();
        map.put("key", key);
        TalAccUmsManager.getInstance().onSystem(map, subEvent, tag);
    }

}
