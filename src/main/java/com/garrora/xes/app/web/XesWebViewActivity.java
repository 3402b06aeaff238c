/*
 * Hosts a web page in an X5 WebView and links it to native code through a JavaScript bridge.
 * initEventAndData finds the views, lets the subclass attach its bridge, sets up the user agent
 * and handlers in initWebview, then loads the intent URL by GET or POST. loadLocalData first tries
 * an offline copy of the page. Page handlers write shared fields (share bean, close and back
 * confirmation state, the only-back flag) that the close button, onBackPressed and the share board
 * read later. Native events reach the page through the single JS handler h5RegisterHandler, keyed
 * by handlerName.
 */
package com.garrora.xes.app.web;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonSyntaxException;
import com.garrora.xes.app.common.utils.AppUtils;
import com.garrora.xes.app.common.utils.DeviceUtil;
import com.garrora.xes.app.common.utils.GsonUtil;
import com.garrora.xes.app.common.utils.KeyboardUtil;
import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.common.utils.NetworkUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.SystemUtil;
import com.garrora.xes.app.common.utils.XesCityUtils;
import com.garrora.xes.app.common.utils.XesSafeSystemUtils;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.resource.base.BaseMvpActivity;
import com.garrora.xes.app.resource.base.BasePresenter;
import com.garrora.xes.app.resource.dialog.CommonDialog;
import com.garrora.xes.app.resource.utils.RxBus;
import com.garrora.xes.app.resource.widget.MultipleStatusLayout;
import com.garrora.xes.app.resource.widget.webview.jsbridge.BridgeHandler;
import com.garrora.xes.app.resource.widget.webview.jsbridge.CallBackFunction;
import com.garrora.xes.app.share.XesShareTool;
import com.garrora.xes.app.share.bean.SHARE_MEDIA;
import com.garrora.xes.app.share.bean.XesShareBean;
import com.garrora.xes.app.share.listener.ShareListener;
import com.garrora.xes.app.trackerjssdk.TrackerJsTool;
import com.garrora.xes.app.trackerjssdk.data.WebviewCommonData;
import com.garrora.xes.app.trackersdk.TrackAgent;
import com.garrora.xes.app.web.model.JSCellphoneMode;
import com.garrora.xes.app.web.model.JSGuestMode;
import com.garrora.xes.app.web.model.JSPageFromMode;
import com.garrora.xes.app.web.model.JsAlert;
import com.garrora.xes.app.web.model.JsLoading;
import com.garrora.xes.app.web.model.JumpCloudLearnModel;
import com.garrora.xes.app.web.model.MarketComment;
import com.garrora.xes.app.web.model.NewShareContent;
import com.garrora.xes.app.web.model.UserInfoForNews;
import com.garrora.xes.app.web.model.WebViewTrack;
import com.tencent.smtt.sdk.WebBackForwardList;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.jazhanghui.activity.utils.checklogin.CheckLoginAspect;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses must supply AddX5WebviewBridge, which runs before initWebview, and initX5JSMonitor,
 * which receives every progress update. The list item-click callback does nothing at this level.
 */
public abstract class XesWebViewActivity extends BaseMvpActivity<BasePresenter> implements AdapterView.OnItemClickListener {
    /**
     * Intent extra key for a Serializable XesShareBean. When it is present, showShareButton makes
     * the share menu item visible from the first menu build.
     */
    public static final String SHARE_BEAN = "share_bean";

    /**
     * Intent extra key for a ThemeType. A value of any other type is ignored, so the theme stays
     * blue.
     */
    public static final String THEME_TYPE = "THEME_TYPE";
    /**
     * Intent extra key for the page-source string that the getPageFrom handlers return to the
     * page. A missing extra becomes the empty string.
     */
    public static final String PAGEFROM = "APP_PAGE_FROM";

    /**
     * Labels that getFrom returns for the WEIXIN_CIRCLE, WEIXIN and QQ share targets.
     */
    protected static final String FROM_WEIXINCIRCLE = "moments";
    protected static final String FROM_WEIXIN = "wechat";
    protected static final String FROM_QQ = "qq";
    protected static final String FROM_COPY = "copy";
    protected static final String FROM_LIST = "list";

    public enum ThemeType {
        white,
        blue
    }

    /**
     * Holds the last title passed to setTitle, whether it came from the intent, the page's own
     * title or a JS setTitle call.
     */
    protected String mPageTitle;
    protected String url;
    /**
     * Holds the intent URL before any prefix is added. It becomes the default URL of every share
     * bean the page sends through setShareContent.
     */
    protected String originalUrl = null;
    /**
     * When non-empty, the first load is a POST whose body is jsonRequestData=<value>, instead of a
     * GET.
     */
    protected String postParams;
    protected String title;
    protected String pageFrom;
    protected ThemeType mThemeType = ThemeType.blue;

    public String getOriginalUrl() {
        return originalUrl;
    }

    public ThemeType getThemeType() {
        return mThemeType;
    }

    /**
     * initWebview reads this flag once and passes it to generateUA, so it must be set before
     * initEventAndData reaches initWebview. When true, an XesApp/<version> token is appended.
     */
    public boolean useXesAppUA;
    /**
     * Starts as the intent's SHARE_BEAN extra and is replaced or cleared by the page's
     * setShareContent call. showShare does nothing while it is null.
     */
    public XesShareBean mShareBean = null;
    /**
     * 是否读取H5中的Title
     */
    protected boolean isReadH5Title;

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    protected void onViewCreated() {
        // Reads every launch parameter from the intent before initEventAndData uses them to load
        // the page.
        super.onViewCreated();
        if(getIntent() == null){
            finish();
        }

        url = getIntent().getStringExtra("url");
        originalUrl = url;
        String prefix = "https://";
        if(!TextUtils.isEmpty(url) && !url.startsWith("http") && !url.startsWith("file:")) {
            url = prefix + url;
        }
        title = getIntent().getStringExtra("title");

        postParams = getIntent().getStringExtra("postParam");
        mShareBean = (XesShareBean) getIntent().getSerializableExtra(SHARE_BEAN);
        isReadH5Title = getIntent().getBooleanExtra("isReadH5Title",false);
        // Only an actual ThemeType value replaces the default; any other Serializable is skipped
        // by the instanceof check below.
        Serializable themeType = getIntent().getSerializableExtra(THEME_TYPE);
        pageFrom = getIntent().getStringExtra(PAGEFROM);
        if(pageFrom == null){
            pageFrom = "";
        }
        if (themeType != null && themeType instanceof ThemeType) {
            mThemeType = (ThemeType) themeType;
        }
        // Goes through the override below, so mPageTitle is set as well.
        setTitle(title);

    }

    @Override
    public void setTitle(String title) {
        // Stores the title so callers can read what was last shown, then lets the base class
        // display it.
        this.mPageTitle = title;
        super.setTitle(title);
    }

