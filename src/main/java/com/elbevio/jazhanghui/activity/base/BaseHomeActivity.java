/*
 * Shared home-screen behaviour that concrete home activities inherit. It covers startup prompts
 * (an account phone check, a promotional dialog driven by stored preferences, and a policy dialog
 * supplied by subclasses), one-time guide overlays added straight to the WindowManager, a calendar
 * sync request, an update-dialog listener on an event bus, and the overlay-permission and
 * camera-scan entry points. Each guide overlay is tracked by a view field and an AtomicBoolean so
 * that only one attempt is in flight. Preference keys record a finished guide so it is not shown
 * again. onPause cancels delayed guide retries, and onDestroy detaches any overlay still attached
 * to the window.
 */
package com.elbevio.jazhanghui.activity.base;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrora.user.fusion.entity.TalAccErrorMsg;
import com.garrora.user.fusion.entity.TalAccResp;
import com.garrora.user.fusion.http.TalAccApiCallBack;
import com.garrora.xes.app.common.ktx.update.util.DownloadApk;
import com.garrora.xes.app.common.ktx.utils.CheckPageUtil;
import com.garrora.xes.app.common.utils.AppUtils;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.XesCityUtils;
import com.garrora.xes.app.resource.PageGrey.XesGrayPageManager;
import com.garrora.xes.app.resource.base.BaseFullScreenActivity;
import com.garrora.xes.app.resource.dialog.CommonDialog;
import com.garrora.xes.app.resource.eyes.EyeProtection;
import com.garrora.xes.app.talaccsdk.manager.TalUserCenterManger;
import com.garrora.xes.business.ucenter.view.activity.SelectGradDialogActivity;
import com.garrora.xes.business.ucenter.utils.BaseHomeInterface;
import com.garrora.xes.business.ucenter.view.fragment.UserCenterFragment;
import com.garrora.xes.xeslogin.model.GuestBean;
import com.garrora.xes.xeslogin.view.dialog.CustomDialog;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.business.calendar.bean.CalendarRequestBean;
import com.elbevio.business.calendar.manager.PYCalendarTaskManager;
import com.elbevio.business.floatwindow.FloatAdHelper;
import com.elbevio.business.floatwindow.FloatAdManager;
import com.elbevio.business.floatwindow.FloatPageType;
import com.elbevio.classroom.mvp.room.view.ClassRoomFragment;
import com.elbevio.quadelix.bcmpt.bean.UpdateEventBusBean;
import com.elbevio.quadelix.bcmpt.utils.Rx2Bus;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.mvp.login.dialog.AccountSafeDialog;
import com.elbevio.jazhanghui.activity.mvp.navigator.view.hometrcker.HomeTrack;
import com.elbevio.jazhanghui.activity.utils.IntentUtil;
import com.elbevio.jazhanghui.activity.utils.TrackUtil;
import com.elbevio.jazhanghui.activity.utils.XesRequestPermissionHelper;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Subclasses must implement showPolicyDialog and may override the empty requestLocation hook; the
 * remaining BaseHomeInterface callbacks are implemented here.
 */
public abstract class BaseHomeActivity extends BaseFullScreenActivity implements BaseHomeInterface {

    public int mPosition;
    /**
     * Zero-based index constants 0 to 3 for position values.
     */
    public static final int FIRST = 0;
    public static final int SECOND = 1;
    public static final int THIRD = 2;
    public static final int FOURTH = 3;

    protected String mSessionID;
    /**
     * Cleared by showEntranceGuide.
     */
    protected boolean dialogShow = false;
    /**
     * Overlays attached through getWindowManager() rather than the content view; non-null only
     * between inflation and dismissal.
     */
    protected View classRoomGuideView;
    protected View classRoomGuideNewView;

    /**
     * Claimed with compareAndSet at the start of a guide attempt and released on every exit path
     * (retry scheduled, overlay already attached, activity destroyed, guide dismissed), so a
     * second call during an attempt returns at once.
     */
    private final AtomicBoolean isStudyGuidePending = new AtomicBoolean(false);
    private final AtomicBoolean isStudyGuideNewPending = new AtomicBoolean(false);

