/*
 * Hosts a learning section whose layout is picked by an AB-test response: either three bottom tabs
 * with fragments created on demand, or a single full-screen WebView. On start ARouter fills from,
 * lid and typename, and then the presenter fetches AB data. Its success or failure callback builds
 * the tab UI or the WebView, and only success then asks for a home popup. The popup's settings
 * live in fields, and the popup is shown at once, after a delay through mhandler, or on the next
 * back press, depending on opportunity. The WebView pins certificates for configured hosts and
 * sends tel: links to the dialer. mCurrentPage, isMainTabs and the popup fields feed the exit and
 * popup tracking events.
 */
package com.garrora.xes.plugin.zhikang.view.navigation.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.plugin.zhikang.R;
import com.garrora.xes.plugin.zhikang.base.ZKBaseSlimMVPActivity;
import com.garrora.xes.plugin.zhikang.common.ZKCommonTitleView;
import com.garrora.xes.plugin.zhikang.constants.ZKABTestConstants;
import com.garrora.xes.plugin.zhikang.net.ZKConfig;
import com.garrora.xes.plugin.zhikang.track.ZKTrackConstants;
import com.garrora.xes.plugin.zhikang.util.UserInfoUtil;
import com.garrora.xes.plugin.zhikang.util.ZKCertificateUtil;
import com.garrora.xes.plugin.zhikang.util.ZKIntentUtil;
import com.garrora.xes.plugin.zhikang.util.ZKSPUtil;
import com.garrora.xes.plugin.zhikang.util.ZKSaveImageUtils;
import com.garrora.xes.plugin.zhikang.util.ZKSchemeJumpHelperUtils;
import com.garrora.xes.plugin.zhikang.util.ZKTracker;
import com.garrora.xes.plugin.zhikang.view.common.activity.ZKCommonWebViewActivity;
import com.garrora.xes.plugin.zhikang.view.common.js.JSCallBack;
import com.garrora.xes.plugin.zhikang.view.common.js.JSHandler;
import com.garrora.xes.plugin.zhikang.view.common.js.ZKCommonJSMethod;
import com.garrora.xes.plugin.zhikang.view.common.js.ZKShellCommonJSMethod;
import com.garrora.xes.plugin.zhikang.view.course.fragment.ZKSelectCourseFragment;
import com.garrora.xes.plugin.zhikang.view.main.fragment.ZKMainFragment;
import com.garrora.xes.plugin.zhikang.view.mine.fragment.ZKMineFragment;
import com.garrora.xes.plugin.zhikang.view.navigation.model.ZKABTestBean;
import com.garrora.xes.plugin.zhikang.view.navigation.model.ZKHomePopBean;
import com.garrora.xes.plugin.zhikang.view.navigation.presenter.ZKNavigationContact;
import com.garrora.xes.plugin.zhikang.view.navigation.presenter.ZKNavigationPresenter;
import com.garrora.xes.plugin.zhikang.widget.VideoWebView;
import com.garrora.xes.plugin.zhikang.widget.bottom_bar.ZKBottomBar;
import com.garrora.xes.plugin.zhikang.widget.bottom_bar.ZKBottomBarTab;
import com.garrora.xes.plugin.zhikang.widget.dialog.ZKHomeAdvDialog;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts both as the presenter's view and as the JSCallBack handed to JSHandler for the WebView's
 * script bridge.
 */