    @Override
    protected BasePresenter initInject() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_webview;
    }

    @Override
    public MultipleStatusLayout getMultipleStatusLayout() {
        return  findViewById(R.id.ActivityWebView_MultipleStatusLayout);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initEventAndData() {
        // The order matters. mWebView must be found before the bridge and handlers are attached,
        // and the handlers must exist before the first load so that the page can call them.
        mProgressBar = findViewById(R.id.web_probar);
        mWebView = findViewById(R.id.webView);
        AddX5WebviewBridge();
        initWebview();
        onInitWebView();
        // A non-empty postParam extra switches the first load to POST. Both paths go through
        // loadLocalData.
        if (TextUtils.isEmpty(postParams)) {
            loadUrl();
        } else {
            postUrl(url, postParams);
        }
        getWindow().setFormat(PixelFormat.TRANSLUCENT);

        // Every second, on the main thread, re-checks whether the WebView can go back so the close
        // button follows the history. The subscription lives in compositeDisposable, which
        // onDestroy clears.
        Disposable dis = Observable.interval(1, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                setCloseVisibly();
            }
        });
        compositeDisposable.add(dis);
    }

    public void loadUrl(String url) {
        // Without a network, shows the error state with a retry button and loads nothing. doRetry
        // then reaches reLoadUrl.
        if (!NetworkUtil.isNetAvailable(this)) {
            stateError(getString(R.string.network_connect_error), R.mipmap.xesapp_error_icon_no_network, getString(R.string.retry_again));
            return;
        }

        // A null URL is skipped, but an empty one still goes on. The empty params string makes
        // loadH5Data use a GET.
        if (mWebView != null && url != null) {
            loadLocalData(url, "");
            uploadUrlTest(url);
        }
    }

    protected void loadUrl() {
        loadUrl(url);
    }

    protected void reLoadUrl() {
        // Called from doRetry. It checks the network again, returns to the main view, and reloads
        // the page currently in the WebView, or the intent URL if the WebView has none yet.
        if (!NetworkUtil.isNetAvailable(this)) {
            stateError(getString(R.string.network_connect_error), R.mipmap.xesapp_error_icon_no_network, getString(R.string.retry_again));
            return;
        }
        stateMain();
        if (mWebView != null) {
            if (!TextUtils.isEmpty(mWebView.getUrl())) {
                loadUrl(mWebView.getUrl());
            } else {
                loadUrl();
            }
        }
    }

    /**
     * Same as loadUrl(String), except that the params are sent as the POST body, and an empty URL,
     * not only a null one, is skipped.
     */
    protected void postUrl(String url, String postParams) {
        if (!NetworkUtil.isNetAvailable(this)) {
            stateError(getString(R.string.network_connect_error), R.mipmap.xesapp_error_icon_no_network, getString(R.string.retry_again));
            return;
        }

        if (mWebView != null && !TextUtils.isEmpty(url)) {
            loadLocalData(url, postParams);
            uploadUrlTest(url);
        }
    }

    /**
     * Records a page start carrying the URL on every load. It also flags plain-http URLs: a dialog
     * appears when the XESisDebug preference is true, otherwise only a tracking event is sent.
     */
    private void uploadUrlTest(String url) {
        HashMap<String, String> extraData = new HashMap<>();
        extraData.put("url", url);
        TrackAgent.getInstance().trackPageStartWithExtraData(this, extraData);

        if (url.startsWith("http://")) {
            if (PreferenceUtil.getBoolFalse("XESisDebug")) {
                CommonDialog dialog = new CommonDialog(this);
                dialog.setContent(getString(R.string.web_h5_url_is_http));
                dialog.setPositiveButton("确定", view -> dialog.dismiss());
                dialog.show();
            } else {
                // Tracking failures are swallowed so that they cannot stop the load.
                try {
                    HashMap<String, String> param = new HashMap<>();
                    param.put("webview_url", url);
                    TrackAgent.getInstance().track("129-2126", param);
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Renders an HTML string directly with no base URL. It bypasses loadLocalData, its network
     * check and its tracking.
     */
    protected void loadDataWithBaseURL(String data) {
        mWebView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
    }

    @Override
    protected void doRetry() {
        super.doRetry();
        reLoadUrl();
    }

    /**
     * Builds the user agent by appending space-separated key=value tokens to whatever string the
     * settings hold at the moment. Each call therefore adds another set of tokens. It does nothing
     * before mWebView exists.
     */
    public void generateUA(boolean isXesApp) {
        if (null == mWebView) {
            return;
        }
        WebSettings webSetting = mWebView.getSettings();
        String uaString = webSetting.getUserAgentString();
        String language = SystemUtil.getRealLanguage();
        String cityCode = XesCityUtils.getUserCity().getCityCode();
        // Example result: "<base UA> lang=<lang> dv=<device id> version=<ver> cityCode=<code>
        // [XesApp/<ver>] [source=...] clientType=... buildDeviceType=AndroidPhone bit=64 isX5=1".
        StringBuilder ua = new StringBuilder(uaString);
        ua.append(" lang=").append(language);
        ua.append(" dv=").append(DeviceUtil.getDeviceId(this));
        ua.append(" version=").append(WebUtils.getVersionName(this));
        ua.append(" cityCode=").append(cityCode);
        if (isXesApp) {
            ua.append(" XesApp/").append(WebUtils.getVersionName(this));
        }
        AppUtils.APP_TYPE appProjType = AppUtils.getAppType(this);
        // A source token is added only for the four listed app types; any other type gets none.
        if (appProjType == AppUtils.APP_TYPE.XJY || appProjType == AppUtils.APP_TYPE.XJYHD) {
            ua.append(" source=").append("senior");
        } else if (appProjType == AppUtils.APP_TYPE.XESLITE) {
            ua.append(" source=").append("tongxi");
        } else if (appProjType == AppUtils.APP_TYPE.XESKEXUE) {
            ua.append(" source=").append("kexue");
        }
        ua.append(" clientType=").append(AppUtils.getAppClientType());

        // 区分安卓pad，以方便处理pad端的兼容问题
        ua.append(" buildDeviceType=");
        if (DeviceUtil.INSTANCE.isPadBySize(this)) {
            ua.append("AndroidPad");
        } else {
            ua.append("AndroidPhone");
        }

        // Reports 64 or 32 according to SystemUtil.is64Bit.
        ua.append(" bit=").append(SystemUtil.is64Bit() ? 64 : 32);

        // isX5 is 1 only when the X5 extension is loaded; otherwise the page runs on the system
        // WebView core and gets 0.
        ua.append(" isX5=").append(mWebView.getX5WebViewExtension() != null ? 1 : 0);
        uaString = ua.toString();
        webSetting.setUserAgentString(uaString);
        LogUtil.i("WebView", "UA=" + uaString);
    }

    protected void initWebview() {
        // Remote debugging of page contents is turned on only for debuggable builds on KitKat or
        // later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && AppUtils.isApkDebuggable(this)) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        WebSettings webSetting = mWebView.getSettings();
        // Lets the page start audio and video without a user tap.
        webSetting.setMediaPlaybackRequiresUserGesture(false);
        mWebView.setCallback(new XesSecurityWebView.Callback() {
            @Override
            public void onReceivedTitle(String title) {
                // Empty titles and titles that begin with "http", which are URLs rather than
                // names, are ignored.
                if (!TextUtils.isEmpty(title)) {
                    if (!title.startsWith("http")) {
                        // A title set from the intent wins unless isReadH5Title is true; the page
                        // only fills the title when the toolbar has none.
                        if (isReadH5Title || TextUtils.isEmpty(tvTitle.getText().toString())) {
                            XesWebViewActivity.this.setTitle(title);
                        }
                    }
                }
            }

            @Override
            public void onReceivedError(int errorCode, String description, String failingUrl) {
                // Any load error replaces the page with the server-error state; retrying goes
                // through doRetry and reLoadUrl.
                stateError(getString(R.string.network_service_error), R.mipmap.ic_common_server_error, getString(R.string.retry_again));
            }

            @Override
            public void isSecondPage() {
                // Lets the WebView trigger an immediate close-button check instead of waiting for
                // the next one-second tick.
                setCloseVisibly();
            }

            @Override
            public void onPageStart() {
                // Each page start restarts the five-second timer that hides the loading dialog;
                // onPageFinished cancels it.
                showLoadingTimer();
            }

            @Override
            public void onPageFinished() {
                cancelLoadingTimer();
            }

            @Override
            public void finishActivity() {
                //点击不能返回按钮
                finish();
            }

            @Override
            public void closeCloudLeaningDialog() {
                hideLoadingDialog();
            }

            @Override
            public void initJSMonitorX5ForWebview(WebView webView, int newProgress) {
                // Forwards every progress value to the subclass first. The bar is then hidden at
                // 100 or more, and otherwise shown and updated.
                LogUtil.i("initJSMonitorX5ForWebview progress = " + newProgress);
                initX5JSMonitor(webView, newProgress);
                if (newProgress >= 100) {
                    mProgressBar.setVisibility(View.GONE);
                } else {
                    if (mProgressBar.getVisibility() == View.GONE) {
                        mProgressBar.setVisibility(View.VISIBLE);
                    }
                    mProgressBar.setProgress(newProgress);
                }
            }
        });

        // Runs after the callback is set and before the handlers are registered. useXesAppUA must
        // already have its final value here.
        generateUA(useXesAppUA);
        TrackerJsTool.injectTracker(mWebView);
        // The plain-named handlers are registered first, then the handlers with the
        // COMMON_JS_PREFIX prefix.
        registerHandlers();
        registerCommonHandlers();
    }

    public abstract void AddX5WebviewBridge();

    public abstract void initX5JSMonitor(WebView webView, int newProgress);

    protected void onInitWebView() {

    }

    /**
     * Registers the handlers the page calls by plain name. Many of them are repeated with the
     * "xesApp_base_" prefix in registerCommonHandlers. A handler that replies only does so when
     * the page supplied a callback function.
     */
    protected void registerHandlers() {
        mWebView.registerHandler("showToast", (data, function) -> {
            // The page sends JSON matching JsAlert. A null parse result shows nothing.
            JsAlert jsAlert = GsonUtil.gson().fromJson(data, JsAlert.class);
            if (jsAlert != null) {
                ToastUtil.show(this, jsAlert.getContent());
            }
        });

        mWebView.registerHandler("showAlert", (data, function) -> {
            JsAlert jsAlert = GsonUtil.gson().fromJson(data, JsAlert.class);
            if (jsAlert != null) {
                CommonDialog dialog = new CommonDialog(this);
                dialog.setContent(jsAlert.getContent());
                dialog.setOneButton(jsAlert.getButtonText(), view -> dialog.dismiss());
                dialog.show();
            }
        });

        mWebView.registerHandler("tokeninvalid", (data, function) -> {
            LogUtil.i("token invalid", "-----");
            // Posts a sticky "toLogin" event on RxBus, so a subscriber that registers later still
            // receives it.
            RxBus.getInstance().postSticky("toLogin");
        });

        mWebView.registerHandler("setTitle", (data, function) -> {
            LogUtil.i("setTitle ", "-----");
            // The raw data string is used as the title, without any JSON parsing.
            setTitle(data);
        });

        mWebView.registerHandler("isNetAvailable", (data, function) -> {
            LogUtil.i("isNetAvailable ", "-----");
            // Replies "true" or "false" as text.
            if (function != null) {
                boolean available = NetworkUtil.isNetworkConnected(this);
                function.onCallBack(String.valueOf(available));
            }
        });

        mWebView.registerHandler("getUserDeviceInfo", (data, function) -> {
            // Returns nothing, not even an empty reply, until the app's privacy policy is agreed.
            if (!WebUtils.isAppSafePolicyAgreed()) {
                return;
            }

            if (function != null) {
                function.onCallBack(getUserDeviceInfo());
            }
        });

        mWebView.registerHandler("getVersion", (data, function) -> {
            if (function != null) {
                function.onCallBack(AppUtils.getAppVersionName(this));
            }
        });

        mWebView.registerHandler("closeWindow", (data, function) -> {
            // The window closes only when the page passed a callback. A call without one is
            // ignored apart from the log line.
            if (function != null) {
                finish();
            }
            LogUtil.d("nps closeWindow");
        });

        mWebView.registerHandler("cannotGoBack", (data, function) -> {
            if (function != null) {
                finish();
            }
        });

        mWebView.registerHandler("showLoadingView", (data, function) -> {
            JsLoading jsLoading = GsonUtil.gson().fromJson(data, JsLoading.class);
            if (jsLoading != null) {
                // show equal to 1 opens the loading dialog with msg; any other value hides it.
                if (jsLoading.getShow() == 1) {
                    showLoadingDialog(jsLoading.getMsg());
                } else {
                    hideLoadingDialog();
                }
            }
        });

        mWebView.registerHandler("Monitor", (data, function) -> {
            try {
                WebViewTrack webViewTrack = GsonUtil.gson().fromJson(data, WebViewTrack.class);
                if (webViewTrack != null) {
                    HashMap<String, String> param = new HashMap<>();
                    // When id is set, the event carries the single pair id to describe. Otherwise
                    // the ids JSON becomes the parameter map. When neither is set, the map stays
                    // empty. Only JSON syntax errors are caught here.
                    if (!TextUtils.isEmpty(webViewTrack.id)) {
                        param.put(webViewTrack.id, webViewTrack.describe);
                    } else {
                        if (webViewTrack.ids != null) {
                            param = GsonUtil.toMap(webViewTrack.ids);
                        }
                    }

                    TrackAgent.getInstance().track(webViewTrack.event, param);
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        });

        // Sends a five-part event (eventType, event, projectId, source, params). Unlike Monitor,
        // any exception is caught.
        mWebView.registerHandler("Analytics", (data, function) -> {
            try {
                WebViewTrack webViewTrack = GsonUtil.gson().fromJson(data, WebViewTrack.class);
                if (webViewTrack == null) {
                    return;
                }
                HashMap<String, String> param = new HashMap<>();
                if (webViewTrack.ids != null) {
                    param = GsonUtil.toMap(webViewTrack.ids);
                }
                TrackAgent.getInstance().track(webViewTrack.eventType, webViewTrack.event, webViewTrack.projectId, webViewTrack.source, param);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        mWebView.registerHandler("getAnalyticsInfo", new BridgeHandler() {
            @Override
            public void handler(final String data, CallBackFunction function) {
                if (function != null) {
                    // Serializes the common tracking data for the WebView's context with the
                    // tracker SDK's own GsonUtil, not the app's.
                    String result = com.garrora.xes.app.trackerjssdk.data.GsonUtil.gson().toJson(WebviewCommonData.getData(mWebView.getContext()));
                    function.onCallBack(result);
                }
            }
        });

        mWebView.registerHandler("loudspeaker", (data, function) -> {
            LogUtil.i("loudspeaker", "data " + data);
            // Data "0" turns the speaker on; any other value, including null, turns it off and
            // switches to call audio mode.
            setSpeakerPhoneOn("0".equals(data));
        });

        mWebView.registerHandler("postNotification", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Routed to onGetNotification, which does nothing here, so only a subclass gives
                // this call an effect.
                onGetNotification(data, function);
            }
        });

        mWebView.registerHandler("getUserInfo", ((data, function) -> {
            if (!WebUtils.isAppSafePolicyAgreed()) {
                return;
            }

            if (function != null) {
                // Also gated on the privacy policy, and sends the UserInfoForNews object as JSON.
                function.onCallBack(GsonUtil.gson().toJson(UserInfoForNews.getUserInfoForNews(this)));
            }
        }));

        mWebView.registerHandler("setShareContent", ((data, function) -> {
            LogUtil.i("setShareContent", data + "");
            // The same JSON is parsed twice: once as the XesShareBean to share, and once as
            // NewShareContent only for its shareParam flag. That flag decides whether showShare
            // appends channel_id.
            if (!TextUtils.isEmpty(data)) {
                XesShareBean shareBean = GsonUtil.gson().fromJson(data, XesShareBean.class);
                NewShareContent shareParamObj = GsonUtil.gson().fromJson(data, NewShareContent.class);
                if (shareParamObj != null) {
                    isSetChannelId = shareParamObj.shareParam;
                }
                if (shareBean != null) {
                    mShareBean = shareBean;
                    mShareBean.setDefaultUrl(originalUrl);
                } else {
                    mShareBean = null;
                }
                if (shareBean != null) {
                    // The menu item changes only when a bean was parsed. A null bean clears
                    // mShareBean but leaves the item's visibility as it was.
                    MenuItem shareItemMenu = mMenuToolbar.findItem(R.id.menu_share);
                    if (shareItemMenu != null) {
                        shareItemMenu.setVisible(shareBean.canShare());
                    }
                }
            }
        }));

        mWebView.registerHandler("showShareView", ((data, function) -> showShare()));
        // Shares a mini program from JSON fields thumImage, shareTitle and miniProgramPath.
        // Invalid JSON leaves all three empty, so nothing is shared.
        mWebView.registerHandler("shareMiniProgram", ((data, function) -> {
            String thumImage = "";
            String path = "";
            String title = "";
            try {
                JSONObject jsonObject = new JSONObject(data);
                thumImage = jsonObject.optString("thumImage");
                title = jsonObject.optString("shareTitle");
                path = jsonObject.optString("miniProgramPath");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Both the image and the path are required. The title may be empty.
            if (!TextUtils.isEmpty(thumImage) && !TextUtils.isEmpty(path)) {
                XesShareTool.shareWXMiniPro(this, title, "", thumImage, path, new ShareListener() {

                    @Override
                    public void onStart(SHARE_MEDIA shareMedia) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA shareMedia) {
                        ToastUtil.show(XesWebViewActivity.this, getResources().getString(R.string.share_succ));
                        // Replies "1" on success and "0" on error or cancel, after the matching
                        // toast.
                        function.onCallBack("1");
                    }

                    @Override
                    public void onError(SHARE_MEDIA shareMedia, Throwable throwable) {
                        ToastUtil.show(XesWebViewActivity.this, throwable.getLocalizedMessage());
                        function.onCallBack("0");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA shareMedia) {
                        ToastUtil.show(XesWebViewActivity.this, getResources().getString(R.string.cancel_share));
                        function.onCallBack("0");
                    }
                });
            }
        }));
        // 获取页面来源
        mWebView.registerHandler("getPageFrom", (data, function) -> {
            if (function != null) {
                JSPageFromMode jsPageFromMode = new JSPageFromMode();
                // Returns the APP_PAGE_FROM intent extra as JSON; a missing extra gives the empty
                // string.
                jsPageFromMode.pageFrom = pageFrom;
                function.onCallBack(GsonUtil.gson().toJson(jsPageFromMode));
            }
        });
        //获取游客模式状态
        mWebView.registerHandler("getGuestMode", (data, function) -> {
            if (function != null) {
                JSGuestMode jsGuestMode = new JSGuestMode();
                // state is 0 for a guest and 1 otherwise.
                jsGuestMode.state = WebUtils.isGuest() ? 0 : 1;
                function.onCallBack(GsonUtil.gson().toJson(jsGuestMode));
            }
        });
        mWebView.registerHandler("openLoginVCOnGuestMode", (data, function) -> {
            if (function != null) {
                JSGuestMode jsGuestMode = new JSGuestMode();
                jsGuestMode.state = WebUtils.isGuest() ? 0 : 1;
                function.onCallBack(GsonUtil.gson().toJson(jsGuestMode));
            }
        });
        //v2版本
        mWebView.registerHandler("openLoginVCOnGuestModeV2", (data, function) -> {
            if (function != null) {
                JSGuestMode jsGuestMode = new JSGuestMode();
                jsGuestMode.state = WebUtils.isGuest() ? 0 : 1;
                function.onCallBack(GsonUtil.gson().toJson(jsGuestMode));
                doGuestCheck();
            }
        });
        mWebView.registerHandler("getUserLanguage", new BridgeHandler() {
            @Override
            public void handler(String s, CallBackFunction callBackFunction) {

                String language = SystemUtil.getRealLanguage();
                // Replies "1" for simplified Chinese and "2" for the ZH_HK language; any other
                // language gets no reply at all.
                if (language.equals(SystemUtil.SupportLanguage.ZH_CN.getId())) {
                    callBackFunction.onCallBack("1");
                } else if (language.equals(SystemUtil.SupportLanguage.ZH_HK.getId())) {
                    callBackFunction.onCallBack("2");
                }
            }
        });

        /**
         * 获取是否绑定手机号
         */
        mWebView.registerHandler("getHaveBindCellphone", (data, function) -> {
            if (function != null) {
                JSCellphoneMode jsCellphoneMode = new JSCellphoneMode();
                // state is 1 when a cellphone number is stored in preferences and 0 when it is
                // empty or missing.
                jsCellphoneMode.state = TextUtils.isEmpty(PreferenceUtil.getStr("user_cellphone")) ? 0 : 1;
                function.onCallBack(GsonUtil.gson().toJson(jsCellphoneMode));
            }
        });
        /**
         *  获取网络类型
         */
        mWebView.registerHandler("networkType", (data, function) -> {
            if (function != null) {
                function.onCallBack(XesSafeSystemUtils.xesAppOnlyNs(this, false));
            }
        });

        mWebView.registerHandler("autoGoBack", (data, function) -> {
            try {
                if (function != null) {
                    JSONObject jsonObject = new JSONObject(data);
                    // state "0" sets the only-back mode and removes the close button at once. Any
                    // other state clears the flag, but the button returns only when
                    // setCloseVisibly next sees the back availability change.
                    isOnlyBackButton = "0".equals(jsonObject.optString("state"));
                    if (isOnlyBackButton) {
                        hiddenWebToolbarClose();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

        mWebView.registerHandler("closeWebViewConfirm", (data, function) -> {
            // Stores the close-button behaviour the page asks for; showWebToolbarClose's click
            // reads it. A missing "state" key reads as 0, which means the close click is passed to
            // the page.
            if (data != null) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    state = jsonObject.optInt("state");
                    msg = jsonObject.optString("msg");
                    // For state 2, the close click is sent to the page only while the current URL
                    // contains this text.
                    closeDiagnosisUrl = jsonObject.optString("url");
                    cancelTitle = jsonObject.optString("cancelTitle");
                    confirmTitle = jsonObject.optString("confirmTitle");
                    // Names the page handler that notifyH5ClickBut reports the confirm dialog's
                    // button to.
                    handleCallBack = jsonObject.optString("handleCallBack");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                LogUtil.d("nps closeWebViewConfirm state:" + state);
            }
        });
        mWebView.registerHandler("backWebViewConfirm", (data, function) -> {
            if (data != null) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // Sets how onBackPressed treats the back key. A missing "state" reads as 0,
                    // which means the key is not intercepted.
                    backState = jsonObject.optInt("state");
                    backDiagnosisUrl = jsonObject.optString("url");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                LogUtil.d("nps BACK_WEBVIEW_CONFIRM:" + backState);
            }
        });

        mWebView.registerHandler("goback", (data, function) -> {
            LogUtil.d("nps GO_BACK");
            if (function != null) {
                // Steps back in history and tells the page which URL is now current; with no
                // history, the activity closes.
                if (mWebView != null && mWebView.canGoBack()) {
                    mWebView.goBack();
                    getUrlFromHistoryStack();
                } else {
                    finish();
                }
            }
        });

        //用于子类实现自定义Handler
        registerOthersJsBridgerHandler();

        // Registered after the subclass hook registerOthersJsBridgerHandler has run. state "1"
        // shows the customer icon and any other value hides it, but only once the menu exists.
        mWebView.registerHandler("setCustomerState", (data, function) -> {
            if (!TextUtils.isEmpty(data)) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    String state = jsonObject.optString("state");
                    if (!TextUtils.isEmpty(state) && "1".equals(state)) {
                        if (null != mMenuToolbar) {
                            mMenuToolbar.findItem(R.id.menu_customer_icon).setVisible(true);
                        }
                    } else {
                        if (null != mMenuToolbar) {
                            mMenuToolbar.findItem(R.id.menu_customer_icon).setVisible(false);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        /**
         *新的跳转上课接口
         */
        mWebView.registerHandler("xesApp_courseLearn_jump", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                        if (function != null) {
                            Log.i("xesweb", "data: " + data);
                            // Parses the data only to get classId, then opens the class-detail
                            // route with classId and the untouched data string.
                            JumpCloudLearnModel jumpCloudLearnModel = GsonUtil.gson().fromJson(data, JumpCloudLearnModel.class);
                            Postcard postcard = ARouter.getInstance().build("/ClassLearn/ClassLearnDetail");
                            postcard.withString("classId", jumpCloudLearnModel.getClassId())
                                    .withString("cloudLearnData", data);
                            postcard.navigation(XesWebViewActivity.this);
                        }
            }
        });
    }

    protected void registerCustomerJsBridgerHandler(String name, BridgeHandler bridgeHandler) {
        // An empty name or a null handler is skipped without error.
        if (!TextUtils.isEmpty(name) && bridgeHandler != null) {
            mWebView.registerHandler(name, bridgeHandler);
        }
    }

    /**
     * 子类通过实现这个方法,注册特定的页面相关handler
     */
    public void registerOthersJsBridgerHandler() {

    }

    /**
     * h5返回图片地址
     *
     * @param url
     */
    public void returnImgUrl(String url) {
        // Hides the loading dialog first, then sends cropImg with the image URL as handlerResult
        // to the page's shared h5RegisterHandler.
        hideLoadingDialog();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("handlerName", "cropImg");
            jsonObject.put("handlerResult", url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (null != mWebView) {
            mWebView.callHandler("h5RegisterHandler", jsonObject.toString(), new CallBackFunction() {
                @Override
                public void onCallBack(String s) {
                    LogUtil.i("AppWebViewActivity", "AppWebViewActivity" + s);
                }
            });
        }
    }

    /**
     * Reports a share result to the page as navToFeShare. The type comes from
     * convertShareTypeToJSInt, and result is "0" for success or "1" for error or cancel.
     */
    public void retuenResukt(String type, String msg) {
        JSONObject jsonObject = new JSONObject();
        JSONObject jsonObject1 = new JSONObject();
        try {
            jsonObject.put("handlerName", "navToFeShare");
            jsonObject1.put("type", type);
            jsonObject1.put("result", msg);
            // handlerResult is the nested object's JSON text, so the page receives a string that
            // it must parse again.
            jsonObject.put("handlerResult", jsonObject1.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (null != mWebView) {
            mWebView.callHandler("h5RegisterHandler", jsonObject.toString(), new CallBackFunction() {
                @Override
                public void onCallBack(String s) {
                    LogUtil.i("AppWebViewActivity", "AppWebViewActivity" + s);
                }
            });
        }
    }

    /**
     * 通知点击网页上按钮的事件
     *
     * @param clickResult 0 --取消  1 --确定
     */
    private void notifyH5ClickBut(String clickResult) {
        JSONObject jsonObject = new JSONObject();
        JSONObject jsonObject1 = new JSONObject();
        try {
            // Uses the handler name the page gave in closeWebViewConfirm; if it never called that,
            // the name is the empty string.
            jsonObject.put("handlerName", handleCallBack);
            jsonObject1.put("handle", clickResult);
            jsonObject.put("handlerResult", jsonObject1.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (null != mWebView) {
            mWebView.callHandler("h5RegisterHandler", jsonObject.toString(), new CallBackFunction() {
                @Override
                public void onCallBack(String s) {
                    LogUtil.i("AppWebViewActivity", "AppWebViewActivity" + s);
                }
            });
        }
    }

    /**
     * 通知网页打开了分享弹窗
     */
    protected void notifyH5OpenShareDialog() {
        // Called by showShare before the share board opens, so the page knows the dialog is up.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("handlerName", "openShareDialog");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (null != mWebView) {
            mWebView.callHandler("h5RegisterHandler", jsonObject.toString(), new CallBackFunction() {
                @Override
                public void onCallBack(String s) {
                    LogUtil.i("AppWebViewActivity", "AppWebViewActivity" + s);
                }
            });
        }
    }

    private void setSpeakerPhoneOn(boolean on) {
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null) {
            return;
        }
        // Speaker on uses normal mode. Speaker off uses MODE_IN_COMMUNICATION on Lollipop and
        // later, and MODE_IN_CALL before that.
        if (on) {
            //开放扬声器
            audioManager.setSpeakerphoneOn(true);
            audioManager.setMode(AudioManager.MODE_NORMAL);
        } else {
            //关闭扬声器,否则MODE_IN_COMMUNICATION有效
            audioManager.setSpeakerphoneOn(false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            } else {
                audioManager.setMode(AudioManager.MODE_IN_CALL);
            }
        }
    }

    /**
     * Builds the reply for the getUserDeviceInfo handlers, which only call it after the privacy
     * policy is agreed. Keys are hardware, OS, network, other, dev_id, android_id and proj_ver.
     */
    public String getUserDeviceInfo() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("hardware", XesSafeSystemUtils.xesAppOnlySm(this, false));
            jsonObject.put("OS", XesSafeSystemUtils.xesAppOnlyV(this, false));
            jsonObject.put("network", XesSafeSystemUtils.xesAppOnlyNs(this, false));
            jsonObject.put("other", "");
            jsonObject.put("dev_id", XesSafeSystemUtils.xesAppOnlyDv(this, false));
            // A failure here, such as a package lookup error, is caught on its own, so the keys
            // already added are still returned.
            try {
                TelephonyManager tm = (TelephonyManager)
                        mContext.getSystemService(Context.TELEPHONY_SERVICE);
                jsonObject.put("android_id", XesSafeSystemUtils.xesAppOnlyAd(mContext, false));
                jsonObject.put("proj_ver", mContext.getPackageManager()
                        .getPackageInfo(mContext.getPackageName(), 0)
                        .versionName);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * Reply for safe_getUserDeviceInfo. It uses the one-argument helpers, different key names (hw,
     * SO, dv) and no android_id, and it is sent without checking the privacy policy.
     */
    public String getUserSafeInfo() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("hw", XesSafeSystemUtils.xesAppOnlySm(this));
            jsonObject.put("SO", XesSafeSystemUtils.xesAppOnlyV(this));
            jsonObject.put("network", XesSafeSystemUtils.xesAppOnlyNs(this));
            jsonObject.put("other", "");
            jsonObject.put("dv", XesSafeSystemUtils.xesAppOnlyDv(this));
            try {
                jsonObject.put("proj_ver", mContext.getPackageManager()
                        .getPackageInfo(mContext.getPackageName(), 0)
                        .versionName);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * Maps the network class to a label: 1 gives "2G", 2 gives "3G", 3 gives "4G", 10 gives
     * "wifi", and anything else gives "unknown".
     */
    public String getNetWorkType() {
        String netWorkType = "";
        switch (NetworkUtil.getNetworkClass(this)) {
            case 1:
                netWorkType = "2G";
                break;
            case 2:
                netWorkType = "3G";
                break;
            case 3:
                netWorkType = "4G";
                break;
            case 10:
                netWorkType = "wifi";
                break;
            default:
                netWorkType = "unknown";
                break;
        }
        return netWorkType;
    }

    /**
     * Same mapping as getNetWorkType; for example, class 10 gives "wifi" and class 7 gives
     * "unknown".
     */
    public String netType() {
        String type = "unknown";
        switch (NetworkUtil.getNetworkClass(this)) {
            case 1:
                type = "2G";
                break;
            case 2:
                type = "3G";
                break;
            case 3:
                type = "4G";
                break;
            case 10:
                type = "wifi";
                break;
            default:
                type = "unknown";
                break;
        }
        return type;
    }

    /**
     * Prefix of every handler name in registerCommonHandlers except xesappFeedbackSubmit and
     * openCourseJumpTopWeixinMiniProgrom.
     */
    private static final String COMMON_JS_PREFIX = "xesApp_base_";
    private final int auto_finish = -1;
    /**
     * Close-button mode from closeWebViewConfirm. 0 passes the click to the page, 1 shows the
     * confirm dialog, and 2 passes it to the page only on URLs containing closeDiagnosisUrl. The
     * initial -1, like any other value, closes the activity.
     */
    private int state = -1;
    /**
     * Text and button labels for showCommonDialog, set by closeWebViewConfirm. An empty msg keeps
     * the dialog's default content.
     */
    protected String msg = "";
    protected String cancelTitle = "";
    protected String confirmTitle = "";
    protected String handleCallBack = "";
    private String closeDiagnosisUrl;
    /**
     * URL text that backState 2 looks for. An empty value is contained in every URL, so state 2
     * with no url intercepts back everywhere.
     */
    private String backDiagnosisUrl;
    private int backState = 0;//0：不拦截返回键；1：拦截返回键并通知js；2：当前url包含backDiagnosisUrl时拦截返回键并通知js。

    /**
     * When true, the back key and the goBack handlers no longer walk the history through
     * onBackPressed, and setCloseVisibly keeps the close button hidden.
     */
    private boolean isOnlyBackButton;

    /**
     * Registers the prefixed handler set plus two unprefixed ones. The prefixed set has safe_
     * variants that skip the privacy gate, and it has no backWebViewConfirm, setCustomerState or
     * openLoginVCOnGuestModeV2.
     */
    protected void registerCommonHandlers() {

        mWebView.registerHandler(COMMON_JS_PREFIX + "goBack", (data, function) -> {
            if (function != null) {
                if (mWebView != null && mWebView.canGoBack()) {
                    mWebView.goBack();
                    getUrlFromHistoryStack();
                } else {
                    finish();
                }
            }
        });

        mWebView.registerHandler(COMMON_JS_PREFIX + "switchScreen", (data, function) -> {
            if (function != null) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // The orientation field defaults to landscape (0). A value of 0 or a missing
                    // field sets portrait; any other value, such as 1, sets landscape. Bad JSON
                    // leaves the orientation unchanged.
                    setRequestedOrientation(jsonObject.optInt("orientation", ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                            == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                            ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                            : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        mWebView.registerHandler(COMMON_JS_PREFIX + "showToast", (data, function) -> {
            JsAlert jsAlert = GsonUtil.gson().fromJson(data, JsAlert.class);
            if (jsAlert != null) {
                ToastUtil.show(this, jsAlert.getContent());
            }
        });

        mWebView.registerHandler(COMMON_JS_PREFIX + "showAlert", (data, function) -> {
            JsAlert jsAlert = GsonUtil.gson().fromJson(data, JsAlert.class);
            if (jsAlert != null) {
                CommonDialog dialog = new CommonDialog(this);
                dialog.setContent(jsAlert.getContent());
                dialog.setOneButton(jsAlert.getButtonText(), view -> dialog.dismiss());
                dialog.show();
            }
        });

        mWebView.registerHandler(COMMON_JS_PREFIX + "tokeninvalid", (data, function) -> {
            LogUtil.i("token invalid", "-----");
            RxBus.getInstance().postSticky("toLogin");
        });

        mWebView.registerHandler(COMMON_JS_PREFIX + "setTitle", (data, function) -> {
            LogUtil.i("setTitle ", "-----");
            setTitle(data);
        });

        mWebView.registerHandler(COMMON_JS_PREFIX + "isNetAvailable", (data, function) -> {
            LogUtil.i("isNetAvailable ", "-----");
            if (function != null) {
                boolean available = NetworkUtil.isNetworkConnected(this);
                function.onCallBack(String.valueOf(available));
            }
        });

        mWebView.registerHandler(COMMON_JS_PREFIX + "getUserDeviceInfo", (data, function) -> {
            if (!WebUtils.isAppSafePolicyAgreed()) {
                return;
            }

            if (function != null) {
                function.onCallBack(getUserDeviceInfo());
            }
        });

        // Unlike getUserDeviceInfo, this replies even before the privacy policy is agreed, using
        // the reduced getUserSafeInfo data.
        mWebView.registerHandler(COMMON_JS_PREFIX + "safe_getUserDeviceInfo", (data, function) -> {
            if (function != null) {
                function.onCallBack(getUserSafeInfo());
            }
        });

        mWebView.registerHandler(COMMON_JS_PREFIX + "getVersion", (data, function) -> {
            if (function != null) {
                function.onCallBack(AppUtils.getAppVersionName(this));
            }
        });

        mWebView.registerHandler(COMMON_JS_PREFIX + "closeWindow", (data, function) -> {
            if (function != null) {
                finish();
            }
        });

        mWebView.registerHandler(COMMON_JS_PREFIX + "cannotGoBack", (data, function) -> {
            if (function != null) {
                finish();
            }
        });

        mWebView.registerHandler(COMMON_JS_PREFIX + "showLoadingView", (data, function) -> {
            JsLoading jsLoading = GsonUtil.gson().fromJson(data, JsLoading.class);
            if (jsLoading != null) {
                if (jsLoading.getShow() == 1) {
                    showLoadingDialog(jsLoading.getMsg());
                } else {
                    hideLoadingDialog();
                }
            }
        });

        mWebView.registerHandler(COMMON_JS_PREFIX + "Monitor", (data, function) -> {
            try {
                WebViewTrack webViewTrack = GsonUtil.gson().fromJson(data, WebViewTrack.class);
                if (webViewTrack != null) {
                    HashMap<String, String> param = new HashMap<>();
                    if (!TextUtils.isEmpty(webViewTrack.id)) {
                        param.put(webViewTrack.id, webViewTrack.describe);
                    } else {
                        if (webViewTrack.ids != null) {
                            param = GsonUtil.toMap(webViewTrack.ids);
                        }
                    }

                    TrackAgent.getInstance().track(webViewTrack.event, param);
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        });

        mWebView.registerHandler(COMMON_JS_PREFIX + "Analytics", (data, function) -> {
            try {
                WebViewTrack webViewTrack = GsonUtil.gson().fromJson(data, WebViewTrack.class);
                if (webViewTrack == null) {
                    return;
                }
                HashMap<String, String> param = new HashMap<>();
                if (webViewTrack.ids != null) {
                    param = GsonUtil.toMap(webViewTrack.ids);
                }
                TrackAgent.getInstance().track(webViewTrack.eventType, webViewTrack.event, webViewTrack.projectId, webViewTrack.source, param);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        mWebView.registerHandler(COMMON_JS_PREFIX + "loudspeaker", (data, function) -> {
            LogUtil.i("loudspeaker", "data " + data);
            setSpeakerPhoneOn("0".equals(data));
        });

        mWebView.registerHandler(COMMON_JS_PREFIX + "postNotification", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                onGetNotification(data, function);
            }
        });

        mWebView.registerHandler(COMMON_JS_PREFIX + "getUserInfo", ((data, function) -> {
            if (!WebUtils.isAppSafePolicyAgreed()) {
                return;
            }

            if (function != null) {
                function.onCallBack(GsonUtil.gson().toJson(UserInfoForNews.getUserInfoForNews(this)));
            }
        }));

        // Same as the plain setShareContent, except that it does not log and does not check
        // whether the share menu item exists before changing its visibility.
        mWebView.registerHandler(COMMON_JS_PREFIX + "setShareContent", ((data, function) -> {
            if (!TextUtils.isEmpty(data)) {
                XesShareBean shareBean = GsonUtil.gson().fromJson(data, XesShareBean.class);
                NewShareContent shareParamObj = GsonUtil.gson().fromJson(data, NewShareContent.class);
                if (shareParamObj != null) {
                    isSetChannelId = shareParamObj.shareParam;
                }
                if (shareBean != null) {
                    mShareBean = shareBean;
                    mShareBean.setDefaultUrl(originalUrl);
                } else {
                    mShareBean = null;
                }
                if (shareBean != null) {
                    mMenuToolbar.findItem(R.id.menu_share).setVisible(shareBean.canShare());
                }
            }
        }));

        mWebView.registerHandler(COMMON_JS_PREFIX + "showShareView", ((data, function) -> {
            showShare();
        }));

        mWebView.registerHandler(COMMON_JS_PREFIX + "shareMiniProgram", ((data, function) -> {
            String thumImage = "";
            String path = "";
            String title = "";
            try {
                JSONObject jsonObject = new JSONObject(data);
                thumImage = jsonObject.optString("thumImage");
                title = jsonObject.optString("shareTitle");
                path = jsonObject.optString("miniProgramPath");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (!TextUtils.isEmpty(thumImage) && !TextUtils.isEmpty(path)) {

                XesShareTool.shareWXMiniPro(this, title, "", thumImage, path, new ShareListener() {

                    @Override
                    public void onStart(SHARE_MEDIA shareMedia) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA shareMedia) {
                        ToastUtil.show(XesWebViewActivity.this, getResources().getString(R.string.share_succ));
                        function.onCallBack("1");
                    }

                    @Override
                    public void onError(SHARE_MEDIA shareMedia, Throwable throwable) {
                        ToastUtil.show(XesWebViewActivity.this, throwable.getLocalizedMessage());
                        function.onCallBack("0");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA shareMedia) {
                        ToastUtil.show(XesWebViewActivity.this, getResources().getString(R.string.cancel_share));
                        function.onCallBack("0");
                    }
                });
            }
        }));
        // 获取页面来源
        mWebView.registerHandler(COMMON_JS_PREFIX + "getPageFrom", (data, function) -> {
            if (function != null) {
                JSPageFromMode jsPageFromMode = new JSPageFromMode();
                jsPageFromMode.pageFrom = pageFrom;
                function.onCallBack(GsonUtil.gson().toJson(jsPageFromMode));
            }
        });
        //获取游客模式状态
        mWebView.registerHandler(COMMON_JS_PREFIX + "getGuestMode", (data, function) -> {
            if (function != null) {
                JSGuestMode jsGuestMode = new JSGuestMode();
                jsGuestMode.state = WebUtils.isGuest() ? 0 : 1;
                function.onCallBack(GsonUtil.gson().toJson(jsGuestMode));
            }
        });
        mWebView.registerHandler(COMMON_JS_PREFIX + "openLoginVCOnGuestMode", (data, function) -> {
            if (function != null) {
                JSGuestMode jsGuestMode = new JSGuestMode();
                jsGuestMode.state = WebUtils.isGuest() ? 0 : 1;
                function.onCallBack(GsonUtil.gson().toJson(jsGuestMode));
            }
        });
        mWebView.registerHandler(COMMON_JS_PREFIX + "getUserLanguage", new BridgeHandler() {
            @Override
            public void handler(String s, CallBackFunction callBackFunction) {

                String language = SystemUtil.getRealLanguage();
                if (language.equals(SystemUtil.SupportLanguage.ZH_CN.getId())) {
                    callBackFunction.onCallBack("1");
                } else if (language.equals(SystemUtil.SupportLanguage.ZH_HK.getId())) {
                    callBackFunction.onCallBack("2");
                }
            }
        });

        //应用商店评论回调
        mWebView.registerHandler("xesappFeedbackSubmit", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                if (!TextUtils.isEmpty(data)) {
                    MarketComment marketComment = GsonUtil.gson().fromJson(data, MarketComment.class);
                    // Only these op_source values increase the stored market_comment_num. Any
                    // non-empty data gets "finish" as the reply.
                    if (marketComment.op_source.equals("Coupon") || marketComment.op_source.equals("evaluate") || marketComment.op_source.equals("Favorites")
                            || marketComment.op_source.equals("evaluate_site") || marketComment.op_source.equals("Article_liking") || marketComment.op_source.equals("adjust")) {//评论数本地+1
                        int comment_num = PreferenceUtil.getInt("market_comment_num").intValue();
                        // Example: a stored count of 2 becomes 3 after an "evaluate" submit.
                        PreferenceUtil.put("market_comment_num", (comment_num + 1));
                    }
                    function.onCallBack("finish");
                }
            }
        });
        /**
         * 获取是否绑定手机号
         */
        mWebView.registerHandler(COMMON_JS_PREFIX + "getHaveBindCellphone", (data, function) -> {
            if (function != null) {
                JSCellphoneMode jsCellphoneMode = new JSCellphoneMode();
                jsCellphoneMode.state = TextUtils.isEmpty(PreferenceUtil.getStr("user_cellphone")) ? 0 : 1;
                function.onCallBack(GsonUtil.gson().toJson(jsCellphoneMode));
            }
        });
        /**
         *  获取网络类型
         */
        mWebView.registerHandler(COMMON_JS_PREFIX + "networkType", (data, function) -> {
            if (function != null) {
                function.onCallBack(XesSafeSystemUtils.xesAppOnlyNs(this, false));
            }
        });
        // Uses the one-argument form of the network helper, the same as getUserSafeInfo's network
        // field.
        mWebView.registerHandler(COMMON_JS_PREFIX + "safe_networkType", (data, function) -> {
            if (function != null) {
                function.onCallBack(XesSafeSystemUtils.xesAppOnlyNs(this));
            }
        });

        mWebView.registerHandler(COMMON_JS_PREFIX + "autoGoBack", (data, function) -> {
            try {
                if (function != null) {
                    JSONObject jsonObject = new JSONObject(data);
                    isOnlyBackButton = "0".equals(jsonObject.optString("state"));
                    if (isOnlyBackButton) {
                        hiddenWebToolbarClose();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

        mWebView.registerHandler(COMMON_JS_PREFIX + "closeWebViewConfirm", (data, function) -> {
            if (data != null) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    state = jsonObject.optInt("state");
                    msg = jsonObject.optString("msg");
                    closeDiagnosisUrl = jsonObject.optString("url");
                    cancelTitle = jsonObject.optString("cancelTitle");
                    confirmTitle = jsonObject.optString("confirmTitle");
                    handleCallBack = jsonObject.optString("handleCallBack");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        mWebView.registerHandler("openCourseJumpTopWeixinMiniProgrom", (data, function) -> {
            // Shows a toast and stops if the SHARE_MEDIA.WEIXIN app is not installed.
            boolean isWeixinInstalled = XesShareTool.isShareAppInstalled(XesWebViewActivity.this, com.garrora.xes.app.share.bean.SHARE_MEDIA.WEIXIN);
            if (!isWeixinInstalled) {
                ToastUtil.show(XesWebViewActivity.this, this.getString(R.string.add_teacher_wx_add_noweixin));
                return;
            }
            if (!TextUtils.isEmpty(data)) {
                WXLaunchMiniUtil wxLaunchMiniUtil = null;
                String userName, path, miniprogramType;
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // getString throws when any of userName, path or miniprogramType is missing,
                    // so nothing is launched and the error is only printed.
                    userName = jsonObject.getString("userName");
                    path = jsonObject.getString("path");
                    miniprogramType = jsonObject.getString("miniprogramType");
                    wxLaunchMiniUtil = new WXLaunchMiniUtil(this);
                    wxLaunchMiniUtil.userName = userName;
                    wxLaunchMiniUtil.path = path;
                    wxLaunchMiniUtil.miniprogramType = wxLaunchMiniUtil.getMiniptogramType(miniprogramType);
                    wxLaunchMiniUtil.sendReq();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Sends the page the URL of the history item that is current after a goBack, through goBackJs.
     */
    private void getUrlFromHistoryStack() {
        if (mWebView == null) {
            return;
        }
        WebBackForwardList webBackForwardList = mWebView.copyBackForwardList();
        if (webBackForwardList != null && webBackForwardList.getCurrentItem() != null) {
            String data = webBackForwardList.getCurrentItem().getUrl();
            goBackJs(data);
        }
    }

    private void goBackJs(String url) {
        // Sends the goBack event with the URL to the page's h5RegisterHandler. The caller must
        // make sure mWebView is not null.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("handlerName", "goBack");
            jsonObject.put("url", url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mWebView.callHandler("h5RegisterHandler", jsonObject.toString(), new CallBackFunction() {
            @Override
            public void onCallBack(String s) {
                LogUtil.i("AppWebViewActivity", "AppWebViewActivity" + s);
            }
        });
    }

    /**
     * Hook for the postNotification handlers; it does nothing here, so subclasses decide what the
     * page's notification means.
     */
    protected void onGetNotification(String data, CallBackFunction function) {

    }

    /**
     * Set in initEventAndData and set to null in onDestroy after it is destroyed; most methods
     * check for null before using it.
     */
    public XesSecurityWebView mWebView;
    /**
     * Holds the options menu once onCreateOptionsMenu has run; before that it is null, so handlers
     * that change menu items must check it.
     */
    protected Menu mMenuToolbar;
    private ProgressBar mProgressBar;
    /**
     * The five-second loading-dialog timer; only one runs at a time.
     */
    private Disposable disposable;
    /**
     * Holds the one-second close-button check so onDestroy can stop it.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void onBackPressed() {
        // Checked in this order: backState 1 always sends the back event to the page; backState 2
        // sends it when the URL contains backDiagnosisUrl; otherwise the history is walked unless
        // only-back mode is on; in all remaining cases the activity closes.
        if (backState == 1) {
            notifyBackEvent2JS();
        } else if (backState == 2 && mWebView.getUrl() != null && mWebView.getUrl().contains(backDiagnosisUrl)) {
            notifyBackEvent2JS();
        } else if (mWebView != null && mWebView.canGoBack() && !isOnlyBackButton) {
            mWebView.goBack();
            getUrlFromHistoryStack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Blanks the page and clears its history before destroying the WebView, then drops the
        // reference so later calls see null.
        if (mWebView != null) {
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
        // Stops the one-second close check and the loading timer, then reports the exit with the
        // adjusted intent URL.
        compositeDisposable.clear();
        cancelLoadingTimer();
        Map<String, String> param = new HashMap<>();
        param.put("webview_url", url);
        TrackAgent.getInstance().track("129-1649", param);
    }

    /**
     * 二级页面是否显示关闭按钮
     *
     * @return 是否显示关闭按钮
     */
    protected boolean showWebSecondPageCloseButton() {
        // Subclasses return false to keep the close button hidden even when the page has history.
        return true;
    }

    /**
     * Last visibility that was applied, so setCloseVisibly changes the toolbar only when the
     * wanted state differs.
     */
    private volatile boolean isCloseBtnShowing;

    /**
     * Runs every second, on page navigation and when the menu is built, but changes the toolbar
     * only on a change. Example: the first page opens a second one, so canGoBack becomes true and
     * the button is added once, not every tick.
     */
    protected void setCloseVisibly() {
        boolean showClose = false;

        if (mWebView.canGoBack() && showWebSecondPageCloseButton()) {
            showClose = true;
        } else {
            showClose = false;
        }
        if (showClose != isCloseBtnShowing) {
            isCloseBtnShowing = showClose;
            if (isCloseBtnShowing && !isOnlyBackButton) {
                showWebToolbarClose();
            } else {
                hiddenWebToolbarClose();
            }
        }
    }

    public void showWebToolbarClose() {
        ImageView imageView = new ImageView(this);
        imageView.setImageResource(R.mipmap.xesapp_webview_toolbar_close_black);
        // Each call builds a new ImageView and places it as the toolbar's left view; hiding sets
        // that view to null.
        imageView.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            // Follows the mode set by closeWebViewConfirm; see the state field for what each value
            // does.
            if (state == 0) {
                notifyCloseEvent2JS();
            } else if (state == 1) {
                showCommonDialog();
            } else if (state == 2 && mWebView.getUrl() != null && mWebView.getUrl().contains(closeDiagnosisUrl)) {
                notifyCloseEvent2JS();
            } else {
                finish();
            }
        });
        setToolbarLeftView(imageView);
    }

    public void hiddenWebToolbarClose() {
        setToolbarLeftView(null);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Saves the menu so JS handlers can change its items, then applies the current close and
        // share state, which may have been set before the menu existed.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        mMenuToolbar = menu;
        setCloseVisibly();
        showShareButton();

        return true;
    }

    protected void showShareButton() {
        if (mMenuToolbar != null) {
            // The share item is visible exactly when a share bean is held at menu build time.
            mMenuToolbar.findItem(R.id.menu_share).setVisible(mShareBean != null);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_share) {
            showShare();
            return true;
        } else if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (item.getItemId() == R.id.menu_file_download) {

        } else if (item.getItemId() == R.id.menu_customer_icon) {

        } else if (item.getItemId() == R.id.menu_integral_explain) {

            loadUrl("");
            if (mMenuToolbar != null) {
                mMenuToolbar.findItem(R.id.menu_integral_explain).setVisible(false);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    private void showShare() {
        notifyH5OpenShareDialog();
        // Tells the page first, then opens the share board; the choice callback reads mShareBean
        // at that moment.
        XesShareTool.showShareBoard(this, (shareMediaEnum, shareMedia) -> {

            if (this.mShareBean == null) return;
            if (isSetChannelId) {
                // On the first share of a bean, its original shareURL is remembered, so repeated
                // shares replace channel_id instead of stacking it.
                if (channelBaseBean != mShareBean) {
                    channelBaseBean = mShareBean;
                    channelBaseUrl = mShareBean.shareURL;
                }
                if (channelBaseUrl.contains("?")) {
                    mShareBean.shareURL = channelBaseUrl + "&channel_id=" + getChannelId(shareMedia);
                } else {
                    mShareBean.shareURL = channelBaseUrl + "?channel_id=" + getChannelId(shareMedia);
                }
            }
            // A null SHARE_MEDIA means a custom board entry. Only the copy keyword is handled: it
            // copies the URL, which already carries channel_id when channel ids are on.
            if (shareMedia != null) {
                XesShareTool.shareLink(this, mShareBean, shareMedia, new ShareListener() {

                    @Override
                    public void onStart(SHARE_MEDIA shareMedia) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA shareMedia) {
                        ToastUtil.show(XesWebViewActivity.this, getResources().getString(R.string.operation_succ));
                        try {
                            // The share result is passed to the page; an error while reporting is
                            // only printed.
                            retuenResukt(convertShareTypeToJSInt(shareMedia), "0");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(SHARE_MEDIA shareMedia, Throwable throwable) {
                        ToastUtil.show(XesWebViewActivity.this, throwable.getLocalizedMessage());
                        try {
                            retuenResukt(convertShareTypeToJSInt(shareMedia), "1");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA shareMedia) {
                        ToastUtil.show(XesWebViewActivity.this, getResources().getString(R.string.cancel_share));
                        try {
                            retuenResukt(convertShareTypeToJSInt(shareMedia), "1");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else {
                if (shareMediaEnum.mKeyword.equals("socialize_custom_copy")) {
                    KeyboardUtil.doCopyAction(this, mShareBean.shareURL);
                    ToastUtil.show(this, getResources().getString(R.string.have_copy));
                }
            }
        }, mShareBean);
    }

    /**
     * QQ gives 0, WEIXIN gives 1, WEIXIN_CIRCLE gives 2, and null or any other target gives 4,
     * returned as text.
     */
    private String convertShareTypeToJSInt(SHARE_MEDIA shareMedia) {
        int shareType = 4;
        if (shareMedia == null) {
            return String.valueOf(shareType);
        }
        switch (shareMedia) {
            case QQ:
                shareType = 0;
                break;
            case WEIXIN:
                shareType = 1;
                break;
            case WEIXIN_CIRCLE:
                shareType = 2;
                break;
            default:
                break;
        }
        return String.valueOf(shareType);
    }

    protected String getFrom(SHARE_MEDIA shareMedia) {
        // Returns null for a null target or any target other than the three handled.
        String from = null;
        if (shareMedia != null) {
            switch (shareMedia) {
                case WEIXIN:
                    from = FROM_WEIXIN;
                    break;
                case WEIXIN_CIRCLE:
                    from = FROM_WEIXINCIRCLE;
                    break;
                case QQ:
                    from = FROM_QQ;
                    break;
                default:
                    break;
            }
        }
        return from;
    }

    /**
     * @return 分享类型
     * @ brif 返回分享的类型
     */
    protected String getTrackerType(SHARE_MEDIA shareMedia) {
        // A null or unhandled target gets the copy-link label.
        String ret = "复制链接";
        if (shareMedia != null) {
            switch (shareMedia) {
                case WEIXIN:
                    ret = "微信";
                    break;
                case WEIXIN_CIRCLE:
                    ret = "朋友圈";
                    break;
                case QQ:
                    ret = "QQ";
                    break;
                default:
                    break;
            }
        }
        return ret;
    }

    /**
     * Set from the page's shareParam in setShareContent; when true, showShare appends channel_id
     * to the share URL.
     */
    protected boolean isSetChannelId;
    /**
     * The bean whose base URL is saved in channelBaseUrl; compared by identity, so a new bean from
     * the page resets the base.
     */
    private XesShareBean channelBaseBean;
    private String channelBaseUrl;

    protected String getChannelId(SHARE_MEDIA shareMedia) {
        // Returns the channel label for the share URL; a null or unhandled target gets the
        // copy-link text.
        String ret = "复制链接";
        if (shareMedia != null) {
            switch (shareMedia) {
                case WEIXIN:
                    ret = "weLiao";
                    break;
                case WEIXIN_CIRCLE:
                    ret = "weQuan";
                    break;
                case QQ:
                    ret = "QQ";
                    break;
                default:
                    break;
            }
        }
        return ret;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mWebView != null) {
            // Passes the pause to the WebView after the activity's own pause.
            mWebView.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mWebView != null) {
            mWebView.onResume();
        }
    }

    /**
     * Cancel dismisses and reports "0" to the page's handleCallBack. Confirm reports "1" and then
     * closes the activity.
     */
    public void showCommonDialog() {
        CommonDialog webViewDialog = new CommonDialog(this);
        if (!TextUtils.isEmpty(msg)) {
            webViewDialog.setContent(msg);
        }
        webViewDialog.setNegativeButton(cancelTitle, v -> {
            webViewDialog.dismiss();
            notifyH5ClickBut("0");
        });
        webViewDialog.setPositiveButton(confirmTitle, v -> {
            webViewDialog.dismiss();
            notifyH5ClickBut("1");
            finish();
        });
        webViewDialog.show();
    }

    /**
     * Sends xesApp_webview_close to the page for close modes 0 and 2; the activity stays open.
     */
    public void notifyCloseEvent2JS() {//通知网页上关闭按钮的事件
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("handlerName", "xesApp_webview_close");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (null != mWebView) {
            mWebView.callHandler("h5RegisterHandler", jsonObject.toString(), s -> LogUtil.i("AppWebViewActivity", "AppWebViewActivity" + s));
        }
    }

    /**
     * Sends xesApp_webview_back to the page when onBackPressed intercepts the key; the page then
     * decides what back means.
     */
    public void notifyBackEvent2JS() {//拦截安卓物理返回键，通知js执行返回事件
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("handlerName", "xesApp_webview_back");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (null != mWebView) {
            mWebView.callHandler("h5RegisterHandler", jsonObject.toString(), new CallBackFunction() {
                @Override
                public void onCallBack(String s) {
                    LogUtil.i("AppWebViewActivity", "AppWebViewActivity" + s);
                }
            });
        }
    }

    /**
     * Decides between a network load and an offline package copy. If the URL is not an offline
     * page, or has no local path, it loads from the network; otherwise it loads the local file
     * when it exists, or the network with a re-download request when it does not.
     */
    private void loadLocalData(String url, String params) {
        Map<String, String> nameList = H5ResourceUtil.h5SourceName;
        Uri uri = Uri.parse(url);
        String domain = uri.getHost();
        String dirName = "";
        // Matches the URL and host against the offline page names in H5ResourceUtil.h5SourceName.
        boolean isLoadLocalH5 = mWebView.checkIsOfflineH5(url, domain, nameList);//检查是否为需要离线加载的H5

        if (!isLoadLocalH5) { //不是需要离线加载的H5，直接加载网络数据
            loadH5Data(url, params);
            return;
        } else { //是需要离线加载的H5，判断该H5在本地是否有缓存文件

            // 如果H5目录中有“/”，则替换成“_”，解决离线包路径加载不出来
            String fileName = mWebView.getFileName(url, nameList);
            // Slashes in the package name are replaced so it can be used as one directory name,
            // for example "app/page" becomes "app_page".
            if (fileName.contains("/")) {
                dirName = fileName.replace("/", "_");
            } else {
                dirName = fileName;
            }
            String localPath = mWebView.getLocalPath(url, domain, fileName, dirName);
            if (TextUtils.isEmpty(localPath)) {
                loadH5Data(url, params);
                return;
            } else { //有缓存路径，判断要加载的文件资源是否存在
                int urlIndex = url.indexOf(fileName);
                String name = url.substring(urlIndex + fileName.length());
                String path = H5ResourceUtil.getRootDir(this, dirName, domain) + name;

                // Drops the fragment so the file check sees ".../index.html"; the route is added
                // back below.
                if (!TextUtils.isEmpty(path) && path.contains("#")) {
                    path = path.split("#")[0];
                }

                boolean isExists = H5ResourceUtil.h5FileIsExit(path);
                if (isExists) { //存在，加载本地H5数据
                    String localUrl = "file:///" + path;
                    String fragmentParams = getParams(url);
                    if (!TextUtils.isEmpty(fragmentParams)) {
                        localUrl = localUrl + "#/" + fragmentParams;
                    }
                    loadH5Data(localUrl, params);
                    LogUtil.i("XesWebViewActivity", "H5File is exist,localUrl = " + localUrl);
                } else { //不存在，加载网络H5数据，并通知下载文件
                    LogUtil.i("XesWebViewActivity", "H5File is not exist,load net data, path = " + path);
                    loadH5Data(url, params);
                    // When the file is missing, the network copy loads, and if a listener is set,
                    // the old package directory is deleted and a new download is requested.
                    RedownloadListener redownloadListener = H5ResourceUtil.getRedownloadListener();
                    if (redownloadListener != null) {
                        //删除旧文件
                        H5ResourceUtil.deleteH5ResourceDir(H5ResourceUtil.getH5ResourceFileDir(this, dirName));
                        //通知业务重新下载
                        redownloadListener.onRedownload(dirName);
                    }
                    HashMap<String, String> param = new HashMap<>();
                    param.put("webview_url", url);
                    TrackAgent.getInstance().track("129-1599", param);
                }

                //打点 本地文件是否存在
                HashMap<String, String> param = new HashMap<>();
                // Records for this URL whether the local file existed.
                param.put("webview_url", url);
                param.put("webview_exist", "" + isExists);
                TrackAgent.getInstance().track("129-1600", param);
            }

            //打点 文件名
            HashMap<String, String> param = new HashMap<>();
            // Records the package directory name for every offline-page URL that has a local path.
            param.put("webview_url", url);
            param.put("webview_content", "" + dirName);
            TrackAgent.getInstance().track("129-1598", param);
        }
    }

    /**
     * 获取h5使用path方法对应的参数
     *
     * @param url
     * @return
     */
    private String getParams(String url) {
        // Returns the text after the first "#/" only, for example "a#/b#/c" gives "b". Without
        // "#/" the index error is caught and null is returned.
        String params = null;
        String[] params0 = url.split("#/");
        try {
            params = params0[1];
        } catch (Exception e) {
            e.printStackTrace();
        }
        return params;
    }

    /**
     * Empty params mean a GET. Otherwise it POSTs "jsonRequestData=" plus params, encoded with the
     * platform default charset.
     */
    private void loadH5Data(String url, String params) {
        if (TextUtils.isEmpty(params)) {
            mWebView.loadUrl(url);
        } else {
            String data = "jsonRequestData=" + params;
            mWebView.postUrl(url, data.getBytes());
        }

        // Records network loads and local file loads under separate events; other schemes are not
        // recorded.
        if (!TextUtils.isEmpty(url) && (url.startsWith("http://") || url.startsWith("https://"))) {
            HashMap<String, String> param = new HashMap<>();
            param.put("webview_url", url);
            TrackAgent.getInstance().track("129-1603", param);
        } else if (!TextUtils.isEmpty(url) && url.startsWith("file:///")) {
            HashMap<String, String> param = new HashMap<>();
            param.put("webview_url", url);
            TrackAgent.getInstance().track("129-1602", param);
        }
    }

    private void showLoadingTimer() {
        cancelLoadingTimer();
        // Hides the loading dialog five seconds after a page starts unless onPageFinished cancels
        // the timer first.
        disposable = Observable.timer(5, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> hideLoadingDialog());
    }

    private void cancelLoadingTimer() {
        // Disposing an already finished timer is harmless, so this is safe to call on every start
        // and finish.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * The join-point description for doGuestCheck, built once when the class loads.
     */
    private static final JoinPoint.StaticPart GUEST_CHECK_POINT;

    static {
        Factory factory = new Factory("XesWebViewActivity.java", XesWebViewActivity.class);
        GUEST_CHECK_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doGuestCheck", "com.garrora.xes.app.web.XesWebViewActivity", "", "", "", "void"),
                1988);
    }

    /**
     * 通过CheckLoginAspect进行登录检查
     */
    protected void doGuestCheck() {
        try {
            JoinPoint joinPoint = Factory.makeJP(GUEST_CHECK_POINT, this, this);
            // Passes this call as a join point to CheckLoginAspect's around advice. The closure's
            // run returns null and does nothing, so any login check happens only inside the
            // aspect.
            CheckLoginAspect.aspectOf().weaveJoinPoint(new AroundClosure(new Object[]{this, joinPoint}) {
                @Override
                public Object run(Object[] args) {
                    return null;
                }
            }.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Anything thrown by the aspect is rethrown unchanged through sneakyThrow, including
            // checked exceptions.
            throw sneakyThrow(throwable);
        }
    }

    // 原样抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast has no effect and the original Throwable is thrown as is;
        // the method never returns, so the caller's throw is never reached.
        throw (T) thrown;
    }
}
