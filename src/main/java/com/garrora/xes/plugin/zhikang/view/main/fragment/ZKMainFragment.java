/*
 * Hosts the home page as a web page inside a WebView whose address comes from the presenter.
 * initEventAndData registers a login receiver, wires the back button, builds the WebView, then
 * shows a loading dialog and requests the main data. getMainDataSuccess loads the returned URL and
 * onPageFinished hides the dialog, while a failure shows a retry view. The back button reads popup
 * settings from shared preferences and either shows an advertising dialog or tracks the exit and
 * leaves. HTTPS pages on listed hosts have their certificates compared with those from
 * ZKCertificateUtil, and calls from the page's scripts arrive in handleMsg.
 */
package com.garrora.xes.plugin.zhikang.view.main.fragment;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.garrora.xes.app.common.utils.NetworkUtil;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.resource.widget.MultipleStatusLayout;
import com.garrora.xes.plugin.zhikang.R;
import com.garrora.xes.plugin.zhikang.R2;
import com.garrora.xes.plugin.zhikang.base.ZKBaseMvpFragment;
import com.garrora.xes.plugin.zhikang.common.ZKCommonTitleView;
import com.garrora.xes.plugin.zhikang.net.ZKConfig;
import com.garrora.xes.plugin.zhikang.util.UserInfoUtil;
import com.garrora.xes.plugin.zhikang.util.ZKCertificateUtil;
import com.garrora.xes.plugin.zhikang.util.ZKDownLoadImageService;
import com.garrora.xes.plugin.zhikang.util.ZKIntentUtil;
import com.garrora.xes.plugin.zhikang.util.ZKSPUtil;
import com.garrora.xes.plugin.zhikang.util.ZKSaveImageUtils;
import com.garrora.xes.plugin.zhikang.util.ZKSchemeJumpHelperUtils;
import com.garrora.xes.plugin.zhikang.util.ZKTracker;
import com.garrora.xes.plugin.zhikang.view.common.activity.ZKCommonWebViewActivity;
import com.garrora.xes.plugin.zhikang.view.common.js.JSCallBack;
import com.garrora.xes.plugin.zhikang.view.common.js.JSHandler;
import com.garrora.xes.plugin.zhikang.view.common.js.ZKCommonJSMethod;
import com.garrora.xes.plugin.zhikang.view.main.model.ZKMainResponseBean;
import com.garrora.xes.plugin.zhikang.view.main.presenter.ZKMainContact;
import com.garrora.xes.plugin.zhikang.view.main.presenter.ZKMainPresenter;
import com.garrora.xes.plugin.zhikang.widget.VideoWebView;
import com.garrora.xes.plugin.zhikang.widget.dialog.ZKHomeAdvDialog;

import java.io.File;
import java.util.HashMap;
import java.util.List;

/**
 * 首页
 */
public class ZKMainFragment extends ZKBaseMvpFragment<ZKMainContact.Presenter> implements ZKMainContact.View, JSCallBack {

    /**
     * 手机号标签
     */
    private static final String PHONE_TAG = "tel:";
    @BindView(R2.id.common_title)
    ZKCommonTitleView commonTitle;
    @BindView(R2.id.ml_container)
    MultipleStatusLayout mMlContainer;
    @BindView(R2.id.fl_container)
    FrameLayout mFlContainer;
    /**
     * This view is created in code rather than in the layout and is added to mFlContainer. It
     * stays null until initWebView runs, and every WebView call below depends on that.
     */
    private VideoWebView mWebView;
    private String mUrl;
    /**
     * With these initial values, the switch in shouldCheck is on in both test and non-test
     * configurations; nothing in this class changes them.
     */
    private boolean webview_ssl_onoff_local = true;
    private int webview_ssl_onoff_net = 1;
    //证书是否校验标记
    private volatile boolean mCheckFlag = true;
    //登录成功广播
    private LoginSuccessBroadcast mLoginSuccessBroadcast;