public class ZKNavigationActivity extends ZKBaseSlimMVPActivity<ZKNavigationContact.Presenter> implements ZKNavigationContact.View, JSCallBack {
    ZKBottomBar mBottomBar;
    FrameLayout mFlContainer;
    ZKCommonTitleView mCommonTitle;
    View mView_line;
    /**
     * Filled by the generated injector in initEventAndData and passed to ZKSelectCourseFragment
     * together with lid and typename.
     */
    @Autowired
    int from;
    /**
     * Static, so a value injected by one instance is seen by all; "10001" selects the "1对1" tab
     * label in initFragment, and the value is also sent with the AB-test request.
     */
    @Autowired
    static String lid;
    @Autowired
    String typename;
    /**
     * Fragments added to fl_container so far; the tab listener hides all of them before it shows
     * one.
     */
    private List<Fragment> mFragments;
    private ZKMainFragment mZKMainFragment;
    private ZKMineFragment mZKMineFragment;
    private ZKSelectCourseFragment mZKSelectCourseFragment;
    private LoginSuccessBroadcast mLoginSuccessBroadcast;
    /**
     * Popup settings copied from the home-popup response; opportunity 1 shows the popup on back
     * press, 2 at once, 3 after browseTime seconds, and a dismissal resets it to 0.
     */
    private int browseTime, skipType, opportunity;
    private String bizId, skipUrl, savePic, coverPic, appletId, appletUrl;