    /**
     * Cache of the stored "guide finished" flag: null until first read from preferences, then kept
     * in sync when the guide is dismissed.
     */
    private Boolean isGuideHaveShowed = null;
    /**
     * Holds only the most recent 1-second retry timer; onPause disposes it and sets it to null.
     */
    private Disposable studyGuideDelayDisposable = null;
    private Boolean isGuideNewHaveShowed = null;
    private Disposable studyGuideNewDelayDisposable = null;
    /**
     * Created lazily and reused across calls to requestFloatingWindowPermission.
     */
    private CommonDialog requestFloatingWindowPermissionDialog;

    /**
     * Created by onlineUpdateListener and disposed in onDestroy.
     */
    protected CompositeDisposable compositeDisposable;   //新版本更新


    /**
     * Called at the end of loadingView whatever the launch intent holds.
     */
    public abstract void showPolicyDialog(boolean isFirstInApp);

    public void showEntranceGuide() {
        dialogShow = false;
    }

    public void startToTouristActivity(boolean isLaunchOnlyLocationHome) {
        // The grade-selection screen opens only when both extras are present; removing
        // "activity_page" first means a later call in this activity skips it.
        if ("tourist_first".equals(getIntent().getStringExtra("activity_from"))) {
            if (getIntent().getBooleanExtra("activity_page", false)) {
                getIntent().removeExtra("activity_page");
                SelectGradDialogActivity.intentGradActivityForNav(this, null, "", 10);
            }
        } else {
            if (isLaunchOnlyLocationHome) {
                requestLocation();
            }
        }
    }

    /**
     * Does nothing here; startToTouristActivity calls it only when isLaunchOnlyLocationHome is
     * true.
     */
    public void requestLocation() {
    }

    public void showBindPhone() {
        // Guests are skipped; the account lookup is asynchronous and reports back through the
        // callback below.
        if (!GuestBean.isGuest())
            TalUserCenterManger.getInstance().getTalAccRequestsApi().getUserSafeInfo(new TalAccApiCallBack<TalAccResp.SafeInfoResp>() {
                @Override
                public void onSuccess(TalAccResp.SafeInfoResp resp) {
                    // The response can arrive after the activity is destroyed, and showing a
                    // dialog on it then would fail, so the callback stops here.
                    if (isDestroyed()) {
                        return;
                    }
                    // The account safety dialog opens only when the returned phone field is the
                    // string "0".
                    if (resp.phone.equals("0"))
                        AccountSafeDialog.showAccountSafeDialog(BaseHomeActivity.this);
                }

                @Override
                public void onError(TalAccErrorMsg error) {
                    // Errors get only the callback's default handling; no dialog is shown.
                    super.onError(error);
                }
            });
    }


