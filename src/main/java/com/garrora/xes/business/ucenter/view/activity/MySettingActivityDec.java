/*
 * Runs the settings screen. initEventAndData looks up the rows and switches and sets their first
 * state, and setListener wires the taps and toggles. onResume, onRestart and onActivityResult
 * refresh the visible state. Most row taps pass through RxBinding streams throttled to one per
 * second, then open a page by intent, by ARouter path or in the in-app web view, and record an
 * event through btnTrack. Work handed to MySettingPresenter comes back through the view callbacks
 * version, loginOutInfo and sycGuestInfo. Stored preferences hold the switch and marker flags, and
 * EventBus delivers changeVersionPoint between the register in initEventAndData and the unregister
 * in onDestroy.
 */
package com.garrora.xes.business.ucenter.view.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding2.view.RxView;
import com.garrora.xes.app.common.ktx.mvvm.nps.constant.Occasion;
import com.garrora.xes.app.common.ktx.update.model.AppVersionModel;
import com.garrora.xes.app.common.ktx.update.model.VersionPointBean;
import com.garrora.xes.app.common.ktx.utils.LoginBusinessTrack;
import com.garrora.xes.app.common.utils.AppUtils;
import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.SystemUtil;
import com.garrora.xes.app.common.utils.XesCityUtils;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.BaseMvpActivity;
import com.garrora.xes.app.resource.dialog.CommonDialog;
import com.garrora.xes.app.resource.eyes.EyeProtection;
import com.garrora.xes.app.resource.permission.PermissionUtil;
import com.garrora.xes.app.resource.widget.LoadingDialogBlack;
import com.garrora.xes.app.talaccsdk.utils.TokenUtil;
import com.garrora.xes.app.trackersdk.TrackAgent;
import com.garrora.xes.app.trackersdk.collecter.inter.ICidTracker;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.config.ClassConfig;
import com.garrora.xes.business.ucenter.dialog.DialogExit;
import com.elbevio.jazhanghui.activity.mvp.navigator.view.activity.RefreshParentClass;
import com.garrora.xes.business.ucenter.model.UserCardFlowBean;
import com.garrora.xes.business.ucenter.model.VersionDisplayBean;
import com.garrora.xes.business.ucenter.presenter.MySettingContract;
import com.garrora.xes.business.ucenter.presenter.MySettingPresenter;
import com.garrora.xes.business.ucenter.utils.AppCacheUtil;
import com.garrora.xes.business.ucenter.utils.AppWebUtil;
import com.garrora.xes.business.ucenter.utils.LoginOut;
import com.garrora.xes.business.ucenter.utils.NoNetSwitchChangeListener;
import com.garrora.xes.xesapm.TalApm;
import com.garrora.xes.xeslogin.model.GuestBean;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.business.calendar.manager.PYCalendarManager;
import com.elbevio.business.checklogin.IGuestAction;
import com.elbevio.business.checklogin.LoginSuccSubscriber;
import com.elbevio.jazhanghui.activity.utils.checklogin.CheckLoginWithResultAspect;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The presenter calls back through the MySettingContract.View methods. IGuestAction is met by
 * showGuestView, and ICidTracker by getCid, which gives the page id used for tracking.
 */
public class MySettingActivityDec extends BaseMvpActivity<MySettingPresenter> implements MySettingContract.View, IGuestAction, ICidTracker {
    LinearLayout mLlLoginOut;
    Switch pushSwitch;
    Switch eyesProtect;
    Switch switchSyncCalendar;
    /**
     * This flag is true only while check2ShowCalendarSyncEnableState sets the calendar switch from
     * code. The switch listener returns at once while it is set, so a refresh runs no permission
     * check, deletion or dialog.
     */
    private boolean mSyncingCalendarSwitch;
    ConstraintLayout mLinearLayoutMsgTips;
    RelativeLayout mLlCheckVersion;

    /**
     * The size text and the spinner take turns: getCacheSize shows the spinner and hides the text
     * until the size arrives from a background thread.
     */
    TextView tv_cachesize;
    LinearLayout btn_clearcache;
    ProgressBar pro_cache;

    ConstraintLayout mRlLanguage;
    ConstraintLayout mRlMarket;
    TextView mTvLanguage;

