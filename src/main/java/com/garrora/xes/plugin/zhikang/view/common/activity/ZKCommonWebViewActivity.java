/*
 * Hosts a web page in a WebView with an optional full-screen mode, a title and a share menu, and
 * lets the page drive native actions through a JavaScript bridge named "mobile". The static goto
 * methods put url, title, type and share bean into the Intent. onPrepareIntent reads them back,
 * and initEventAndData applies them, registers a login receiver, installs the bridge and loads the
 * URL. Page requests reach handleMsg as numbered messages that dial, open chat or login, go back,
 * store course and share data, or open sharing. mXesShareBean and mZKH5CourseInfoBean are shared
 * by the menu, handleMsg and showShare.
 */
package com.garrora.xes.plugin.zhikang.view.common.activity;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import com.google.gson.Gson;
import com.garrora.xes.app.share.bean.SHARE_MEDIA;
import com.garrora.xes.app.share.bean.XesShareBean;
import com.garrora.xes.app.share.listener.ShareListener;
import com.garrora.xes.plugin.zhikang.R;
import com.garrora.xes.plugin.zhikang.base.ZKBaseWebViewActivity;
import com.garrora.xes.plugin.zhikang.net.ZKConfig;
import com.garrora.xes.plugin.zhikang.util.UserInfoUtil;
import com.garrora.xes.plugin.zhikang.util.ZKIntentUtil;
import com.garrora.xes.plugin.zhikang.util.ZKSchemeJumpHelperUtils;
import com.garrora.xes.plugin.zhikang.util.ZKTracker;
import com.garrora.xes.plugin.zhikang.view.common.js.JSCallBack;
import com.garrora.xes.plugin.zhikang.view.common.js.JSHandler;
import com.garrora.xes.plugin.zhikang.view.common.js.ZKCommonJSMethod;
import com.garrora.xes.plugin.zhikang.view.common.js.ZKShellCommonJSMethod;
import com.garrora.xes.plugin.zhikang.view.common.model.ZKH5CourseInfoBean;
import com.garrora.xes.plugin.zhikang.widget.dialog.SharePopupWindow;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import java.util.HashMap;

/**
 * Description:common web view,can show in full screen mode
 *              if type is {@link ZKCommonWebViewActivity#FULL_SCREEN},
 *              the web view will be dismiss if the back button press
 */

public class ZKCommonWebViewActivity extends ZKBaseWebViewActivity implements JSCallBack {
    /**
     * Only this value of mType gives full screen; the default of 1 and any other value keep the
     * toolbar and title.
     */
    public static final int FULL_SCREEN = 0;

    protected Menu mMenuToolbar;

    private String mUrl;
    private String mTitle;
    /**
     * Counts history steps taken by back(); after 4 steps, back() closes the activity even if the
     * page still has history.
     */
    private int mBackCount = 0;
    private int mType = 1;
    private LoginSuccessBroadcast mLoginSuccessBroadcast;
    private XesShareBean mXesShareBean;
    private ZKH5CourseInfoBean mZKH5CourseInfoBean;

    public static void gotoCommonWebViewActivity(Context context, String url) {
        // Passing "" instead of a title lets onReceivedTitle show the page's own title.
        gotoCommonWebViewActivity(context, url, "");
    }

