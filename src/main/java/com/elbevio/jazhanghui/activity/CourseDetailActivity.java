/*
 * Shows a course detail web page in a WebView, with a native bottom bar for sign-up and pending
 * fees and a share icon in the title bar. The page address is built from the class id and the
 * user's city code. onCreate sets up three pieces. A chrome client handles fullscreen video by
 * hiding the bars and forcing landscape. A WebViewClient keeps same-host http(s) links inside the
 * view and hands other links to the system. Page-finish and error callbacks switch between the web
 * container and a no-data layout, using the shared loadError and reloading flags. Page script
 * calls back through CourseNativeObj to open the teacher, how-to-learn and share screens.
 */
package com.elbevio.jazhanghui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.elbevio.jazhanghui.activity.wxapi.WXEntryActivity;
import com.elbevio.jazhanghui.business.ClassSignupDialog;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.config.AppConfig;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.DensityUtil;
import com.elbevio.jazhanghui.utils.DialogUtils;
import com.elbevio.jazhanghui.utils.Logs;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.jazhanghui.views.VideoChromeClient;
import com.elbevio.jazhanghui.views.VideoEnabledWebView;
import com.elbevio.xesspeiyou.config.XesConfig;
import com.elbevio.xesspeiyou.entity.XESClassInfo;
import com.elbevio.xesspeiyou.services.BaseDataService;
import com.elbevio.xesspeiyou.services.GetRegistListService;

import java.util.HashMap;
import java.util.Map;

public class CourseDetailActivity extends BaseFragActivity implements View.OnClickListener{
    /**
     * Log tag used for the sign-up failure log and the log for links that cannot be opened.
     */
    static final String TAG = CourseDetailActivity.class.getSimpleName();

    private FrameLayout fullVideoLayout;
    private VideoEnabledWebView webView;
    RelativeLayout webContainer;
    Button signUpButton;
    private VideoChromeClient chromeClient;
    Button feeButton;
    View bottomLayout;

    View noDataLayout;
    private Button reloadButton;

    /**
     * Read from the "from_where" extra, which defaults to 1; only the value 1 lets onPageFinished
     * reveal the bottom bar.
     */
    int fromWhere;
    private String classId;
    private XESClassInfo classInfo;