    /**
     * The arguments are an empty Bundle, so the fragment carries no parameters.
     */
    public static ZKMainFragment newInstance() {
        Bundle args = new Bundle();
        ZKMainFragment fragment = new ZKMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ZKMainContact.Presenter initInject() {
        return new ZKMainPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.zk_fragment_new_main;
    }

    @Override
    protected void initEventAndData() {
        // The null check keeps the receiver from being registered twice if this runs again;
        // onDestroy unregisters it.
        if (mLoginSuccessBroadcast == null) {
            mLoginSuccessBroadcast = new LoginSuccessBroadcast();
            IntentFilter filter = new IntentFilter();
            filter.addAction("xes_app_login");
            mActivity.registerReceiver(mLoginSuccessBroadcast, filter);
        }
        commonTitle.setBackIcon(0, v -> {
            // The popup fields are reloaded from preferences on every press, so a stored value
            // written since the last press takes effect. One example is the dismiss handler
            // resetting isPopOpportunity to 0.
            bizId=ZKSPUtil.get("isPopBizId","").toString();
            skipType = (int) ZKSPUtil.get("isPopSkipType", 0);
            skipUrl=ZKSPUtil.get("isPopSkipUrl","").toString();
            savePic = ZKSPUtil.get("isPopSavePic","").toString();
            coverPic = ZKSPUtil.get("isPopCoverPic","").toString();
            browseTime = (int)ZKSPUtil.get("isPopBrowseTime",0);
            opportunity = (int)ZKSPUtil.get("isPopOpportunity",0);
            isAppleId = ZKSPUtil.get("isAppleId","").toString();
            isAppletUrl = ZKSPUtil.get("isAppletUrl","").toString();
            // An opportunity of 1 shows the popup instead of leaving. After the popup is dismissed
            // the stored value is 0, so the next press tracks the exit and navigates away.
            if(opportunity == 1){
                PopShow();
            }else{
                HashMap map = new HashMap<>();
                map.put("izk_page_name", "首页");
                map.put("izk_subject", "");
                ZKTracker.trackMap("izk_new_exit", map);
                ZKIntentUtil.toMainNavigationActivity(mActivity);
            }

        });
        // initWebView must run before the data request, because getMainDataSuccess loads the URL
        // into mWebView.
        initWebView();
        setListener();
        showLoadingDialog();
        mPresenter.getMainData();
    }

    /**
     * These popup settings are copied from preferences by the back-button handler and read by
     * PopShow and AlertMaiDian.
     */
    private String bizId;
    private int skipType;
    private String skipUrl;
    private String savePic;
    private String coverPic, isAppleId, isAppletUrl;
    private int browseTime, opportunity;
    private void PopShow() {
        // The dialog shows coverPic. After show, the display is tracked with 1 and the popup
        // record for bizId goes to the presenter. A click is tracked with 2 and acts on skipType,
        // and a dismissal is tracked with 3.
        new ZKHomeAdvDialog.builder(mContext)
                .setImageUrl(coverPic)
                .setOnclickLinstener(new ZKHomeAdvDialog.EnterClickListener() {
                    @Override
                    public void onClick() {
                        AlertMaiDian(2);
                        // skipType 1 opens skipUrl in the web view page, 2 saves savePic, and 3 to
                        // 6 open the mini program from isAppleId and isAppletUrl. Any other value
                        // only tracks the click.
                        if (skipType==1) {
                            ZKCommonWebViewActivity.gotoCommonWebViewActivity(
                                    mContext,
                                    skipUrl,
                                    0);
                        }else if (skipType==2){
                            //判断是否用户手动在手机权限管理中禁止应用获取存储卡的操作
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                //动态检查APP所需权限
                                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE
                                ) != PackageManager.PERMISSION_GRANTED) {
                                    // Request code 1 is matched in onRequestPermissionsResult,
                                    // which finishes the save once the permission is granted.
                                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE
                                    }, 1);
                                } else {
                                    ZKSaveImageUtils.donwloadImg(mContext, savePic);
                                }
                            } else {
                                ZKSaveImageUtils.donwloadImg(mContext, savePic);
                            }
                        }else if (skipType==3||skipType==4||skipType==5||skipType==6){
                            ZKSchemeJumpHelperUtils.jumpMiniProgram(mContext, isAppleId,isAppletUrl);
                        }


                    }
                })
                .setOndismissLinstener(dialog -> {
                    AlertMaiDian(3);
                    // Only the stored value is reset; the opportunity field keeps 1 until the back
                    // handler reads preferences again.
                    ZKSPUtil.put("isPopOpportunity",0);

                })
                .show();
        AlertMaiDian(1);
        mPresenter.getHomePopRecord(bizId);

    }



    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only code 1 from PopShow is handled here. An empty grantResults, which is what an
        // interrupted request returns, counts as a refusal and shows the failure toast.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)  {
                ZKSaveImageUtils.donwloadImg(mContext, savePic);
            } else {
                ToastUtil.show(mActivity, "权限申请失败");
            }
        }
    }

    private void onDownLoad(String downLoadUrl){
        // The file name is the current millisecond count plus ".jpg". The download runs on a new
        // thread, and its result reaches the UI through handler as the string "1" or "2".
        String imageSavePath = System.currentTimeMillis() + ".jpg";
        ZKDownLoadImageService service = new ZKDownLoadImageService(mContext,downLoadUrl,imageSavePath,new ZKDownLoadImageService.ImageDownLoadCallBack() {
            @Override
            public void onDownLoadSuccess(File file) {

            }

            @Override
            public void onDownLoadSuccess(Bitmap bitmap) {
                // The callback runs on the download thread, so the toast is sent through handler
                // instead of being shown here.
                Message m = new Message();
                m.obj = "1";
                handler.sendMessage(m);
            }

            @Override
            public void onDownLoadFailed() {
                Message m = new Message();
                m.obj = "2";
                handler.sendMessage(m);
            }
        });
        //启动图片下载线程
        new Thread(service).start();
    }

    /**
     * The no-argument Handler uses the Looper of the thread that constructs the fragment. "1"
     * shows the success toast, "2" shows the failure toast, and any other string shows nothing.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String str = (String) msg.obj;
            if (str.equals("1")) {
                Toast.makeText(mContext, "图片保存成功！", Toast.LENGTH_SHORT).show();
            } else if (str.equals("2")) {
                Toast.makeText(mContext, "图片保存失败！", Toast.LENGTH_SHORT).show();
            }
        }
    };
    /**
     * Builds one tracking map from the popup fields, and i selects the event: 1 show, 2 click, 3
     * close; any other value sends nothing. PopShow only runs when opportunity is 1, so these
     * events carry the opportunity-1 alert_type. skipType 4 to 6 leave skip_type unset.
     */
    private void AlertMaiDian(int i) {
        HashMap map = new HashMap<>();
        map.put("alert_grade", UserInfoUtil.getGradeId());
        map.put("alert_from", "首页");
        if(opportunity==1){
            map.put("alert_type", "跳出");
        }else if(opportunity==2){
            map.put("alert_type", "进入");
        }else if(opportunity==3){
            map.put("alert_type", "浏览"+browseTime+"秒");
        }
        if(skipType==1){
            map.put("skip_type","跳转链接");
        }else if(skipType==2){
            map.put("skip_type","保存图片");
        }else if(skipType==3){
            map.put("skip_type","跳转小程序客服");
        }
        if (i==1){
            ZKTracker.trackMap("show_alert", map);
        }else if (i==2){
            ZKTracker.trackMap("click_alert", map);
        }else if (i==3){
            ZKTracker.trackMap("close_alert", map);
        }
    }

    private void initWebView() {


        //初始化WebView
        mWebView = new VideoWebView(mActivity);

        WebSettings webSettings = mWebView.getSettings();
        // A wide viewport with overview mode fits the page to the screen width. Zoom is turned
        // off, and the built-in controls stay hidden.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        // 设置WebView的缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // File access stays off, while JavaScript, DOM storage and the database stay on for the
        // page's scripts.
        webSettings.setAllowFileAccess(false);
        //设置为true后启用JavaScript
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setTextZoom(100);//防止字体变大
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an HTTPS page load some HTTP subresources; the setting
            // exists only from Lollipop on.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setAllowContentAccess(true);


        // The view is added before its layout params are read because FrameLayout supplies them on
        // addView; read any earlier, getLayoutParams would return null.
        mFlContainer.addView(mWebView);
        ViewGroup.LayoutParams layoutParams = mWebView.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        mWebView.setLayoutParams(layoutParams);
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The loading dialog shown before the data request is hidden here, when the page
                // finishes, not when the URL arrives.
                hideLoadingDialog();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // For a URL that needs checking, the load proceeds only if the error's certificate
                // matches one from ZKCertificateUtil.getCers. URLs that need no check are
                // cancelled too, so every SSL error stops the load unless a checked certificate
                // matches.
                if (shouldCheck(view.getUrl())) {
                    SslCertificate certificate = error.getCertificate();
                    boolean checkCers = ZKCertificateUtil.checkCers(mContext, certificate, ZKCertificateUtil.getCers(mContext));
                    Log.d("-VideoWebView-", "校验结果:" + checkCers);
                    if (checkCers) {
                        handler.proceed();
                    } else {
                        handler.cancel();
                    }
                } else {
                    handler.cancel();
                }
            }

            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                // shouldInterceptRequest runs off the UI thread, and WebView methods such as
                // getCertificate must run on it. The check is therefore posted to the UI thread,
                // and its result is stored in mCheckFlag.
                mWebView.post(() -> {
                    if (shouldCheck(url)) {
                        SslCertificate certificate = mWebView.getCertificate();
                        mCheckFlag = ZKCertificateUtil.checkCers(mContext, certificate, ZKCertificateUtil.getCers(mContext));
                        Log.d("-VideoWebView-", "校验结果:" + mCheckFlag);
                    }
                });

                // The posted check has not run yet at this point, so the decision uses the flag
                // left by an earlier check; volatile makes that write visible on this thread.
                // While the flag is false, each request receives an empty response.
                if (mCheckFlag){
                    return super.shouldInterceptRequest(mWebView, url);
                } else {
                    return new WebResourceResponse(null, null, null);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // tel: links open the dialer through toCall instead of loading, and returning true
                // stops the WebView from navigating.
                if (url != null && url.startsWith(PHONE_TAG)) {
                    toCall(url);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // The same rule applies to this request-based callback, which newer WebViews call
                // in place of the string one.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && request != null && request.getUrl() != null && request.getUrl().toString().startsWith(PHONE_TAG)) {
                    toCall(request.getUrl().toString());
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, request);
            }
        });

        // Consuming the long click suppresses the WebView's default long-press handling, such as
        // text selection.
        mWebView.setLongClickable(false);
        mWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });

        // Page scripts reach the fragment through the object named "mobile". This fragment is
        // handed to JSHandler, and its JSCallBack method handleMsg receives their requests.
        mWebView.addJavascriptInterface(new ZKCommonJSMethod<>(new JSHandler<>(this)), "mobile");
    }

    private void setListener() {
        // Retry swaps the error view back to content, shows the loading dialog and requests the
        // data again along the same path as the first load.
        mMlContainer.setRetryListener(v -> {
            showLoadingDialog();
            mMlContainer.showContent();
            mPresenter.getMainData();
        });
    }

    @Override
    public void getMainDataSuccess(ZKMainResponseBean responseBean) {
        if (responseBean != null) {
            commonTitle.setTitle(responseBean.getTitle(), 4);
            mUrl = responseBean.getOneByOneUrl();
            mWebView.loadUrl(mUrl);
        }
    }

    @Override
    public void getMainDataFailure(int errCode, String msg) {
        hideLoadingDialog();
        // The error text depends on connectivity: with a network the service error string is
        // shown, without one the network error string. Both offer retry.
        if (NetworkUtil.isNetAvailable(mActivity)) {
            mMlContainer.showError(getResources().getString(R.string.network_service_error), R.mipmap.zk_course_empty_icon, getString(R.string.retry_again));
        } else {
            mMlContainer.showError(getResources().getString(R.string.zk_net_error), R.mipmap.zk_course_empty_icon, getString(R.string.retry_again));
        }
    }

    @Override
    public void getHomePopRecordFailure(int errCode, String msg) {
        // The message and code are joined with no separator, so "failed" and 500 give "failed500".
        ToastUtil.show(mContext, msg + errCode);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Pausing on hide and resuming on show stops the WebView's processing while another
        // fragment covers this one.
        if (hidden) {
            mWebView.onPause();
        } else {
            mWebView.onResume();
        }
    }

    @Override
    public void handleMsg(Message msg) {
        if (msg == null) return;
        // msg.what selects the action and msg.obj carries its string argument. Codes other than 0,
        // 6 and 8 are ignored.
        switch (msg.what) {
            case 0:
                //拨打电话
                String message = (String) msg.obj;
                toCall(message);
                break;
            case 8:
                //跳转登录
                ZKIntentUtil.toLoginActivity(mActivity);
                break;
            case 6:
                //打开链接
                String openUrl = (String) msg.obj;
                ZKCommonWebViewActivity
                        .gotoCommonWebViewActivity(
                                mActivity,
                                openUrl,
                                0);
                break;
            default:
                break;
        }
    }

    /**
     * 当前的Url是否要进行证书校验
     *
     * @param url Url
     * @return True则需要判断证书是否有效
     */
    private boolean shouldCheck(String url) {
        //如果是游客都不验证
        if (UserInfoUtil.isGuest()) {
            Log.d("-VideoWebView-", "游客不需要校验--" + url);
            return false;
        }

        // In a test configuration both switches must be on; otherwise only the network switch
        // counts.
        boolean should = ZKConfig.test() ? webview_ssl_onoff_local && webview_ssl_onoff_net == 1 : webview_ssl_onoff_net == 1;
        //证书验证开关打开,url字段包含进行访问的url
        if (should && url.startsWith("https")) {
            List<String> hosts = ZKCertificateUtil.getHosts();
            for (int i = 0; i < hosts.size(); i++) {
                //存在
                if (url.contains(hosts.get(i))) {
                    Log.d("-VideoWebView-", "需要校验--" + url);
                    return true;
                }

            }
        }

        Log.d("-VideoWebView-", "不需要校验--" + url);
        return false;
    }

    private void toCall(String url) {
        // Everything after the last colon is taken as the number, and the tel: URI is rebuilt from
        // it. "tel:123" gives tel:123, and a bare "123" from handleMsg has no colon, so index is
        // -1 and the whole string is kept.
        int index = url.lastIndexOf(":");
        String phone = url.substring(index + 1);
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(PHONE_TAG + phone)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The receiver was registered on mActivity in initEventAndData, so it is unregistered from
        // the same activity.
        if (mLoginSuccessBroadcast != null && mActivity != null) {
            mActivity.unregisterReceiver(mLoginSuccessBroadcast);
        }
        if (mWebView != null) {
            // The WebView is detached from mFlContainer before destroy so the layout no longer
            // holds the destroyed view.
            ViewGroup parent = (ViewGroup) mWebView.getParent();
            if (parent != null) {
                parent.removeView(mWebView);
            }
            mWebView.destroy();
        }
    }

    /**
     * 登录成功广播
     */
    private class LoginSuccessBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // When the "xes_app_login" broadcast arrives, the current page is reloaded.
            mWebView.reload();
        }
    }

}