    ConstraintLayout mRlCellphone;
    LinearLayout mLlChangeStudent;

    TextView mTvCurentVersion;
    TextView mTvVersion;
    LinearLayout mLlNewVersion;
    LinearLayout mChangeServers;

    ConstraintLayout mLayoutPolicy;//用户政策
    ConstraintLayout mLayoutProxy;//用户协议
    ConstraintLayout mLayoutInternal;//内测体验
    ConstraintLayout mLayoutAbout;//关于
    ConstraintLayout mLayoutPermissionManage;//权限管理
    /**
     * This marker on the About row is shown by changeVersionPoint only while a new-version flag is
     * stored and the About page has not been opened.
     */
    TextView mTvAbout;

    @Override
    protected int getLayout() {
        return R.layout.xes_my_setting_layout;
    }

    @Override
    protected void initEventAndData() {
        setTitle(getString(R.string.hk_setting));

        // Every view is looked up here before any handler uses it. showGuestView and the listeners
        // use these fields with no null check; only mTvLanguage, the cache views and the calendar
        // switch are checked.
        mLlLoginOut = findViewById(R.id.xes_login_out);
        mLlCheckVersion = findViewById(R.id.check_new_version);
        pushSwitch = findViewById(R.id.xes_msg_switch);
        eyesProtect = findViewById(R.id.xes_eyes_switch);
        switchSyncCalendar = findViewById(R.id.switch_sync_calendar);
        mLinearLayoutMsgTips = findViewById(R.id.layout_msg_tips);//消息提醒

        btn_clearcache = findViewById(R.id.btn_clear_cache);
        tv_cachesize = findViewById(R.id.tv_cachesize);
        pro_cache = findViewById(R.id.pro_cache);

        mRlLanguage = findViewById(R.id.layout_language);
        mRlMarket = findViewById(R.id.layout_market);
        mTvLanguage = findViewById(R.id.text_language);

        mRlCellphone = findViewById(R.id.cl_my_account);
        mLlChangeStudent = findViewById(R.id.change_student);

        mTvCurentVersion = findViewById(R.id.current_version);
        mTvVersion = findViewById(R.id.text_new_version);
        mLlNewVersion = findViewById(R.id.layout_have_new_version);

        mChangeServers = findViewById(R.id.xes_change_servers);

        mLayoutPolicy = findViewById(R.id.layout_policy);//用户政策
        mLayoutProxy = findViewById(R.id.layout_user_proxy);//用户协议
        mLayoutInternal = findViewById(R.id.layout_test);//内测体验
        mLayoutAbout = findViewById(R.id.layout_about);//关于
        mTvAbout = findViewById(R.id.tv_about_num);
        mLayoutPermissionManage = findViewById(R.id.layout_permission_manage);//权限管理

        ARouter.getInstance().build("/center/MySettingActivity_new").navigation();

        if (Occasion.INSTANCE.getBuildMode() == 1) {
            mTvCurentVersion.setText(getString(R.string.version) + " " + AppUtils.getAppVersionName(this) + "");
        } else {
            mTvCurentVersion.setText(getString(R.string.version) + " " + AppUtils.getAppVersionName(this));
        }

        // The switches start from stored flags. The eye-protection listener writes eyes_protect
        // back, but nothing in this class writes push_notifation.
        boolean push_notifation = PreferenceUtil.getBoolTrue("push_notifation");
        pushSwitch.setChecked(push_notifation);
        boolean eyes_protect = PreferenceUtil.getBoolFalse("eyes_protect");
        eyesProtect.setChecked(eyes_protect);


        initClassroomView();

        // This only starts the measuring; the size text is filled in later on the main thread.
        getCacheSize();

        // Build mode 1 adds a visible row that opens the server switch page. In any other mode the
        // row keeps the visibility the layout gives it.
        if (Occasion.INSTANCE.getBuildMode() == 1) {
            mChangeServers.setVisibility(View.VISIBLE);
            mChangeServers.setOnClickListener((View.OnClickListener) v -> {
                MethodAgent.onViewClicked(v);
                ARouter.getInstance().build("/common_ktx/ChangeServersActivity").navigation();
            });
        }
        showGuestView();
        // This pairs with the unregister in onDestroy. EventBus holds a registered subscriber
        // until it is unregistered, so the two calls must stay together.
        EventBus.getDefault().register(this);

        // For the XJY app type this hides the satisfaction row (mLayoutProxy), the feedback row
        // (mRlMarket) and the message row. showGuestView hides the message row again, because for
        // a logged-in user it makes that row visible.
        if (AppUtils.getAppType(this) == AppUtils.APP_TYPE.XJY) {
            mLayoutProxy.setVisibility(View.GONE);
            mRlMarket.setVisibility(View.GONE);
            mLinearLayoutMsgTips.setVisibility(View.GONE);
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    public void finish() {
        super.finish();
    }

    /**
     * The internal test row shows only when the AB config bean exists and its display is 1. A null
     * bean or any other value hides it. The check runs at setup, on resume and after any activity
     * result.
     */
    private void initClassroomView() {
        VersionDisplayBean bean = ClassConfig.getABTestConfigBean();
        if (bean != null && bean.display == 1) {
            mLayoutInternal.setVisibility(View.VISIBLE);
        } else {
            mLayoutInternal.setVisibility(View.GONE);
        }
    }


    /**
     * Each row tap goes through throttleFirst(1000 ms). The first tap in a one-second window
     * passes and later taps in that window are dropped, so a double tap opens only one page or
     * dialog. If a handler throws, RxJava routes the throwable to LogUtil.e and ends that stream,
     * so the row stops reacting.
     */
    @Override
    protected void setListener() {

        RxView.clicks(mLlLoginOut)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(unit -> {
                    btnTrack(getString(R.string.login_out), "");
                    TrackAgent.getInstance().track("14-015-006");
                    final DialogExit dialogExit = new DialogExit(this);
                    dialogExit.setIExit(() -> {
                        showLoadingDialog();
                        LoginBusinessTrack.logoutTrack("设置页主动退登");
                        // 退出登录
                        if (PreferenceUtil.getInt("is_token_login") == 0) {
                            mPresenter.loginOut(TokenUtil.getToken());

                            // 退出登录广播
                            Intent intent = new Intent();
                            intent.setAction("xes_app_logout");
                            // setPackage limits delivery of the logout broadcast to receivers
                            // inside this app's own package.
                            intent.setPackage(getPackageName());
                            sendBroadcast(intent);

                            RefreshParentClass rpc = new RefreshParentClass();
                            rpc.mAudioModel = null;
                            EventBus.getDefault().post(rpc);
                        } else {
                            // The local path passes a null message, the same as the failed-sync
                            // branch of sycGuestInfo.
                            LoginOut.loginOut(MySettingActivityDec.this, true, null);
                        }
                        dialogExit.dismiss();
                    });
                    dialogExit.show();
                }, LogUtil::e);

        RxView.clicks(mRlCellphone)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(unit -> {
                    // This goes through the login check in userCenterLogin. MyAccountActivity
                    // opens only if that check lets the call proceed.
                    userCenterLogin();
                    btnTrack(getString(R.string.my_account_and_safe), "");
                }, LogUtil::e);

        //权限管理
        RxView.clicks(mLayoutPermissionManage)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(unit -> {
                    startActivity(new Intent(this, PermissionManageActivity.class));
                    btnTrack(getString(R.string.my_setting_permission_manage), "");
                }, LogUtil::e);

        RxView.clicks(mLlChangeStudent)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(unit -> {
                    // Request code 0 is used here. onActivityResult ignores both the code and the
                    // result and only rechecks the internal test row.
                    startActivityForResult(new Intent(this, StudentCardActivity.class), 0);
                    btnTrack(getString(R.string.change_student), "");
                }, LogUtil::e);

        RxView.clicks(mRlLanguage)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(unit -> {
                    startActivity(new Intent(this, LanguageActivity.class));
                    btnTrack(getString(R.string.my_setting_language), "");
                }, LogUtil::e);

        RxView.clicks(mRlMarket)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(unit -> {
                    UserCardFlowBean.SubModuleBean bean = new UserCardFlowBean.SubModuleBean();
                    // The feedback page URL is the H5 host followed by a fixed path, and it opens
                    // through go2H5Page, which also does the tracking.
                    bean.setUrl(Occasion.INSTANCE.getH5ServerHost() + "/h5/help/submit");
                    bean.setName(getString(R.string.feed_back));
                    go2H5Page(bean);
                }, LogUtil::e);

        // onRestart detaches this listener and attaches it again around its own setChecked call,
        // so the same instance must stay in the field.
        pushSwitch.setOnCheckedChangeListener(noNetSwitchChangeListener);

        // In both branches the flag is stored before trySetEyeProtectionColor runs.
        eyesProtect.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked) {
                        PreferenceUtil.put("eyes_protect", true);
                        btnTrack(getString(R.string.eye_protection_mode), "open");
                    } else {
                        PreferenceUtil.put("eyes_protect", false);
                        btnTrack(getString(R.string.eye_protection_mode), "close");
                    }
                    EyeProtection.trySetEyeProtectionColor(MySettingActivityDec.this);
                }
        );

