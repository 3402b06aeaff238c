/*
 * Runs the home screen with a bottom tab bar. onCreate makes the status bar transparent, builds
 * the tabs and their fragments, subscribes to app-update events, and then shows the privacy-policy
 * dialog when the stored preferences call for it. A tab selection goes from onTabSelected to
 * tabSelected, which logs analytics, swaps fragments with hide/show transactions and restyles
 * every tab's custom view. The mFragments and currentFragment fields hold the state for that swap,
 * so initView must run before any tab is selected. Pressing Back twice within timeRange closes all
 * activities, and onDestroy clears the update subscription.
 */
package com.elbevio.quadelix.home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.elbevio.basedatasupport.annotation.ApmHomePage;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.quadelix.bcmpt.base.BaseActivity;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.quadelix.bcmpt.bean.EventEveryWhereCanShowBean;
import com.elbevio.quadelix.bcmpt.bean.EventEveryWhereCanShowDbBean;
import com.elbevio.quadelix.bcmpt.bean.UpdateEventBusBean;
import com.elbevio.quadelix.bcmpt.database.BaseDao;
import com.elbevio.quadelix.bcmpt.download.model.ResourceUpdateHelper;
import com.elbevio.quadelix.bcmpt.download.util.SoUtil;
import com.elbevio.quadelix.bcmpt.manager.LoadOnlineResManager;
import com.elbevio.quadelix.bcmpt.net.GsonHelper;
import com.elbevio.quadelix.bcmpt.utils.Rx2Bus;
import com.elbevio.quadelix.bcmpt.utils.ToastUtil;
import com.elbevio.quadelix.bcmpt.utils.TrackUtil;
import com.elbevio.quadelix.bcmpt.views.ActivityManager;
import com.elbevio.quadelix.home.manager.DataGenerator;
import com.elbevio.quadelix.home.utils.HomeSensorsBuriedPoint;
import com.elbevio.quadelix.viewtools.update.downloadutil.DownloadApk;
import com.elbevio.quadelix.viewtools.util.XesPadInitHelper;
import com.elbevio.quadelix.viewtools.view.PolicyDialog;
import com.elbevio.app.hd.basecommon.view.SafePolicyDialog;
import com.elbevio.home.R;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@ApmHomePage
public class MainTabActivity extends BaseActivity implements TabLayout.OnTabSelectedListener, View.OnClickListener {


    /**
     * Time of the last Back press that showed the exit toast. It starts at 0, so the first press
     * always exceeds timeRange.
     */
    private long nowTime;
    //退出程序时间间隔基数
    private long timeRange = 2000;
    private boolean isSensorsRoom = false;
    private TabLayout mTabLayout;
    //记录当前的Fragment
    private Fragment currentFragment;
    //记录当前所有的Fragment
    private Fragment[] mFragments;
    /**
     * Holds the update-bus subscription so that onDestroy can clear it.
     */
    private CompositeDisposable compositeDisposable;