    /**
     * Set to MAIN, LIST or MINE whenever a tab is shown; it stays null in WebView mode, so exit
     * and popup tracking then carry no page label.
     */
    private String mCurrentPage;
    private static final String MAIN = "首页";
    private static final String LIST = "列表";
    private static final String MINE = "我的";
    /**
     * Cleared when the AB test chooses the WebView; popup tracking sends page_num "3" for tabs and
     * "1" otherwise.
     */
    private boolean isMainTabs = true;
    private ZKBottomBarTab mMainBottom;
    /**
     * Shows the delayed popup when the message scheduled in getHomePopSuccess arrives, but only
     * while isDestroyed is false, that is, while the activity has not been stopped since.
     */
    private Handler mhandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (MSG_DISMISS_DIALOG == msg.what) {
                if (!isDestroyed) {
                    PopShow();
                }
            }
        }
    };

    static {
        // Loads the native library named "xessafe" once, when this class is first initialized.
        System.loadLibrary("xessafe");
    }

    /**
     * Set true in onStop and back to false in onRestart and initEventAndData; only the delayed
     * popup checks it.
     */
    private boolean isDestroyed = false;
    // webview白名单/黑名单策略
    private boolean webview_ssl_onoff_local = true;//false黑名单，不校验；true白名单，校验；
    // 1：校验；0:不校验；
    private int webview_ssl_onoff_net = 1;


    private static final String PHONE_TAG = "tel:";


    @Override
    protected ZKNavigationContact.Presenter initInject() {
        return new ZKNavigationPresenter(this);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected int getLayout() {
        return R.layout.zk_activity_main;
    }

    @Override
    protected void initEventAndData() {
        // Must run before getABTestInfo below, which sends lid, and before any fragment is built
        // from from and typename.
        ARouter.getInstance().inject(this);

        mFlContainer = findViewById(R.id.fl_container);
        mBottomBar = findViewById(R.id.bottom_zk_navigator);
        mView_line = findViewById(R.id.view_line);
        mCommonTitle = findViewById(R.id.commonTitle);
        // Copies the selected grade and the device id from the app preferences into the plugin's
        // own store.
        ZKSPUtil.put("py_select_grade_id", PreferenceUtil.getStr("py_select_cource_grade_id"));
        ZKSPUtil.put("py_tourist_id", PreferenceUtil.getStr("xes_only_device_id"));
        setHasToolBar(false);
        setFullScreen(true);
        // Guests skip the user-info request.
        if (!UserInfoUtil.isGuest())
            mPresenter.getUserInfo();
        // The loading state stays until getABTestSuccess or getABTestFailure calls stateMain.
        stateLoading();
        mPresenter.getABTestInfo(UserInfoUtil.getGradeIdABTest(), lid);//初始化AB测试数据
        isDestroyed = false;

    }

    /**
     * 设置底部
     *
     * @param courseListName 列表标题
     */
    private void initBottom(String courseListName) {
        // The order of addItem fixes the positions the listener switches on: 0 is main, 1 the
        // course list named by courseListName, and 2 mine.
        mMainBottom = new ZKBottomBarTab(this, R.mipmap.zk_main_normal_icon, R.mipmap.zk_main_press_icon,
                getResources().getString(R.string.zk_main));
        ZKBottomBarTab mineBottom = new ZKBottomBarTab(this, R.mipmap.zk_mine_normal_icon, R.mipmap.zk_mine_press_icon,
                getResources().getString(R.string.user_center));
        if (null != mBottomBar) {
            mBottomBar.addItem(mMainBottom)
                    .addItem(new ZKBottomBarTab(this, R.mipmap.zk_course_list_normal_icon, R.mipmap.zk_course_list_press_icon,
                            courseListName))
                    .addItem(mineBottom);
            // Each selection hides the keyboard and every fragment added so far, creates the
            // chosen fragment only the first time, then shows it; any position other than 0 and 1
            // falls to the mine tab.
            mBottomBar.setOnTabSelectedListener(new ZKBottomBar.OnTabSelectedListener() {
                @Override
                public void onTabSelected(int position, int prePosition) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                    // mFragments must already exist here; initFragment creates it right after
                    // setting this listener.
                    for (int i = 0; i < mFragments.size(); i++) {
                        ft.hide(mFragments.get(i));
                    }
                    if (position == 0) {
                        mCurrentPage = MAIN;
                        HashMap<String, Object> hashMap = new HashMap<>();
                        hashMap.put("izk_page_name", MAIN);
                        hashMap.put("izk_from", "学而思APP");
                        hashMap.put("izk_source_name", "在线合作/学而思APP/学而思APP表单");
                        hashMap.put("izk_source", "d5e57b89b2ddab4d747c3ee737e8753e");
                        ZKTracker.trackMap("izk_new_page_view", hashMap);
                        // The null check keeps a fragment created in initFragment, or on an
                        // earlier tap, from being added to the container twice.
                        if (mZKMainFragment == null) {
                            mZKMainFragment = ZKMainFragment.newInstance();
                            mFragments.add(mZKMainFragment);
                            ft.add(R.id.fl_container, mZKMainFragment);
                        }
                        ft.show(mZKMainFragment);
                    } else if (position == 1) {
                        mCurrentPage = LIST;
                        if (mZKSelectCourseFragment == null) {
                            mZKSelectCourseFragment = ZKSelectCourseFragment.newInstance(from, lid, typename);
                            mFragments.add(mZKSelectCourseFragment);
                            ft.add(R.id.fl_container, mZKSelectCourseFragment);
                        }
                        ft.show(mZKSelectCourseFragment);
                    } else {
                        mCurrentPage = MINE;
                        HashMap<String, Object> hashMap = new HashMap<>();
                        hashMap.put("izk_page_name", MINE);
                        hashMap.put("izk_from", "学而思APP");
                        hashMap.put("izk_subject", "我的");
                        hashMap.put("izk_source_name", "在线合作/学而思APP/学而思APP表单");
                        hashMap.put("izk_source", "d5e57b89b2ddab4d747c3ee737e8753e");
                        ZKTracker.trackMap("izk_new_page_view", hashMap);
                        if (mZKMineFragment == null) {
                            mZKMineFragment = ZKMineFragment.newInstance();
                            mFragments.add(mZKMineFragment);
                            ft.add(R.id.fl_container, mZKMineFragment);
                        }
                        ft.show(mZKMineFragment);
                    }
                    // commitAllowingStateLoss lets a switch go through even after the activity
                    // state is saved, where commit would throw; such a change can be lost on
                    // restore.
                    ft.commitAllowingStateLoss();
                }

                @Override
                public void onTabUnselected(int position) {

                }

                @Override
                public void onTabReselected(int position) {
                }
            });
        }
    }


    @Override
    public void onBackPressed() {
        // Reset on every back press, before deciding whether to leave.
        ZKSPUtil.put("termination_of_adapter_buried_point", "0");
        // With opportunity 1 the first back press shows the popup instead of leaving; dismissing
        // it sets opportunity to 0, so the next press takes the exit path.
        if (opportunity == 1) {
            PopShow();
        } else {
            HashMap<String, Object> hashMap = new HashMap<>();
            // The list-tab exit label depends on TAB_PAGE, set in initFragment from lid: "1对1"
            // uses the OO page and subject names, and anything else the OE ones.
            if (LIST.equals(mCurrentPage)) {
                if ("1对1".equals(ZKTrackConstants.TAB_PAGE)) {
                    hashMap.put("izk_page_name", ZKTrackConstants.TAB_PAGE + ZKTrackConstants.OO_SUBJECT_PAGE + LIST);
                    hashMap.put("izk_subject", ZKTrackConstants.OO_SUBJECT_NAME);
                    Log.e("ZKSelectCourseFragment", ZKTrackConstants.TAB_PAGE + ZKTrackConstants.OO_SUBJECT_PAGE + LIST + "   " + ZKTrackConstants.OO_SUBJECT_NAME);
                } else {
                    hashMap.put("izk_page_name", ZKTrackConstants.TAB_PAGE + ZKTrackConstants.OE_SUBJECT_PAGE + LIST);
                    hashMap.put("izk_subject", ZKTrackConstants.OE_SUBJECT_NAME);
                    Log.e("ZKSelectCourseFragment", ZKTrackConstants.TAB_PAGE + ZKTrackConstants.OE_SUBJECT_PAGE + LIST + "   " + ZKTrackConstants.OE_SUBJECT_NAME);
                }
            } else if (MAIN.equals(mCurrentPage)) {
                hashMap.put("izk_page_name", MAIN);
                hashMap.put("izk_subject", "");
            } else if (MINE.equals(mCurrentPage)) {
                hashMap.put("izk_page_name", MINE);
                hashMap.put("izk_subject", "");
            }
            // In WebView mode mCurrentPage is null, so this event is sent with an empty map.
            ZKTracker.trackMap("izk_new_exit", hashMap);
            // Leaves through ZKIntentUtil rather than super.onBackPressed, then destroys the
            // WebView if one was created.
            ZKIntentUtil.toMainNavigationActivity(this);
            if (mWebView != null) {
                mWebView.destroy();
                mWebView = null;
            }
        }
    }


    @Override
    public void getABTestSuccess(ZKABTestBean zkabTestBean) {
        stateMain();
        // Only a response with a non-empty group id replaces the two shared AB beans, while the
        // course-list style bean below is overwritten even with null.
        if (zkabTestBean != null && !TextUtils.isEmpty(zkabTestBean.getGroupId())) {
            ZKABTestConstants.ZK_AB_TEST_BEAN = zkabTestBean;
            ZKABTestConstants.ZK_MAIN_AB_TEST_BEAN = zkabTestBean;
        }
        ZKABTestConstants.ZK_AB_TEST_BEAN_COURSE_LIST_STYLE = zkabTestBean;
        // Example: a null bean or an empty tab name gives the list tab the default label "学习中心".
        String tabName = zkabTestBean != null ? zkabTestBean.getTabName() : null;
        if (tabName == null || tabName.isEmpty()) {
            tabName = "学习中心";
        }

        Log.e("TAG", "" + (zkabTestBean != null ? zkabTestBean.getJumpUrl() : null));
        // value 2 switches to WebView mode at getJumpUrl; value 1 opens the tab UI on the main
        // tab; any other value, or a null bean, opens it on the list tab.
        if (zkabTestBean != null && zkabTestBean.getValue() == 2) {//直跳H5
            isMainTabs = false;
            initWebView();
            mWebView.loadUrl(zkabTestBean.getJumpUrl());
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("izk_page_name", zkabTestBean.getTraceName());
            hashMap.put("izk_from", "学而思APP");
            hashMap.put("izk_source_name", "在线合作/学而思APP/学而思APP表单");
            hashMap.put("izk_source", "d5e57b89b2ddab4d747c3ee737e8753e");
            ZKTracker.trackMap("izk_new_page_view", hashMap);
        } else {
            initFragment(zkabTestBean != null && zkabTestBean.getValue() == 1, tabName);
        }

        // The popup is requested in both modes once the UI is set up; the tracking in PopShow
        // reads the mCurrentPage and isMainTabs set above.
        mPresenter.getHomePop(UserInfoUtil.getGradeId());


    }

    /**
     * Builds the bottom bar, creates the fragment list, sets the tab tracking label from lid, and
     * shows one first fragment (main when ismain, else the course list), selecting the matching
     * tab.
     */
    private void initFragment(boolean ismain, String tabName) {
        initBottom(tabName);
        mFragments = new ArrayList<>();
        // lid "10001" selects "1对1"; any other value, including null, gives "8人班".
        if ("10001".equals(lid)) {
            ZKTrackConstants.TAB_PAGE = "1对1";
        } else {
            ZKTrackConstants.TAB_PAGE = "8人班";
        }
        if (ismain) {
            //首页
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("izk_page_name", MAIN);
            hashMap.put("izk_from", "学而思APP");
            hashMap.put("izk_source_name", "在线合作/学而思APP/学而思APP表单");
            hashMap.put("izk_source", "d5e57b89b2ddab4d747c3ee737e8753e");
            ZKTracker.trackMap("izk_new_page_view", hashMap);
            mZKMainFragment = ZKMainFragment.newInstance();
            mFragments.add(mZKMainFragment);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(R.id.fl_container, mZKMainFragment);
            ft.show(mZKMainFragment);
            ft.commitAllowingStateLoss();
            mCurrentPage = MAIN;
            mBottomBar.setCurrentItem(0);
        } else {
            mZKSelectCourseFragment = ZKSelectCourseFragment.newInstance(from, lid, typename);
            mFragments.add(mZKSelectCourseFragment);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(R.id.fl_container, mZKSelectCourseFragment);
            ft.show(mZKSelectCourseFragment);
            ft.commitAllowingStateLoss();
            mCurrentPage = LIST;
            mBottomBar.setCurrentItem(1);
        }
        ZKTracker.setSuperProperties(this);
    }

    @Override
    public void getABTestFailure(int code, String errMsg) {
        stateMain();
        initFragment(false, "学习中心");
    }

    @Override
    public void getHomePopSuccess(ZKHomePopBean zkHomePopBean) {
        // The fields keep the popup settings for PopShow, its click handler and AlertMaiDian; each
        // value is also written to ZKSPUtil under its own key.
        bizId = zkHomePopBean.getBizId();
        skipType = zkHomePopBean.getSkipType();
        skipUrl = zkHomePopBean.getSkipUrl();
        savePic = zkHomePopBean.getSavePic();
        coverPic = zkHomePopBean.getCoverPic();
        browseTime = zkHomePopBean.getBrowseTime();
        opportunity = zkHomePopBean.getOpportunity();
        appletId = zkHomePopBean.getAppletId();
        appletUrl = zkHomePopBean.getAppletUrl();


        ZKSPUtil.put("isPopBizId", bizId);
        ZKSPUtil.put("isPopSkipType", skipType);
        ZKSPUtil.put("isPopSkipUrl", skipUrl);
        ZKSPUtil.put("isPopSavePic", savePic);
        ZKSPUtil.put("isPopCoverPic", coverPic);
        ZKSPUtil.put("isPopBrowseTime", browseTime);
        ZKSPUtil.put("isPopOpportunity", opportunity);
        ZKSPUtil.put("isAppleId", appletId);
        ZKSPUtil.put("isAppletUrl", appletUrl);

        // opportunity 2 shows the popup now, and 3 schedules it; for example, browseTime 5 posts
        // the message after 5000 ms. With 1 it waits for a back press, and other values show
        // nothing.
        if (opportunity == 2) {
            PopShow();
        } else if (opportunity == 3) {
            mhandler.sendEmptyMessageDelayed(MSG_DISMISS_DIALOG, browseTime * 1000);
        }
    }

    /*展示首页弹窗*/
    private void PopShow() {
        // Each display shows coverPic, sends a show event and reports bizId through
        // getHomePopRecord.
        new ZKHomeAdvDialog.builder(this)
                .setImageUrl(coverPic)
                .setOnclickLinstener(new ZKHomeAdvDialog.EnterClickListener() {
                    @Override
                    public void onClick() {
                        AlertMaiDian(2);
                        // skipType 1 opens skipUrl in the common web page, 2 saves savePic, and 3
                        // to 6 open the mini program at appletId and appletUrl; other values only
                        // send the click event.
                        if (skipType == 1) {
                            ZKCommonWebViewActivity.gotoCommonWebViewActivity(mContext,
                                    skipUrl, 0);
                        } else if (skipType == 2) {
                            // From Android 6 on, storage writes need a runtime grant; if it is
                            // missing, request code 1 is asked for and the download happens in
                            // onRequestPermissionsResult.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                if (ContextCompat.checkSelfPermission(ZKNavigationActivity.this,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                    ActivityCompat.requestPermissions(ZKNavigationActivity.this,
                                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                                } else {
                                    ZKSaveImageUtils.donwloadImg(mContext, savePic);
                                }
                            } else {
                                ZKSaveImageUtils.donwloadImg(mContext, savePic);
                            }
                        } else if (skipType == 3 || skipType == 4 || skipType == 5 || skipType == 6) {
                            ZKSchemeJumpHelperUtils.jumpMiniProgram(mContext, appletId, appletUrl);
                        }
                    }
                })
                .setOndismissLinstener(dialogInterface -> {
                    AlertMaiDian(3);
                    // Reset after the close event is sent, so that event still carries the
                    // original alert type; later back presses then leave normally.
                    opportunity = 0;
                }).show();
        AlertMaiDian(1);
        mPresenter.getHomePopRecord(bizId);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 is the storage request made in PopShow; an empty result, as after a
        // cancelled prompt, counts as a refusal.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ZKSaveImageUtils.donwloadImg(mContext, savePic);
            } else {
                ToastUtil.show(this, "权限申请失败");
            }
        }
    }


    /**
     * Sends one popup tracking event (type 1 show, 2 click, 3 close); any other type builds the
     * map but sends nothing.
     */
    private void AlertMaiDian(int type) {

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("alert_grade", UserInfoUtil.getGradeId());

        // alert_from uses the same page labels as the exit event; with no current page the key is
        // left out.
        if (LIST.equals(mCurrentPage)) {
            if ("1对1".equals(ZKTrackConstants.TAB_PAGE)) {
                hashMap.put("alert_from", ZKTrackConstants.TAB_PAGE + ZKTrackConstants.OO_SUBJECT_PAGE + LIST
                );
            } else {
                hashMap.put("alert_from", ZKTrackConstants.TAB_PAGE + ZKTrackConstants.OE_SUBJECT_PAGE + LIST
                );
            }
        } else if (MAIN.equals(mCurrentPage)) {
            hashMap.put("alert_from", MAIN);
        } else if (MINE.equals(mCurrentPage)) {
            hashMap.put("alert_from", MINE);
        }


        // Example: opportunity 3 with browseTime 5 reports the alert type "浏览5秒", while
        // opportunity 0, after a dismissal, leaves the key out.
        if (opportunity == 1) {
            hashMap.put("alert_type", "跳出");
        } else if (opportunity == 2) {
            hashMap.put("alert_type", "进入");
        } else if (opportunity == 3) {
            hashMap.put("alert_type", "浏览" + browseTime + "秒");
        }
        hashMap.put("page_num", isMainTabs ? "3" : "1");

        // Only skip types 1 to 3 get a skip_type label; 4 to 6 send none.
        if (skipType == 1) {
            hashMap.put("skip_type", "跳转链接");
        } else if (skipType == 2) {
            hashMap.put("skip_type", "保存图片");
        } else if (skipType == 3) {
            hashMap.put("skip_type", "跳转小程序客服");
        }
        if (type == 1) {
            ZKTracker.trackMap("show_alert", hashMap);
        } else if (type == 2) {
            ZKTracker.trackMap("click_alert", hashMap);
        } else if (type == 3) {
            ZKTracker.trackMap("close_alert", hashMap);
        }
    }


    @Override
    public void getHomePopFailure(int code, String errMsg) {
        // The toast shows the server message followed directly by the code; for example, message
        // "x" with code 500 gives "x500".
        ToastUtil.show(mContext, errMsg + code);
    }

    @Override
    public void getHomePopRecordFailure(int code, String errMsg) {
        ToastUtil.show(mContext, errMsg + code);
    }

    /**
     * Reloads the WebView on the "xes_app_login" broadcast registered in initWebView, and does
     * nothing once mWebView has been cleared.
     */
    private class LoginSuccessBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (mWebView != null) {
                mWebView.reload();
            }
        }
    }

    /**
     * Marks the activity as stopped, so a delayed popup that fires now is skipped and not
     * rescheduled.
     */
    protected void onStop() {
        super.onStop();
        isDestroyed = true;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        isDestroyed = false;
    }

    /**
     * Created only in WebView mode; it is null in tab mode and after onBackPressed or onDestroy
     * release it.
     */
    private VideoWebView mWebView;


    @SuppressLint("JavascriptInterface")
    private void initWebView() {
        // The null field check keeps the receiver from being registered on mContext more than
        // once.
        if (mLoginSuccessBroadcast == null) {
            mLoginSuccessBroadcast = new LoginSuccessBroadcast();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("xes_app_login");
            mContext.registerReceiver(mLoginSuccessBroadcast, intentFilter);
        }
        // WebView mode swaps the bottom bar for the title bar, whose back icon goes through
        // onBackPressed like the system back key.
        mCommonTitle.setVisibility(View.VISIBLE);
        mCommonTitle.setBackgroundColor(Color.parseColor("#ffffff"));
        mCommonTitle.setBackIcon(0, v -> {
            MethodAgent.onViewClicked(v);
            onBackPressed();
        });
        mView_line.setVisibility(View.GONE);
        mBottomBar.setVisibility(View.GONE);
        mWebView = new VideoWebView(mContext);
        WebSettings settings = mWebView.getSettings();
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setAllowFileAccess(false);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        // 自定义webview支持localstorage存储
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAppCacheEnabled(true);
        // The marker is appended only if missing, so repeated setup does not repeat it; no space
        // is put before it.
        String userAgent = settings.getUserAgentString();
        if (!userAgent.contains("glbStudentAPP")) {
            settings.setUserAgentString(userAgent + "glbStudentAPP");
        }
        settings.setTextZoom(100);
        // Mixed content mode exists from API 21 on; compatibility mode lets some http resources
        // load inside https pages.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        settings.setAllowContentAccess(true);

        // Layout params exist only after addView, so the view is added first and then sized to
        // fill the container.
        mFlContainer.addView(mWebView);
        ViewGroup.LayoutParams layoutParams = mWebView.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        mWebView.setLayoutParams(layoutParams);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The page's title becomes the title bar text, and the loading dialog is hidden
                // once a page finishes.
                String title = view.getTitle();
                mCommonTitle.setTitle(title, 0x04);
                hideLoadingDialog();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // For hosts in scope, the server certificate is compared with those from
                // ZKCertificateUtil.getCers, and the load proceeds only on a match; SSL errors out
                // of scope are cancelled as well.
                if (shouldCheck(view.getUrl())) {

                    SslCertificate sslCertificate = error.getCertificate();
                    boolean isValid = ZKCertificateUtil.checkCers(mContext, sslCertificate, ZKCertificateUtil.getCers(mContext));
                    Log.d("-VideoWebView-", "校验结果:" + isValid);
                    if (isValid) {
                        // 合法, 忽略sslerror
                        handler.proceed();
                    } else {
                        // 证书校验错误
                        handler.cancel();
                    }
                } else {
                    handler.cancel();
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            // This callback runs off the main thread, so the certificate check is posted to it.
            // The answer here uses mCheckFlag as left by earlier checks, and a false flag returns
            // an empty response in place of the resource.
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                // 在主线程上校验当前页面证书，结果用于后续请求
                mWebView.post(() -> {
                    if (shouldCheck(url)) {

                        SslCertificate sslCertificate = mWebView.getCertificate();
                        mCheckFlag = ZKCertificateUtil.checkCers(mContext, sslCertificate, ZKCertificateUtil.getCers(mContext));
                        Log.d("-VideoWebView-", "校验结果:" + mCheckFlag);
                    }
                });

                if (mCheckFlag) {
                    return super.shouldInterceptRequest(mWebView, url);
                } else {
                    return new WebResourceResponse(null, null, null);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Both overloads send tel: links to the dialer and return true so the WebView does
                // not load them; other URLs get default handling.
                if (url != null && url.startsWith(PHONE_TAG)) {
                    toCall(url);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                        && request != null && request.getUrl() != null
                        && request.getUrl().toString().startsWith(PHONE_TAG)) {
                    toCall(request.getUrl().toString());
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, request);
            }
        });
        // Returning true consumes every long press, so the WebView's default long-press handling
        // does not run.
        mWebView.setLongClickable(false);
        mWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        // 将调用方法添加到webview当中
        if (ZKConfig.isShell()) {
            mWebView.addJavascriptInterface(new ZKShellCommonJSMethod<>(new JSHandler<>(this)), "mobile");
        } else {
            mWebView.addJavascriptInterface(new ZKCommonJSMethod<>(new JSHandler<>(this)), "mobile");
        }
    }

    @Override
    public void handleMsg(Message msg) {
        if (msg != null) {
            switch (msg.what) {
                case 0: // 拨打电话
                    toCall((String) msg.obj);
                    break;
                case 6: // 打开链接
                    String url = (String) msg.obj;
                    ZKCommonWebViewActivity.gotoCommonWebViewActivity(mContext, url, 0);
                    break;
                case 9: // 跳转小程序
                    ZKSchemeJumpHelperUtils.jumpMiniProgram(this, (String) msg.obj);
                    break;
                case 8: // 登录
                    ZKIntentUtil.toLoginActivity(mContext);
                    break;
                case 10:
                    ZKIntentUtil.completeBusiness(mContext);
                    break;
            }
        }
    }

    private void toCall(String url) {
        // Keeps the text after the last colon, so "tel:123" gives "123", and opens the dialer with
        // it rather than placing the call.
        String phoneNum = url.substring(url.lastIndexOf(":") + 1);
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
        startActivity(intent);
    }

    private boolean shouldCheck(String url) {
        // Guests are never checked, so their SSL errors are cancelled and their requests leave
        // mCheckFlag unchanged.
        if (UserInfoUtil.isGuest()) {
            Log.d("-VideoWebView-", "游客不需要校验--" + url);
            return false;
        }
        // 配置服务为true时，并且是local是白名单，走校验环节；
        boolean checkFlag = (ZKConfig.test() ? (webview_ssl_onoff_local && webview_ssl_onoff_net == 1) : webview_ssl_onoff_net == 1);
        if (checkFlag && url.startsWith("https")) {
            List<String> hosts = ZKCertificateUtil.getHosts();
            for (int j = 0; j < hosts.size(); j++) {
                if (url.contains(hosts.get(j))) {
                    Log.d("-VideoWebView-", "需要校验--" + url);
                    return true;
                }
            }
        }
        Log.d("-VideoWebView-", "不需要校验--" + url);
        return false;
    }

    /**
     * Starts true, so requests pass until a posted check fails; volatile because it is written on
     * the main thread and read on the WebView's request thread.
     */
    private volatile boolean mCheckFlag = true;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mLoginSuccessBroadcast != null) {
            unregisterReceiver(mLoginSuccessBroadcast);
        }
        // Dropping pending messages keeps a scheduled popup from opening after destroy.
        mhandler.removeCallbacksAndMessages(null);
        if (mWebView != null) {
            // The WebView is detached from the container before it is destroyed and cleared.
            mFlContainer.removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
    }

    /**
     * Message code 0, which getHomePopSuccess schedules and mhandler matches.
     */
    private static int MSG_DISMISS_DIALOG = 0;
}
