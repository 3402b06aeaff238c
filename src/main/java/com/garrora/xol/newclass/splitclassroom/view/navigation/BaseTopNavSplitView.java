/*
 * Drives a split-classroom top navigation bar. It wires taps on its buttons to a
 * TopNavigationListener, shows and hides popups for answer submission records and for subject box
 * and listening hints, and turns network and permission readings into DeviceAlertManager alerts.
 * Subclasses create the views in initView, which the constructor calls before setClickListener, so
 * only views assigned there get their click handlers. onAttachedToWindow registers the network,
 * incentive-service and LiveDataBus hooks, and onDetachedFromWindow calls release to undo them.
 * Answer uploads reach the bar through AsyncUploadAnswerManager's commit-list listener, which
 * initData registers; list changes are posted to the main-looper handler before any view is
 * touched.
 */
package com.garrora.xol.newclass.splitclassroom.view.navigation;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.ServerConfig;
import com.garrora.xol.base.business.listener.FastClickListener;
import com.garrora.xol.base.business.track.TrackManager;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.base.business.utility.TextUtil;
import com.garrora.xol.base.business.utility.Toasty;
import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.business.classroom.model.logics.ClassTrackLogic;
import com.garrora.xol.newclass.business.classroom.view.subview.SubmitListener;
import com.garrora.xol.newclass.business.classroom.view.subview.SubmitRecordView;
import com.garrora.xol.newclass.business.classroom.view.subview.ToastSubjectBoxView;
import com.garrora.xol.newclass.interact.asyncpost.AsyncUploadAnswerManager;
import com.garrora.xol.newclass.interact.newquestion.util.ClickUtils;
import com.garrora.xol.newclass.interact.subjective.model.SubjectItem;
import com.garrora.xol.newclass.newclassroom.capture.CaptureImgHolder;
import com.garrora.xol.newclass.newclassroom.incentive.IIncentiveInteractService;
import com.garrora.xol.newclass.newclassroom.listening.model.ListeningItem;
import com.garrora.xol.newclass.newclassroom.navigation.DeviceAlertManager;
import com.garrora.xol.newclass.newclassroom.navigation.anim.OperateViewTransAnimHolder;
import com.garrora.xol.newclass.newclassroom.navigation.model.AlertModel;
import com.garrora.xol.newclass.newclassroom.navigation.model.AlertType;
import com.garrora.xol.newclass.newclassroom.navigation.model.PermissionType;
import com.garrora.xol.newclass.newclassroom.navigation.view.AbNavItemView;
import com.garrora.xol.newclass.newclassroom.network.NetCallback;
import com.garrora.xol.newclass.newclassroom.network.NetType;
import com.garrora.xol.newclass.newclassroom.network.NetworkHelper;
import com.garrora.xol.newclass.online.databus.StudentNumberEvent;
import com.garrora.xol.newclass.online.floatlayer.PopupViewImpl;
import com.garrora.xol.newclass.online.floatlayer.layer.NavSingleLayerManager;
import com.garrora.xol.newclass.online.utility.SystemHintManager;
import com.garrora.xol.newclass.online.utility.ViewSetUtil;
import com.garrora.xol.newclass.splitclassroom.ClassViewModel;
import com.garrora.xol.newclass.utility.projection.MediaProjectionScaptureFragment;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import per.goweii.anylayer.Align;
import per.goweii.anylayer.Layer;

/**
 * Subclasses supply the layout through initView, plus the popup offsets and the top-view, capture
 * and demotion hooks. Implementing NetCallback lets NetworkHelper deliver connection type and ping
 * to onChange once setupNetwork registers this view.
 */
public abstract class BaseTopNavSplitView extends FrameLayout implements NetCallback {


    private static final String TAG = "BaseTopNavSplitView";
    /**
     * Main-looper handler shared by the commit-list runnable, the delayed submit popup and the
     * auto-hide task, so release and the auto-mode methods can cancel each of them by reference.
     */
    protected Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Milliseconds that subject-box and listening hints stay up. It is used both as the popup
     * duration and as the countdown length in showListeningToastView.
     */
    private static final int ENABLE_DURATION = 3000;
    protected View tv_unread_message;
    protected AbNavItemView mSubjectBoxView, mListeningView;
    /**
     * Set true as soon as showExamSubmitRecord schedules the popup, and set false only when
     * dismissExamSubmitRecord dismisses an existing one. The submit button's click toggles on this
     * value.
     */
    protected boolean isSubmitShow = false;
    /**
     * Last camera-denied state seen by requestPermission. It starts false, so the first call that
     * finds the camera denied still counts as a change.
     */
    private boolean cruCameraPermission;
    protected PopupViewImpl popupViewImpl;
    protected PopupViewImpl submitPopupView;
    protected ConstraintLayout cv_class_rank, cl_submit;

    /**
     * Built once, on the first non-null commit-list callback, and reposted on later ones, so
     * release can remove it from mHandler.
     */
    private Runnable runnable;

    protected ImageView fl_custom_service;
    protected ImageView iv_class_rank;

    /**
     * Bar height captured by addToParent and handed to OperateViewTransAnimHolder when auto mode
     * first creates it.
     */
    private int height;
    /**
     * Read by the TopNavigationView observer. The subject box is made visible only while this is
     * true; listening is shown only while isShowListening and the global listening flag are both
     * true.
     */
    public boolean isShowSubject = true;
    public boolean isShowListening = false;


