package com.elbevio.jazhanghui.activity.mvp.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.track.SlimApmTrack;
import com.garrora.xes.app.talaccsdk.utils.TokenUtil;
import com.garrora.xes.app.web.XesWebViewActivity;
import com.garrora.xes.xeslogin.model.GuestBean;
import com.tencent.smtt.sdk.CookieManager;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.app.XesAPPComponent;
import com.elbevio.jazhanghui.activity.mvp.home.dialog.AiFullScreenDialog;
import com.elbevio.jazhanghui.activity.mvp.home.dialog.AiTrackUtil;
import com.elbevio.jazhanghui.activity.mvp.homeworkdt.widget.UpLoadAnswer.UpLoadAnswerPopup;
import com.elbevio.jazhanghui.activity.mvp.message.model.SobotParamInfo;
import com.elbevio.jazhanghui.activity.mvp.navigator.model.FeedInfo;
import com.elbevio.jazhanghui.activity.mvp.navigator.presenter.ReportDataPresenter;
import com.elbevio.jazhanghui.activity.mvp.navigator.widget.NewsCommentView;
import com.elbevio.jazhanghui.activity.mvp.web.helper.HomeWorkURL;
import com.elbevio.jazhanghui.activity.mvp.web.presenter.AppWebviewContract;
import com.elbevio.jazhanghui.activity.mvp.web.presenter.AppWebviewPresenter;
import com.elbevio.jazhanghui.activity.mvp.zuoyeonline.bean.brush.SubmitPracticeBrushTurnResponse;
import com.elbevio.jazhanghui.activity.mvp.zuoyeonline.bean.request.SubmitPracticeAnswerRequest;
import com.elbevio.jazhanghui.activity.mvp.zuoyeonline.bean.response.PracticeDetailBean;
import com.elbevio.jazhanghui.activity.mvp.zuoyeonline.bean.response.PracticeTaskResultBean;
import com.elbevio.jazhanghui.activity.mvp.zuoyeonline.bean.seaside.OnLineDetailData;
import com.elbevio.jazhanghui.activity.utils.WebViewUtil;
import com.elbevio.jazhanghui.activity.utils.sensors.ITrackerTitle;
import com.elbevio.jazhanghui.activity.widget.DanjunAiFloatingButton;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class AppWebViewActivity extends XesWebViewActivity implements AppWebviewContract.View, AdapterView.OnItemClickListener, UpLoadAnswerPopup.PopCancelClickListener, ITrackerTitle {
    protected AppWebviewPresenter mPresenter;

    private List<AppWebViewLifecycle> mLifeCycleHandle;
    private OnLineDetailData mOnLineDetailData;

    private SubmitPracticeAnswerRequest answerRequest;

    private SubmitPracticeBrushTurnResponse mSubmitPracticeTaskResultBean;
    private PracticeTaskResultBean mPracticeTaskResultBean;
    private SubmitPracticeAnswerRequest submitPracticeAnswerRequest;
    private ArrayList<PracticeDetailBean> PracticeDetailList;
    private int roundNum;// 轮次
    private int isLastRound; // 是否是最后一轮
    private String cacheKey;
    private String nextTaskid;
    private String levelId;
    private SobotParamInfo mSobotParamInfo;
    ReportDataPresenter reportDataPresenter;
    private DanjunAiFloatingButton danjunAiFloatingButton;
    private String danjunFloatPageName;


    private NewsCommentView mNewsCommentView;
    private String mArticleId;
    private FeedInfo mFeedInfo;
    private String mTrace_id;
    private long mActivityCreateTime;

    private boolean isCancelDismiss;

    private LinearLayout mBottomCommentView;
    protected LinearLayout headLineBottom;
    protected TextView bottomCommentNum;
    protected TextView bottomCollectionNum;
    protected TextView tvBottomShare;
    protected TextView availableText;

    public static void startWebViewForResult(Activity activity, ActivityResultLauncher<Intent> launcher, String url) {
        Intent intent = new Intent(activity, AppWebViewActivity.class);
        intent.putExtra("url", url);
        // Lets the page's own title be read as the screen title.
        intent.putExtra("isReadH5Title", true);
        launcher.launch(intent);
    }

    public static void startWebView(Context context, String url, SobotParamInfo paramInfo, String pageFrom) {
        Intent intent = new Intent();
        intent.putExtra("APP_PAGE_FROM", pageFrom);
        intent.putExtra("sobotParamInfo", paramInfo);
        intent.setClass(context, AppWebViewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    public static void startWebView(Context context, String title, String url, OnLineDetailData onLineDetailData) {
        Intent intent = new Intent(context, AppWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        // Requires context to be an Activity, since it is cast for startActivityForResult with
        // request code 1.
        intent.putExtra("bean", onLineDetailData);
        ((Activity) context).startActivityForResult(intent, 1);
    }

    @Override
    protected void onPrepareIntent(Intent intent) {
        super.onPrepareIntent(intent);
        mOnLineDetailData = (OnLineDetailData) intent.getSerializableExtra("bean");
        answerRequest = (SubmitPracticeAnswerRequest) intent.getSerializableExtra("answer");
        PracticeDetailList = (ArrayList<PracticeDetailBean>) intent.getSerializableExtra("PracticeDetailList");
        roundNum = intent.getIntExtra("roundNum", 0);
        isLastRound = intent.getIntExtra("isLastRound", 0);
        cacheKey = intent.getStringExtra("cacheKey");
        mPracticeTaskResultBean = (PracticeTaskResultBean) intent.getSerializableExtra("bean");
        mSubmitPracticeTaskResultBean = (SubmitPracticeBrushTurnResponse) intent.getSerializableExtra("mSubmitPracticeTaskResultBean");
        submitPracticeAnswerRequest = (SubmitPracticeAnswerRequest) intent.getSerializableExtra("beanRequest");
        nextTaskid = intent.getStringExtra("nextTaskid");

        // Runs from onPrepareIntent, so the article and feed fields are set before any view setup.
        initNewsData();
    }

    @Override
    protected int getLayout() {
        return R.layout.apphome_activity_webview_with_ai_float;
    }


    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        // Created here before any handle is added. handleLife relies on it being non-null.
        mLifeCycleHandle = new ArrayList<>();
        useXesAppUA = true;
        // Only URLs on the homework host get a timestamp appended, so that page is not served from
        // cache.
        if (!TextUtils.isEmpty(url) && url.startsWith(HomeWorkURL.URL_HOST)) {
            url = WebViewUtil.appendTimeStamp(url);
        }
        levelId = getIntent().getStringExtra("levelId");

        bookSyncCookie();

        mSobotParamInfo = (SobotParamInfo) getIntent().getSerializableExtra("sobotParamInfo");
        AppWebViewLifecycle handle = (AppWebViewLifecycle) getIntent().getSerializableExtra("webViewHandle");
        if (handle != null) {
            mLifeCycleHandle.add(handle);
        }
        // Immersive-listen URLs are handed to the scheme router and this activity finishes without
        // showing the page.
        if (checkToImmersiveListen(url)) {
            String targetUrl = buildImmersiveListenURL(url);
            SchemeManagerActivity.startScheme(this, targetUrl, "H5-" + getScreenTitle());
            finish();
        }
    }

    @Override
    protected void initWebview() {
        super.initWebview();
        mWebView.setShowSSLErrorDialog(true);
        mWebView.setShowDeafultCustomView(true);
        
        // 鸿蒙系统上在上报页面屏蔽视频播放功能（禁止全屏播放）
        if (HarmonyOSUtils.isHarmonyOS(this)) {
            Intent intent = getIntent();
            if ("report".equals(intent.getStringExtra("pageType"))) {
                mWebView.blockCustomView();
            }
        }
    }

    /**
     * Only signed-in users get the tal_token cookie. Guests get nothing, and the same cookie goes
     * to both passport hosts so either environment sees the login.
     */
    private void bookSyncCookie() {
        if (url != null && !GuestBean.isGuest()) {
            String cookie = String.format("%s=%s", "tal_token", TokenUtil.getToken());
            syncCookie("https://passport.example", cookie);// 同步到正式环境
            syncCookie("https://test-passport.example", cookie);// 同步到测试地址
        }
    }

    private void syncCookie(String domain, String cookie) {
        CookieManager cookieManager = CookieManager.getInstance();
        // Cookies must be accepted before setCookie, and flush persists them so the page load that
        // follows can send them.
        cookieManager.setAcceptCookie(true);
        cookieManager.setCookie(domain, cookie);
        cookieManager.flush();
    }

    private void initDanjunAiFloatingButton() {
        ensureDanjunAiFloatingButton();
        if (danjunAiFloatingButton == null) {
            return;
        }
        // The button starts hidden. It appears only when the page asks through
        // xesApp_nativeAbility_showAIFloat.
        danjunAiFloatingButton.hide();
        // When showing is not allowed, no click listener is attached.
        if (!canShowDanjunFloat()) {
            return;
        }
        danjunAiFloatingButton.setOnOpenAiClickListener(() -> {
            AiTrackUtil.INSTANCE.trackDanjunFloatClick(danjunFloatPageName);
            openAiFullScreenDialog();
        });
    }

    private DanjunAiFloatingButton ensureDanjunAiFloatingButton() {
        // Looked up lazily. It stays null if the layout has no such view, and callers check for
        // that.
        if (danjunAiFloatingButton == null) {
            danjunAiFloatingButton = (DanjunAiFloatingButton) findViewById(R.id.apphome_danjun_ai_floating_btn);
        }
        return danjunAiFloatingButton;
    }

    private boolean canShowDanjunFloat() {
        Intent intent = getIntent();
        // A missing extra means allowed. Callers must pass false explicitly to suppress the
        // button.
        boolean allowedByIntent = intent.getBooleanExtra("allow_danjun_float", true);
        if (!allowedByIntent) {
            return false;
        }
        // Both the config flag "1" and the switch state 1 are required.
        boolean isXiaoSiEnabled = "1".equals(PreferenceUtil.getStr("XES_AI_CONFIG_XIAO_SI"));
        int switchState = PreferenceUtil.getInt("xes_main_ai_xiao_si_state").intValue();
        boolean isSwitchOpened = switchState == 1;
        return isXiaoSiEnabled && isSwitchOpened;
    }

    private void registerDanjunFloatHandlers() {
        mWebView.registerHandler("xesApp_nativeAbility_showAIFloat", (data, function) -> {
            try {
                // Empty data is parsed as "{}", so pageName falls back to "". Malformed JSON lands
                // in the catch and reports "0".
                JSONObject json = new JSONObject(TextUtils.isEmpty(data) ? "{}" : data);
                // The page name is stored before the visibility check because the click listener
                // set in initDanjunAiFloatingButton tracks it later.
                danjunFloatPageName = json.optString("pageName", "");
                DanjunAiFloatingButton button = ensureDanjunAiFloatingButton();
                // The callback answers "1" only when the button is actually shown. Otherwise it
                // answers "0".
                if (button == null || !canShowDanjunFloat()) {
                    if (button != null) {
                        button.hide();
                    }
                    if (function != null) {
                        function.onCallBack("0");
                    }
                    return;
                }
                button.show();
                AiTrackUtil.INSTANCE.trackDanjunFloatExpose(danjunFloatPageName);
                if (function != null) {
                    function.onCallBack("1");
                }
            } catch (Exception e) {
                LogUtil.e("AppWebViewActivity", "xesApp_nativeAbility_showAIFloat failed: " + e.getMessage());
                if (function != null) {
                    function.onCallBack("0");
                }
            }
        });

        // Hiding always reports "1", even when the layout has no floating button.
        mWebView.registerHandler("xesApp_nativeAbility_hideAIFloat", (data, function) -> {
            DanjunAiFloatingButton button = ensureDanjunAiFloatingButton();
            if (button != null) {
                button.hide();
            }
            if (function != null) {
                function.onCallBack("1");
            }
        });
    }

    private void openAiFullScreenDialog() {
        // An existing dialog under this tag is reused so repeated clicks never stack a second AI
        // dialog.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("AppWebViewAIFragment");
        if (fragment instanceof AiFullScreenDialog) {
            AiTrackUtil.INSTANCE.trackAiTabClick();
            ((AiFullScreenDialog) fragment).showDialog();
            return;
        }

        try {
            AiFullScreenDialog aiFullScreenDialog = new AiFullScreenDialog();
            AiTrackUtil.INSTANCE.trackAiTabClick();
            aiFullScreenDialog.show(getSupportFragmentManager(), "AppWebViewAIFragment");
            // The transaction must run now so the fragment is attached before showDialog is called
            // on it.
            getSupportFragmentManager().executePendingTransactions();
            aiFullScreenDialog.showDialog();
        } catch (Exception e) {
            LogUtil.e("AppWebViewActivity", "openAiFullScreenDialog failed: " + e.getMessage());
        }
    }

    private void dismissAiFullScreenDialogIfNeeded() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("AppWebViewAIFragment");
        if (fragment instanceof AiFullScreenDialog) {
            ((AiFullScreenDialog) fragment).hideDialog();
        }
    }

    private void forwardAiCameraResult(Intent data) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("AppWebViewAIFragment");
        if (fragment instanceof AiFullScreenDialog) {
            ((AiFullScreenDialog) fragment).setAiCameraResult(data);
        }
    }

    private void hiddenToolbarBack() {// 所有轮次完成时屏蔽返回操作
        if (mSubmitPracticeTaskResultBean != null && mSubmitPracticeTaskResultBean.getBrushTurnResultBean() != null) {
            // Back is removed only when the current round equals the total round, i.e. on the
            // final round's result.
            if (mSubmitPracticeTaskResultBean.getBrushTurnResultBean().getCurrentRound() == mSubmitPracticeTaskResultBean.getBrushTurnResultBean().getTotalRound()) {
                setHasBack(false);
            }
        }
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        mWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);// 自动播放
        // Plain substring match, so the flag anywhere in the URL hides the toolbar and goes full
        // screen.
        if (url.contains("hiddenNavigationBar=1")) {
            setHasToolBar(false);
            setFullScreen(true);
        }
        // Registered lifecycle handles hear INIT before the presenter is injected.
        handleLife(AppWebViewLeifeCycleStatus.INIT);
        mPresenter = initInject();
        EventBus.getDefault().register(this);
        initDanjunAiFloatingButton();
        // Fixed at 100 so the system font scale does not resize page text.
        mWebView.getSettings().setTextZoom(100);// 保证文字大小不变
        mWebView.setOnOpenSystemFileListener(mimeType -> {
            // Set before either popup opens so the popup's dismiss handling can tell the chooser
            // was opened.
            isCancelDismiss = true;
            if (mimeType.length == 1 && "image/*".equals(mimeType[0])) {
                requestPermissionsAndShowPopup();
            } else {
                showUpLoadVideoAnswerMenus(mimeType);
            }
        });


        initData();

        if (answerRequest != null) {
            // Restores the elapsed time saved under cacheKey into the answer request before it can
            // be submitted.
            answerRequest.setConsumeTime(PreferenceUtil.getLong(cacheKey));
        }
        hiddenToolbarBack();

        listenKeyboardVisible();

        headLineBottom = findViewById(R.id.headLineBottom);
        mBottomCommentView = findViewById(R.id.ll_news_bottom_comment);
        bottomCommentNum = findViewById(R.id.bottomCommentNum);
        bottomCollectionNum = findViewById(R.id.bottomCollectionNum);
        tvBottomShare = findViewById(R.id.tv_bottom_share);
        availableText = findViewById(R.id.availableText);
        mNewsCommentView = (NewsCommentView) findViewById(R.id.news_comment_view);
        reportDataPresenter = new ReportDataPresenter(XesAPPComponent.appComponent.retrofitHelper());
        mActivityCreateTime = System.currentTimeMillis();
        AppWebViewActivity.this.setListener();
        mWebView.setH5ResourceLoad((url, fileName, path, isLocal, message) -> {
            String msg = "url=" + url + ",fileName=" + fileName + ",path=" + path + ",isLocal=" + isLocal + ",message=" + message;
            Log.d("资源拦截日志", "initEventAndData: " + msg);
            SlimApmTrack.reportDownLoad(fileName, msg, "resLoadResult");
        });

    }

    private void initNewsData() {
        mArticleId = getIntent().getStringExtra("ARTICLE_ID");
        mTrace_id = getIntent().getStringExtra("TRACE_ID");
        mFeedInfo = (FeedInfo) getIntent().getExtras().getSerializable("feed");
    }

    @Override
    public void onBackPressed() {
        // On pages whose URL contains this host, back only steps web history. Goes no further
        // back, so the activity stays open.
        if (mWebView.getUrl() != null && mWebView.getUrl().contains("sj.qq.com")) {// 应用宝页面特殊处理
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    private void listenKeyboardVisible() {
        final View activityRoot = getWindow().getDecorView();
        if (activityRoot == null) {
            return;
        }

        // mNewsCommentView is assigned later in initEventAndData. The listener runs on a later
        // layout pass, by then the field is set.
        activityRoot.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            // This Rect is reused across layout passes to avoid allocating one per callback.
            private final Rect r = new Rect();

            @Override
            public void onGlobalLayout() {
                activityRoot.getWindowVisibleDisplayFrame(r);
                // Ratio of visible window height to root height. For example, a 2000px root with
                // 1500px visible gives 0.75, which is below 0.80, so the keyboard is treated as
                // open.
                double rate = (double) r.height() / activityRoot.getHeight();
                boolean isOpen = (rate < 0.80);
                mNewsCommentView.showCommentView(isOpen);
            }
        });
    }
}