    private String url;
    private ClassSignupDialog signUpTask;
    /**
     * Set true only by the reload button, and reset only in onCreate. While it is true,
     * onPageFinished waits 1000 ms instead of 0 before revealing the page.
     */
    boolean reloading;//重新加载
    /**
     * Set by onReceivedError and cleared only by the reload button. onPageFinished still fires
     * after an error, so this flag keeps it from revealing the web container over the no-data
     * layout.
     */
    boolean loadError = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_detail);

        initTitleBar();
        setTitleText("课程详情");

        // The share icon is registered as right-hand item id 2, which is the id
        // handleToolbarAction switches on. It stays hidden until the first successful page finish,
        // so sharing cannot start before the page script exists.
        ImageView shareImg = new ImageView(this);
        shareImg.setImageResource(R.drawable.nav_icon_share);
        shareImg.setPadding(0, DensityUtil.dip2px(14.0F), DensityUtil.dip2px(30.0F), DensityUtil.dip2px(14.0F));
        titleBar.addRightView(shareImg, 2);
        titleBar.setItemVisible(2, false);

        webContainer = (RelativeLayout) findViewById(R.id.rl_im_web);
        fullVideoLayout = (FrameLayout) findViewById(R.id.full_video);
        webView = (VideoEnabledWebView) findViewById(R.id.im_web_view);
        webView.setVisibility(View.VISIBLE);

        feeButton = (Button) findViewById(R.id.daijiafeiBtn);
        signUpButton = (Button) findViewById(R.id.baomingBtn);
        reloadButton = (Button) findViewById(R.id.reloadBtn);
        noDataLayout = findViewById(R.id.noDataLayout);
        bottomLayout = findViewById(R.id.buttomLayout);
        feeButton.setOnClickListener(this);
        signUpButton.setOnClickListener(this);
        reloadButton.setOnClickListener(this);
        // The bottom bar stays hidden until onPageFinished decides whether this entry point should
        // show it.
        bottomLayout.setVisibility(View.GONE);

        WebSettings webSetting = webView.getSettings();
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setAllowFileAccess(true);
        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(true);
        webSetting.setJavaScriptEnabled(true);//启用javascript
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);//支持JS开启窗口属性
        webSetting.setDomStorageEnabled(true);
        webSetting.setSupportZoom(true);
        // Caching is turned off, so both the first load and every reload fetch the page from the
        // network.
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSetting.setAppCacheEnabled(false);

        webView.requestFocus();
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // The loading overlay is hidden only when progress reaches 100; intermediate progress
        // values are ignored.
        chromeClient = new VideoChromeClient(webContainer, fullVideoLayout, null, webView) {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    hideLoading();
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

        };
        // Entering fullscreen hides the title bar and bottom bar, forces landscape, sets the
        // fullscreen and keep-screen-on window flags and dims the system UI. Leaving fullscreen
        // undoes each of these steps and shows the bottom bar.
        chromeClient.setOnToggledFullscreen(new VideoChromeClient.ToggledFullscreenListener() {
            @Override
            public void toggledFullscreen(boolean fullscreen) {
                if (fullscreen) {
                    hideTitleBar();
                    bottomLayout.setVisibility(View.GONE);
                    // Orientation is requested only when it differs from the current request, so a
                    // repeated toggle does not re-request the same orientation.
                    if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    }
                    WindowManager.LayoutParams attrs = getWindow().getAttributes();
                    attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                    attrs.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                    getWindow().setAttributes(attrs);
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
                    }
                } else {
                    showTitleBar();
                    bottomLayout.setVisibility(View.VISIBLE);
                    if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    }
                    WindowManager.LayoutParams attrs = getWindow().getAttributes();
                    attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
                    attrs.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                    getWindow().setAttributes(attrs);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    }
                }

            }
        });

        webView.setWebChromeClient(chromeClient);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links that are not on the course host go to the system through ACTION_VIEW. If
                // no app accepts the link, the exception is logged and the link is dropped.
                // Returning true stops the WebView from loading the link itself.
                if (!isCourseHost(url)) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception e) {
                        CommonUtils.log(TAG, "无法打开链接：" + url);
                    }
                    return true;
                }
                // Same-host links load in place only while the network is up. Otherwise the view
                // swaps to the no-data layout without setting loadError, so the reload button is
                // the way back.
                if (CommonUtils.isNetWorkAvaiable(CourseDetailActivity.this)) {
                    view.loadUrl(url);
                } else {
                    noDataLayout.setVisibility(View.VISIBLE);
                    webContainer.setVisibility(View.GONE);
                }
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                CommonUtils.log("CourseDetailActivity webView", "加载出错：:" + "错误码：：" + errorCode + ";  错误url:" + failingUrl+ ";  错误原因::" + description);
                hideLoading();
                // Setting the flag here keeps the onPageFinished that follows the error from
                // swapping the web container back in.
                loadError = true;
                noDataLayout.setVisibility(View.VISIBLE);
                webContainer.setVisibility(View.GONE);
            }


            @Override
            public void onPageFinished(WebView view, final String url) {
                super.onPageFinished(view, url);
                if (!loadError) {
                    // The reveal is posted to the main thread: 1000 ms after a reload, 0 ms
                    // otherwise. The Runnable reads fromWhere when it runs, not when it is posted.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            noDataLayout.setVisibility(View.GONE);
                            webContainer.setVisibility(View.VISIBLE);
                            if (fromWhere == 1) {
                                bottomLayout.setVisibility(View.VISIBLE);
                            }
                            titleBar.setItemVisible(2, true);
                        }
                    }, reloading ? 1000 : 0);
                }
            }
        });

        // Exposes CourseNativeObj to page script under the global name courseNativeObj.
        webView.addJavascriptInterface(new CourseNativeObj(), "courseNativeObj");

        if (getIntent() != null) {
            reloading = false;
            fromWhere = getIntent().getIntExtra("from_where", 1);
            classId = getIntent().getStringExtra("key_class_id");
            // A parcelable XESClassInfo, when present, supplies the class id. Otherwise a new
            // XESClassInfo wraps the key_class_id extra, so the sign-up button always has
            // classInfo to pass on.
            classInfo = (XESClassInfo) getIntent().getParcelableExtra("key_class_info");
            if (classInfo == null) {
                classInfo = new XESClassInfo();
                classInfo.classId = classId;
            } else {
                classId = classInfo.classId;
            }

            // Example: for class id 123 and city code 010, the query becomes
            // ?classId=123&areaCode=010&systemType=android, appended to COURSE_DETAIL_URL.
            url = AppConfig.COURSE_DETAIL_URL + "?classId=" + classId
                    + "&areaCode=" + XESUserInfo.sharedUserInfo().getCityCode()
                    + "&systemType=android";
        }

        // The fee-count request runs alongside the page load and does not depend on whether the
        // page succeeds.
        loadCourseUrl();
        loadNoPayClassList();
    }

    /**
     * Loads the same url built in onCreate; used for the first load and by the reload button.
     */
    private void loadCourseUrl() {
        webView.loadUrl(url);
    }

    private boolean isCourseHost(String target) {
        if (target == null) {
            return false;
        }
        Uri uri = Uri.parse(target);
        String scheme = uri.getScheme();
        String baseHost = Uri.parse(AppConfig.COURSE_DETAIL_URL).getHost();
        return baseHost != null && baseHost.equalsIgnoreCase(uri.getHost())
                && ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme));
    }

    /**
     * @param shareText 分享的文字
     * @param shareTitle 分享的标题
     * @param shareUrl 分享的URL/
     * @param shareImageUrl 分享的图标
     */
    public final void shareToWeixin(String shareText, String shareTitle, String shareUrl, String shareImageUrl) {
        // The four share fields travel as extras to WXEntryActivity. The timeline flag is fixed at
        // false, so every share from this screen targets the same destination.
        Intent intent = new Intent(this, WXEntryActivity.class);
        intent.putExtra(WXEntryActivity.KEY_SHARE_DESC, shareText);
        intent.putExtra(WXEntryActivity.KEY_SHARE_TITLE, shareTitle);
        intent.putExtra(WXEntryActivity.KEY_SHARE_URL, shareUrl);
        intent.putExtra(WXEntryActivity.KEY_SHARE_IMAGE, shareImageUrl);
        intent.putExtra(WXEntryActivity.KEY_SHARE_TO_TIMELINE, false);
        startActivity(intent);
    }

    /**
     * Asks the "classes" service, action getRegistList, about the current user's id, with fixed
     * flags and a return count of 1. On a success status with a non-empty string result, the count
     * is written into the fee button label; for example "3" becomes "待缴费(3)". Any other outcome
     * leaves the label as it was.
     */
    final void loadNoPayClassList() {
        Logs.logI("getNoPayClassList invoked.", this);
        String tableClass = XesConfig.getServiceUrl("classes");

        Map<String, Object> ipar = new HashMap<>();
        ipar.put("mode", "0");
        ipar.put("stuId", XESUserInfo.sharedUserInfo().getUserId());
        ipar.put("isCheckRXCE", "1");
        ipar.put("isSatisfied", "1");
        ipar.put("returnCount", "1");

        GetRegistListService checkUserAlert = new GetRegistListService(this, new BaseDataService.DataServiceResponder() {
            @Override
            public void onLoading() {
            }

            @Override
            public void onResult(BaseDataService.DataServiceResult result) {
                if (result.action.equals("getRegistList")) {
                    if (result.msg.equals(XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code)) {//调用成功
                        if (result.result != null && !StringUtil.isNullOrEmpty((String) result.result)) {
                            feeButton.setText("待缴费(" + result.result + ")");
                        }
                    }
                }
            }
        }, tableClass, "getRegistList", ipar);

        checkUserAlert.setReturnCount(1);
        checkUserAlert.executeTask();
    }


    @Override
    public void onClick(View v) {
        // Each button first checks the network and shows the network error toast instead of acting
        // when offline.
        switch (v.getId()) {
            case R.id.daijiafeiBtn:
                if (!CommonUtils.isNetWorkAvaiable(this)) {
                    DialogUtils.showNetErrorToast(this);
                } else {
                    Intent intent = new Intent();
                    intent.setClass(this, JiaoFeiActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.baomingBtn:
                if (!CommonUtils.isNetWorkAvaiable(this)) {
                    DialogUtils.showNetErrorToast(this);
                } else {
                    if (classInfo != null) {
                        // The sign-up dialog is created once and reused; classInfo and cancelable
                        // are set again before every signUp call.
                        if (signUpTask == null) {
                            signUpTask = new ClassSignupDialog(this, new ClassSignupDialog.SignUpListener() {
                                @Override
                                public void onStart() {}

                                @Override
                                public void onSuccess() {
                                    // A successful sign-up triggers a new fetch of the pending-fee
                                    // count.
                                    loadNoPayClassList();
                                    // Both success and failure gray out and disable the button, so
                                    // a second sign-up cannot be started from this screen.
                                    signUpButton.setText("成功");
                                    signUpButton.setBackgroundResource(R.color.graycc);
                                    //避免多次点击
                                    signUpButton.setEnabled(false);
                                }

                                @Override
                                public void onFail(int failCode) {
                                    CommonUtils.log(TAG, "报名失败！" + failCode);
                                    signUpButton.setText("失败");
                                    signUpButton.setBackgroundResource(R.color.graycc);
                                    //避免多次点击
                                    signUpButton.setEnabled(false);
                                }

                                @Override
                                public void onFinish() {}
                            });
                        }
                        signUpTask.setClassInfo(classInfo);
                        signUpTask.setCancelable(false);
                        signUpTask.signUp();
                    }
                }
                break;
            case R.id.reloadBtn:
                if (!CommonUtils.isNetWorkAvaiable(this)) {
                    DialogUtils.showNetErrorToast(this);
                } else {
                    // Clears the error and marks a reload before loading, so the next
                    // onPageFinished reveals the content after the 1000 ms delay.
                    loadError = false;
                    reloading = true;
                    loadCourseUrl();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void handleToolbarAction(View v, int id) {
        super.handleToolbarAction(v, id);
        switch (id) {
            // Id 2 is the share icon added in onCreate. Tapping it runs the page's global share()
            // function inside the WebView.
            case 2:
                if (!CommonUtils.isNetWorkAvaiable(this)) {
                    DialogUtils.showNetErrorToast(this);
                } else {
                    webView.loadUrl("javascript:share()");
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        // WebView timers are paused in onPause and resumed here; pauseTimers and resumeTimers
        // apply to every WebView in the process, not only this one.
        webView.onResume();
        webView.resumeTimers();
        super.onResume();
    }

    @Override
    protected void onPause() {
        webView.onPause();
        webView.pauseTimers();
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The WebView is detached from its parent before destroy, and the decor view is then
        // emptied before the superclass teardown.
        hideLoading();
        ((ViewGroup) webView.getParent()).removeView(webView);
        webView.destroy();
        ((ViewGroup) getWindow().getDecorView()).removeAllViews();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Notify the chrome client, and handle it ourselves if it doesn't handle it
        if (! chromeClient.onBackPressed()) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                // Standard back button implementation (for example this could close the app)
                super.onBackPressed();
            }
            hideLoading();
        }
    }

    /**
     * Only methods annotated with JavascriptInterface are callable from page script through the
     * courseNativeObj name.
     */
    public class CourseNativeObj {

        /**
         * 跳转到主讲老师详情页面
         *
         * @param teacherId 老师id
         */
        @JavascriptInterface
        public void toLecturerDetail(String teacherId) {
            // The network is checked before the id, so when offline the network toast appears even
            // if the id is empty.
            if (!CommonUtils.isNetWorkAvaiable(CourseDetailActivity.this)) {
                DialogUtils.showNetErrorToast(CourseDetailActivity.this);
            } else {
                if (StringUtil.isNullOrEmpty(teacherId)) {
                    DialogUtils.showToast(CourseDetailActivity.this, "主讲老师信息为空");
                } else {
                    Intent intent = new Intent(CourseDetailActivity.this, TeacherInfoActivity.class);
                    intent.putExtra("teacher_id", teacherId);
                    startActivity(intent);
                }
            }
        }

        /**
         * 跳转到如何学习页面
         *
         * @param url 学习地址
         */
        @JavascriptInterface
        public void toHowToLearn(String url) {
            if (!CommonUtils.isNetWorkAvaiable(CourseDetailActivity.this)) {
                DialogUtils.showNetErrorToast(CourseDetailActivity.this);
            } else {
                // An empty url shows an error toast; otherwise HowToLearnActivity receives the url
                // under key_web_url.
                if (StringUtil.isNullOrEmpty(url)) {
                    DialogUtils.showCommonErrorToast(CourseDetailActivity.this, "网址为空");
                } else {
                    startActivity(new Intent(CourseDetailActivity.this, HowToLearnActivity.class)
                            .putExtra("key_web_url", url));
                }
            }
        }

        /**@param imagePath 分享图片的地址
         * @param title 分享的标题
         * @param redirectUrl 分享的URL
         * @param desc 分享的描述*/
        @JavascriptInterface
        public void toShareCoureseInfo(String imagePath, String title, String redirectUrl, String desc) {
            // Rejected only when all four fields are empty; if any field is present, the others
            // pass through unchanged.
            if (StringUtil.isNullOrEmpty(imagePath) && StringUtil.isNullOrEmpty(title) && StringUtil.isNullOrEmpty(redirectUrl) && StringUtil.isNullOrEmpty(desc)) {
                DialogUtils.showCommonErrorToast(CourseDetailActivity.this, "分享信息为空");
            } else {
                // The flag is appended with "&", so redirectUrl is expected to carry a query
                // already; for example "h/p?id=1" becomes "h/p?id=1&shareFlag=weixin".
                redirectUrl += "&shareFlag=weixin";
                shareToWeixin(desc, title, redirectUrl, imagePath);
            }
        }
    }

}