    /**
     * This overload sends no title or share bean, so the page title is used and the share item
     * stays hidden until the page supplies share data.
     */
    public static void gotoCommonWebViewActivity(Context context, String url, int type){
        Intent intent = new Intent(context, ZKCommonWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    public static void gotoCommonWebViewActivity(Context context, String url, String title) {
        gotoCommonWebViewActivity(context, url, title, null);
    }

    public static void gotoCommonWebViewActivity(Context context, String url, String title, XesShareBean xesShareBean) {
        Intent intent = new Intent(context, ZKCommonWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        // The bean travels as a Serializable extra and is read back with getSerializableExtra in
        // onPrepareIntent.
        intent.putExtra("share_bean", xesShareBean);
        context.startActivity(intent);
    }

    @Override
    protected void onPrepareIntent(Intent intent) {
        mUrl = intent.getStringExtra("url");
        mTitle = intent.getStringExtra("title");
        mXesShareBean = (XesShareBean) intent.getSerializableExtra("share_bean");
        // A missing "type" extra falls back to 1, the normal non-full-screen mode.
        mType = intent.getIntExtra("type", 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // The null check keeps a single registration if this runs again; onDestroy unregisters the
        // same receiver.
        if(mLoginSuccessBroadcast == null){
            mLoginSuccessBroadcast = new LoginSuccessBroadcast();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("xes_app_login");
            registerReceiver(mLoginSuccessBroadcast,intentFilter);
        }
        // Full screen removes the toolbar and back button, so mTitle is applied only in the normal
        // mode.
        if(mType==FULL_SCREEN){
            setFullScreen(true);
            setHasBack(false);
            setHasToolBar(false);
        } else {
            setTitle(mTitle);
        }
        setHomeIcon(getResources().getDrawable(R.mipmap.zk_back));
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                // The page's title is shown only when the caller gave no title, either null or "".
                if (TextUtils.isEmpty(mTitle)) {
                    setTitle(title);
                }
            }
        });

        if(ZKConfig.isShell()){
            // Both bridge variants use the name "mobile" and wrap this activity in a JSHandler;
            // handleMsg is the callback this activity supplies to it.
            mWebView.addJavascriptInterface(new ZKShellCommonJSMethod<>(new JSHandler<>(this)),"mobile");
        }else{
            mWebView.addJavascriptInterface(new ZKCommonJSMethod<>(new JSHandler<>(this)), "mobile");
        }
        // Loading after addJavascriptInterface makes the bridge available to this first page load.
        mWebView.loadUrl(mUrl);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.zk_menu_courcedetial, menu);
        mMenuToolbar = menu;
        // Share visibility follows the current mXesShareBean, so a bean set earlier by message 4
        // is respected when the menu is created later.
        showShareButton();
        return true;
    }

