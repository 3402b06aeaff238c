/*
 * Sets up an X5 WebView with fixed settings, a client that sends app and payment scheme links to
 * other activities instead of loading them, and forwarding of title, error and second-page events
 * to one optional Callback. The constructors run initDefaultConfig, which also clears the web
 * cache once when a stored flag asks for it.
 */
package com.garrora.xes.app.resource.widget.webview;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.resource.utils.SettingsUtil;
import com.garrora.xes.app.resource.widget.webview.jsbridge.BridgeWebView;
import com.garrora.xes.app.resource.widget.webview.jsbridge.BridgeWebViewClient;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.util.List;

public class XesWebView extends BridgeWebView {

    /**
     * Links starting with this prefix are rewritten to the app scheme before being opened as an
     * intent.
     */
    public static final String SCHEME_PREFIX = "xes://m.xesapp.com";

    /**
     * Mutable and static, so every instance shares it and each initDefaultConfig call resets it
     * from PreferenceUtil.isSaasApp.
     */
    public static String TAL_XES_SCHEME_PREFIX = "talxesapp:";
    public static final String ALIPAY_SCHEME_PREFIX = "alipays:";
    /**
     * Preference key in the "my_sp" store that asks for a one-time web cache clear.
     */
    private static final String SP_CLEAR_WEB_CACHE = "clear_web_cache";

    /**
     * This exact URL is mapped to SEARCH_CLASS_AROUT_PATH under the app scheme.
     */
    private static final String SEARCH_CLASS_URL = "native://toSearchClass";
    private static final String SEARCH_CLASS_AROUT_PATH = "/xes/app/SelectCourseListActivity";

    public XesWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDefaultConfig();
    }

    public XesWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initDefaultConfig();
    }

    public XesWebView(Context context) {
        super(context);
        initDefaultConfig();
    }

    /**
     * Called from every constructor, so the settings, clients and cache check apply to each new
     * view.
     */
    public void initDefaultConfig(){
        TAL_XES_SCHEME_PREFIX = PreferenceUtil.isSaasApp() ? "talxessaas:" : "talxesapp:";

        WebSettings settings = getSettings();
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(false);
        SettingsUtil.setJE(settings);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);//设置缓存模式：不缓存数据
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);//支持自动加载图片

        settings.setDefaultTextEncodingName("utf-8");
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAppCacheEnabled(false);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            settings.setMixedContentMode(-1);
        }
        setWebViewClient(new BridgeWebViewClient(this) {
            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError sslError) {
                // Cancelling the handler stops loads with certificate errors instead of
                // proceeding.
                handler.cancel();
            }

            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                // mCallback is null until setCallback runs after construction, so earlier events
                // are dropped.
                if (mCallback != null) {
                    mCallback.onReceivedError(i);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                String schemeUrl;
                if(!TextUtils.isEmpty(url) && url.startsWith(SCHEME_PREFIX)){
                    schemeUrl = url.replace(SCHEME_PREFIX, TAL_XES_SCHEME_PREFIX+"//");
                    startScheme(schemeUrl);
                    return true;
                }

                if (SEARCH_CLASS_URL.equals(url)){
                    schemeUrl = TAL_XES_SCHEME_PREFIX+"/"+SEARCH_CLASS_AROUT_PATH;
                    startScheme(schemeUrl);
                    return true;
                }

                // App and payment scheme links return true even when no activity handles them, so
                // the WebView never tries to load them itself.
                if(!TextUtils.isEmpty(url) && url.startsWith(TAL_XES_SCHEME_PREFIX)){
                    startScheme(url);
                    return true;
                }

                if(!TextUtils.isEmpty(url) && url.startsWith(ALIPAY_SCHEME_PREFIX)){
                    startScheme(url);
                    return true;
                }

                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Fires only for http(s) pages that finish loading with a back history entry, that
                // is, after the first page.
                if (mCallback != null
                    && (url.startsWith("http") || url.startsWith("https"))
                    && view.canGoBack()) {
                    mCallback.isSecondPage();
                }
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                if (mCallback != null) {
                    mCallback.onReceivedTitle(s);
                }
            }
        });

        try {
            // Failures while clearing the cache are caught so they cannot stop construction.
            clearcache();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When the flag is true it clears the cache including disk files and stores false, so later
     * instances skip the clear until the flag is set true again.
     */
    private void clearcache(){
        boolean isClearWebCache = PreferenceUtil.getBoolTrue(getContext(),"my_sp",SP_CLEAR_WEB_CACHE);
        if(isClearWebCache){
            clearCache(true);
            PreferenceUtil.put(getContext(),"my_sp",SP_CLEAR_WEB_CACHE, false);
        }
    }

    /**
     * True when at least one activity resolves a VIEW intent for the URL.
     */
    private boolean hasApplication(String url){
        PackageManager manager = getContext().getPackageManager();
        Intent action = new Intent(Intent.ACTION_VIEW);
        action.setData(Uri.parse(url));
        List<ResolveInfo> list = manager.queryIntentActivities(action, PackageManager.GET_RESOLVED_FILTER);
        if (list != null && list.size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * Does nothing when no activity handles the URL; otherwise it tags the intent with
     * "tracker_from" = "H5" before starting it.
     */
    private void startScheme(String url) {
        if (hasApplication(url)) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            intent.putExtra("tracker_from", "H5");
            getContext().startActivity(intent);
        }
    }

    private Callback mCallback;

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public interface Callback {
        void onPageStart();

        void onReceivedTitle(String s);

        void onReceivedError(int i);

        void isSecondPage();
    }
}