    /**
     * Count consecutive bad and good network readings. onChange resets one counter whenever it
     * increments the other, so only unbroken runs count.
     */
    private final AtomicInteger badNetworkCount = new AtomicInteger(0);
    private final AtomicInteger goodNetworkCount = new AtomicInteger(0);
    /**
     * Static, so one threshold is shared by every instance; setupNetwork overwrites it from the
     * server's networkDelay.y. With the default of 2, the alert appears on the third consecutive
     * bad reading.
     */
    private static int COUNT_FACTOR = 2;






    /**
     * Keeps the submit button in step with the upload manager's commit list. A non-empty list
     * shows the button and its record popup and reports onSubmitShow; an empty one hides both and
     * reports onSubmitDismiss. Either way the popup's adapter receives the list. A null list is
     * ignored.
     */
    private AsyncUploadAnswerManager.OnAllCommitListChangeListener onAllCommitListChangeListener = new AsyncUploadAnswerManager.OnAllCommitListChangeListener() {
        @Override
        public void onAllCommitListChange(List allCommitList) {
            if (allCommitList == null) {
                return;
            }
            if (runnable == null) {
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        LogUtil.d("haot", "allCommitList size " + allCommitList.size());
                        if (allCommitList.size() > 0) {
                            if (cl_submit != null) {
                                cl_submit.setVisibility(VISIBLE);
                                if (mListener != null) {
                                    mListener.onSubmitShow();
                                }
                                showExamSubmitRecord(cl_submit);
                            }
                        } else {
                            if (cl_submit != null) {
                                cl_submit.setVisibility(GONE);
                            }
                            if (mListener != null) {
                                mListener.onSubmitDismiss();
                            }
                            dismissExamSubmitRecord();
                        }

                        notifyTopNavigationNumber(allCommitList);
                    }
                };
            }