    /**
     * 运营弹框
     */
    public void showActivities() {
        String studentId = PreferenceUtil.getStr("student_id");
        if (!"".equals(studentId) && !GuestBean.isGuest() && PreferenceUtil.getBoolFalse("toastFlag") && PreferenceUtil.getBoolTrue(studentId)) {
            HomeTrack.activitiesTracker();
            CustomDialog customDialog = new CustomDialog(BaseHomeActivity.this);
            // TextUtils.isEmpty is also true for null, so these ternaries turn a missing stored
            // string into "" before it reaches the dialog.
            String imageUrl = TextUtils.isEmpty(PreferenceUtil.getStr("imageUrl")) ? "" : PreferenceUtil.getStr("imageUrl");
            customDialog.setImageUrl(imageUrl);
            String title = TextUtils.isEmpty(PreferenceUtil.getStr("title")) ? "" : PreferenceUtil.getStr("title");
            customDialog.setTitle(title);
            String content = TextUtils.isEmpty(PreferenceUtil.getStr("subTitle")) ? "" : PreferenceUtil.getStr("subTitle");
            customDialog.setContent(content);
            customDialog.show();
            // Button labels fall back to string resources when no text is stored; they are set
            // after show(), on the dialog already displayed.
            String cancelString = TextUtils.isEmpty(PreferenceUtil.getStr("cancelButton")) ? getResources().getString(R.string.hk_cancel) : PreferenceUtil.getStr("cancelButton");
            customDialog.setCancelBtnText(cancelString);
            String okString = TextUtils.isEmpty(PreferenceUtil.getStr("okButton")) ? getResources().getString(R.string.dire_use) : PreferenceUtil.getStr("okButton");
            customDialog.setOkBtnText(okString);
            customDialog.setItemClick(new CustomDialog.ItemClick() {
                @Override
                public void ok() {
                    // With no stored "jumpUrl" the OK button returns to the home page; otherwise
                    // it opens the web-view route with the stored title and URL.
                    if (TextUtils.isEmpty(PreferenceUtil.getStr("jumpUrl"))) {
                        IntentUtil.toHomePage(BaseHomeActivity.this);
                    } else {
                        ARouter.getInstance().build("/xes/app/AppWebViewActivity")
                                .withString("title", PreferenceUtil.getStr("title"))
                                .withString("url", PreferenceUtil.getStr("jumpUrl"))
                                .navigation();
                    }
                    // Both buttons report the click, with true for cancel and false for OK.
                    HomeTrack.activitiesTrackerClick(false);
                }

                @Override
                public void cancel() {
                    HomeTrack.activitiesTrackerClick(true);
                }
            });
            PreferenceUtil.put(studentId, false);
        }
    }

    /**
     * Shared by loadingView and stopPlaybackVideo so the promotional dialog is not requested by
     * both paths.
     */
    private boolean isShownGuide;

    public void loadingView(boolean isFirstInApp) {
        Intent intent = getIntent();
        if (intent != null) {
            // With "show_loading_view" set, stopPlaybackVideo handles the promotional dialog;
            // otherwise it is shown here and the shared flag is set so stopPlaybackVideo will not
            // repeat it.
            if (intent.getBooleanExtra("show_loading_view", false)) {
                stopPlaybackVideo();
            } else {
                isShownGuide = true;
                showActivities();
            }
        }
        // Runs even when getIntent() returns null.
        showPolicyDialog(isFirstInApp);
    }

