package com.garrora.xes.app.web;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ActionMode;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.garrora.aliyun.AliyunLogHelper;
import com.garrora.xes.app.common.utils.DeviceUtil;
import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.common.utils.NetLogUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.resource.widget.webview.SecureX5WebViewClient;
import com.garrora.xes.app.resource.widget.webview.jsbridge.BridgeWebView;
import com.garrora.xes.app.resource.widget.webview.jsbridge.BridgeWebViewClient;
import com.garrora.xes.app.resource.widget.webview.jsbridge.JsBridgeStrategy;
import com.garrora.xes.app.web.blackList.WebBlackListManager;
import com.garrora.xes.app.web.cache.MimeTypeMapUtils;
import com.garrora.xes.app.web.cache.StringUtlis;
import com.garrora.xes.app.web.model.MatchRuleModelItem;
import com.garrora.xes.app.web.monitor.WebViewMonitor;
import com.garrora.xes.app.web.monitor.WebViewMonitorConfig;
import com.garrora.xes.app.web.utils.DiskLruUtil;
import com.garrora.xes.app.web.utils.NetUtil;
import com.garrora.xes.app.web.utils.OffLineLoadManager;
import com.garrora.xes.app.web.utils.SettingsUtil;
import com.garrora.xes.app.web.view.WebBlackListErrorView;
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.ahocorasick.trie.Emit;
import org.ahocorasick.trie.Trie;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * <p>
 * 安全WebView
 */
public class XesSecurityWebView extends BridgeWebView {
    /**
     * The prefixes below are checked with startsWith in shouldOverrideUrlLoading, and a URL that
     * matches one is handed to startScheme instead of being loaded in the page.
     */
    public static final String ALIPAY_SCHEME_PREFIX = "alipays:";
    private static final String SP_CLEAR_WEB_CACHE = "clear_web_cache";
    /**
     * Not final: initDefaultConfig reassigns it on each construction from
     * PreferenceUtil.isSaasApp(), so all instances share whichever value was written last.
     */
    public static String TAL_XES_SCHEME_PREFIX = "talxesapp:";
    public static final String SCHEME_PREFIX = "xes://m.app.example";
    public static final String WEIXIN_SCHEME_PREFIX = "weixin://";
    public static final String QQ_SCHEME_PREFIX = "mqqwpa://";
    public static final String PHONE_SCHEME_PREFIX = "tel:";

    private static final String TAG = "OfflineLoad";


    /**
     * Host hooks for page, error, title, interception and console events. Each use in this class
     * checks it for null, so the view also works without one.
     */
    private Callback mCallback;
    /**
     * Pending file-chooser result, stored by onShowFileChooser and delivered and cleared by
     * onReceiveValue.
     */
    ValueCallback<Uri[]> mValueCallback;
    /**
     * Most recent child window made by onCreateWindow. The child's WindowCallback resets it to
     * null when that child window closes.
     */
    private XesSecurityWebView subWebView;

    private WindowCallback mWindowCallback;
    private OnOpenSystemFileListener onOpenSystemFileListener;

    /**
     * Authority of the last "openblank:" URL passed to interceptUrl. It is stored before the null
     * check, so unknown or null authorities also overwrite it.
     */
    public String authority;

    /**
     * Set only when the view is built with an Activity context. While it is null, the built-in
     * fullscreen custom view, the status-bar toggling and the custom video loading view are all
     * skipped.
     */
    private Activity mContext;
    private View customView;
    private FrameLayout fullscreenContainer;
    private IX5WebChromeClient.CustomViewCallback customViewCallback;

    private static final String SEARCH_CLASS_URL = "native://toSearchClass";
    private static final String SEARCH_CLASS_AROUT_PATH = "/xes/app/SelectCourseListActivity";
    /**
     * One shared params instance, used both for placing the custom view in its holder and for
     * placing the holder in the decor view.
     */
    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

    /**
     * Key passed to OffLineLoadManager.getMatchRuleListByType. It is empty during construction, so
     * the first rule load uses "".
     */
    private String matchRuleType = "";
    /**
     * Copy-on-write because the request interception path iterates it while setMatchRuleType or a
     * lazy reload may clear and refill it.
     */
    private List<MatchRuleModelItem> matchRuleDataList = new CopyOnWriteArrayList<>();
    /**
     * Maps host + "/" + resourceName to its rules; for example, host "a.com" with resource "pkg"
     * gives key "a.com/pkg". It is a plain HashMap, so initMatchRuleList writes it under the
     * instance lock and the interception loop reads it inside
     * synchronized(XesSecurityWebView.this).
     */
    private HashMap<String,CopyOnWriteArrayList<MatchRuleModelItem>> matchRuleDataMap = new HashMap<>();
    /**
     * The resource trie holds "/" + resourceName keywords and the host trie holds host names. Both
     * are rebuilt by initMatchRuleList and must be non-null before offline matching runs.
     */
    private Trie resourceNameTrie;
    private Trie hostNameTrie;

    private WebViewMonitor webViewMonitor;
    /**
     * Set in onPageStarted only when a monitor exists, then subtracted in onPageFinished to report
     * the load time.
     */
    private long loadStartTime;
    /**
     * Initial value is read from WebBlackListManager once, when the instance is created;
     * setBlackListEnable changes it per view afterwards.
     */
    private boolean blackListEnable = WebBlackListManager.INSTANCE.getEnable();
    /**
     * Created later by the runnable posted in initBlackList, and left null if the blacklist is
     * empty or disabled. A blacklist hit while it is null changes nothing on screen.
     */
    private WebBlackListErrorView errorView;
    /**
     * Field initializers run after super(...) returns, so getContext() is valid here.
     * initDefaultConfig registers it as the bridge message listener and onDetachedFromWindow
     * cancels it.
     */
    private JsBridgeMonitor jsBridgeMonitor = new JsBridgeMonitor(getContext());
    /**
     * Kept here so that child windows inherit the same SSL dialog setting in
     * intXesSecurityWebView.
     */
    private boolean isShowSSLErrorDialog = false;
    private boolean isDecodeInterceptUrl = false;// urlDecode拦截
    private boolean isShowDeafultCustomView = false;//是否使用系统默认的customView
    /**
     * The three constructors do the same work: keep the context if it is an Activity, then apply
     * the full default configuration.
     */
    public XesSecurityWebView(Context context) {
        super(context);
        if(context instanceof Activity) {
            mContext = (Activity) context;
        }
        initDefaultConfig();
    }