            // The callback may arrive off the main thread, so the view work goes through the
            // main-looper handler.
            mHandler.post(runnable);
        }
    };

    protected View mRootView;
    protected View rl_tutor_msg;
    protected View captureView;
    protected TopNavigationListener mListener;
    protected Animator mRotateAnim;
    protected ImageView iv_submit, iv_tutor_msg,
            iv_alert, iv_refresh, iv_more, iv_capture_img;
    protected ImageView ivCaptureImg;
    private HideOperationTask mHideTask;
    protected TextView tv_live_title;
    protected TextView tv_student_num;


    private boolean mIsAttention = false;
    private OperateViewTransAnimHolder mOperateViewAnim;
    private PopupViewImpl mListeningToastPopup;
    private CountDownTimer mListeningToastTimer;

    protected ClassViewModel baseClassVM;

    /**
     * setClickListener runs in the constructor, normally before any view model is set, so the lock
     * state computed there is published here once the model arrives.
     */
    public void setBaseClassVM(ClassViewModel baseClassVM) {
        this.baseClassVM = baseClassVM;
        if (baseClassVM != null) {
            baseClassVM.safeLockLiveData.postValue(showLock);
        }
    }


    protected SystemHintManager mSystemHintManager;


    /**
     * Remembers the activity id and marks an interaction as running, then records the
     * full-screen-open track event for that id.
     */
    public void startInteract(long actId) {
        this.actId = actId;
        interactIsStart = true;
        ClassTrackLogic.fullScreenClickAndRecoveryDitrct("fullscreen_mode_open", actId);



    }

    /**
     * Clears the running flag only; actId keeps the last value.
     */
    public void endInteract() {
        interactIsStart = false;



    }


    /**
     * Posted by addHideOperateViewTask to slide the bar away after a delay. It does nothing until
     * auto mode has created the animation holder.
     */
    private class HideOperationTask implements Runnable {

        @Override
        public void run() {
            if (mOperateViewAnim != null) {
                mOperateViewAnim.hideAnim();

            }
        }
    }


    /**
     * Order matters here. initView must assign the views first, because setClickListener attaches
     * handlers only to non-null views and reads them to decide the lock state. The incentive
     * toggle callback is then registered.
     */
    public BaseTopNavSplitView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        setClickListener();
        setClassRankToNavigationState();


    }

    public BaseTopNavSplitView(@NonNull Context context) {
        this(context, null);
    }

    public BaseTopNavSplitView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Must assign the view fields this class reads. It runs inside the superclass constructor,
     * before any subclass field initializers or constructor bodies.
     */
    public abstract void initView();

    protected abstract void updateUI();

    protected abstract void showTopView();

    protected abstract void showCaptureImg();

    /**
     * Called on each attach, after network monitoring is set up.
     */
    protected abstract void dealDemotion();

    /**
     * Receives each value posted on the take_photo_control_nav event.
     */
    protected abstract void controlNavigation(boolean isOpen);


    /**
     * Called from the incentive service's toggle callback with the state it reports.
     */
    public abstract void setClassRankToggleStateBackground(boolean toggleState);

    /**
     * Empty by default; subclasses may override it.
     */
    public void setData(ClassViewModel classVM) {
    }


    /**
     * Re-registers the incentive toggle callback that release cleared on a previous detach. It
     * then starts network monitoring and lets the subclass apply demotion.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setClassRankToNavigationState();
        setupNetwork();
        dealDemotion();
    }

    /**
     * Detaching undoes, through release, the registrations made on attach and in initData.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        release();

    }

    /**
     * Applies the current commit list at once, since the listener reports only later changes, and
     * then registers the listener. Unlike the listener, this path does not call onSubmitShow.
     * cl_submit must already be assigned.
     */
    public void initData() {

        if (AsyncUploadAnswerManager.getInstance().getAllCommitList() != null) {
            if (AsyncUploadAnswerManager.getInstance().getAllCommitList().size() > 0) {
                cl_submit.setVisibility(VISIBLE);
                showExamSubmitRecord(cl_submit);
            } else {
                cl_submit.setVisibility(GONE);
            }
        } else {
            cl_submit.setVisibility(GONE);
        }
        AsyncUploadAnswerManager.getInstance().addAllCommitListChangeListener(onAllCommitListChangeListener);
    }


    /**
     * Null or empty titles leave the previous text in place. Other titles are shortened by
     * TextUtil.handleTextShowLength with a limit of 50.
     */
    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {

            tv_live_title.setText(TextUtil.handleTextShowLength(title, 50));
        }
    }

    /**
     * Virtual classes hide the online count; all others show it.
     */
    public void is_student_num_show(boolean is_virtual) {
        tv_student_num.setVisibility(is_virtual ? GONE : VISIBLE);
    }

    public void setListener(TopNavigationListener listener) {
        this.mListener = listener;
    }

    public void setSystemHintManager(SystemHintManager systemHintManager) {
        this.mSystemHintManager = systemHintManager;
    }


    public ImageView iv_exit, iv_lock;

    protected long actId;
    protected boolean interactIsStart = false;


    boolean showLock = false;

    /**
     * Attaches click handlers to each view that initView assigned, decides whether the full-screen
     * lock replaces the exit button, and subscribes to the take_photo_control_nav event. The
     * context must be a LifecycleOwner, or the cast in the observe call throws.
     */
    private void setClickListener() {
        if (iv_exit != null) {
            iv_exit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (mListener != null) {
                        mListener.onExit();
                    }

                }
            });
        }

        if (iv_capture_img != null) {
            iv_capture_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Drops taps inside ClickUtils' fast-click window, so one capture runs at a
                    // time.
                    if (ClickUtils.isFastClick()) {
                        return;
                    }

                    ViewSetUtil.setViewAlpha(iv_capture_img);
                    // The button stays unclickable until the capture result comes back; here only
                    // a failed capture re-enables it.
                    iv_capture_img.setClickable(false);
                    // Marks a capture as in progress globally and sends "100" on imCaptureButton.
                    // The callback clears the flag and sends "200" unless screencasting is active.
                    AppGlobal.getInstance().setCapturePic(true);
                    LiveDataBus.get().with("imCaptureButton").setValue("100");
                    CaptureImgHolder.getInstance().captureImg(getContext(), new MediaProjectionScaptureFragment.Companion.CallBack() {
                        @Override
                        public void onResult(boolean success, String mImagePath) {

                            HashMap<String, String> hashMap = new HashMap<>();
                            // Reports the outcome as "1" for success and "0" for failure.
                            String trackPar = success ? "1" : "0";
                            hashMap.put("result", trackPar);
                            TrackManager.clickTrackNew("click_prHKJ6nU", hashMap, null, true);

                            if (success) {
                                showCaptureImg();
                                CaptureImgHolder.getInstance().showImgAnim(iv_capture_img, captureView, ivCaptureImg, mImagePath);
                            } else {
                                iv_capture_img.setClickable(true);
                            }
                            AppGlobal.getInstance().setCapturePic(false);
                            if (!AppGlobal.getInstance().isScreencast()) {
                                LiveDataBus.get().with("imCaptureButton").setValue("200");
                            }
                        }
                    });


                }
            });
        }

        if (cv_class_rank != null) {
            cv_class_rank.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (ClickUtils.isFastClick()) {
                        return;
                    }

                    if (mListener != null) {
                        mListener.onClassRank();
                    }

                }
            });
        }

        if (iv_refresh != null) {
            // FastClickListener with 5000 ms: a second tap inside that window shows the "operation
            // too frequent" toast instead of refreshing.
            iv_refresh.setOnClickListener(new FastClickListener(5000) {
                @Override
                public void onViewClick() {
                    dealRefresh(true);
                }

                @Override
                public void withinRange() {
                    super.withinRange();
                    Toasty.showToast(getContext(), R.string.online_xolsc_operation_frequent_try_again);
                }
            });
        }

        if (fl_custom_service != null) {
            fl_custom_service.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        ViewSetUtil.setViewAlpha(fl_custom_service);
                        mListener.onConsumerSupport(fl_custom_service);
                    }
                }
            });
        }

        if (iv_more != null) {
            iv_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        ViewSetUtil.setViewAlpha(iv_more);
                        mListener.onMore(iv_more);
                    }
                }
            });
        }

        if (iv_alert != null) {
            iv_alert.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onAlertClick();
                }
            });
        }

        // The lock is shown when a full-lock password is stored for the current student id. After
        // class it is turned off, whatever password is stored.
        if (ClUserInfo.getInstance() != null) {
            if (!TextUtils.isEmpty(PreferenceUtil.getStr("XesAppFullLockPassword" + ClUserInfo.getInstance().getStudentId()))) {
                showLock = true;
                AliyunLogManager.logger().addMainModule("BaseTopNavSplitView")
                        .addSubModule("全屏锁定")
                        .addContent("设置了全屏锁定")
                        .log();
            } else {
                showLock = false;
            }
        }

        if (AppGlobal.getInstance().isAfterClass()) {
            showLock = false;

        }


        // baseClassVM is still null here unless initView set it; setBaseClassVM publishes showLock
        // again later.
        if (baseClassVM != null) {
            baseClassVM.safeLockLiveData.postValue(showLock);
        }

        // The lock and exit buttons exclude each other: one is visible and the other is gone.
        if (iv_lock != null) {
            if (showLock) {
                iv_lock.setVisibility(VISIBLE);
                iv_exit.setVisibility(GONE);
                if (baseClassVM != null) {
                    baseClassVM.safeLockLiveData.postValue(true);
                }
            } else {
                iv_lock.setVisibility(GONE);
                iv_exit.setVisibility(VISIBLE);
                if (baseClassVM != null) {
                    baseClassVM.safeLockLiveData.postValue(false);
                }
            }
            iv_lock.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.showSafeLock();
                }
            });
        }

        // Tapping the submit button shows or dismisses the record popup, depending on
        // isSubmitShow.
        if (cl_submit != null) {
            cl_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isSubmitShow) {
                        dismissExamSubmitRecord();
                    } else {
                        showExamSubmitRecord(cl_submit);
                    }

                }
            });
        }
        if (mSubjectBoxView != null) {
            mSubjectBoxView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (mListener != null) {
                        ViewSetUtil.setViewAlpha(mSubjectBoxView);
                        mListener.subjectBox();
                    }

                }
            });
        }
        if (mListeningView != null) {
            mListeningView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (mListener != null) {
                        ViewSetUtil.setViewAlpha(mListeningView);
                        mListener.onListeningClick();
                    }
                }
            });
        }

        if (rl_tutor_msg != null) {
            rl_tutor_msg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        mListener.onTutorMsg(rl_tutor_msg);
                    }
                }
            });
        }

        // Forwards each take_photo_control_nav value to the subclass, for as long as the context's
        // lifecycle allows.
        LiveDataBus.get().with("take_photo_control_nav", boolean.class).observe((LifecycleOwner) getContext(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isOpen) {

                controlNavigation(isOpen);

            }
        });


    }

    /**
     * Spins the refresh icon for one second, asks the listener to refresh, and sets the sticky
     * group_enter_anim_event to true. A call while the spin is running does nothing. The icon is
     * lit to alpha 1 during the spin; with ispad true it is dimmed to 0.4 when the spin ends.
     */
    protected void dealRefresh(boolean ispad) {
        if (mRotateAnim == null) {
            mRotateAnim = ObjectAnimator.ofFloat(iv_refresh, "rotation", 360);
            mRotateAnim.setDuration(1000);
        }
        if (mRotateAnim.isRunning()) {
            return;
        }
        iv_refresh.setAlpha(1);

        if (mRotateAnim != null) {
            // Clearing old listeners first leaves exactly one end listener, built with this call's
            // ispad, instead of one more per refresh.
            mRotateAnim.removeAllListeners();
            mRotateAnim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);


                    if (ispad) {
                        iv_refresh.setAlpha(0.4f);
                    }

                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    super.onAnimationCancel(animation);

                }
            });


        }
        mRotateAnim.start();
        mListener.onRefresh();
        LiveDataBus.get().withSticky("group_enter_anim_event", Boolean.class).setValue(true);
    }

    /**
     * Toggles the device alert popup: hides it when shown, shows it otherwise.
     */
    protected void onAlertClick() {

        if (DeviceAlertManager.Companion.getInstance().isShown()) {
            DeviceAlertManager.Companion.getInstance().hide();
        } else {
            DeviceAlertManager.Companion.getInstance().show();
        }
    }

    public View getCv_class_rank() {
        return cv_class_rank;
    }

    public View getSubjectBoxView() {
        return mSubjectBoxView;
    }

    public View getListeningView() {
        return mListeningView;
    }

    public AbNavItemView getListeningNavItemView() {
        return mListeningView;
    }

    /**
     * Full opacity when the state is on, 0.4 when it is off.
     */
    public void setListeningToggleStateBackground(boolean toggleState) {


        if (mListeningView != null) {
            mListeningView.setAlpha(toggleState ? 1.0f : 0.4f);
        }
    }

    public View getIv_capture_img() {
        return iv_capture_img;
    }

    public View getRl_tutor_msg() {
        return rl_tutor_msg;
    }

    public ImageView getFl_custom_service() {
        return fl_custom_service;
    }

    /**
     * Reveals the customer-service button.
     */
    public void addCustomerServiceView(View customerView) {
        fl_custom_service.setVisibility(VISIBLE);
    }

    public void hideCustomerServiceView() {
        fl_custom_service.setVisibility(GONE);
    }

    /**
     * Looks up the incentive service through ARouter and registers a callback that forwards its
     * toggle state to setClassRankToggleStateBackground. release sets the callback to null, which
     * is why attach runs this again.
     */
    private void setClassRankToNavigationState() {
        IIncentiveInteractService serviceNoParams = (IIncentiveInteractService) ARouter.getInstance().build("/online_new/incentive/incentiveinteract").navigation();
        serviceNoParams.setINavigationToggleState(new IIncentiveInteractService.INavigationToggleState() {
            @Override
            public void setToTopNavigationToggleState(boolean toggleState) {
                setClassRankToggleStateBackground(toggleState);
            }
        });
    }


    /**
     * Shows the online count as " · " plus the number plus "人"; for example, 35 gives " · 35人". A
     * null event or a missing text view leaves the text unchanged.
     */
    public void setStudentOnlineNumber(StudentNumberEvent event) {

        if (null != AppGlobal.getInstance().getClassStatus() && null != AppGlobal.getInstance().getClassStatus().live) {
            AppGlobal.getInstance().getClassStatus().live.getEnrollNum();
        }

        if (event != null && tv_student_num != null) {
            String countText = " · " + event.onlineStudentNumber + "人";
            tv_student_num.setText(countText);

        }
    }


    /**
     * Created on first use and kept, so its adapter and submit listener are wired only once.
     */
    protected SubmitRecordView submitRecordView;

    /**
     * Lets the subclass reveal the top view, then shows the record popup anchored at the given
     * view after 500 ms. isSubmitShow is set immediately, before the popup actually appears.
     */
    protected void showExamSubmitRecord(View view) {


        showTopView();
        if (submitRecordView == null) {
            submitRecordView = new SubmitRecordView(getContext());
            if (submitRecordView.getAdapter() != null) {
                // Dismissing from inside the list closes the popup and hides the submit button; a
                // submit click reports through notifySubmitNumberChange.
                submitRecordView.getAdapter().setSubmitListener(new SubmitListener() {
                    @Override
                    public void onDismiss() {
                        dismissExamSubmitRecord();

                        hideSubmit();


                    }

                    @Override
                    public void onSubmitClick() {
                        notifySubmitNumberChange();


                    }
                });

            }

        }

        FrameLayout.LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        submitRecordView.setLayoutParams(params);
        // The show runnable is created once, on the first call made while a hint manager exists,
        // and is reused by later calls.
        if (mSystemHintManager != null && showTopRun == null) {
            showTopRun = new Runnable() {
                @Override
                public void run() {
                    if (iv_submit != null)
                        iv_submit.setSelected(true);

                    // iv_submit stays selected while the popup is up, and the dismiss listener
                    // deselects it.
                    submitPopupView = mSystemHintManager.showNavSingle(view, submitRecordView, getOffSetX(), getOffSetY(), true);
                    submitPopupView.setOndissmissListener(new Layer.OnDismissListener() {
                        @Override
                        public void onDismissed(Layer layer) {
                            if (iv_submit != null)
                                iv_submit.setSelected(false);
                        }

                        @Override
                        public void onDismissing(Layer layer) {

                        }
                    });
                }
            };
        }

        mHandler.postDelayed(showTopRun, 500);

        // Deselects right away; the delayed runnable selects the button again when the popup
        // opens.
        iv_submit.setSelected(false);
        isSubmitShow = true;

    }

    private Runnable showTopRun;

    /**
     * Offsets passed to showNavSingle when it places the submit record popup.
     */
    protected abstract int getOffSetX();

    protected abstract int getOffSetY();


    /**
     * Without a hint manager or a shown popup this does nothing, and isSubmitShow keeps its value.
     */
    protected void dismissExamSubmitRecord() {
        if (mSystemHintManager == null) {
            return;
        }
        if (submitPopupView != null) {
            mSystemHintManager.dismissView(submitPopupView);
            isSubmitShow = false;
        }
    }

    public void hideSubmit() {
        if (cl_submit != null)
            cl_submit.setVisibility(GONE);
    }


    public void notifySubmitNumberChange() {

    }

    /**
     * Pushes the commit list into the record popup's adapter, if the popup exists. The cast
     * requires a CopyOnWriteArrayList; any other List type throws ClassCastException.
     */
    protected void notifyTopNavigationNumber(List allCommitList) {


        if (submitRecordView != null && submitRecordView.getAdapter() != null) {
            LogUtil.d("haot", "onSumbitChange list " + allCommitList.size());
            submitRecordView.getAdapter().setList((CopyOnWriteArrayList) allCommitList);
            submitRecordView.getAdapter().notifyDataSetChanged();
        }
    }

    public abstract View getTutorChatImageView();

    /**
     * Callbacks this bar raises for taps and state changes, delivered to whatever was passed to
     * setListener. Tap-driven and commit-list calls arrive on the main thread.
     */
    public interface TopNavigationListener {

        /**
         * 退出
         */
        void onExit();

        /**
         * 刷新
         */
        void onRefresh();

        /**
         * 功能降级
         */
        void onFunctionDemotion(boolean status);

        void onRecoveryInteract(long actId);

        void onCancelRecoveryInteract(long actId);


        /**
         * Called on a class-rank tap that passes the fast-click check.
         */
        void onClassRank();

        /**
         * 答题卡
         */
        void onSubmitShow();


        /**
         * 答题卡关闭
         */
        void onSubmitDismiss();

        /**
         * 辅导老师
         */
        void onTutorMsg(View view);

        /**
         * 聆听
         */
        void onListeningClick();

        /**
         * 在线客服
         */
        void onConsumerSupport(View view);

        /**
         * Called when the subject box is tapped, after the box gets the tapped-alpha effect.
         */
        void subjectBox();

        /**
         * 更多菜单
         */
        void onMore(View view);

        /**
         * 全屏锁定
         */
        void showSafeLock();
    }


    /**
     * 网络状态变化回调
     */
    @Override
    public synchronized void onChange(final int type, final int ping) {

        // Moves the reading to the UI thread, where runs are counted. A reading is bad when there
        // is no network or AlertType.isNetworkBad judges the ping bad. With COUNT_FACTOR 2, bad
        // readings return counts 0, 1 and 2: the third one updates and shows the alert, and later
        // ones only update it while it is shown. Each good reading updates the alert entry, and
        // from the third good reading in a row the entry keyed 2 is removed.
        post(new Runnable() {
            @Override
            public void run() {
                if (NetType.isNone(type) || AlertType.isNetworkBad(ping)) {
                    // Resetting the opposite counter breaks its run, so an alternating good and
                    // bad pattern never reaches the threshold.
                    goodNetworkCount.getAndSet(0);
                    int count = badNetworkCount.getAndIncrement();

                    if (count >= COUNT_FACTOR) {
                        if (count == COUNT_FACTOR) {
                            DeviceAlertManager.Companion.getInstance().update(AlertType.getNetwork(getContext(), type, ping));

                            DeviceAlertManager.Companion.getInstance().show();
                        } else if (DeviceAlertManager.Companion.getInstance().isShown()) {
                            DeviceAlertManager.Companion.getInstance().update(AlertType.getNetwork(getContext(), type, ping));
                        }

                    }

                } else {
                    badNetworkCount.getAndSet(0);
                    int count = goodNetworkCount.getAndIncrement();
                    DeviceAlertManager.Companion.getInstance().update(AlertType.getNetwork(getContext(), type, ping));
                    //连续多次网络正常才移除网络提示
                    if (count >= COUNT_FACTOR) {

                        DeviceAlertManager.Companion.getInstance().remove(2);
                    }
                }
            }
        });
    }

    /**
     * Undoes what construction, attach and initData set up: the commit-list listener and pending
     * runnables, the incentive toggle callback, the TopNavigationView observer, network
     * monitoring, the alert manager, the run counters and the capture holder.
     */
    public void release() {
        AsyncUploadAnswerManager.getInstance().removeAllCommitListChangeListener(onAllCommitListChangeListener);

        if (runnable != null && mHandler != null) {
            mHandler.removeCallbacks(runnable);
        }

        if (showTopRun != null && mHandler != null) {
            mHandler.removeCallbacks(showTopRun);
        }
        IIncentiveInteractService serviceNoParams = (IIncentiveInteractService) ARouter.getInstance().build("/online_new/incentive/incentiveinteract").navigation();
        serviceNoParams.setINavigationToggleState(null);

        if (mTopNavigationObserver != null) {
            LiveDataBus.get().with("TopNavigationView").removeObserver(mTopNavigationObserver);
        }

        NetworkHelper.get().unregister();
        NetworkHelper.get().release();
        DeviceAlertManager.Companion.getInstance().release();
        // Resetting the counters makes a later attach count runs from zero.
        badNetworkCount.set(0);
        goodNetworkCount.set(0);

        CaptureImgHolder.getInstance().release();
        // The released holder no longer calls back a pending capture, so the capture button
        // disabled by the tap is enabled again here.
        if (iv_capture_img != null) {
            iv_capture_img.setClickable(true);
        }
    }


    public View getTutorUnReadView() {
        return tv_unread_message;
    }

    public AbNavItemView getNavSubjectBoxView() {
        return mSubjectBoxView;
    }

    /**
     * Picks the hint text. A composition item (queType "composition", case ignored, with
     * isComposition true) gets the composition text. Otherwise, a correct answer during an
     * interaction gets the right-answer text, any other interaction answer gets the plain notice,
     * and answers outside an interaction get the leave text. The popup lasts ENABLE_DURATION and
     * is kept in popupViewImpl. item and its queType must be non-null.
     */
    public void showSubjectBoxUnReadToastView(boolean isInteract, SubjectItem item) {
        boolean isRight = item.isRight();


        ToastSubjectBoxView toastSubjectBoxView = new ToastSubjectBoxView(getContext());
        toastSubjectBoxView.setTargetView(mSubjectBoxView);
        if (item.getQueType().equalsIgnoreCase("composition") && item.isComposition()) {
            toastSubjectBoxView.setHintText(getResources().getString(R.string.online_xolsc_subject_box_notify_composition));
        } else if (isInteract && isRight) {
            toastSubjectBoxView.setHintText(getResources().getString(R.string.online_xolsc_subject_box_notify_right));
        } else {
            toastSubjectBoxView.setHintText(getResources().getString(isInteract ? R.string.online_xolsc_subject_box_notify : R.string.online_xolsc_subject_box_notify_interact_leave));
        }

        FrameLayout.LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        toastSubjectBoxView.setLayoutParams(params);
        if (mSystemHintManager != null) {
            popupViewImpl = mSystemHintManager.showNavSingle(toastSubjectBoxView, ENABLE_DURATION, 600, 30);
        }
    }


    /**
     * Shows the listening hint, anchored to the listening item, for ENABLE_DURATION. Tapping the
     * hint opens listening through the listener and closes the popup early. Without a listening
     * view the method returns at once.
     */
    public void showListeningGradeToastView() {


        if (mListeningView == null) {
            return;
        }
        ToastSubjectBoxView toastSubjectBoxView = new ToastSubjectBoxView(getContext());
        toastSubjectBoxView.setTargetView(mListeningView);

        toastSubjectBoxView.setHintText(getResources().getString(R.string.online_xolsc_listening_box_notify));

        FrameLayout.LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        toastSubjectBoxView.setLayoutParams(params);
        PopupViewImpl impl = null;
        if (mSystemHintManager != null) {
            impl = mSystemHintManager.showNavSingle(toastSubjectBoxView, ENABLE_DURATION, 600, 30);
        }

        // The lambda needs an effectively final copy of the popup, which stays null when there is
        // no hint manager.
        final PopupViewImpl finalImpl = impl;
        toastSubjectBoxView.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onListeningClick();
            }
            if (finalImpl != null && mSystemHintManager != null) {
                mSystemHintManager.dismissView(finalImpl);
            }
        });
    }

    public void showListeningToastView(View targetView) {
        showListeningToastView(targetView, null);
    }

    /**
     * Shows the caller's view as a popup below iv_more, right-aligned. It closes after
     * ENABLE_DURATION through a countdown, or on a tap, which also reports onListeningClick. Any
     * earlier listening popup and timer are closed first, so at most one is live. The method
     * returns early when there is no target or no iv_more.
     */
    public void showListeningToastView(View targetView, ListeningItem item) {


        if (targetView == null || iv_more == null) {
            return;
        }
        dismissListeningToast();
        targetView.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onListeningClick();
            }
            dismissListeningToast();
        });

        FrameLayout.LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Gives the target wrap-content layout params before it becomes popup content.
        targetView.setLayoutParams(params);
        mListeningToastPopup = NavSingleLayerManager.getInstance().getPopupImpl(iv_more)
                .inside(true)
                .direction(Align.Direction.VERTICAL)
                .horizontal(Align.Horizontal.ALIGN_RIGHT)
                .vertical(Align.Vertical.BELOW)
                .offsetXdp(0)
                .offsetYdp(0)
                .contentView(targetView)
                .show();

        // Only onFinish does any work; the 1000 ms ticks are empty.
        mListeningToastTimer = new CountDownTimer(ENABLE_DURATION, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                dismissListeningToast();
            }
        };
        mListeningToastTimer.start();
    }

    /**
     * Can be called when nothing is showing; it then only clears the fields.
     */
    private void dismissListeningToast() {
        if (mListeningToastPopup != null && mListeningToastPopup.isShow()) {
            mListeningToastPopup.dismiss();
        }
        mListeningToastPopup = null;

        if (mListeningToastTimer != null) {
            mListeningToastTimer.cancel();
            mListeningToastTimer = null;
        }
    }


    /**
     * Shows the tutor entry unless the course is in no-tutor mode, and hides it if reading the
     * course info throws. In no-tutor mode the current visibility is left as it is.
     */
    protected void showTutorMsg() {
        if (rl_tutor_msg == null) {
            return;
        }
        try {
            boolean havemode = AppGlobal.getInstance().getCourseInfo().noTutorMode;
            if (!havemode) {
                rl_tutor_msg.setVisibility(VISIBLE);
            }
        } catch (Exception e) {
            rl_tutor_msg.setVisibility(GONE);
            LogUtil.d("TopNavigation 有无辅导老师数据异常！");
            e.printStackTrace();
        }
    }

    /**
     * Kept so release can remove this exact observer.
     */
    private Observer<Object> mTopNavigationObserver;

    /**
     * Subscribes to TopNavigationView to reveal the subject box and listening items, and applies
     * the server thresholds. It then registers for network readings and sets up
     * DeviceAlertManager, with iv_alert as the anchor and a callback that tracks alerts and
     * toggles the alert icon.
     */
    private void setupNetwork() {
        ServerConfig serverConfig = AppGlobal.getInstance().getServerConfig();
        LiveDataBus.get().with("TopNavigationView").observe((LifecycleOwner) getContext(),
                mTopNavigationObserver = new Observer<Object>() {
                    @Override
                    public void onChanged(Object value) {
                        if (isShowSubject) {
                            mSubjectBoxView.setVisibility(VISIBLE);
                        }
                        if (isShowListening && AppGlobal.getInstance().isHaveListening() && mListeningView != null) {
                            if (mListeningView != null) {
                                mListeningView.setVisibility(VISIBLE);
                            }
                        }
                    }
                });

        // Server config overrides the global bad-ping threshold with x and the run length with y;
        // without that config the current values stay.
        if (serverConfig != null && serverConfig.mClassConfig != null) {
            ServerConfig.ClassConfig.DeviceConfig deviceConfig = serverConfig.mClassConfig.deviceConfig;
            if (deviceConfig != null && deviceConfig.networkDelay != null) {
                AlertType.PING_BAD = deviceConfig.networkDelay.x;
                COUNT_FACTOR = deviceConfig.networkDelay.y;
                LogUtil.d("network", "云控: PING_BAD = " + AlertType.PING_BAD + ", COUNT_FACTOR = " + COUNT_FACTOR);
            }
        }
        // Registering after the thresholds are set means readings from here on are judged with
        // them.
        NetworkHelper.get().init(getContext(), true);
        NetworkHelper.get().register(this);

        DeviceAlertManager.Companion.getInstance().init(getContext());
        DeviceAlertManager.Companion.getInstance().setAnchorView(iv_alert);
        DeviceAlertManager.Companion.getInstance().setCallback(new DeviceAlertManager.Callback() {
            @Override
            public void onChange(boolean show, int currentType, ArrayMap<Integer, AlertModel> all) {

                // When the popup shows, each alert is turned into a code and the codes are joined
                // by commas for the view track; for example, alerts of types 1 and 2 give "6,1" in
                // map order. The icon is made visible only for a positive currentType.
                if (show) {
                    StringBuilder stringBuilder = new StringBuilder();

                    for (Map.Entry<Integer, AlertModel> entry : all.entrySet()) {
                        int key = entry.getKey();
                        AlertModel alertModel = Objects.requireNonNull(all.get(key));
                        int type = alertModel.getType();
                        if (stringBuilder.length() != 0) {
                            stringBuilder.append(",");
                        }
                        if (1 == type) {
                            stringBuilder.append("6");
                        } else if (2 == type) {
                            stringBuilder.append("1");
                        } else if (AlertType.PING_BAD == type) {
                            stringBuilder.append("2");
                        } else if (3 == type) {
                            stringBuilder.append("3");
                        } else if (4 == type) {
                            stringBuilder.append("4");
                        }
                    }
                    LogUtil.d("liuyi", "埋点数据error_msg " + stringBuilder.toString());
                    HashMap<String, String> track = new HashMap<>();
                    track.put("error_msg", stringBuilder.toString());
                    TrackManager.viewTrackNew("view_yXAJgF5D", track, null, false);

                    LogUtil.d("liuyi", "onChange() 导航栏图标 显示");

                    if (iv_alert != null && currentType > 0) {
                        iv_alert.setVisibility(VISIBLE);
                        ViewSetUtil.setViewAlphaShow(iv_alert, true);
                    }
                } else if (currentType > 0) {
                    if (all.get(1) != null && currentType == 1) {//如果提示的类型只有网络降级,就直接隐藏
                        ViewSetUtil.setViewAlphaShow(iv_alert, false);
                        iv_alert.setVisibility(GONE);
                        LogUtil.d("liuyi", "设备降级不需要显示，直接隐藏异常view");
                    } else {
                        ViewSetUtil.setViewAlphaShow(iv_alert, false);
                        iv_alert.setVisibility(VISIBLE);//其他状态继续显示
                        LogUtil.d("liuyi", "其他异常需要显示，不隐藏异常view");
                    }
                } else {
                    // With no current type, the icon is hidden.
                    ViewSetUtil.setViewAlphaShow(iv_alert, false);
                    iv_alert.setVisibility(GONE);
                    LogUtil.d("liuyi", "关闭异常提醒弹窗/隐藏异常view");
                }
            }
        });
    }

    /**
     * Takes the measured height, then prefers the layout params' height whenever params exist;
     * that height can be the negative MATCH_PARENT or WRAP_CONTENT constant. Call this before the
     * first setAutoNavigationBar(true), since the animation holder reads the height only when it
     * is created.
     */
    public void addToParent() {
        height = getMeasuredHeight();
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (layoutParams != null) {
            height = layoutParams.height;
        }
    }

    /**
     * 设置当前的模式
     *
     * @param isAuto
     */
    public void setAutoNavigationBar(boolean isAuto, View parentView) {
        // In auto mode the bar slides in and hides again after 3000 ms. In fixed mode any pending
        // hide is cancelled and the bar is shown. In both modes a tap on parentView's parent
        // toggles the bar, although that toggle acts only in auto mode. parentView must have a
        // ViewGroup parent.
        mIsAttention = isAuto;
        if (isAuto) {
            if (mOperateViewAnim == null) {
                mOperateViewAnim = new OperateViewTransAnimHolder(this, height);

            }
            if (mHideTask == null) {
                mHideTask = new HideOperationTask();
            }

            mHandler.post(() -> {

                mOperateViewAnim.showAnim();
            });

            addHideOperateViewTask();
        } else {
            if (mHandler != null) {
                mHandler.removeCallbacks(mHideTask);
            }
            if (mOperateViewAnim != null) {
                mOperateViewAnim.showAnim();
            }
        }
        ViewGroup parent = (ViewGroup) parentView.getParent();
        parent.setOnClickListener(view -> {
            dealClickHideAndShowTop();
        });

    }

    /**
     * Every call also runs dealClickHideAndShowTop, so in auto mode setting a listener toggles the
     * bar as well.
     */
    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        super.setOnClickListener(l);
        dealClickHideAndShowTop();
    }

    /**
     * Cancels the pending auto-hide and lets the holder toggle the bar. Nothing in this method
     * schedules the hide again.
     */
    public void dealClickHideAndShowTop() {
        if (mOperateViewAnim != null && mIsAttention) {
            mHandler.removeCallbacks(mHideTask);
            mOperateViewAnim.dealAnimView();
        }
    }


    /**
     * Replaces any pending hide, so at most one is queued, due 3000 ms from now.
     */
    private void addHideOperateViewTask() {
        if (mHandler != null) {
            mHandler.removeCallbacks(mHideTask);
            mHandler.postDelayed(mHideTask, 3000);
        }
    }

    //======================================申请权限相关==================================

    public void requestPermission() {
        // Only checks permissions; true means denied, and nothing here prompts the user. The
        // checks use the application context and run on the caller's thread, while the alert
        // updates are posted to the UI thread.
        boolean cameraPermission = ContextCompat.checkSelfPermission(OnlineApplication.APPLICATION, Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED;
        boolean mikePermission = ContextCompat.checkSelfPermission(OnlineApplication.APPLICATION, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_DENIED;
        post(() -> {
            if (cameraPermission) {
                //无相机权限
                DeviceAlertManager.Companion.getInstance().update(AlertType.getPermission(getContext(), PermissionType.CAMERA));
            } else {
                DeviceAlertManager.Companion.getInstance().remove(4);
            }

            if (mikePermission) {
                //无麦克风权限
                DeviceAlertManager.Companion.getInstance().update(AlertType.getPermission(getContext(), PermissionType.MIC));
            } else {
                DeviceAlertManager.Companion.getInstance().remove(3);
            }
            // The popup opens when either permission is missing; a granted permission has its
            // alert entry removed above.
            if (mikePermission || cameraPermission) {
                DeviceAlertManager.Companion.getInstance().show();
            }

            AliyunLogManager.logger().addMainModule("BaseTopNavSplitView")
                    .addSubModule("requestPermission")
                    .addObjContent("mikePermission:" + mikePermission + "   cameraPermission:" + cameraPermission)
                    .log();
            // Fires NavigationView_camera_change one second later, and only when the camera-denied
            // state differs from the previous call, for example false then true.
            if (cruCameraPermission != cameraPermission) {

                postDelayed(() -> LiveDataBus.get().with("NavigationView_camera_change").setValue(""), 1000);

                cruCameraPermission = cameraPermission;
            }
        });
    }


}