    @Override
    public void stopPlaybackVideo() {
        setNavigationText(XesCityUtils.getUserCity().getCityName());
        // Only the first call after loadingView's loading-view branch shows the promotional
        // dialog; later calls just refresh the city text.
        if (!isShownGuide) {
            isShownGuide = true;
            showActivities();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancelling the 1-second retries stops a guide overlay being added while the activity is
        // in the background. The pending flags are already false here, because each is released as
        // soon as its timer is scheduled.
        if (studyGuideDelayDisposable != null) {
            studyGuideDelayDisposable.dispose();
            studyGuideDelayDisposable = null;
        }
        if (studyGuideNewDelayDisposable != null) {
            studyGuideNewDelayDisposable.dispose();
            studyGuideNewDelayDisposable = null;
        }
    }

    private void removeGuideView(View guideView) {
        // Only an attached view is removed; any exception from the window manager is printed and
        // swallowed, so onDestroy goes on to the next overlay.
        if (guideView != null && guideView.isAttachedToWindow()) {
            try {
                getWindowManager().removeView(guideView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // These overlays are not children of the activity's content view, so each one is detached
        // from the window here by hand.
        removeGuideView(classRoomGuideView);
        removeGuideView(classRoomGuideNewView);
        removeGuideView(userRoomGuideView);

        // Pending flags are released so no later attempt on this instance stays blocked.
        isStudyGuidePending.set(false);
        isStudyGuideNewPending.set(false);
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
    }

    protected View userRoomGuideView;

    public void userGuide(Fragment fragment) {
        // The app type XJY shows neither this guide nor the ad entrance.
        boolean isXJY = AppUtils.APP_TYPE.XJY == AppUtils.getAppType(this);
        if (isXJY) {
            return;
        }

        boolean isUserGuideShowed = PreferenceUtil.getBoolFalse("user_guide");
        // The guide runs only if "user_guide" is unset and the city code is not "00852". The flag
        // is stored before the overlay is posted, so every later call takes the else branch, which
        // only shows the float ad entrance.
        if (!isUserGuideShowed && !XesCityUtils.getUserCity().getCityCode().equals("00852")) {
            PreferenceUtil.put("user_guide", true);
            // Single-element array that the lambda can mutate; it makes sure the posted body
            // inflates and adds the overlay no more than once.
            boolean[] hasCalled = {false};
            contentLayout.post(() -> {
                if (hasCalled[0])
                    return;
                hasCalled[0] = true;

                userRoomGuideView = LayoutInflater.from(this).inflate(R.layout.guide_usercenter_guide, null);

                WindowManager windowManager = getWindowManager();
                userRoomGuideView.setVisibility(View.VISIBLE);
                boolean isIncludedGuide = PreferenceUtil.getBoolFalse("new_USER_guid_second");

                View viewNext = userRoomGuideView.findViewById(R.id.user_second_guide_layout);

                // Full-screen, translucent overlay of application type, pinned to the top and
                // layered over the activity's own window.
                WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.TYPE_APPLICATION,
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                        PixelFormat.TRANSLUCENT);
                params.gravity = Gravity.TOP;
                windowManager.addView(userRoomGuideView, params);

                EyeProtection.trySetEyeProtectionColor((View) userRoomGuideView.findViewById(R.id.guideView));

                // If the second step was already recorded, the overlay just added is removed at
                // once, completion is stored and the ad entrance is shown; otherwise the
                // second-step layout is revealed and waits for a tap.
                if (isIncludedGuide) {
                    removeGuideView(userRoomGuideView);
                    userRoomGuideView = null;
                    PreferenceUtil.put("new_user_guid", true);
                    FloatAdHelper floatAdHelper = FloatAdManager.Companion.getAdHelper(this, FloatPageType.MINE_TYPE.getTypeName());
                    if (floatAdHelper != null) {
                        floatAdHelper.firstShowEntrance();
                    }
                } else {
                    viewNext.setVisibility(View.VISIBLE);
                }

                // The tap stores both completion keys, removes the overlay, reports the click and
                // then shows the float ad entrance.
                viewNext.setOnClickListener(v -> {
                    MethodAgent.onViewClicked(v);
                    PreferenceUtil.put("new_USER_guid_second", true);
                    removeGuideView(userRoomGuideView);
                    userRoomGuideView = null;
                    PreferenceUtil.put("new_user_guid", true);
                    TrackUtil.track("click", "129-3262", null);

                    FloatAdHelper floatAdHelper = FloatAdManager.Companion.getAdHelper(this, FloatPageType.MINE_TYPE.getTypeName());
                    if (floatAdHelper != null) {
                        floatAdHelper.firstShowEntrance();
                    }
                });
            });
        } else {
            FloatAdHelper floatAdHelper = FloatAdManager.Companion.getAdHelper(this, FloatPageType.MINE_TYPE.getTypeName());
            if (floatAdHelper != null) {
                floatAdHelper.firstShowEntrance();
            }
        }
    }


    /**
     * If the stored flag says the classroom guide is done, this hands over to the fragment's
     * schedule guide; otherwise it shows the guide overlay once the fragment's view exists.
     */
    public void studyGuide(Fragment fragment) {
        boolean isXJY = AppUtils.APP_TYPE.XJY == AppUtils.getAppType(this);
        if (isXJY) {
            return;
        }
        if (isGuideHaveShowed == null) {
            isGuideHaveShowed = PreferenceUtil.getBoolFalse("new_classroom_guid_second");
        }
        if (isGuideHaveShowed == null) {
            FloatAdHelper floatAdHelper = FloatAdManager.Companion.getAdHelper(this, FloatPageType.STUDY_TYPE.getTypeName());
            if (floatAdHelper != null) {
                FloatAdManager.Companion.getAdHelper(this, FloatPageType.STUDY_TYPE.getTypeName()).firstShowEntrance();
            }
            return;
        }

        // Guests never see the guide.
        if (GuestBean.isGuest()) {
            return;
        }
        if (isGuideHaveShowed) {
            if (fragment instanceof ClassRoomFragment) {
                ((ClassRoomFragment) fragment).showScheduleGuide();
            }
        } else {
            // Fails when another attempt already holds the flag, which keeps two overlays from
            // stacking.
            if (!isStudyGuidePending.compareAndSet(false, true)) {
                return;
            }
            // 页面尚未就绪时延迟重试
            if (fragment == null || fragment.getView() == null) {
                // While the fragment has no view, a retry runs on the main thread after 1000 ms.
                // The flag is released right away so that retry can claim it. Retries repeat every
                // second until a view exists or onPause disposes the timer.
                studyGuideDelayDisposable = Observable.timer(1000L, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(l -> studyGuide(fragment));
                isStudyGuidePending.set(false);
                return;
            }
            if (classRoomGuideView != null && classRoomGuideView.isAttachedToWindow()) {
                isStudyGuidePending.set(false);
                return;
            }

            // Posting defers the work until the content layout's queued work has run; isDestroyed
            // covers the case where the activity finished in between.
            contentLayout.post(() -> {
                if (isDestroyed()) {
                    isStudyGuidePending.set(false);
                    return;
                }
                classRoomGuideView = LayoutInflater.from(this).inflate(R.layout.guide_classroom_guid, null);

                WindowManager windowManager = getWindowManager();
                classRoomGuideView.setVisibility(View.VISIBLE);
                WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.TYPE_APPLICATION,
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                        PixelFormat.TRANSLUCENT);
                params.gravity = Gravity.TOP;
                windowManager.addView(classRoomGuideView, params);

                EyeProtection.trySetEyeProtectionColor((View) classRoomGuideView.findViewById(R.id.guideView));
                // The overlay sits outside the content view, so the home page's grey mode is
                // applied to it separately.
                if (XesGrayPageManager.getInstance().homeViewIsNeedSetGray()) {
                    XesGrayPageManager.getInstance().setGrayWithTargetView(classRoomGuideView);
                }

                // Dismissal stores the flag and updates the cache, so later calls go straight to
                // the fragment's schedule guide. It also releases the pending flag, shows the
                // study ad entrance and reports the click.
                classRoomGuideView.findViewById(R.id.classroom_second_tips_btn).setOnClickListener(v -> {
                    PreferenceUtil.put("new_classroom_guid_second", true);
                    isGuideHaveShowed = true;
                    removeGuideView(classRoomGuideView);
                    classRoomGuideView = null;

                    isStudyGuidePending.set(false);
                    FloatAdHelper floatAdHelper = FloatAdManager.Companion.getAdHelper(BaseHomeActivity.this, FloatPageType.STUDY_TYPE.getTypeName());
                    if (floatAdHelper != null) {
                        floatAdHelper.firstShowEntrance();
                    }
                    TrackUtil.track("click", "129-3262", null);
                    if (fragment instanceof ClassRoomFragment) {
                        final ClassRoomFragment fragment1 = (ClassRoomFragment) fragment;
                        fragment1.showScheduleGuide();
                    }
                });
            });
        }
    }

    /**
     * A three-step guide following the same claim, retry and post pattern as studyGuide, but with
     * its own preference key and flag and no app-type check.
     */
    public void studyGuideNew(Fragment fragment) {
        if (isGuideNewHaveShowed == null) {
            isGuideNewHaveShowed = PreferenceUtil.getBoolFalse("new_classroom_guid_new_second");
        }
        if (GuestBean.isGuest() || isGuideNewHaveShowed) {
            return;
        }
        if (!isStudyGuideNewPending.compareAndSet(false, true)) {
            return;
        }
        // 页面尚未就绪时延迟重试
        if (fragment == null || fragment.getView() == null) {
            studyGuideNewDelayDisposable = Observable.timer(1000L, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(l -> studyGuideNew(fragment));
            isStudyGuideNewPending.set(false);
            return;
        }
        if (classRoomGuideNewView != null && classRoomGuideNewView.isAttachedToWindow()) {
            isStudyGuideNewPending.set(false);
            return;
        }
        // The older classroom overlay is removed and its flag released first, so the two guides
        // never show together.
        removeGuideView(classRoomGuideView);
        classRoomGuideView = null;
        isStudyGuidePending.set(false);

        contentLayout.post(() -> {
            if (isDestroyed()) {
                isStudyGuideNewPending.set(false);
                return;
            }
            classRoomGuideNewView = LayoutInflater.from(this).inflate(R.layout.guide_classroom_guid_new, null);

            WindowManager windowManager = getWindowManager();
            classRoomGuideNewView.setVisibility(View.VISIBLE);
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    PixelFormat.TRANSLUCENT);
            params.gravity = Gravity.TOP;
            windowManager.addView(classRoomGuideNewView, params);

            EyeProtection.trySetEyeProtectionColor((View) classRoomGuideNewView.findViewById(R.id.guideView));
            if (XesGrayPageManager.getInstance().homeViewIsNeedSetGray()) {
                XesGrayPageManager.getInstance().setGrayWithTargetView(classRoomGuideNewView);
            }

            // Skip ends the guide at any step and stores the same completion key as finishing step
            // 3.
            classRoomGuideNewView.findViewById(R.id.skipStep).setOnClickListener(v -> {
                MethodAgent.onViewClicked(v);
                PreferenceUtil.put("new_classroom_guid_new_second", true);
                isGuideNewHaveShowed = true;
                removeGuideView(classRoomGuideNewView);
                classRoomGuideNewView = null;

                isStudyGuideNewPending.set(false);
            });

            // 当前步骤索引，1-3
            int[] currentStep = {1};

            ImageView guideView = classRoomGuideNewView.findViewById(R.id.guideView);
            ImageView guideView2 = classRoomGuideNewView.findViewById(R.id.guideView2);
            ImageView guideView3 = classRoomGuideNewView.findViewById(R.id.guideView3);
            TextView nextStep = classRoomGuideNewView.findViewById(R.id.nextStep);
            TextView skipStep = classRoomGuideNewView.findViewById(R.id.skipStep);

            // 检测设备并加载对应图片
            boolean isLargeScreen = isLargeScreenDevice();
            // Images are set before setupImageViewTopCropScale runs, because that method returns
            // early when an ImageView has no drawable.
            if (isLargeScreen) {
                // 加载平板图片
                guideView.setImageResource(R.mipmap.icon_study_task_pad_1);
                guideView2.setImageResource(R.mipmap.icon_study_task_pad_2);
                guideView3.setImageResource(R.mipmap.icon_study_task_pad_3);
            } else {
                // 加载手机图片
                guideView.setImageResource(R.mipmap.icon_study_task_1);
                guideView2.setImageResource(R.mipmap.icon_study_task_2);
                guideView3.setImageResource(R.mipmap.icon_study_task_3);
            }

            // 设置ImageView为顶部裁剪缩放模式
            setupImageViewTopCropScale(guideView);
            setupImageViewTopCropScale(guideView2);
            setupImageViewTopCropScale(guideView3);

            // 初始化按钮
            nextStep.setText("下一步 (1/3)");
            nextStep.setOnClickListener(v -> {
                if (currentStep[0] == 1) {
                    // 第一步：隐藏第一张图，显示第二张图
                    if (guideView != null) {
                        guideView.setVisibility(View.INVISIBLE);
                    }
                    currentStep[0] = 2;
                    nextStep.setText("下一步 (2/3)");
                } else if (currentStep[0] == 2) {
                    // 第二步：隐藏第二张图，显示第三张图，按钮改为"完成"
                    if (guideView2 != null) {
                        guideView2.setVisibility(View.INVISIBLE);
                    }
                    currentStep[0] = 3;
                    nextStep.setText("完成");
                    skipStep.setVisibility(View.GONE); // 隐藏"跳过"按钮
                } else if (currentStep[0] >= 3) {
                    // 第三步：关闭引导
                    PreferenceUtil.put("new_classroom_guid_new_second", true);
                    isGuideNewHaveShowed = true;
                    removeGuideView(classRoomGuideNewView);
                    classRoomGuideNewView = null;
                    isStudyGuideNewPending.set(false);
                }
            });
        });
    }

    /**
     * Guests are skipped; for everyone else a sync is queued with an empty request list, using the
     * application context so the task does not hold this activity.
     */
    public synchronized void check2SyncCalendar() {
        if (GuestBean.isGuest()) {
            return;
        }
        PYCalendarTaskManager.Companion.getInstance().enqueueSync(getApplicationContext(), new CalendarRequestBean(new ArrayList<>()));
    }

    protected void onlineUpdateListener() {
        // Each call replaces the field; onSubscribe adds the bus subscription to it so that
        // onDestroy can dispose it.
        compositeDisposable = new CompositeDisposable();
        Rx2Bus.getInstance().tObservable(UpdateEventBusBean.class).subscribe(new Observer<UpdateEventBusBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(UpdateEventBusBean bean) {
                // Only events with code 1004 start the update dialog, with download type "1";
                // every other code is ignored, and so are stream errors and completion.
                if (null != bean && bean.getCode() == 1004) {
                    DownloadApk.getInstance().setType("1");
                    Log.e("wally", "onlineUpdateListener: ");
                    DownloadApk.getInstance().startUpdateServiceDialog(getApplicationContext(), bean);
                }

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });


    }


    @Override
    public void requestFloatingWindowPermission() {
        // Overlay permission exists only from API 23; below that, or once it is granted, nothing
        // happens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                if (requestFloatingWindowPermissionDialog == null) {
                    requestFloatingWindowPermissionDialog = new CommonDialog(this);
                }
                // A dialog still showing is dismissed before it is filled in and shown again, so
                // repeated calls never stack dialogs.
                if (requestFloatingWindowPermissionDialog.isShowing()) {
                    requestFloatingWindowPermissionDialog.dismiss();
                }
                requestFloatingWindowPermissionDialog.setTitle(getResources().getString(R.string.request_window_permission_title));
                requestFloatingWindowPermissionDialog.setContent(this.getString(R.string.request_window));
                requestFloatingWindowPermissionDialog.setNegativeButton(this.getString(R.string.cancel), v -> {
                    MethodAgent.onViewClicked(v);
                    requestFloatingWindowPermissionDialog.dismiss();
                });
                requestFloatingWindowPermissionDialog.setPositiveButton(this.getString(R.string.hk_toopen), v -> {
                    MethodAgent.onViewClicked(v);
                    // Opens the system overlay settings for this package; the result comes back
                    // with request code 1001. The dialog cannot be cancelled, so the user must
                    // pick a button.
                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + this.getApplicationContext().getPackageName()));
                    this.startActivityForResult(intent, 1001);
                });
                requestFloatingWindowPermissionDialog.setCancelable(false);
                requestFloatingWindowPermissionDialog.show();
            }
        }
    }

    @Override
    public void openPermissionCamera() {
        // After the permission is granted, the scanner opens only if the camera can really be
        // opened, with the result returned under UserCenterFragment.requestCam. A denial is
        // ignored.
        XesRequestPermissionHelper.INSTANCE.requestScanCamera(this, () -> {
            if (isCameraUseable()) {
                CheckPageUtil.INSTANCE.setUserCenterPage(0);
                ARouter.getInstance()
                        .build("/xesscan/RichScanActivity")
                        .navigation(this, UserCenterFragment.requestCam);
            }
        }, denied -> {
        });
    }

    private boolean isCameraUseable() {
        // Opens the default camera and round-trips its parameters; any exception, including the
        // NullPointerException raised when Camera.open() returns null on a device without a back
        // camera, marks it unusable. The camera is always released so the scan screen can open it.
        boolean canUse = true;
        Camera mCamera = null;
        try {
            mCamera = Camera.open();
            Camera.Parameters mParameters = mCamera.getParameters();
            mCamera.setParameters(mParameters);
        } catch (Exception e) {
            canUse = false;
        }
        if (mCamera != null) {
            mCamera.release();
        }
        return canUse;
    }

    @Override
    public void setToolbarLineVisibility(int status) {
        // VISIBLE turns the cut line on; INVISIBLE and GONE both turn it off.
        setHasCutline(status == View.VISIBLE);
    }

    /**
     * 判断是否为大屏幕设备（平板、2K屏等）
     */
    private boolean isLargeScreenDevice() {
        // 方法1：使用最小宽度判断（600dp为平板标准）
        if (getResources().getConfiguration().smallestScreenWidthDp >= 600) {
            return true;
        }

        // 方法2：使用屏幕布局尺寸判断
        if (((getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK) ==
                Configuration.SCREENLAYOUT_SIZE_LARGE) ||
                ((getResources().getConfiguration().screenLayout &
                        Configuration.SCREENLAYOUT_SIZE_MASK) ==
                        Configuration.SCREENLAYOUT_SIZE_XLARGE)) {
            return true;
        }

        // 方法3：使用屏幕尺寸综合判断
        android.util.DisplayMetrics metrics = new android.util.DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        int minDimension = Math.min(width, height);
        int maxDimension = Math.max(width, height);
        
        // 计算宽高比
        float aspectRatio = (float) maxDimension / minDimension;
        
        // 宽高比小于1.65且最小边不小于1200时视为大屏
        if (aspectRatio < 1.65f && minDimension >= 1200) {
            return true;
        }

        return false;
    }

    /**
     * 设置ImageView为顶部对齐、水平居中的裁剪缩放模式（topCrop）
     */
    private void setupImageViewTopCropScale(ImageView imageView) {
        if (imageView == null || imageView.getDrawable() == null) {
            return;
        }

        // 使用 post 延迟到布局完成后再设置
        imageView.post(() -> {
            // The drawable is checked again because it may change between posting and running.
            if (imageView.getDrawable() == null) {
                return;
            }
            int viewWidth = imageView.getWidth();
            int viewHeight = imageView.getHeight();
            int drawableWidth = imageView.getDrawable().getIntrinsicWidth();
            int drawableHeight = imageView.getDrawable().getIntrinsicHeight();

            // Before layout the view size is 0, and a drawable with no intrinsic size reports -1
            // rather than 0, so this guard stops zero sizes reaching the divisions but not -1.
            if (viewWidth == 0 || viewHeight == 0 || drawableWidth == 0 || drawableHeight == 0) {
                return;
            }

            // 计算缩放比例，使图片铺满视图
            float scaleX = (float) viewWidth / (float) drawableWidth;
            float scaleY = (float) viewHeight / (float) drawableHeight;
            float scale = Math.max(scaleX, scaleY); // 使用较大的缩放比例，确保图片铺满视图

            Matrix matrix = new Matrix();
            matrix.setScale(scale, scale);

            // 水平居中，顶部对齐
            float translateX = (viewWidth - drawableWidth * scale) / 2;
            // Only a horizontal shift is applied, so any vertical overflow is cropped from the
            // bottom.
            matrix.postTranslate(translateX, 0f);

            imageView.setImageMatrix(matrix);
        });
    }
}