        switchSyncCalendar.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    // This guard drops changes made by check2ShowCalendarSyncEnableState.
                    if (mSyncingCalendarSwitch) return;
                    if (isChecked) {//用户选择 设置-打开日历同步
                        // The returned code picks the branch below. A code that has no case there,
                        // such as 2 or -5, leaves the switch on and does nothing more except the
                        // deletion.
                        int hasCalendarPermission = PYCalendarManager.INSTANCE.checkCalendarPermission(getApplicationContext(), false);
                        //清除日历无效数据
                        if (hasCalendarPermission != -2 && hasCalendarPermission != -3) {
                            PYCalendarManager.INSTANCE.deleteCalendarAccount(getApplicationContext(), "XesPY", "学而思培优", "学而思培优的课程表");
                        }
                        switch (hasCalendarPermission) {
                            case -3:
                            case -2:
                                // mSyncingCalendarSwitch is not set here, so this
                                // setChecked(false) calls the listener again with false. The off
                                // branch then also runs and shows its own dialog.
                                switchSyncCalendar.setChecked(false);//故状态切回
                                CommonDialog dialog = new CommonDialog(this);
                                dialog.setTitle(getResources().getString(R.string.my_setting_calendar_permission_un_allow));
                                dialog.setContent(getResources().getString(R.string.my_setting_calendar_permission_un_allow_msg));
                                dialog.setPositiveButton(getString(R.string.hk_open_immediately), (view) -> {
                                    MethodAgent.onViewClicked(view);
                                    Map<String, String> map = new HashMap<>();
                                    map.put("status", "1");//去开启权限
                                    TrackAgent.getInstance().track("click", "129-4247", map);
                                    PermissionUtil.gotoAppSetting(this);
                                });
                                dialog.setNegativeButton(getString(R.string.hk_cancel), (view) -> {
                                    MethodAgent.onViewClicked(view);
                                    Map<String, String> map = new HashMap<>();
                                    map.put("status", "0");//取消开启权限
                                    TrackAgent.getInstance().track("click", "129-4247", map);
                                });
                                dialog.show();
                                break;
                            // Code -6 only makes the account visible. Unlike -4, it neither stores
                            // the allow flag nor sends a tracking event.
                            case -6:
                                PYCalendarManager.INSTANCE.changeCalendarAccountVisible(mContext, true);
                                break;
                            case -4:
                                PYCalendarManager.INSTANCE.saveCalendarAllow(true);//设置 回答之前是否允许日历 标志位
                                PYCalendarManager.INSTANCE.changeCalendarAccountVisible(mContext, true);
                                Map<String, String> map = new HashMap<>();
                                map.put("status", "2");//开启成功
                                TrackAgent.getInstance().track("click", "129-4247", map);
                                break;
                            case 0:
                            case 1:
                                ToastUtil.show(mContext, "设置出错，请稍后重试！");
                                // As in the -2/-3 case, this reverse re-enters the listener
                                // through its off branch.
                                switchSyncCalendar.setChecked(false);
                                break;
                        }
                    } else {//用户选择 设置-关闭日历同步

                        // Both dialog choices store the allow flag as false, and only the clear
                        // choice also hides the calendar account. The switch stays off either way.
                        CommonDialog commonDialog = new CommonDialog(this);
                        commonDialog.setTitle(getResources().getString(R.string.my_setting_whether_clear_calendar_cla));

                        commonDialog.setContent(getResources().getString(R.string.my_setting_whether_clear_calendar_cla_msg));
                        commonDialog.setPositiveButton(getResources().getString(R.string.my_setting_clear), (view) -> {
                            MethodAgent.onViewClicked(view);
                            PYCalendarManager.INSTANCE.saveCalendarAllow(false);//设置 回答之前是否允许日历 标志位
                            PYCalendarManager.INSTANCE.changeCalendarAccountVisible(mContext, false);
                            Map<String, String> map = new HashMap<>();
                            map.put("status", "4");
                            TrackAgent.getInstance().track("click", "129-4247", map);
                        });
                        commonDialog.setNegativeButton(getResources().getString(R.string.my_setting_only_not_sync), (view) -> {
                            MethodAgent.onViewClicked(view);
                            PYCalendarManager.INSTANCE.saveCalendarAllow(false);//设置 回答之前是不是允许过日历，标志位
                            Map<String, String> map = new HashMap<>();
                            map.put("status", "3");
                            TrackAgent.getInstance().track("click", "129-4247", map);
                        });
                        commonDialog.show();
                    }
                }
        );


        // A long press on the version row shows a thank-you toast and uploads the file log.
        // Returning true consumes the press, so no click follows it.
        mLlCheckVersion.setOnLongClickListener(v -> {
            uploadlog();
            return true;
        });

        RxView.clicks(btn_clearcache)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(unit -> {
                    showClearCacheDialog();
                    btnTrack(getString(R.string.clear_cache), "");
                }, LogUtil::e);

        RxView.clicks(mLayoutPolicy)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(unit -> {
                    ARouter.getInstance().build("/center/PrivacyActivity").navigation();
                    btnTrack(getString(R.string.setting_policy), "");
                }, LogUtil::e);

        RxView.clicks(mLayoutProxy)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(unit -> {

                    UserCardFlowBean.SubModuleBean bean = new UserCardFlowBean.SubModuleBean();
                    bean.setUrl(Occasion.INSTANCE.getH5ServerHost() + "/h5/help/satisficing");
                    bean.setName(getString(R.string.my_setting_satisfied));
                    go2H5Page(bean);


                }, LogUtil::e);

        RxView.clicks(mLayoutAbout)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(unit -> {

                    UserCardFlowBean.SubModuleBean bean = new UserCardFlowBean.SubModuleBean();
                    bean.setUrl(Occasion.INSTANCE.getH5ServerHost() + "/h5/about");
                    bean.setName(getString(R.string.my_setting_about));
                    go2H5Page(bean);
                    // With this flag set, changeVersionPoint hides the About marker, at the latest
                    // on the next resume.
                    PreferenceUtil.put("have_touched_setting", true);
                }, LogUtil::e);

        RxView.clicks(mLayoutInternal)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(unit -> {
                    startActivity(new Intent(this, InternalTestActivity.class));
                    btnTrack(getString(R.string.internal_test_experience), "");
                }, LogUtil::e);
    }

    /**
     * The base class chooses which of the two callbacks runs. onNoNetCheckedChanged puts the
     * switch back to its previous position and records the attempted state.
     */
    NoNetSwitchChangeListener noNetSwitchChangeListener = new NoNetSwitchChangeListener() {
        @Override
        protected void onNoNetCheckedChanged(boolean isChecked) {
            pushSwitch.setChecked(!isChecked);
            btnTrack(getString(R.string.msg_remind), isChecked ? "open" : "close");
        }

        @Override
        protected void onNetCheckedChanged(CompoundButton buttonView, final boolean isChecked) {
            // Without notification permission this opens the app settings and leaves the switch
            // where the user moved it. onRestart then turns it off if the permission is still
            // missing when the user comes back.
            if (!PermissionUtil.isNotificationEnabled(mContext)) {
                PermissionUtil.gotoAppSetting(mContext);
            } else {
                Map<String, String> headMap = new HashMap<>();
                headMap.put("Content-Type", "application/json");
                // Turning push off needs confirmation: cancel puts the switch back on, and confirm
                // sends the disable request. Turning it on sends the request at once.
                if (!isChecked) {
                    CommonDialog commonDialog = new CommonDialog(mContext);
                    commonDialog.setTitle(getString(R.string.close_push_tips));
                    commonDialog.setNegativeButton(getString(R.string.cancel), (view) -> {
                        commonDialog.dismiss();
                        pushSwitch.setChecked(true);
                        btnTrack(getString(R.string.msg_remind), "open");
                    });
                    commonDialog.setPositiveButton(getString(R.string.sure_close), (view) -> {
                        commonDialog.dismiss();
                        // The student id is read from preferences when the request is sent, not
                        // when the switch was moved.
                        mPresenter.setPushEnable(headMap, PreferenceUtil.getStr("student_id"), isChecked);
                        btnTrack(getString(R.string.msg_remind), "close");
                    });
                    commonDialog.show();
                } else {
                    mPresenter.setPushEnable(headMap, PreferenceUtil.getStr("student_id"), isChecked);
                    btnTrack(getString(R.string.msg_remind), "open");
                }
            }
        }
    };


    /**
     * Clearing starts only from the positive button. Cancel just closes the dialog and leaves the
     * size text as it is.
     */
    private void showClearCacheDialog() {
        final CommonDialog dialog = new CommonDialog(this);
        dialog.setContent(getString(R.string.clear_cache_tips));
        dialog.setPositiveButton(getString(R.string.btn_ok_str), (view) -> {
            dialog.dismiss();
            clearCache();
        });
        dialog.setNegativeButton(getString(R.string.cancel), (view) -> dialog.dismiss());
        dialog.show();
    }


    @Override
    public void showLoadingDialog(String title) {//show Dialog
        // A new LoadingDialogBlack goes into the inherited loadingDialog field on each call. It
        // can't be closed by back or by an outside tap, so it stays up until hideLoadingDialog
        // runs, as it does in clearCache's result handler. The title is set after show.
        loadingDialog = new LoadingDialogBlack(this, R.style.loadingStyle);
        loadingDialog.setCancelable(false);// 不能被用户取消
        loadingDialog.setCanceledOnTouchOutside(false);// 点击外部不消失
        loadingDialog.show();
        loadingDialog.setTitle(title);
    }


    /**
     * The cache is cleared on an io thread. Then, on the main thread, the loader is hidden and the
     * size is measured again. The emitted string is never read and only signals that the clearing
     * has finished.
     */
    private void clearCache() {
        showLoadingDialog(getString(R.string.cache_clearing));
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                AppCacheUtil.clearCache(MySettingActivityDec.this);
                emitter.onNext("succ");

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                hideLoadingDialog();
                getCacheSize();

            }
        });
    }

    /**
     * The two views are checked once before the spinner is shown and again inside the callbacks.
     * onNext shows the measured text, and onError shows the text view empty, so the spinner never
     * stays up after either one.
     */
    private void getCacheSize() {

        if (tv_cachesize == null || pro_cache == null)
            return;

        pro_cache.setVisibility(View.VISIBLE);
        tv_cachesize.setVisibility(View.GONE);

        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                String cacheSize = AppCacheUtil.getCacheSize(MySettingActivityDec.this);

                emitter.onNext(cacheSize);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {

                if (pro_cache != null) {
                    pro_cache.setVisibility(View.GONE);
                }
                if (tv_cachesize != null) {
                    tv_cachesize.setVisibility(View.VISIBLE);
                    tv_cachesize.setText(s);
                }

            }

            @Override
            public void onError(Throwable e) {
                if (pro_cache != null) {
                    pro_cache.setVisibility(View.GONE);
                }
                if (tv_cachesize != null) {
                    tv_cachesize.setVisibility(View.VISIBLE);
                    tv_cachesize.setText("");
                }

            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void uploadlog() {
        ToastUtil.show(this, getString(R.string.thank_return));
        TalApm.reportFileLog();
    }


    /**
     * This is called with the presenter's version answer.
     */
    @Override
    public void version(BaseResponse<AppVersionModel> appVersionModelBaseResponse) {

        // A null response or null data leaves the version rows as they are.
        if (appVersionModelBaseResponse == null || appVersionModelBaseResponse.getData() == null) return;

        // is_new equal to "0" shows the new-version layout and hides the version text. Any other
        // value, null included, does the opposite.
        if ("0".equals(appVersionModelBaseResponse.getData().is_new)) {
            mLlNewVersion.setVisibility(View.VISIBLE);
            mTvVersion.setVisibility(View.GONE);
        } else {
            mLlNewVersion.setVisibility(View.GONE);
            mTvVersion.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected MySettingPresenter initInject() {
        return new MySettingPresenter(this);
    }

    /**
     * The listener is detached first, so the setChecked(false) below reaches neither the settings
     * jump nor a dialog. It is attached again at the end. Without permission, disable is sent and
     * the switch turned off. With permission and the switch on, enable is sent again. With
     * permission and the switch off, nothing is sent.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        pushSwitch.setOnCheckedChangeListener(null);
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json");
        if (!PermissionUtil.isNotificationEnabled(mContext)) {
            mPresenter.setPushEnable(headMap, PreferenceUtil.getStr("student_id"), false);
            pushSwitch.setChecked(false);
        } else if (pushSwitch.isChecked()) {
            mPresenter.setPushEnable(headMap, PreferenceUtil.getStr("student_id"), true);
        }
        pushSwitch.setOnCheckedChangeListener(noNetSwitchChangeListener);
    }

    /**
     * The response content is not read. A guest bean is built from the user's city, grade and
     * local city and passed to sycGuest, whose answer comes back in sycGuestInfo.
     */
    @Override
    public void loginOutInfo(BaseResponse baseResponse) {
        GuestBean guestBean = GuestBean.getInstance().getGuestBean(
                XesCityUtils.getUserCity().getCityCode(),
                XesCityUtils.getUserCity().getCityName(),
                PreferenceUtil.getStr("user_grade_id"),
                PreferenceUtil.getStr("user_grade_name"),
                XesCityUtils.getLocalCity().getCityCode(),
                XesCityUtils.getLocalCity().getCityName(), null
        );
        mPresenter.sycGuest(guestBean);
    }

    /**
     * A null response logs out without a message and clears the guest info. A non-null response,
     * even one with null data, takes the second branch and passes on its message and data.
     */
    @Override
    public void sycGuestInfo(BaseResponse<GuestBean> guestBeanBaseResponse) {
        if (guestBeanBaseResponse == null) {//同步游客失败
            LoginOut.loginOut(this, true, null);
            GuestBean.guestInfo(null);
        } else {//同步游客成功
            LoginOut.loginOut(this, true, guestBeanBaseResponse.getMsg());
            GuestBean.guestInfo(guestBeanBaseResponse.getData());
        }
    }

    /**
     * This runs for any request and result, StudentCardActivity's included, because switching
     * student can change the AB config.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        initClassroomView();
    }

    /**
     * A guest sees no message, logout, change-student or permission rows. After that, XJY hides
     * the message row whatever the guest state.
     */
    @Override
    public void showGuestView() {
        if (GuestBean.isGuest()) {
            mLinearLayoutMsgTips.setVisibility(View.GONE);
            mLlLoginOut.setVisibility(View.GONE);
            mLlChangeStudent.setVisibility(View.GONE);
            mLayoutPermissionManage.setVisibility(View.GONE);
        } else {
            mLinearLayoutMsgTips.setVisibility(View.VISIBLE);
            mLlLoginOut.setVisibility(View.VISIBLE);
            mLlChangeStudent.setVisibility(View.VISIBLE);
            mLayoutPermissionManage.setVisibility(View.VISIBLE);
        }

        if (AppUtils.getAppType(this) == AppUtils.APP_TYPE.XJY) {
            mLinearLayoutMsgTips.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mTvLanguage != null) {
            String language_id = PreferenceUtil.getStr("language_id");
            // An empty stored id shows the default label and stores the SYSTEM id, so the next
            // resume takes the lookup branch.
            if (!TextUtils.isEmpty(language_id)) {

                mTvLanguage.setText(SystemUtil.SupportLanguage.getById(language_id).getName());
            } else {
                mTvLanguage.setText(getString(R.string.language_default));
                PreferenceUtil.put("language_id", SystemUtil.SupportLanguage.SYSTEM.getId());
            }
        }
        showGuestView();

        initClassroomView();

        // The argument is not read, so null only re-reads the stored flags.
        changeVersionPoint(null);

        check2ShowCalendarSyncEnableState();
    }


    /**
     * 根据日历权限状态更新日历同步开关
     */
    private void check2ShowCalendarSyncEnableState() {
        // Only states 2 and -5 show the switch as on. The switch listener is muted while the
        // switch is set here, so resume runs no on or off handling.
        int state = PYCalendarManager.INSTANCE.checkCalendarPermission(getApplicationContext(), false);
        if (switchSyncCalendar != null) {
            mSyncingCalendarSwitch = true;
            switchSyncCalendar.setChecked(state == 2 || state == -5);
            mSyncingCalendarSwitch = false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The static block fills this in once, when the class initializes, before any instance can
     * call userCenterLogin.
     */
    private static JoinPoint.StaticPart userCenterLoginJoinPoint;

    static {
        preClinit();
    }

    // 验证用户是否登录：经 CheckLoginWithResultAspect 织入后执行 userCenterLoginBody
    private void userCenterLogin() {
        // The state array holds the activity at index 0 and the join point at index 1, the order
        // UserCenterLoginClosure reads them. weaveJoinPoint receives the linked closure, and if
        // the aspect proceeds, the closure runs userCenterLoginBody.
        try {
            JoinPoint point = Factory.makeJP(userCenterLoginJoinPoint, this, this);
            CheckLoginWithResultAspect aspect = CheckLoginWithResultAspect.aspectOf();
            Object[] state = new Object[2];
            state[0] = this;
            state[1] = point;
            UserCenterLoginClosure restP = new UserCenterLoginClosure(state);
            aspect.weaveJoinPoint(restP.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable, checked ones included, is rethrown unchanged through sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }


    /**
     * This is static and not private, so UserCenterLoginClosure in the same package can call it.
     * The join point is not used.
     */
    static final void userCenterLoginBody(MySettingActivityDec mySettingActivityDec, JoinPoint joinPoint) {
        mySettingActivityDec.startActivity(new Intent(mySettingActivityDec, MyAccountActivity.class));
    }

    /**
     * This builds the method-execution join point for userCenterLogin. The string arguments give
     * that method's signature to the aspect runtime.
     */
    private static void preClinit() {
        Factory factory = new Factory("MySettingActivityDec.java", MySettingActivityDec.class);
        userCenterLoginJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2",
                        "userCenterLogin",
                        "com.garrora.xes.business.ucenter.view.activity.MySettingActivityDec",
                        "",
                        "",
                        "",
                        "void"),
                690);
    }

    /**
     * The web view opens through ARouter with the bean's URL and title, reads its title from the
     * page, and uses the blue theme. The tap is then tracked under the page name.
     */
    private void go2H5Page(UserCardFlowBean.SubModuleBean bean) {
        ARouter.getInstance().build("/xes/app/AppWebViewActivity")
                .withString("url", bean.getUrl())
                .withString("title", bean.getName())
                .withBoolean("isReadH5Title", true)
                .withSerializable("THEME_TYPE", AppWebUtil.ThemeType.blue)
                .withString("APP_PAGE_FROM", "设置")
                .withSerializable("share_bean", null)
                .navigation(mContext);
        btnTrack(bean.getName(), "");
    }

    /**
     * The event payload is ignored and both flags are read again. The marker shows, with empty
     * text, only when have_touched_setting reads false and have_new_version reads true.
     */
    @Subscribe
    public void changeVersionPoint(VersionPointBean versionPointBean) {
        if (!PreferenceUtil.getBoolFalse("have_touched_setting")
                && PreferenceUtil.getBoolFalse("have_new_version")) {
            mTvAbout.setVisibility(View.VISIBLE);
            mTvAbout.setText("");
        } else {
            mTvAbout.setVisibility(View.GONE);
        }
    }

    /**
     * Every tracked tap uses the same event id. Only the button name and the state string ("open",
     * "close" or empty) change.
     */
    private void btnTrack(String buttonName, String userState) {
        Map<String, String> map = new HashMap<>();
        map.put("button_name", buttonName);
        map.put("user_state", userState);
        TrackAgent.getInstance().track("129-4027", map);
    }

    @Override
    public String getCid() {
        return "61_052";//埋点cid
    }

    @Override
    public void onGetLoginSuccSubscriber(LoginSuccSubscriber loginSuccSubscriber) {

    }

    // 以非受检方式重新抛出任意异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because the cast is to the type parameter, Java treats this throw as unchecked. The
        // method never returns; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