    /**
     * Frame animation of the most recently selected tab icon, restarted by setSelectAnimation.
     */
    private AnimationDrawable animationDrawable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestFeature has to come before setContentView, because window features cannot be
        // requested once content has been added.
        super.onCreate(savedInstanceState);
        // 加上这个后面不放白条
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        //沉浸式透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // setStatusBarColor only takes effect with the translucent flags cleared and
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set; the layout flags let content draw under the
            // status bar.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.home_activity_maintab);
        // The tabs and the update listener are set up first, so the policy dialog opens over a
        // built screen.
        initView();
        onlineUpdateListener();
        showPolicyDialog();
    }

    private void showPolicyDialog() {
        // A stored "no" forces the dialog on and a stored "yes" turns it off. Any other value,
        // including a missing one, leaves policy_dialog_show as it was.
        String str = PreferenceUtil.getStr("is_app_safe_policy_agreed");
        if ("no".equals(str))
            PreferenceUtil.put("policy_dialog_show", true);
        else if ("yes".equals(str)) {
            PreferenceUtil.put("policy_dialog_show", false);
        }

        if (PreferenceUtil.getBoolFalse("policy_dialog_show")) {
            PolicyDialog policyDialog = new PolicyDialog(this);
            policyDialog.setIPolicy(new PolicyDialog.IPolicy() {
                @Override
                public void sure() {
                    Map trackMap = new HashMap();
                    trackMap.put("button_name", "同意(0)");
                    TrackUtil.track("10-001-022$0.0.6", trackMap);
                    PreferenceUtil.put("is_app_safe_policy_agreed", "yes");
                    policyDialog.dismiss();
                    PreferenceUtil.put("policy_dialog_show", false);
                    XesPadInitHelper.INSTANCE.initAfterAgreePrivacy(true, "1");
                }

                @Override
                public void notagree() {
                    PreferenceUtil.put("is_app_safe_policy_agreed", "no");
                    Map trackMap = new HashMap();
                    trackMap.put("button_name", "不同意(1)");
                    TrackUtil.track("10-001-022$0.0.6", trackMap);
                    policyDialog.dismiss();

                    SafePolicyDialog dialog = new SafePolicyDialog(MainTabActivity.this);
                    dialog.setIPolicy(new SafePolicyDialog.IPolicy() {
                        @Override
                        public void sure() {
                            dialog.dismiss();
                            PreferenceUtil.put("is_app_safe_policy_agreed", "yes");
                            PreferenceUtil.put("policy_dialog_show", false);
                            XesPadInitHelper.INSTANCE.initAfterAgreePrivacy(true, "1");
                        }

                        @Override
                        public void notagree() {
                            // A second refusal runs the initialisation with false, closes every
                            // tracked activity and ends the process.
                            PreferenceUtil.put("is_app_safe_policy_agreed", "no");
                            XesPadInitHelper.INSTANCE.initAfterAgreePrivacy(false, "1");
                            ActivityManager.getInstance().popAllActivity();
                            System.exit(0);
                        }
                    });
                    dialog.show();
                }
            });
            HashMap<Object, Object> map = new HashMap<>();
            // The view event is logged just before the first dialog appears.
            TrackUtil.track("view", "10-001-021$0.0.6", map);
            policyDialog.show();

        }
    }

    /**
     * Creates the event table on first use. Later calls load this student's rows and queue every
     * row not yet shown as an honour-dialog bean in the shared list. Any exception, such as a
     * non-numeric honour field making Integer.valueOf throw, is caught at the end and abandons the
     * remaining rows.
     */
    private void initDbData() {
        BaseDao<EventEveryWhereCanShowDbBean, Integer> baseDaoEventKey = new BaseDao<>(EventEveryWhereCanShowDbBean.class);
        try {
            if (!baseDaoEventKey.isTableExists()) {
                baseDaoEventKey.createTable();
            } else {
                Map<String, Object> eventKeyMap = new HashMap<>();
                eventKeyMap.put("student_id", ClUserInfo.getInstance().getStudentId());
                List<EventEveryWhereCanShowDbBean> eventKeyList = baseDaoEventKey.query(baseDaoEventKey.queryBuilder(eventKeyMap));
                if (eventKeyList != null && eventKeyList.size() > 0) {
                    BcmptInitor.clearList();
                    final List<EventEveryWhereCanShowBean> honorDialogBeanList = BcmptInitor.getEventEveryWhereCanShowBeanList();
                    for (EventEveryWhereCanShowDbBean eventKeyBean : eventKeyList) {
                        if (!eventKeyBean.alreadyShow) {
                            String gson = eventKeyBean.jsonAllData;
                            Type type = new TypeToken<Map<String, String>>() {
                            }.getType();
                            // jsonAllData is parsed into a flat string map, and the needed fields
                            // are copied out by key.
                            Map<String, String> honorMap = GsonHelper.getGson().fromJson(gson, type);

                            EventEveryWhereCanShowBean tempEventEveryWhereCanShowBean = new EventEveryWhereCanShowBean();
                            tempEventEveryWhereCanShowBean.imId = honorMap.get("messageId");
                            tempEventEveryWhereCanShowBean.code = "showHonorDialog";
                            tempEventEveryWhereCanShowBean.messageType = 1;
                            // An empty or missing numeric field becomes 0 instead of being parsed.
                            tempEventEveryWhereCanShowBean.honorType = TextUtils.isEmpty(honorMap.get("honorType")) ? 0:Integer.valueOf(honorMap.get("honorType"));
                            tempEventEveryWhereCanShowBean.newHonorLev = TextUtils.isEmpty(honorMap.get("newHonorLev")) ? 0 : Integer.valueOf(honorMap.get("newHonorLev"));
                            tempEventEveryWhereCanShowBean.preHonor = TextUtils.isEmpty(honorMap.get("preHonor")) ? 0:Integer.valueOf(honorMap.get("preHonor"));
                            tempEventEveryWhereCanShowBean.fromName = honorMap.get("FromStuName");
                            tempEventEveryWhereCanShowBean.honorName = honorMap.get("honorName");
                            tempEventEveryWhereCanShowBean.fromStuId = honorMap.get("studentId");
                            tempEventEveryWhereCanShowBean.shareStatus = honorMap.get("shareStatus");
                            // Rows with dialogType 1 go to the front and all others go to the
                            // back. For rows A(0), B(1), C(0) the list becomes [B, A, C].
                            if (eventKeyBean.dialogType == 1) {
                                tempEventEveryWhereCanShowBean.dialogType = 1;
                                honorDialogBeanList.add(0, tempEventEveryWhereCanShowBean);
                            } else {
                                tempEventEveryWhereCanShowBean.dialogType = 0;
                                honorDialogBeanList.add(tempEventEveryWhereCanShowBean);
                            }
                        }
                    }
                    // A background thread waits 1.5 s and then posts only the first queued bean.
                    // The rest stay in the shared list.
                    new Thread(() -> {
                        try {
                            Thread.sleep(1500);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        if (honorDialogBeanList != null && honorDialogBeanList.size() > 0)
                            EventBus.getDefault().post(honorDialogBeanList.get(0));
                    }).start();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restoring state always switches to tab 0 and restyles the tabs to match.
        tabSelected(0);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    private void initView() {
        mTabLayout = findViewById(R.id.bottom_tab_layout);
        // Each fragment index matches the tab position, so mFragments must have one entry for each
        // tab view that DataGenerator builds.
        mFragments = DataGenerator.getFragments("TabLayout");
        // The fragment at index 1 is added first and becomes the starting content.
        currentFragment = mFragments[1];
        getSupportFragmentManager().beginTransaction().add(R.id.home_container, currentFragment).commitAllowingStateLoss();
        // The listener is registered before the tabs are added, so TabLayout's automatic selection
        // of the first added tab also reaches onTabSelected.
        mTabLayout.addOnTabSelectedListener(this);
        for (int i = 0; i < mFragments.length; i++) {
            mTabLayout.addTab(mTabLayout.newTab().setCustomView(DataGenerator.getTabView(this, i)));
        }
    }


    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        tabSelected(position);
    }

    /**
     * Switches content, then walks every tab. The chosen tab's icon, indicator and text are marked
     * selected and bold; all others are reset to normal.
     */
    private void tabSelected(int position) {
        onTabItemSelected(position);
        isSensorsRoom = true;
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            View view = tab.getCustomView();
            if (view != null) {
                ImageView tabImageView = view.findViewById(R.id.home_tab_content_image);
                ImageView imgIndicator = view.findViewById(R.id.home_tab_indicator);
                TextView tabTextView = view.findViewById(R.id.home_tab_content_text);
                if (i == position) {
                    tabImageView.setSelected(true);
                    // After setSelected(true), the StateListDrawable's current drawable is the one
                    // for the selected state, and it is restarted if it animates. The cast fails
                    // if an icon background is not a StateListDrawable.
                    Drawable drawable = ((StateListDrawable) tabImageView.getBackground()).getCurrent();
                    if (drawable instanceof AnimationDrawable) {
                        animationDrawable = (AnimationDrawable) drawable;
                        setSelectAnimation();
                    }
                    imgIndicator.setSelected(true);
                    tabTextView.setSelected(true);
                    tabTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    tabImageView.setSelected(false);
                    imgIndicator.setSelected(false);
                    tabTextView.setSelected(false);
                    tabTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }
        }

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    private void onTabItemSelected(int position) {
        // The user counts as having lessons only when the stored value is exactly "1". That choice
        // picks which analytics call each tab makes.
        boolean haveLesson = "1".equals(ClUserInfo.getInstance().getHaveLesson());
        switch (position) {
            case 0:
                if (!haveLesson) {
                    HomeSensorsBuriedPoint.getInstance().sensorsOpenDiscoverpoint("tab", "学习模块页面（开放）", "点击");
                }
                // Tabs 0 and 1 also refresh H5 and course resources. Tab 2 only logs.
                requestH5Resource();
                break;
            case 1:
                if (haveLesson) {
                    HomeSensorsBuriedPoint.getInstance().sensorsDiscoveryFragment("tab", "发现", true, "", "");
                }
                requestH5Resource();
                break;
            case 2:
                if (!haveLesson) {
                    HomeSensorsBuriedPoint.getInstance().sensorsOpenMinePoint("tab", "我的成长页面", "点击");
                } else {
                    HomeSensorsBuriedPoint.getInstance().sensorsMineGrowUpCenter("tab", "我的成长", "点击");
                }
                break;
        }
        // currentFragment is updated only after the switch, so the next selection hides the
        // fragment shown now.
        switchContent(currentFragment, mFragments[position]);
        currentFragment = mFragments[position];
    }

    private void requestH5Resource() {
        // The H5 package is requested only when SoUtil reports an update for it; the listener is
        // reset before the request. loadCourseRes runs on every call.
        if (SoUtil.getUpdateStatus(SoUtil.CLOUDLEANRING_H5)) {
            ResourceUpdateHelper.getInstance().setListener("", null);
            ResourceUpdateHelper.getInstance().requestAll("main",SoUtil.CLOUDLEANRING_H5);
        }
        LoadOnlineResManager.loadCourseRes();
    }

    /**
     * @param from fragment
     * @param to   fragment
     */
    public void switchContent(Fragment from, Fragment to) {
        // A fragment is added the first time it is shown and only hidden and shown after that, so
        // each fragment keeps its state. commitAllowingStateLoss allows these commits even after
        // state has been saved.
        if (!to.isAdded()) {
            //第一次使用switchContent()方法时，如果to没有被初始化，则调用下面语句来初始化
            getSupportFragmentManager().beginTransaction().hide(from).add(R.id.home_container, to).commitAllowingStateLoss();
        } else {
            getSupportFragmentManager().beginTransaction().hide(from).show(to).commitAllowingStateLoss();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a press at 10000 ms with nowTime 0 shows the toast and stores 10000. A
            // press at 11500 ms is only 1500 ms later, which is within 2000, so the app exits.
            if (System.currentTimeMillis() - nowTime > timeRange) {
                ToastUtil.showShortToast(this, "再按一次退出程序");
                nowTime = System.currentTimeMillis();
            } else {
                try {
                    finish();
                    ActivityManager.getInstance().popAllActivity();
                } catch (Exception e) {
                    e.printStackTrace();
                    finish();
                    ActivityManager.getInstance().popAllActivity();
                }
            }
            // Back is always consumed here, so the default back handling never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 is passed on, and only to the fragment at index 1. Other codes
        // stop at the activity.
        if (requestCode == 100) {
            mFragments[1].onActivityResult(requestCode, resultCode, data);
        }
    }


    /**
     * The body is empty and does not call super, so nothing is written to outState.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus changes are passed on to MethodAgent's timing.
        MethodAgent.startTimeCount(this, hasFocus, 6);
    }

    /**
     * AnimationDrawable.start does nothing while the animation is running, so it is stopped first
     * to replay from the first frame. animationDrawable must already be set; tabSelected does this
     * before calling here.
     */
    public void setSelectAnimation() {
        if (animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
        animationDrawable.start();

    }


    @Override
    public void onClick(View v) {
        // Clicks are only passed on to MethodAgent's click tracking.
        MethodAgent.onViewClicked(v);
        MethodAgent.visualizedOnViewClicked(v);
        if (MethodAgent.trackSwitch)
            return;
    }


    /**
     * 监听应用更新事件，需要更新时弹出更新对话框
     */
    private void onlineUpdateListener(){
        // The container must exist before subscribing, because onSubscribe adds the disposable to
        // it.
        compositeDisposable = new CompositeDisposable();
        Rx2Bus.getInstance().tObservable(UpdateEventBusBean.class).subscribe(new Observer<UpdateEventBusBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(UpdateEventBusBean value) {
                // Only events with code 1004 open the update dialog. It is built on
                // BcmptInitor.context rather than this activity.
                if(value != null && value.getCode() == 1004){
                    DownloadApk.getInstance().setType("1");
                    DownloadApk.getInstance().startUpdateServiceDialog(BcmptInitor.context,value);
                }
            }

            // Errors and completion are ignored, so the subscription simply ends without a
            // message.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing disposes the subscription, so update events no longer reach this activity once
        // it is destroyed. The null check covers a destroy that happens before
        // onlineUpdateListener ran.
        if(compositeDisposable != null && !compositeDisposable.isDisposed()){
            compositeDisposable.clear();
        }
    }
}