    public XesSecurityWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if(context instanceof Activity) {
            mContext = (Activity) context;
        }
        initDefaultConfig();
    }

    public XesSecurityWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if(context instanceof Activity) {
            mContext = (Activity) context;
        }
        initDefaultConfig();
    }

    /**
     * Cleared by onRenderProcessGone; onResume then reloads the page once and sets it back to
     * true.
     */
    private boolean isWebViewAlive = true;
    /**
     * First URL given to loadUrl(String). It lets initWebViewMonitor start monitoring a page that
     * was loaded before the view was attached.
     */
    private String startUrl = null;
    /**
     * A fresh WebViewMonitor is created on each attach, but only if the Callback returns a
     * non-null config whose getEnable() is true.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mCallback != null) {
            WebViewMonitorConfig config = mCallback.getWebViewMonitorConfig(getContext());
            if (config != null && config.getEnable()) {
                initWebViewMonitor(config);
            }
        }
    }

    /**
     * Wraps this view in a monitor. If an HTTP URL was already loaded before attach, monitoring
     * starts for it immediately, because loadUrl skipped the monitor while it was null.
     */
    private void initWebViewMonitor(WebViewMonitorConfig config) {
        webViewMonitor = new WebViewMonitor(this, config);
        // 如果在监测前已经加载了URL，则在这里开始监测
        if (!TextUtils.isEmpty(startUrl) && WebUtils.isHttpUrl(startUrl)) {
            LogUtil.i(TAG, "可能先loadUrl，但是还没有 attached到windows上 startMonitoring: " + startUrl);
            webViewMonitor.startMonitoring(startUrl);
        }
    }


    /**
     * Changing the type rebuilds the rule list, map and tries right away, before any later request
     * is matched.
     */
    public void setMatchRuleType(String matchRuleType) {
        this.matchRuleType = matchRuleType;

        initMatchRuleList();
        LogUtil.i(TAG, "setMatchRuleType: " + matchRuleType);
    }

    public String getMatchRuleType() {
        return matchRuleType;
    }

    /**
     * @param enable true：拦截打开新窗口
     *               false：不拦截新窗口
     */
    public void setSupportMultipleWindows(boolean enable) {
        // When enabled, page requests for a new window reach onCreateWindow, which opens a child
        // XesSecurityWebView instead of loading in this view.
        WebSettings settings = getSettings();
        settings.setSupportMultipleWindows(enable);
    }

    /**
     * The same strategy is given to the bridge and to the bridge monitor, so that both judge
     * messages with it.
     */
    public void setJsBridgeStrategy(JsBridgeStrategy jsBridgeStrategy) {
        initJsBridgeStrategy(jsBridgeStrategy);
        jsBridgeMonitor.setJsBridgeStrategy(jsBridgeStrategy);
    }


    /**
     * The flag is always stored for child windows, but it reaches the security policy only if the
     * current client is a SecureX5WebViewClient.
     */
    public void setShowSSLErrorDialog(boolean showSSLErrorDialog) {
        isShowSSLErrorDialog = showSSLErrorDialog;
        WebViewClient webViewClient = getWebViewClient();
        if (webViewClient instanceof SecureX5WebViewClient) {
            ((SecureX5WebViewClient) webViewClient).mSecurityPolicy.setShowSSLErrorDialog(isShowSSLErrorDialog);
        }
    }

    /**
     * When true, onShowCustomView and onHideCustomView also run this class's own fullscreen
     * handling in the Activity's decor view.
     */
    public void setShowDeafultCustomView(boolean showDeafultCustomView) {
        this.isShowDeafultCustomView = showDeafultCustomView;
    }

    /**
     * 设置是否，将体拦截路径urldecode，用于处理特殊的资源链接
     */
    public void setDecodeInterceptUrl(boolean isDecodeInterceptUrl) {
        // Overrides the default that initDefaultConfig sets from OfflineLoadCollector.isDebug().
        this.isDecodeInterceptUrl = isDecodeInterceptUrl;
    }

    /**
     * Synchronized with the map read in the interception loop. A null list from the manager
     * returns early and leaves the previous rules in place, while an empty list clears everything
     * and builds empty tries.
     */
    private synchronized void initMatchRuleList() {
        List<MatchRuleModelItem> matchRuleOriginItems = OffLineLoadManager.getMatchRuleListByType(matchRuleType);
        if (matchRuleOriginItems == null) {
            return;
        }
        // Cleared and refilled in place, so OfflineLoadCollector, which holds this same list
        // object, sees the new rules.
        matchRuleDataList.clear();
        matchRuleDataList.addAll(matchRuleOriginItems);


        matchRuleDataMap.clear();
        // Worked case: an item with resourceName "pkg" and hosts ["a.com", ""] adds "/pkg" to the
        // resource set and "a.com" to the host set, maps "a.com/pkg" to that item, and skips the
        // empty host.
        HashSet<String> resourceNameSet = new HashSet<>();
        HashSet<String> hostNameSet = new HashSet<>();
        for (MatchRuleModelItem matchRuleModelItem : matchRuleDataList) {
            // The resource keyword is added before the host check. An item with null hosts can
            // therefore still match in the resource trie, but it never appears in the map.
            resourceNameSet.add("/" + matchRuleModelItem.getResourceName());
            if (matchRuleModelItem.getHostNames() == null) {
                LogUtil.e(TAG, "initMatchRuleList， hostName is null, item=" + matchRuleModelItem.toString());
                continue;
            }
            for (String hostName : matchRuleModelItem.getHostNames()) {
                if (TextUtils.isEmpty(hostName)) {
                    continue;
                }

                hostNameSet.add(hostName);
                // Must match the key built in the interception loop, where the host keyword is
                // joined to the resource keyword that already starts with "/".
                String mapKey = hostName + "/" + matchRuleModelItem.getResourceName();
                CopyOnWriteArrayList<MatchRuleModelItem> matchRuleModelList = matchRuleDataMap.get(mapKey);
                if (matchRuleModelList == null) {
                    matchRuleModelList = new CopyOnWriteArrayList<>();
                    matchRuleDataMap.put(mapKey, matchRuleModelList);
                }
                // Stops the same item from being listed twice under one key when its host list
                // repeats a host.
                if (!matchRuleModelList.contains(matchRuleModelItem)){
                    matchRuleModelList.add(matchRuleModelItem);
                }
            }
        }

        // Both tries are built from the finished sets and assigned after the map is filled, so a
        // request sees a trie only after the map it leads to has been built.
        resourceNameTrie = Trie.builder()
                .addKeywords(resourceNameSet)
                .build();
        hostNameTrie = Trie.builder()
                .addKeywords(hostNameSet)
                .build();

        // 初始化监控
        OfflineLoadCollector.setMatchRuleList(matchRuleDataList);
        // Logs the filtered and raw counts. They can differ from the set sizes because the sets
        // drop duplicate names.
        LogUtil.i(TAG, "initMatchRuleList， matchRuleDataList=" + matchRuleDataList.size() + ", matchRuleOriginItems=" + matchRuleOriginItems.size()
        + ", resourceNameSet=" + resourceNameSet.size() + ", hostNameSet=" + hostNameSet.size());
    }

    /**
     * Starts the offline summary reporting. If the render process died while paused, it reloads
     * the page and marks the view alive again.
     */
    @Override
    public void onResume() {
        super.onResume();
        LogUtil.i(TAG, "isX5Core=" + QbSdk.isX5Core() + ", tbsVersion" + QbSdk.getTbsVersion(getContext())+ ",tbsSdkVersion "+ QbSdk.getTbsSdkVersion() + ", isTbsCoreInited=" + QbSdk.isTbsCoreInited());
        OfflineLoadCollector.startReportOfflineSumData(getContext());
        if (!isWebViewAlive) {
            OfflineLoadCollector.reportWebViewLog(getContext(), "reload from RenderProcessGone");
            reload();
            isWebViewAlive = true;
        }
    }

    /**
     * Stops the offline summary reporting that onResume started.
     */
    @Override
    public void onPause() {
        super.onPause();

        OfflineLoadCollector.stopReportOfflineSumData(getContext());
    }

    /**
     * Public and run by every constructor. Calling it again reinstalls fresh clients, clears the
     * cache and reloads the rules.
     */
    public void initDefaultConfig() {
        LogUtil.i(TAG, "isX5Core=" + QbSdk.isX5Core() + ", tbsVersion" + QbSdk.getTbsVersion(getContext())+ ",tbsSdkVersion "+ QbSdk.getTbsSdkVersion() + ", isTbsCoreInited=" + QbSdk.isTbsCoreInited());

        // Chooses the app scheme string for the current build flavour; the static field then
        // affects every instance's scheme checks.
        TAL_XES_SCHEME_PREFIX = PreferenceUtil.isSaasApp()? "talxessaas:":"talxesapp:";

        WebSettings settings = getSettings();
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(false);
        SettingsUtil.setJE(settings);
        //设置自适应屏幕，两者合用
        settings.setUseWideViewPort(true);//将图片调整到适合webView的大小
        settings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小

        //缩放操作
        settings.setSupportZoom(false);//不支持缩放，是下面那个的前提。
        settings.setBuiltInZoomControls(true);//设置内置的缩放控件。若为false，则该WebView不可缩放
        settings.setDisplayZoomControls(false);//隐藏原生的缩放控件

        // Caching is turned off in the settings, and clearCache(true) at the end of this method
        // also drops any cache left from earlier.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);// 关闭webview中缓存
        settings.setAllowFileAccess(true); //设置可以访问文件
        settings.setAllowContentAccess(true);
        // Lets scripts open windows without a user gesture; together with multiple-window support
        // this routes them to onCreateWindow.
        settings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口
        //适配localstorage
        settings.setAllowUniversalAccessFromFileURLs(true);
        settings.setAllowFileAccessFromFileURLs(true);
        settings.setLoadsImagesAutomatically(true);//支持自动加载图片
        settings.setDefaultTextEncodingName("utf-8");//设置编码格式
        settings.setDomStorageEnabled(true);//DOM storage API 功能设置
        settings.setDatabaseEnabled(true);//开启database storage API功能
        settings.setAppCacheEnabled(false);
        settings.setMediaPlaybackRequiresUserGesture(false);//首次自动播放视频

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(-1);

        }

        // 设置UA，标记请求来自网校app
        String userAgent = settings.getUserAgentString();
        // Appends " sn=<device serial> env=debug|release" to the default agent string, for example
        // "... sn=ABC123 env=release". Child windows copy the finished string.
        userAgent += " sn=" + DeviceUtil.getDeviceSN(getContext());
        userAgent += " env=" + (OfflineLoadCollector.isDebug() ? "debug" : "release");
        settings.setUserAgentString(userAgent);

        // URL decoding before the local lookup is on by default only in debug builds;
        // setDecodeInterceptUrl can change it later.
        isDecodeInterceptUrl = OfflineLoadCollector.isDebug();

        // Loads the rules for the empty type. A later setMatchRuleType or the lazy reload in
        // shouldInterceptRequest replaces them.
        initMatchRuleList();

        // Reads the blacklist from disk now and defers creating the error view until the view has
        // a parent.
        initBlackList();

        // Bridge messages are routed to the JsBridgeMonitor created in the field initializer.
        setOnBridgeMessageListener(jsBridgeMonitor);
        // 监听webview下载文件
        setDownloadListener(new DownloadListener() {
            // Downloads are ignored while the current page URL contains "_islectureh5pdf=1";
            // otherwise the URL opens in an external ACTION_VIEW activity, and a missing handler
            // is only printed.
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                if (getUrl() != null && getUrl().contains("_islectureh5pdf=1")) {
                    return;
                }
                try {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    getContext().startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
        // Per-client state lives in the fields below, so a second call to initDefaultConfig starts
        // with a new HTTP client, counter and last-miss memory.
        setWebViewClient(new BridgeWebViewClient(this) {
            // Built lazily on the first school-cache lookup and reused for later requests through
            // this client.
            private OkHttpClient schoolRequestClient;
            // Incremented once per request that reaches offline matching; it only tags the log
            // lines of one request.
            private int mycount = 0;

            private BoundedMapDeque<String, List<MatchRuleModelItem>> matchRuleLruCache = new BoundedMapDeque<>(20);
            // Path of the last request whose URL matched no host keyword, so an immediate repeat
            // of the same path skips the trie scan.
            private String lastNotMatchHostUrl = "";
            // 渲染进程挂了(App不能挂)
            @Override
            public boolean onRenderProcessGone(WebView webView, WebViewClient.RenderProcessGoneDetail renderProcessGoneDetail) {
                // Returning true keeps the app process alive after the renderer dies; the cleared
                // flag makes the next onResume reload the page.
                OfflineLoadCollector.reportWebViewLog(getContext(), "onRenderProcessGone, didCrash=" + renderProcessGoneDetail.didCrash() + ", rendererPriorityAtExit=" + renderProcessGoneDetail.rendererPriorityAtExit());
                isWebViewAlive = false;
                return true;
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // A null error returns before the callback, the log and the SSL handling in super
                // run.
                if (sslError == null) {
                    return;
                }

                String errorUrl = sslError.getUrl();
                if (mCallback != null) {
                    // Reports code 0 with a fixed message asking the user to turn off a network
                    // proxy; the proceed or cancel decision is left to super.
                    mCallback.onReceivedError(0, "请关闭网络代理", errorUrl);
                }
                LogUtil.i(TAG, "onReceivedSslError, errorCode=" + sslError.getPrimaryError() + ", url=" + errorUrl);
                super.onReceivedSslError(webView, sslErrorHandler, sslError);

                if (webViewMonitor != null) {
                    // 报告SSL错误
                    webViewMonitor.onSslError(webView, errorUrl, "SSL错误：" + sslError.getPrimaryError());
                }
            }

            // Forwards the error to the Callback and the offline log, then lets the bridge client
            // handle it.
            @Override
            public void onReceivedError(WebView webView, int i, String s, String failingUrl) {
                LogUtil.d("error" + i + " " + s + ", failingUrl=" + failingUrl);
                if (mCallback != null) {
                    mCallback.onReceivedError(i, s, failingUrl);
                }
                OfflineLoadCollector.reportWebViewLog(getContext(), "[onReceivedError]: failingUrl=" + failingUrl + ", errorCode=" + i + ", description=" + s);
                super.onReceivedError(webView, i, s, failingUrl);
            }

            // Checks run in this order: the xes prefix, tel:, the exact search-class URL, the app
            // scheme, the three external-app prefixes, the "openblank" scheme, the Callback, and
            // then super. Each match returns true and stops the load, even if startScheme finds no
            // app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                //将 xes 协议转为应用内 scheme
                if (!TextUtils.isEmpty(s) && s.startsWith(SCHEME_PREFIX)) {
                    String schemeUrl = s.replace(SCHEME_PREFIX, TAL_XES_SCHEME_PREFIX + "//");
                    startScheme(schemeUrl);
                    return true;
                } else if (!TextUtils.isEmpty(s) && s.startsWith(PHONE_SCHEME_PREFIX)) {
                    // Opens the dialer with the number filled in; nothing is dialled.
                    toDial(s);
                    return true;
                } else if (SEARCH_CLASS_URL.equals(s)) {
                    String schemeUrl = TAL_XES_SCHEME_PREFIX + "/" + SEARCH_CLASS_AROUT_PATH;
                    startScheme(schemeUrl);
                    return true;
                } else if (!TextUtils.isEmpty(s) && s.startsWith(TAL_XES_SCHEME_PREFIX)) {
                    startScheme(s);
                    return true;
                } else if (!TextUtils.isEmpty(s) && s.startsWith(ALIPAY_SCHEME_PREFIX)) {
                    startScheme(s);
                    return true;
                } else if (!TextUtils.isEmpty(s) && (s.startsWith(WEIXIN_SCHEME_PREFIX) || s.startsWith(QQ_SCHEME_PREFIX))) {
                    startScheme(s);
                    return true;
                }

                Uri uri = Uri.parse(s);
                if ("openblank".equals(uri.getScheme())) {
                    interceptUrl(uri);
                    return true;
                }

                // A true result from the host cancels navigation before the bridge client sees the
                // URL.
                if (mCallback != null && mCallback.shouldInterceptUrl(s)) {
                    return true;
                }

                return super.shouldOverrideUrlLoading(webView, s);
            }

            // "about:blank" returns before super, the Callback, the traffic log and the monitor.
            // The "http" prefix test also matches "https", and isSecondPage fires only when there
            // is back history.
            @Override
            public void onPageFinished(WebView webView, String s) {
                OfflineLoadCollector.reportWebViewLog(getContext(), "[onPageFinished], start load jsbridge, url=" + s);
                if (s.equals("about:blank")) {
                    return;
                }
                super.onPageFinished(webView, s);
                if (mCallback != null) {
                    if ((s.startsWith("http") || s.startsWith("https")) && webView.canGoBack()) {
                        mCallback.isSecondPage();
                    }
                    mCallback.onPageFinished();
                }
                webTrafficLog(webView, s);
                if (webViewMonitor != null) {
                    // Uses the start time stored in onPageStarted; both are set only while
                    // webViewMonitor is non-null.
                    long loadTime = System.currentTimeMillis() - loadStartTime;
                    webViewMonitor.onPageFinished(webView, s, loadTime);
                }
            }

            // Runs only when DeviceUtil.isPeiyouXPad is true. The script collects at most 200
            // performance resource entries with a positive size and a dot in the name, cuts each
            // name to 100 characters, and returns them as a JSON string.
            private void webTrafficLog(WebView webView, String s) {
                if(!DeviceUtil.isPeiyouXPad(getContext())){
                    return;
                }
                // Size is transferSize when it is positive, otherwise encodedBodySize, otherwise
                // 0; entries that end up at 0 are left out.
                webView.evaluateJavascript("" +
                        "(function() {" +
                        "  try {" +
                        "    var entries = (window.performance && window.performance.getEntriesByType) ? window.performance.getEntriesByType('resource') : [];" +
                        "    if (entries.length > 200) { entries = entries.slice(0, 200); }" +
                        "    var result = [];" +
                        "    for (var i = 0; i < entries.length; i++) {" +
                        "      var e = entries[i];" +
                        "      var size = (typeof e.transferSize === 'number' && e.transferSize > 0) ? e.transferSize : (e.encodedBodySize || 0);" +
                        "      var name = e.name || '';" +
                        "      " +
                        // 比较name是否是文件,否则不返回数据
                        "      if (size > 0 && name.indexOf('.') !== -1) {" +
                        "        result.push({" +
                        "          name: name" +
                        ".substring(0, 100),"+
                        "          size: size" +
                        "        });" +
                        "      }" +
                        "    }" +
                        "    return JSON.stringify(result);" +
                        "  } catch(e) {" +
                        "    return JSON.stringify({error: e.message});" +
                        "  }" +
                        "})();", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                        // Captures the page URL from when the script was started, for labelling
                        // results that arrive later.
                        String u = s;
                        Log.e("WebResourceSize", "onReceiveValue: "+u);
                        // Skips a null result and any value of two characters or fewer, such as
                        // "[]" or "\"\"".
                        if (value == null || value.length() <= 2) return;

                        try {
                            String jsonStr;
                            // The result arrives as a JSON string literal, so the outer quotes are
                            // removed and escaped quotes, backslashes and slashes are restored.
                            // For example, "\"[{\\\"size\\\":5}]\"" becomes [{"size":5}].
                            if (value.startsWith("\"") && value.endsWith("\"")) {
                                jsonStr = value.substring(1, value.length() - 1)
                                        .replace("\\\"", "\"")
                                        .replace("\\\\", "\\")
                                        .replace("\\/", "/");
                            } else {
                                jsonStr = value;
                            }

                            // An {error: ...} object from the script is not an array, so parsing
                            // throws and the catch logs the raw value.
                            JSONArray array = new JSONArray(jsonStr);
                            long totalSize = 0;
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject o = array.getJSONObject(i);
                                    String name = o.optString("name");
                                    long size = o.optLong("size", 0);
                                    totalSize += size;
                                    // Resources over 500*1024 = 512000 bytes are tagged as large
                                    // files in the network log.
                                    NetLogUtil.i("webview", "加载的网页:" + u + (size > 500*1024 ? "[大文件]" : "") + "    资源: " + name + " 下行大小: " + size + " 字节");
                                    Log.e("WebResourceSize", "资源: " + name + " 大小: " + size + " 字节");
                                }

                            Log.e("WebResourceSize", "所有资源总大小: " + totalSize + " 字节");

                        } catch (Exception e) {
                            Log.e("WebResourceSize", "解析资源大小失败: " + e.toString() + "，原始value: " + value);
                        }
                    }
                });
            }

            // Skips "about:blank" as onPageFinished does; the monitor's start time is recorded
            // here only when a monitor exists.
            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                OfflineLoadCollector.reportWebViewLog(getContext(), "[onPageStarted], url=" + s);
                if (s.equals("about:blank")) {
                    return;
                }
                super.onPageStarted(webView, s, bitmap);
                if (mCallback != null) {
                    mCallback.onPageStart();
                }
                if (webViewMonitor != null) {
                    loadStartTime = System.currentTimeMillis();
                    webViewMonitor.onPageStarted(webView, s, loadStartTime);
                }
            }

            // The string-only overload does no offline handling and just defers to the bridge
            // client.
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                return super.shouldInterceptRequest(view, url);
            }

            // Returning super's result lets the request go to the network; a non-null response
            // from the Callback or from a local or school file replaces the network load.
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
                // The URL is trimmed before the query and fragment are located.
                String url = webResourceRequest.getUrl().toString().trim();

                long requestStart = System.currentTimeMillis();

                // A blacklisted host only posts a UI change that hides this view and shows the
                // error view. The request itself goes on through the offline checks below.
                if (blackListEnable && WebBlackListManager.INSTANCE.getBlackList().contains(webResourceRequest.getUrl().getHost())) {
                    XesSecurityWebView.this.post(new Runnable() {
                        @Override
                        public void run() {
                            if (errorView == null) return;
                            XesSecurityWebView.this.setVisibility(GONE);
                            errorView.setVisibility(VISIBLE);
                            errorView.showError(getContext().getString(R.string.network_black_list_error), R.mipmap.xesapp_error_icon_no_network, null);
                        }
                    });
                }

                try {
                    Boolean isH5File = false;
                    //去掉url中的参数，只用来查找本地文件
                    String urlWithOutParams = "";
                    boolean hasParams = false;
                    int index = url.indexOf('?');
                    int pIndex = url.indexOf('#');
                    if (index == -1 && pIndex == -1) {
                        urlWithOutParams = url;
                    } else if (pIndex == -1) {
                        hasParams = true;
                        urlWithOutParams = url.substring(0, index);
                    } else if (index == -1) {
                        hasParams = true;
                        urlWithOutParams = url.substring(0, pIndex);
                    } else {
                        hasParams = true;
                        urlWithOutParams = url.substring(0, Math.min(index, pIndex));
                    }

                    // Decoding changes only the path used for matching, for example
                    // "/pkg/a%20b.png" to "/pkg/a b.png"; the network fallback still uses the
                    // original request.
                    if (isDecodeInterceptUrl && urlWithOutParams.contains("%")) {
                        String decodedUrl = URLDecoder.decode(urlWithOutParams, "UTF-8");
                        LogUtil.i(TAG,"decodedUrl=" + decodedUrl + ", urlWithOutParams=" + urlWithOutParams);

                        OfflineLoadCollector.reportSpecialUrl(getContext(), decodedUrl);
                        urlWithOutParams = decodedUrl;
                    }

                    // The host may replace the matching path. An empty return skips offline
                    // loading, and the log message then shows that empty value.
                    if (h5ResourceInterceptCallBack != null) {
                        String interceptUrl = h5ResourceInterceptCallBack.onProcessUrl(url, urlWithOutParams);
                        // The message logs the returned value, which here is null or empty.
                        if (TextUtils.isEmpty(interceptUrl)) {
                            onLoadH5Resource(url, "", "", false, "url被拦截，url=" + interceptUrl);
                            LogUtil.i(TAG,"url被拦截，url=" + interceptUrl);

                            return super.shouldInterceptRequest(webView, webResourceRequest);
                        }
                        urlWithOutParams = interceptUrl;
                    }
                    // 设置了url重定向拦截回调
                    if (mCallback != null) {
                        // 返回非空，则直接返回重定向结果，否则继续下面的逻辑
                        WebResourceResponse cert = mCallback.shouldInterceptRequest(webView, webResourceRequest);
                        // A response from the Callback short-circuits offline loading. It is asked
                        // only after the blacklist check, the decoding and the intercept callback
                        // have run.
                        if (cert != null) {
                            return cert;
                        }
                    }

                    int resIndex = urlWithOutParams.lastIndexOf("/");
                    if (resIndex == -1) {
                        return super.shouldInterceptRequest(webView, webResourceRequest);
                    }

                    String webResourceName = urlWithOutParams.substring(resIndex);
                    if (!webResourceName.contains(".")) {
                        //放过不带后缀的请求
                        return super.shouldInterceptRequest(webView, webResourceRequest);
                    }
                    // Reloads rules if none were available at construction, for example when the
                    // manager's data arrived after the view was built.
                    if (ListUtils.isEmpty(matchRuleDataList)) {
                        initMatchRuleList();
                    }
                    LocalFile localFile = null;
                    // The counter is taken before the precondition check, so requests that skip
                    // offline matching also get an index.
                    int requestIndex = mycount++;
                    LogUtil.i(TAG,"[" + requestIndex + "], shouldInterceptRequest, url=" + url + "， 匹配规则数量：" + (matchRuleDataList != null ? matchRuleDataList.size() : 0));
                    // Offline matching needs rules, at least one root path from the manager, and
                    // both tries built; if any is missing, control drops to the report after this
                    // block.
                    if (!ListUtils.isEmpty(matchRuleDataList) && (OffLineLoadManager.getRootPathListSize() != 0) && hostNameTrie != null && resourceNameTrie != null) {

                        // 与上次域名匹配失败的url相同，直接放行
                        if (urlWithOutParams.equals(lastNotMatchHostUrl)) {
                            OfflineLoadCollector.reportH5Offline(getContext(), urlWithOutParams, null, null);
                            onLoadH5Resource(url, "", "", false, "hostName is not match");
                            LogUtil.i(TAG,"[" + requestIndex + "], url跟上次域名匹配失败的url一样，hostName is not match, usedTime=" + (System.currentTimeMillis() - requestStart));

                            return super.shouldInterceptRequest(webView, webResourceRequest);
                        }


                        // The host trie scans the whole path, so a host keyword anywhere in the
                        // string counts as a hit, not only in the authority part.
                        Collection<Emit> hostNameEmits = hostNameTrie.parseText(urlWithOutParams);
                        if (hostNameEmits.isEmpty()) {
                            lastNotMatchHostUrl = urlWithOutParams;
                            OfflineLoadCollector.reportH5Offline(getContext(), urlWithOutParams, null, null);
                            onLoadH5Resource(url, "", "", false, "hostName is not match");
                            LogUtil.i(TAG,"[" + requestIndex + "], hostName is not match, usedTime=" + (System.currentTimeMillis() - requestStart));

                            return super.shouldInterceptRequest(webView, webResourceRequest);
                        }

                        // 查找
                        Collection<Emit> resourceNameEmits = resourceNameTrie.parseText(urlWithOutParams);
                        if (resourceNameEmits.isEmpty()) {
                            OfflineLoadCollector.reportH5Offline(getContext(), urlWithOutParams, null, null);
                            onLoadH5Resource(url, "", "", false, "resourceName is not match");
                            LogUtil.i(TAG,"[" + requestIndex + "], resourceName is not match, usedTime=" + (System.currentTimeMillis() - requestStart));

                            return super.shouldInterceptRequest(webView, webResourceRequest);
                        }

                        // 获取穷举的结果
                        TreeSet<MatchRuleModelItem> matchRuleModelList2 = new TreeSet<MatchRuleModelItem>();
                        // Every host hit is paired with every resource hit. For example, hosts
                        // {"a.com"} and resources {"/pkg"} give the key "a.com/pkg", and the
                        // TreeSet merges items shared by several keys and orders them by their
                        // compareTo.
                        for (Emit hostNameEmit : hostNameEmits) {
                            for (Emit resourceNameEmit : resourceNameEmits) {
                                String keyword = hostNameEmit.getKeyword() + resourceNameEmit.getKeyword();
                                CopyOnWriteArrayList<MatchRuleModelItem> matchRuleModalList;
                                // Locks on the view instance, like initMatchRuleList, so the
                                // HashMap is not read halfway through a rebuild.
                                synchronized (XesSecurityWebView.this) {
                                    matchRuleModalList = matchRuleDataMap.get(keyword);
                                }
                                if (matchRuleModalList != null) {
                                    matchRuleModelList2.addAll(matchRuleModalList);
                                }
                            }
                        }

                        LogUtil.i(TAG,"[" + requestIndex + "], 获取匹配列表: " + matchRuleModelList2.size() + ", isEnableLocalLoading=" + OffLineLoadManager.isEnableLocalLoading(getContext()) +  ", isEnableSchoolLoading=" + OffLineLoadManager.isEnableSchoolLoading(getContext()) + ", usedTime=" + (System.currentTimeMillis() - requestStart));

                        // Time spent on path stripping and rule matching, recorded on the
                        // LocalFile if a file is found.
                        long matchUrlUsedTime = System.currentTimeMillis() - requestStart;

                        // 尝试从本地获取
                        if (OffLineLoadManager.isEnableLocalLoading(getContext())) {
                            // Local packages come first. The first rule that needs interception
                            // and yields a file wins, and its priority is set to the current time.
                            int count = 0;
                            for (MatchRuleModelItem matchRuleModelItem : matchRuleModelList2) {
                                count ++;

                                LogUtil.i(TAG,"[" + requestIndex + "], 遍历匹配规则: (" + count + "/" + matchRuleModelList2.size() + "), usedTime=" + (System.currentTimeMillis() - requestStart) + ", resourceName=" + matchRuleModelItem.getResourceName() + ", resourceId=" + matchRuleModelItem.getResourceId() + ", localFolder=" + matchRuleModelItem.getLocalFolders());

                                //判断是否需要拦截
                                if (matchRuleModelItem.isNeedIntercept()) {
                                    //检测素材库是否存在
                                    if ("huiben".equals(matchRuleModelItem.getResourceName())) {
                                        // 兼容绘本本地文件加载
                                        localFile = getPicBookLocalFile(urlWithOutParams,hasParams, matchRuleModelItem);
                                    } else {
                                        // The "huiben" resource above looks in the disk LRU cache
                                        // by file name; every other resource is resolved through
                                        // the manager's package paths.
                                        localFile = getCommonLocalFile(urlWithOutParams, matchRuleModelItem);
                                    }

                                    // 获取本地是否存在，如果不存在，就尝试判断是否有学校缓存
                                    if (localFile != null) {
                                        matchRuleModelItem.setPriority(System.currentTimeMillis());
                                        break;
                                    }
                                }

                            }
                        }

                        // 尝试从学校缓存中获取
                        if ((localFile == null) && OffLineLoadManager.isEnableSchoolLoading(getContext()) && !NetUtil.isIpAddress(webResourceRequest.getUrl().getHost())) {

                            // The school cache is tried only after a local miss, only when
                            // enabled, and only if the request host is not an IP address. Each
                            // fetch is a blocking HTTP call made inside this callback.
                            for (MatchRuleModelItem matchRuleModelItem : matchRuleModelList2) {
                                if (!TextUtils.isEmpty(matchRuleModelItem.getSchoolUrl())) {
                                    localFile = getSchoolFile(getContext(), urlWithOutParams, matchRuleModelItem, requestIndex);
                                }

                                if (localFile != null) {
                                    break;
                                }
                            }
                        }

                        // No local or school copy: the miss is reported with the candidate rules
                        // and the request goes to the network.
                        if (localFile == null) {
                            // 本地文件不存在, 上报离线加载日志
                            OfflineLoadCollector.reportH5Offline(getContext(), urlWithOutParams, null, matchRuleModelList2);
                            onLoadH5Resource(url, "", "", false, "Local h5File is not exist");
                            LogUtil.i(TAG,"[" + requestIndex + "], 无本地/校区文件, usedTime=" + (System.currentTimeMillis() - requestStart)  + ", matchRuleList.size=" + matchRuleModelList2.size() + ", url=" + urlWithOutParams);

                            return super.shouldInterceptRequest(webView, webResourceRequest);
                        } else {
                            // The response is built before the timing fields are set; the opened
                            // stream becomes the response body read by the WebView.
                            WebResourceResponse webResourceResponse = buildWebResourceResponse(webResourceRequest, localFile, urlWithOutParams, requestIndex);

                            localFile.matchUrlUsedTime = matchUrlUsedTime;
                            localFile.allUsedTime = System.currentTimeMillis() - requestStart;

                            OfflineLoadCollector.reportH5Offline(getContext(), urlWithOutParams, localFile, null);
                            onLoadH5Resource(url, localFile.matchRule.getResourceName(), localFile.filePath, true, "h5File is exist");
                            LogUtil.i(TAG,"[" + requestIndex + "], 匹配成功(" + (localFile.isSchoolFile ? "校区" : "本地") + "), usedTime=" + (System.currentTimeMillis() - requestStart) + ", url=" + urlWithOutParams + ", path=" + localFile.filePath + ", thread=" + Thread.currentThread().toString());
                            return webResourceResponse;
                        }
                    }
                    // Reached when the preconditions for offline matching were not met.
                    OfflineLoadCollector.reportH5Offline(getContext(), urlWithOutParams, null, null);
                    onLoadH5Resource(url, "", "", false, "matchRuleModelList is null or size is 0");
                    LogUtil.i(TAG,"[" + requestIndex + "], matchRuleModelList is null or size is 0, usedTime=" + (System.currentTimeMillis() - requestStart));
                } catch (Exception e) {
                    // Any failure in the steps above is logged and reported as an offline crash,
                    // and the request falls back to the network.
                    String error = Log.getStackTraceString(e);
                    onLoadH5Resource(url, "", "", false, "crash: " + e.getMessage());
                    LogUtil.e(TAG,"error: " + error);
                    OfflineLoadCollector.reportOfflineCrash(getContext(), url, error);
                    return super.shouldInterceptRequest(webView, webResourceRequest);
                }
                return super.shouldInterceptRequest(webView, webResourceRequest);
            }

            // The MIME type comes from the stripped path, and wildcard CORS headers are added so
            // pages on other origins can read the local copy.
            private WebResourceResponse buildWebResourceResponse(WebResourceRequest request, LocalFile localFile, String url, int requestIndex) {
                String mimeType = MimeTypeMapUtils.getMimeType(url);
                Map<String, String> responseHeaders = new HashMap<>();
                responseHeaders.put("Access-Control-Allow-Origin", "*");
                responseHeaders.put("Access-Control-Allow-Headers", "*");
                responseHeaders.put("Access-Control-Allow-Methods", "*");

                WebResourceResponse webResourceResponse = new WebResourceResponse(mimeType, "UTF-8", localFile.inputStream);
                webResourceResponse.setResponseHeaders(responseHeaders);

                // 设置部分数据响应头, video音频、视频下载资源
                try {
                    // Media elements send Range headers. A "bytes=start-end" value turns the reply
                    // into a 206 partial response over the same stream.
                    String rangeHeader = request.getRequestHeaders().get("Range");
                    if (!TextUtils.isEmpty(rangeHeader)) {
                        Pattern pattern = Pattern.compile("bytes=(\\d+)-(\\d*)");
                        Matcher matcher = pattern.matcher(rangeHeader);
                        if (matcher.find()) {
                            // School files use the HTTP Content-Length. Local files use
                            // inputStream.available(), read before skipping, which for a file
                            // stream is the remaining byte count.
                            long fileLength;
                            if (localFile.isSchoolFile) {
                                fileLength = localFile.fileSize;
                            } else {
                                fileLength = localFile.inputStream.available();
                            }

                            long start = Long.parseLong(matcher.group(1));
                            long skipped = 0;
                            // skip may move fewer bytes than asked, so the loop repeats until
                            // start is reached, and it stops if a call makes no progress.
                            while (skipped < start) {
                                long n = localFile.inputStream.skip(start - skipped);
                                if (n <= 0) break;
                                skipped += n;
                            }
                            // An open-ended range runs to the last byte. For "bytes=100-" on a
                            // 1000-byte file: end = 999, Content-Length = 900, Content-Range =
                            // "bytes 100-999/1000".
                            long end = matcher.group(2).isEmpty() ? fileLength - 1 : Long.parseLong(matcher.group(2));

                            long contentLength = end - start + 1;
                            responseHeaders.put("Content-Length", String.valueOf(contentLength));
                            responseHeaders.put("Content-Range", "bytes " + start + "-" + end + "/" + fileLength);

                            webResourceResponse.setStatusCodeAndReasonPhrase(206, "Partial Content");

                            LogUtil.i(TAG,"[" + requestIndex + "], headers=" + webResourceResponse.getResponseHeaders() + ", mimeType=" + webResourceResponse.getMimeType());
                        }
                    }
                } catch (Exception exception) {
                    // If parsing fails, the full-body response with CORS headers is returned
                    // unchanged.
                    LogUtil.e(TAG,Log.getStackTraceString(exception));
                }
                return webResourceResponse;
            }

            // Serves a bundled asset for ".mp4" or ".mp3" paths; any other extension gives a
            // response with a null stream. IOException is rethrown unchecked.
            private WebResourceResponse mockResponse(WebView view, WebResourceRequest webResourceRequest, String url, int requestIndex) {
                try {
                    long start = System.currentTimeMillis();
                    InputStream inputStream = null;
                    if (url.endsWith(".mp4")) {
                        inputStream = view.getContext().getAssets().open("local_video.mp4");
                    } else if (url.endsWith(".mp3")) {
                        inputStream = view.getContext().getAssets().open("local_audio.mp3");
                    }

                    return buildWebResourceResponse(webResourceRequest, new LocalFile(inputStream, 0, "", "", null, false, (System.currentTimeMillis() - start)), url, requestIndex);
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }

            // Uses the last path segment as the disk cache key. When the request had a query or
            // fragment, the "-s" variant is looked up instead: "p1.jpg" becomes "p1-s.jpg".
            private LocalFile getPicBookLocalFile(String url, boolean hasParams, MatchRuleModelItem matchRuleModelItem) {
                long start = System.currentTimeMillis();
                String trim = url.substring(url.lastIndexOf("/") + 1);
                LogUtil.i("资源拦截","shouldInterceptRequest: 分割之后的文件名称 = " + trim+" isThumb = "+hasParams);
                if (hasParams) {
                    // Only the first two dot parts are kept, so "a.b.jpg" becomes "a-s.b"; the
                    // caller has already checked that the name contains a dot.
                    String[] split = trim.split("\\.");
                    String format = split[1];
                    trim = split[0] + "-s." + format;
                }
                if (DiskLruUtil.getInstance().isContainsFile(trim)) {
                    LogUtil.i("资源拦截","shouldInterceptRequest: 命中 = " + trim);
                    InputStream fileInputStream = DiskLruUtil.getInstance().getFileInputStream(trim);
                    if (fileInputStream != null) {
                        return new LocalFile(fileInputStream, 0, trim, null, matchRuleModelItem, false, System.currentTimeMillis() - start);
                    }
                }
                return null;
            }


            private LocalFile getCommonLocalFile(String url, MatchRuleModelItem matchRuleModelItem) {
                long start = System.currentTimeMillis();
                String resourceName = "/" + matchRuleModelItem.getResourceName();

                int index = url.indexOf(resourceName);
                while (index != -1) {
                    //拼装素材库路径
                    String subUrl = url.substring(index);
                    // The manager may return several candidate paths; the first one that opens
                    // wins.
                    List<String> filePathList = OffLineLoadManager.getFilePathList(getContext(), matchRuleModelItem, subUrl);
                    for (String filePath : filePathList) {

                        FileInputStream fileInputStream = getFileInputStream(filePath);
                        if (fileInputStream != null) {
                            return new LocalFile(fileInputStream, 0, filePath, url.substring(0, index + resourceName.length()), matchRuleModelItem, false, (System.currentTimeMillis() - start));
                        }
                    }

                    // Resumes searching just past this occurrence, so a path like
                    // "/pkg/x/pkg/y.js" gets a second try from the later "/pkg".
                    index = url.indexOf(resourceName, index + resourceName.length());
                }
                return null;
            }

            // Returns null for a missing or unreadable file, which lets the callers move on to the
            // next candidate.
            private FileInputStream getFileInputStream(String filePath) {
                File file = new File(filePath);
                FileInputStream fileInputStream = null;
                try {
                    fileInputStream = new FileInputStream(file);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return fileInputStream;
            }
            // 获取校区缓存
            private LocalFile getSchoolFile(Context context, String url, MatchRuleModelItem matchRuleModelItem, long requestIndex) {
                // Same occurrence scan as getCommonLocalFile, but each sub-path is mapped to a
                // school URL and fetched over HTTP.
                long start = System.currentTimeMillis();

                String resourceName = "/" + matchRuleModelItem.getResourceName();

                int index = url.indexOf(resourceName);
                while (index != -1) {
                    //拼装校区路径
                    String subUrl = url.substring(index);
                    String schoolFilePath = OffLineLoadManager.getSchoolFilePath(matchRuleModelItem, subUrl);

                    // Built on first use with a 1 s connect timeout, 5 s read and write timeouts
                    // and connection retry. This bounds how long a school miss can hold up a
                    // request.
                    if (schoolRequestClient == null) {
                        // 初始化OkHttpClient，设置超时时间
                        OkHttpClient.Builder builder = new OkHttpClient.Builder();
                        builder.connectTimeout(1000, TimeUnit.MILLISECONDS);
                        builder.readTimeout(5000, TimeUnit.MILLISECONDS);
                        builder.writeTimeout(5000, TimeUnit.MILLISECONDS);
                        builder.retryOnConnectionFailure(true);

                        schoolRequestClient = builder.build();
                    }

                    InputStream inputStream = null;
                    long contentLength = 0;
                    try {
                        // 创建请求
                        Request request = new Request.Builder()
                                .url(schoolFilePath)
                                .build();

                        // 发起请求并获取响应
                        Response response = schoolRequestClient.newCall(request).execute();

                        // A non-2xx reply is recorded on the rule for reporting, its body is
                        // closed, and the next occurrence is tried.
                        if (!response.isSuccessful()) {
                            LogUtil.i(TAG,"[" + requestIndex + "], 加载校区失败，url=" + schoolFilePath + ", response=" + response);
                            matchRuleModelItem.setLoadSchoolFailureResult(url, response.toString());
                            response.close();
                        } else {
                            // The body stream stays open because it becomes the response body; the
                            // header length is used for Range replies.
                            inputStream = response.body().byteStream();
                            // 获取下载的文件长度
                            contentLength = Long.parseLong(response.header("Content-Length"));
                        }

                    } catch (Throwable e) {
                        String error = Log.getStackTraceString(e);
                        LogUtil.i(TAG,"[" + requestIndex + "], 加载校区异常，url=" + schoolFilePath + ", e=" + error);
                        matchRuleModelItem.setLoadSchoolFailureResult(url, error);

                        // Any throwable, including a timeout, is recorded on the rule and
                        // reported; the loop then moves on to the next occurrence.
                        OfflineLoadCollector.reportOfflineCrash(context, schoolFilePath, "校区加载异常：" + error);
                    }

                    if (inputStream != null) {
                        return new LocalFile(inputStream, contentLength,schoolFilePath, url.substring(0, index + resourceName.length()), matchRuleModelItem, true, (System.currentTimeMillis() - start));
                    }


                    index = url.indexOf(resourceName, index + resourceName.length());
                }
                return null;
            }

            // If the scale jumps by more than 7 in one change, the initial scale is reset to
            // old/new as a percentage; for example, old 1 and new 10 give (int)(0.1*100) = 10.
            @Override
            public void onScaleChanged(WebView webView, float oldScale, float newScale) {
                if (newScale - oldScale > 7) {
                    webView.setInitialScale((int) (oldScale / newScale * 100));
                }
            }
        });

        // Every override here reads the outer view's fields at call time, so later setters such as
        // setCallback affect this client as well.
        setWebChromeClient(new WebChromeClient() {

            // With an Activity, an empty full-size FrameLayout is returned in place of the default
            // loading view.
            @Override
            public View getVideoLoadingProgressView() {
                if (mContext == null) {
                    return super.getVideoLoadingProgressView();
                } else {
                    FrameLayout frameLayout = new FrameLayout(mContext);
                    frameLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                    return frameLayout;
                }
            }

            // Structured console logs are handled first. ERROR-level messages are also sent to the
            // monitor, and returning true stops the default console output.
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                toHandleConsoleMessage(consoleMessage);
                
                // 捕获JavaScript错误
                if (webViewMonitor != null && consoleMessage != null &&
                        consoleMessage.messageLevel() == ConsoleMessage.MessageLevel.ERROR) {
                    String message = "JS错误：" + consoleMessage.message()
                            + "，行号：" + consoleMessage.lineNumber()
                            + "，来源：" + consoleMessage.sourceId();
                    webViewMonitor.onJavascriptError(null, message);
                }
                
                return true;
            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                if (mCallback != null) {
                    mCallback.onReceivedTitle(s);
                }
            }

            // Always returns true and keeps the callback until the host calls onReceiveValue. If
            // no listener is set, nothing is shown, but the callback is still stored.
            @Override
            public boolean onShowFileChooser(WebView webView, final ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
                if (onOpenSystemFileListener != null) {
                    onOpenSystemFileListener.onOpenFile(fileChooserParams.getAcceptTypes());
                    onOpenSystemFileListener.onOpenFileWithAllParams(fileChooserParams);
                }
                mValueCallback = valueCallback;
                return true;
            }

            // Progress goes to the Callback's JS monitor hook and, if monitoring is on, to the
            // page monitor.
            @Override
            public void onProgressChanged(WebView view, int i) {
                super.onProgressChanged(view, i);
                if (mCallback != null) {
                    mCallback.initJSMonitorX5ForWebview(view, i);
                }
                if (webViewMonitor != null) {
                    webViewMonitor.onPageProgressChanged(view, i);
                }
            }

            // Grants exactly the resources listed in the request, after the default handling in
            // super.
            @Override
            public void onPermissionRequest(PermissionRequest request) {//处理webview的权限请求，需要重写WebChromeClient的onPermissionRequest方法。
                super.onPermissionRequest(request);
                request.grant(request.getResources());
                String origin = request.getOrigin();//发出权限请求的域名
            }

            // Creates and configures a child view, adds it to the requesting view's parent (which
            // must be a ViewGroup), hands it to the page through the WebViewTransport, and keeps a
            // reference to it.
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                // The child runs its own initDefaultConfig, so it gets the default settings, rules
                // for the empty type, a cleared cache, and its own clients.
                XesSecurityWebView subWebView = new XesSecurityWebView(view.getContext());
                LogUtil.i(TAG,"onCreateWindow");
                intXesSecurityWebView(subWebView);
                // The child's own onCloseWindow calls this callback after removing itself, which
                // clears the parent's subWebView reference.
                subWebView.setWindowCallBack(new WindowCallback() {
                    @Override
                    public void onCloseWindow(WebView window) {
                        XesSecurityWebView.this.subWebView = null;
                        OfflineLoadCollector.reportWebViewLog(getContext(), "[onCloseWindow]: subWebView置为null, " + window.hashCode());
                    }
                });
                ((ViewGroup) (view.getParent())).addView(subWebView);
                WebView.WebViewTransport obj = (WebView.WebViewTransport) resultMsg.obj;
                obj.setWebView(subWebView);
                // Sending the message completes the window creation; it must come after setWebView
                // so the page receives the child.
                resultMsg.sendToTarget();

                XesSecurityWebView.this.subWebView = subWebView;
                OfflineLoadCollector.reportWebViewLog(getContext(), "[onCreateWindow]: 创建子Window,  " + subWebView.hashCode());
                if (mWindowCallback != null) {
                    mWindowCallback.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
                }
                return true;
            }

            // Removes the closing view from its parent if it still has one, then tells the window
            // callback and super.
            @Override
            public void onCloseWindow(WebView window) {
                LogUtil.i(TAG,"onCloseWindow");
                OfflineLoadCollector.reportWebViewLog(getContext(), "[onCloseWindow]: remove子Window,  " + window.hashCode());
                if (window.getParent() != null) {
                    ((ViewGroup) (window.getParent())).removeView(window);
                }
                if (mWindowCallback != null) {
                    mWindowCallback.onCloseWindow(window);
                }
                super.onCloseWindow(window);
            }

            // Copies this view's listeners and flags to the child. setMatchRuleType rebuilds the
            // child's rules for the same type, and the handler names are logged as a list such as
            // "a, b, ".
            private void intXesSecurityWebView(XesSecurityWebView subWebView) {
                subWebView.setJsBridgeStrategy(jsBridgeStrategy);
                subWebView.setShowSSLErrorDialog(isShowSSLErrorDialog);
                subWebView.setCallback(mCallback);
                subWebView.setMatchRuleType(getMatchRuleType());
                subWebView.setH5ResourceInterceptCallBack(h5ResourceInterceptCallBack);
                subWebView.setH5ResourceLoad(h5ResourceLoadListener);
                subWebView.setOnOpenSystemFileListener(onOpenSystemFileListener);
                subWebView.registerHandlers(getHandlers());
                // The parent's agent string already carries the sn and env suffix; the child's own
                // suffix is replaced by this copy.
                subWebView.getSettings().setUserAgentString(getSettings().getUserAgentString());
                subWebView.setOnTouchListener(mOnTouchListener);
                Iterator<String> iterator = subWebView.getHandlers().keySet().iterator();
                String handlers = "";
                while (iterator.hasNext()) {
                    handlers = handlers + iterator.next() + ", ";
                }
                OfflineLoadCollector.reportWebViewLog(getContext(),"[registerHandlers]: handlers=" + handlers);
            }

            // Super runs first. The built-in fullscreen handling runs only when
            // isShowDeafultCustomView is set, while the Callback is told in every case.
            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
                super.onShowCustomView(view, customViewCallback);
                if(isShowDeafultCustomView){
                    showCustomView(view, customViewCallback);
                }
                if(mCallback != null){
                    mCallback.onShowCustomView(view, customViewCallback);
                }
            }

            // Mirrors onShowCustomView: super, then the optional built-in hide, then the Callback.
            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                if(isShowDeafultCustomView){
                    hideCustomView();
                }
                if(mCallback != null){
                    mCallback.onHideCustomView();
                }
            }
        });



        // Drops disk and memory cache each time an instance is configured; failures are printed
        // and ignored.
        try {
            clearCache(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 设置不处理 customView 的 WebChromeClient
     */
    public void blockCustomView() {
        // Replaces the chrome client installed by initDefaultConfig with one that has no
        // custom-view overrides and no monitor hooks. It must be called after construction, and a
        // later initDefaultConfig puts the full client back.
        setWebChromeClient(new WebChromeClient() {

            @Override
            public View getVideoLoadingProgressView() {
                if (mContext == null) {
                    return super.getVideoLoadingProgressView();
                } else {
                    FrameLayout frameLayout = new FrameLayout(mContext);
                    frameLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                    return frameLayout;
                }
            }

            // Unlike the default client, JS errors are not forwarded to the page monitor here.
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                toHandleConsoleMessage(consoleMessage);
                
                return true;
            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                if (mCallback != null) {
                    mCallback.onReceivedTitle(s);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, final ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
                if (onOpenSystemFileListener != null) {
                    onOpenSystemFileListener.onOpenFile(fileChooserParams.getAcceptTypes());
                    onOpenSystemFileListener.onOpenFileWithAllParams(fileChooserParams);
                }
                mValueCallback = valueCallback;
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int i) {
                super.onProgressChanged(view, i);
                if (mCallback != null) {
                    mCallback.initJSMonitorX5ForWebview(view, i);
                }
            }

            @Override
            public void onPermissionRequest(PermissionRequest request) {//处理webview的权限请求，需要重写WebChromeClient的onPermissionRequest方法。
                super.onPermissionRequest(request);
                request.grant(request.getResources());
                String origin = request.getOrigin();//发出权限请求的域名
            }

            // Child windows are set up as in the default client; each child still runs its own
            // initDefaultConfig and so gets the full chrome client.
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                XesSecurityWebView subWebView = new XesSecurityWebView(view.getContext());
                LogUtil.i(TAG,"onCreateWindow");
                intXesSecurityWebView(subWebView);
                subWebView.setWindowCallBack(new WindowCallback() {
                    @Override
                    public void onCloseWindow(WebView window) {
                        XesSecurityWebView.this.subWebView = null;
                        OfflineLoadCollector.reportWebViewLog(getContext(), "[onCloseWindow]: subWebView置为null, " + window.hashCode());
                    }
                });
                ((ViewGroup) (view.getParent())).addView(subWebView);
                WebView.WebViewTransport obj = (WebView.WebViewTransport) resultMsg.obj;
                obj.setWebView(subWebView);
                resultMsg.sendToTarget();

                XesSecurityWebView.this.subWebView = subWebView;
                OfflineLoadCollector.reportWebViewLog(getContext(), "[onCreateWindow]: 创建子Window,  " + subWebView.hashCode());
                if (mWindowCallback != null) {
                    mWindowCallback.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
                }
                return true;
            }

            @Override
            public void onCloseWindow(WebView window) {
                LogUtil.i(TAG,"onCloseWindow");
                OfflineLoadCollector.reportWebViewLog(getContext(), "[onCloseWindow]: remove子Window,  " + window.hashCode());
                if (window.getParent() != null) {
                    ((ViewGroup) (window.getParent())).removeView(window);
                }
                if (mWindowCallback != null) {
                    mWindowCallback.onCloseWindow(window);
                }
                super.onCloseWindow(window);
            }

            private void intXesSecurityWebView(XesSecurityWebView subWebView) {
                subWebView.setJsBridgeStrategy(jsBridgeStrategy);
                subWebView.setShowSSLErrorDialog(isShowSSLErrorDialog);
                subWebView.setCallback(mCallback);
                subWebView.setMatchRuleType(getMatchRuleType());
                subWebView.setH5ResourceInterceptCallBack(h5ResourceInterceptCallBack);
                subWebView.setH5ResourceLoad(h5ResourceLoadListener);
                subWebView.setOnOpenSystemFileListener(onOpenSystemFileListener);
                subWebView.registerHandlers(getHandlers());
                subWebView.getSettings().setUserAgentString(getSettings().getUserAgentString());
                subWebView.setOnTouchListener(mOnTouchListener);
                Iterator<String> iterator = subWebView.getHandlers().keySet().iterator();
                String handlers = "";
                while (iterator.hasNext()) {
                    handlers = handlers + iterator.next() + ", ";
                }
                OfflineLoadCollector.reportWebViewLog(getContext(),"[registerHandlers]: handlers=" + handlers);
            }
        });
    }



    /**
     * Expects a JSON console message with businessType, reportAliyun, saveToFile, level and
     * message. Plain text, or JSON without "level" (read with getString), throws and is passed to
     * mCallback.onConsoleMessage instead.
     */
    private void toHandleConsoleMessage(ConsoleMessage consoleMessage) {
        // 监听js日志的打印
        ConsoleMessage.MessageLevel messageLevel = consoleMessage.messageLevel();
        String message = consoleMessage.message();

        try {
            LogUtil.i("CONSOLE", "解析日志 ------------ message: " + message);
            // For example
            // {"businessType":"dzjj_h5","reportAliyun":true,"level":"info","message":[{"key":"k","value":"v"}]}
            // yields extraParams {k=v}, which is sent to the "shuangshi" logger.
            JSONObject consoleMessageJson = new JSONObject(message);

            String businessType = consoleMessageJson.optString("businessType");
            boolean reportAliyun = consoleMessageJson.optBoolean("reportAliyun");
            boolean saveToFile = consoleMessageJson.optBoolean("saveToFile");
            String level = consoleMessageJson.getString("level");
            LogUtil.i("CONSOLE", "日志解析成功 ------------ businessType: " + businessType + ", reportAliyun: " + reportAliyun + ", saveToFile: "+ saveToFile + ", level: " + level);

            Map<String, String> extraParams = new HashMap<>();
            String messageStr = "";

            // "message" may be an array of key/value objects or a plain string. An array that
            // fails partway keeps the pairs read so far and also reads the field as a string.
            if (consoleMessageJson.has("message")) {
                try {
                    JSONArray messageJsonArray = consoleMessageJson.getJSONArray("message");
                    for (int i = 0; i < messageJsonArray.length(); i++) {
                        JSONObject subMessage = messageJsonArray.getJSONObject(i);
                        String key = subMessage.optString("key");
                        String value = subMessage.optString("value");
                        extraParams.put(key, value);
                    }
                } catch (Exception jsonException) {
                    // 到这里说明message string类型的异常JSONException
                    messageStr = consoleMessageJson.optString("message");
                }
            }

            // The map form and the string form are reported separately, so one message can produce
            // two log entries.
            if (reportAliyun) {
                if (!extraParams.isEmpty()) {
                    reportToAliyun(businessType, extraParams);
                }
                if (!TextUtils.isEmpty(messageStr)) {
                    reportToAliyun(businessType, messageStr);
                }
            }

            // Each key becomes the log tag for its value; a string message is logged with an empty
            // tag.
            if (saveToFile) {
                for(String key: extraParams.keySet()){
                    saveToFile(level, key, extraParams.get(key));
                }
                if (!TextUtils.isEmpty(messageStr)) {
                    saveToFile(level, "", messageStr);
                }
            }

        } catch (Exception e) {
            if (mCallback != null) {
                mCallback.onConsoleMessage(consoleMessage);
            }
        }
    }

    /**
     * Business types other than the two listed are ignored; optString gives "" for a missing type,
     * so the switch never sees null.
     */
    private void reportToAliyun(String businessType, String message) {

        switch (businessType) {
            case "dzjj_h5": {
                // H5 阿里云日志上报
                AliyunLogHelper.logger("shuangshi").addContent(message).log();
                break;
            }
            case "dzjj_app": {
                // APP 阿里云日志上报
                AliyunLogHelper.logger("online-log-xkt").addContent(message).log();
                break;
            }
        }

    }

    /**
     * Same routing as the string form, but the pairs are sent as extra parameters.
     */
    private void reportToAliyun(String businessType, Map<String,String> extraParams) {

        switch (businessType) {
            case "dzjj_h5": {
                // H5 阿里云日志上报
                AliyunLogHelper.logger("shuangshi").addExtraParam(extraParams).log();
                break;
            }
            case "dzjj_app": {
                // APP 阿里云日志上报
                AliyunLogHelper.logger("online-log-xkt").addExtraParam(extraParams).log();
                break;
            }
        }

    }

    /**
     * "error" goes to error level and "waring", spelled as in the message, goes to warning level;
     * any other level is logged as info.
     */
    private void saveToFile(String level, String tag, String message) {
        switch (level) {
            case "error": {
                LogUtil.e(tag, message);
                break;
            }
            case "waring": {
                LogUtil.w(tag, message);
                break;
            }
            default: {
                LogUtil.i(tag, message);
                break;
            }
        }
    }

    /**
     * The file is read on the calling thread. View.post on a view that is not yet attached waits
     * until attach, so the parent normally exists when the runnable runs.
     */
    private void initBlackList() {
        WebBlackListManager.INSTANCE.loadBlackListFromFile(getContext());

        XesSecurityWebView.this.post(new Runnable() {
            @Override
            public void run() {
                // Checks the flag when the runnable runs, so setBlackListEnable(false) called
                // before attach still stops the error view from being created.
                if (WebBlackListManager.INSTANCE.getBlackList().isEmpty() || !blackListEnable) return;

                ViewGroup viewParent = (ViewGroup) XesSecurityWebView.this.getParent();
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                errorView = new WebBlackListErrorView(getContext());
                errorView.showError(getContext().getString(R.string.network_black_list_error), R.mipmap.xesapp_error_icon_no_network, getContext().getString(R.string.retry_again));
                errorView.setLayoutParams(layoutParams);
                // The error view fills the same parent as this view and stays hidden until a
                // blacklisted request swaps the two.
                viewParent.addView(errorView);
                errorView.setVisibility(GONE);
            }
        });

    }

    /**
     * Affects both the per-request host check and the pending error-view runnable.
     */
    public void setBlackListEnable(boolean blackListEnable) {
        this.blackListEnable = blackListEnable;
    }

    public WebView getSubWebView() {
        return subWebView;
    }

    /**
     * Uses ACTION_DIAL, which only fills in the number, with FLAG_ACTIVITY_NEW_TASK so a
     * non-Activity context can start it; failures are printed.
     */
    private void toDial(String dialUrl) {
        try {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(dialUrl));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // 是否可以跳转
    private boolean hasApplication(String schemeUrl) {
        // Asks the package manager whether any activity handles an ACTION_VIEW of this URI.
        PackageManager packageManager = getContext().getPackageManager();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(schemeUrl));
        List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER);
        return resolveInfos != null && resolveInfos.size() > 0 ? true : false;
    }

    /**
     * 跳转
     */
    private void startScheme(String schemeUrl) {
        // Returns silently when no app handles the scheme; the caller has already returned true,
        // so the page does not navigate either.
        if (!hasApplication(schemeUrl)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(schemeUrl));
        // Tags the launch with tracker_from = "H5" for the receiving screen.
        intent.putExtra("tracker_from", "H5");
        getContext().startActivity(intent);
    }

    private void interceptUrl(Uri uri) {
        authority = uri.getAuthority();
        if (authority == null) {
            return;
        }
        switch (authority) {
            case "imToNative":
                if (mCallback != null) {
                    mCallback.closeCloudLeaningDialog();
                    mCallback.finishActivity();
                }
                break;
            case "nativeBack":
                if (mCallback != null) {
                    mCallback.closeCloudLeaningDialog();
                }
                break;
        }
    }

    private void showCustomView(View view,
                                IX5WebChromeClient.CustomViewCallback callback) {
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            // Only one custom view is shown at a time; a second request is dismissed at once
            // through its own callback.
            callback.onCustomViewHidden();
            return;
        }

        if(mContext == null){
            return;
        }

        // The decor view is cast to FrameLayout, and the black holder covers the whole window
        // above the page.
        FrameLayout decor = (FrameLayout) mContext.getWindow().getDecorView();
        fullscreenContainer = new FullscreenHolder(mContext);
        fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
        decor.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
        customView = view;
        // Hiding the status bar sets FLAG_FULLSCREEN; hideCustomView clears it again.
        setStatusBarVisibility(false);
        customViewCallback = callback;
    }


    /**
     * Reverses showCustomView: restores the status bar, removes the holder, tells the page the
     * view is gone, and makes this view visible.
     */
    private void hideCustomView() {
        if (customView == null) {
            return;
        }
        if(mContext == null){
            return;
        }
        setStatusBarVisibility(true);
        FrameLayout decor = (FrameLayout) mContext.getWindow().getDecorView();
        decor.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        customViewCallback.onCustomViewHidden();
        setVisibility(View.VISIBLE);
    }

    private void setStatusBarVisibility(boolean visible) {
        if (mContext == null) {
            return;
        }
        // setFlags with FLAG_FULLSCREEN as the mask changes only that flag: 0 clears it and the
        // flag value sets it.
        int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        mContext.getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Must be set before attach for monitoring, because the monitor config is read in
     * onAttachedToWindow.
     */
    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public void setWindowCallBack(WindowCallback windowCallBack) {
        mWindowCallback = windowCallBack;
    }

    public void setOnOpenSystemFileListener(OnOpenSystemFileListener listener) {
        this.onOpenSystemFileListener = listener;
    }

    // 将选择的文件回传给网页
    public void onReceiveValue(Uri[] uris) {
        // Delivers the chosen files once and clears the callback, so a second call without a new
        // chooser does nothing.
        if (mValueCallback != null) {
            mValueCallback.onReceiveValue(uris);
            mValueCallback = null;
        }
    }


    /**
     * Black backdrop for the fullscreen custom view; it consumes all touches so they do not reach
     * the page underneath.
     */
    static class FullscreenHolder extends FrameLayout {

        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            return true;
        }
    }

    /**
     * Private hooks for child-window lifecycle. Both methods default to no-ops, and the boolean
     * from onCreateWindow is ignored by the chrome clients.
     */
    private interface WindowCallback {
        default boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            return false;
        }

        default void onCloseWindow(WebView window) {
        }
    }

    /**
     * onOpenFile gets only the accept types; the default method also receives the full chooser
     * parameters.
     */
    @FunctionalInterface
    public interface OnOpenSystemFileListener {
        void onOpenFile(String[] strings);
        default void onOpenFileWithAllParams(WebChromeClient.FileChooserParams fileChooserParams){}
    }


    /**
     * The host's view of the page. The default methods mean a non-null shouldInterceptRequest
     * replaces offline loading, a true shouldInterceptUrl cancels navigation, and a null monitor
     * config leaves monitoring off.
     */
    public interface Callback {
        void onPageStart();
        void onPageFinished();

        void onReceivedError(int errorCode, String description, String failingUrl);

        void onReceivedTitle(String title);

        void isSecondPage();//是否为二级页面

        void initJSMonitorX5ForWebview(WebView webView, int process);

        void closeCloudLeaningDialog();

        void finishActivity();

        default void onShowCustomView(View view,
                                      IX5WebChromeClient.CustomViewCallback callback) {

        };

        default void onHideCustomView(){

        };

        default WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
            return null;
        }

        default boolean shouldInterceptUrl(String s) {
            return false;
        }

        default void onConsoleMessage(ConsoleMessage consoleMessage) {

        }

        default WebViewMonitorConfig getWebViewMonitorConfig(Context context) {
            return null;
        }

    }

    public String getStartUrl() {
        return startUrl;
    }

    /**
     * Starts monitoring for http URLs when a monitor exists, and records the URL as startUrl only
     * if none was stored yet.
     */
    @Override
    public void loadUrl(String url) {
        super.loadUrl(url);

        LogUtil.i(TAG,"loadUrl + " + url + ", webViewMonitor: " + (webViewMonitor == null));
        if (webViewMonitor != null && WebUtils.isHttpUrl(url)) {
            webViewMonitor.startMonitoring(url);
        }
        if(TextUtils.isEmpty(startUrl)){
            startUrl = url;
        }
    }

    /**
     * This overload neither records startUrl nor starts the monitor.
     */
    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        super.loadUrl(url, additionalHttpHeaders);
    }

    public String getLocalPath(String url, String type, String fileName, String res) {
        if (!(TextUtils.isEmpty(fileName) || !url.contains(fileName))) {
            boolean open = false;
            try {
                open = PreferenceUtil.getBoolFalse(res);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!open) {
                onLoadH5Resource(url, res, "", false, "isNeedIntercept = false");
                return "";
            }

            String subUrl = getSubUrl(url, fileName);
            String rootDir = H5ResourceUtil.getRootDir(getContext(), res, type);
            String localPath = rootDir + subUrl;
            LogUtil.i("XesSecurityWebView", "shouldInterceptRequest  localPath = " + localPath);
            return localPath;
        } else {
            onLoadH5Resource(url, fileName, "", false, "fileName is null or url not contains fileName, fileName = " + fileName);
            return "";
        }
    }

    /**
     * Takes the text after the first fileName occurrence and cuts at "#/" if present, otherwise at
     * "?". So "/a?x#/b" becomes "/a?x", and "/a?x" becomes "/a".
     */
    public String getSubUrl(String url, String fileName) {
        String subUrl = url.substring(url.indexOf(fileName) + fileName.length());
        if (subUrl.contains("#/")) {
            subUrl = subUrl.split("#/")[0];
        } else if (subUrl.contains("?")) {
            subUrl = subUrl.split("\\?")[0];
        }
        return subUrl;
    }

    /**
     * Underscores in each key become slashes, so "pkg_sub" is matched as "pkg/sub". Each key found
     * in the URL adds a candidate, and the final pick is made by StringUtlis.getMatchString.
     */
    public String getFileName(String url, Map<String, String> h5SourceMap) {
        List<String> matchResults = new ArrayList<>();
        for (Map.Entry<String, String> entry : h5SourceMap.entrySet()) {
            String fileName = entry.getKey();
            if (fileName.contains("_")) {
                fileName = fileName.replace("_", "/");
            }
            if (url.contains(fileName)) {
                String matchString = StringUtlis.getMaxSubstring(url, fileName);
                matchResults.add(matchString);
            }
        }
        //获取最大匹配的string
        return StringUtlis.getMatchString(matchResults);
    }

    /**
     * Returns false when offline mode is off. With no resource types configured the host check is
     * skipped; otherwise the host must match, and the source map must be non-empty.
     */
    public boolean checkIsOfflineH5(String url, String host, Map<String, String> h5SourceMap) {
        if (!H5ResourceUtil.isOffline) {
            onLoadH5Resource(url, "", "", false, "isOffline = false");
            return false;
        } else {
            //首先判断host是不是在h5ResType中
            if (H5ResourceUtil.h5ResType == null || H5ResourceUtil.h5ResType.size() <= 0) {
                onLoadH5Resource(url, "", "", false, "h5ResType is null or size is 0");
            } else {
                Map<String, String> hostMap = new HashMap<>();
                for (Map.Entry<String, String> entry : H5ResourceUtil.h5ResType.entrySet()) {
                    String hostKey = entry.getKey();
                    if (hostKey.contains("_")) {
                        String[] split = hostKey.split("_");
                        String resName = split[0];
                        String ipAddress = split[1];
                        hostMap.put(ipAddress, resName);
                    }
                }
                if (!hostMap.containsValue(host)) {
                    onLoadH5Resource(url, "", "", false, "host not in h5ResType, host= " + host);
                    return false;
                }
            }

            if (h5SourceMap != null && h5SourceMap.size() != 0) {
                return true;
            } else {
                onLoadH5Resource(url, "", "", false, "h5SourceName is null or size is 0");
                return false;
            }
        }
    }

    /**
     * Result of an offline lookup: the open stream handed to the WebView, where it came from, and
     * the timing fields used by OfflineLoadCollector.
     */
    public class LocalFile {
        // 是否学校缓存
        boolean isSchoolFile = false;
        /**
         * Set only for school files, from Content-Length; local hits pass 0, and Range replies use
         * available() for them instead.
         */
        long fileSize;

        InputStream inputStream;
        // 最终命中的文件存储路径
        String filePath;
        // 最终命中文件 在urlMatch的前缀（包含目录或本地文件的前半部分）
        String urlMatchPrefix;
        MatchRuleModelItem matchRule;

        // 匹配urlUsedTime
        long matchUrlUsedTime = 0;
        // 寻找文件的耗时
        long findFileUsedTime = 0;
        // 整体耗时
        long allUsedTime = 0;

        public LocalFile(InputStream inputStream, long fileSize, String filePath, String urlMatchPrefix, MatchRuleModelItem matchRule, boolean isSchoolFile, long findFileUsedTime) {
            this.inputStream = inputStream;
            this.filePath = filePath;
            this.urlMatchPrefix = urlMatchPrefix;
            this.matchRule = matchRule;
            this.isSchoolFile = isSchoolFile;
            this.findFileUsedTime = findFileUsedTime;
            this.fileSize = fileSize;
        }
    }


    /**
     * Called once for each request that reaches offline handling, with the reason it was served
     * from a file or passed to the network.
     */
    public interface H5ResourceLoadListener {
        void onLoadStatus(String url, String source, String filePath, boolean isH5ResourceRequest, String msg);
    }

    public void setH5ResourceLoad(H5ResourceLoadListener listener) {
        this.h5ResourceLoadListener = listener;
    }
    private H5ResourceLoadListener h5ResourceLoadListener;

    /**
     * Receives the raw URL and the stripped path and returns the path to match; an empty return
     * skips offline loading for that request.
     */
    public interface H5ResourceInterceptCallBack {
        String onProcessUrl(String originUrl, String processedUrl);
    }

    public void setH5ResourceInterceptCallBack(H5ResourceInterceptCallBack callBack) {
        this.h5ResourceInterceptCallBack = callBack;
    }
    private H5ResourceInterceptCallBack h5ResourceInterceptCallBack;

    /**
     * With hiddePopMenu set, text selection gets an XesActionMode instead of the default action
     * mode from super.
     */
    @Override
    public ActionMode startActionModeForChild(View originalView, ActionMode.Callback callback, int type) {
        return hiddePopMenu ? new XesActionMode() : super.startActionModeForChild(originalView, callback, type);
    }

    protected boolean hiddePopMenu = false;

    /**
     * Single gate for the load listener, so the interception code can report without null checks.
     */
    private void onLoadH5Resource(String url, String source, String path, boolean isH5ResourceRequest, String msg) {
        if (h5ResourceLoadListener != null) {
            h5ResourceLoadListener.onLoadStatus(url, source, path, isH5ResourceRequest, msg);
        }
    }

    /**
     * Cancels the bridge monitor and stops page monitoring; the next attach creates a new
     * WebViewMonitor.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        jsBridgeMonitor.cancelMonitor();
        if (webViewMonitor != null){
            webViewMonitor.stopMonitoring();
        }
    }

    /**
     * Kept so that child windows made in onCreateWindow get the same touch listener.
     */
    private View.OnTouchListener mOnTouchListener;
    @Override
    public void setOnTouchListener(View.OnTouchListener onTouchListener) {
        super.setOnTouchListener(onTouchListener);
        this.mOnTouchListener = onTouchListener;
    }
}