    private void showShareButton() {
        if(mMenuToolbar != null){
            if (mXesShareBean != null) {
                mMenuToolbar.findItem(R.id.menu_share).setVisible(true);
            } else {
                mMenuToolbar.findItem(R.id.menu_share).setVisible(false);
            }
            // The cart item from the shared menu resource is always hidden here.
            mMenuToolbar.findItem(R.id.menu_cart).setVisible(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_share) {
            showShare();
            return true;
        } else if (item.getItemId() == android.R.id.home) {
            back();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void back() {
        // Example: with history available, the first four presses step back in the page, and the
        // fifth press finishes the activity.
        if (mWebView.canGoBack() && mBackCount < 4) {
            mBackCount++;
            mWebView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        back();
    }

    @SuppressWarnings("unchecked")
    private void showShare() {
        // The share-click event is recorded only after message 4 has stored course info; a missing
        // school info is sent as "".
        if (this.mZKH5CourseInfoBean != null) {
            HashMap xesCourseMap = new HashMap<>();
            xesCourseMap.put("izk_product_type", this.mZKH5CourseInfoBean.getCategoryTypeName());
            xesCourseMap.put("izk_study_type", this.mZKH5CourseInfoBean.getTeachModeName());
            xesCourseMap.put("izk_course_type", this.mZKH5CourseInfoBean.getCourseTypeName());
            xesCourseMap.put("izk_course_id", this.mZKH5CourseInfoBean.getBizId());
            xesCourseMap.put("izk_course_name", this.mZKH5CourseInfoBean.getCourseName());
            xesCourseMap.put("izk_course_grade", this.mZKH5CourseInfoBean.getGradeName());
            xesCourseMap.put("izk_course_subject", this.mZKH5CourseInfoBean.getSubjectName());
            xesCourseMap.put("izk_course_term", this.mZKH5CourseInfoBean.getTermName());
            xesCourseMap.put("izk_course_school", this.mZKH5CourseInfoBean.getSchoolInfo() == null ? "" : this.mZKH5CourseInfoBean.getSchoolInfo().getName());
            ZKTracker.trackMap("izk_new_course_share", xesCourseMap);
        }

        // The listener's onStart records a second event from the same course fields, and again
        // does nothing without course info.
        SharePopupWindow.showSharePw(mContext, mWebView, mXesShareBean, new ShareListener() {
            @Override
            public void onStart(SHARE_MEDIA type) {
                if (mZKH5CourseInfoBean == null) {
                    return;
                }
                HashMap xesCourseMap = new HashMap<>();
                xesCourseMap.put("izk_product_type", mZKH5CourseInfoBean.getCategoryTypeName());
                xesCourseMap.put("izk_study_type", mZKH5CourseInfoBean.getTeachModeName());
                xesCourseMap.put("izk_course_type", mZKH5CourseInfoBean.getCourseTypeName());
                xesCourseMap.put("izk_course_id", mZKH5CourseInfoBean.getBizId());
                xesCourseMap.put("izk_course_name", mZKH5CourseInfoBean.getCourseName());
                xesCourseMap.put("izk_course_grade", mZKH5CourseInfoBean.getGradeName());
                xesCourseMap.put("izk_course_subject", mZKH5CourseInfoBean.getSubjectName());
                xesCourseMap.put("izk_course_term", mZKH5CourseInfoBean.getTermName());
                xesCourseMap.put("izk_course_school", mZKH5CourseInfoBean.getSchoolInfo() == null ? "" : mZKH5CourseInfoBean.getSchoolInfo().getName());
                ZKTracker.trackMap("izk_new_course_share_success", xesCourseMap);
            }

            @Override
            public void onResult(SHARE_MEDIA type) {
                Log.e("ZKCommonWebViewActivity", "result");
            }

            @Override
            public void onError(SHARE_MEDIA type, Throwable throwable) {
                Log.e("ZKCommonWebViewActivity", String.valueOf(throwable.getMessage()));

            }

            @Override
            public void onCancel(SHARE_MEDIA type) {
                Log.e("ZKCommonWebViewActivity", "cancel");
            }
        });
    }

    @Override
    public void handleMsg(Message msg) {
        // A null message and any unlisted code are ignored.
        if (msg != null) {
            switch (msg.what) {
                case 0:
                    // Code 0 expects a phone number String in msg.obj.
                    startCall((String) msg.obj);
                    break;


                case 1:// 呼叫机器人
                    //先判断是不是游客用户，如果是，则跳转登录
                    if(UserInfoUtil.isGuest()){
                        ZKIntentUtil.toLoginActivity(this);
                    }else{
                        ZKIntentUtil.startSobotChat(this);
                    }
                    break;

                case 5:
                    back();
                    break;
                case 4:
                    String chapterId=(String)msg.obj;
                    // msg.obj holds course info as JSON. Gson returns null for null input, which
                    // the check below handles, and throws on malformed JSON.
                    ZKH5CourseInfoBean bean = new Gson().fromJson(chapterId, ZKH5CourseInfoBean.class);
                    mZKH5CourseInfoBean = bean;
                    if(mZKH5CourseInfoBean != null){
                        ZKH5CourseInfoBean.ShareBean shareBean = mZKH5CourseInfoBean.getShare();
                        if(shareBean != null){
                            // If the menu does not exist yet, onCreateOptionsMenu shows the item
                            // later because mXesShareBean is set below.
                            if (mMenuToolbar != null) {
                                mMenuToolbar.findItem(R.id.menu_share).setVisible(true);
                            }
                            // An existing bean from the Intent is reused, so only its URL, title
                            // and content are replaced and its other fields stay.
                            if (mXesShareBean == null) {
                                mXesShareBean = new XesShareBean();
                            }
                            mXesShareBean.shareURL = shareBean.getUrl();
                            mXesShareBean.shareTitle = shareBean.getTitle();
                            mXesShareBean.shareContent = shareBean.getSubtitle();
                        }
                    }
                    break;
                case 7:
                    // Code 7 opens the share sheet only when share data is present.
                    if (mXesShareBean != null) {
                        showShare();
                    }
                    break;
                case 8:
                    ZKIntentUtil.toLoginActivity(this);
                    break;
                case 9:
                        // Code 9 expects a String in msg.obj that is passed on to the mini program
                        // jump.
                        String url = (String)msg.obj;
                        ZKSchemeJumpHelperUtils.jumpMiniProgram(this, url);
                    break;
                case 10:
                    ZKIntentUtil.completeBusiness(this);
                    break;
            }
        }
    }

    private void startCall(String phoneNumber) {
        call(phoneNumber);
    }

    private void call(String number) {
        try {
            // ACTION_DIAL opens the dialer with the number already filled in and places no call.
            // Without a dialer app, the ActivityNotFoundException is caught below.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + number));
            mContext.startActivity(intent);
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only a receiver that initEventAndData registered.
        if(mLoginSuccessBroadcast != null){
            unregisterReceiver(mLoginSuccessBroadcast);
        }
    }

    private class LoginSuccessBroadcast extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reloads after the "xes_app_login" broadcast so the page is requested again after
            // login.
            mWebView.reload();
        }
    }
}
