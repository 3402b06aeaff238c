/*
 * Keeps one floating audio control bar, plus an optional extra view, at the bottom of whichever
 * activity is passed to add, moving them between screens instead of building them per screen. add
 * checks PlayerManager's idle state to decide whether to tear the bar down, move it into a new
 * activity, or just re-show it. initController and initOtherView put the views into a shared
 * vertical LinearLayout, and addViewToActivity attaches that layout to the activity's content view
 * through a posted runnable that then calls show. The helper is a singleton and the controller and
 * its showing flag are static, so every screen shares one bar, one current activity and one
 * receiver that pauses playback on a focus-seize broadcast.
 */
package com.garrora.xes.app.player.helper;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xes.app.player.R;
import com.garrora.xes.app.player.constant.PassiveListenConstant;
import com.garrora.xes.app.player.costomize_controller.CommonAudioController;
import com.garrora.xes.app.player.model.AudioModel;
import com.garrora.xes.app.player.player.PlayerManager;
import com.garrora.xes.app.player.util.FastBlur;
import com.garrora.xes.app.player.util.PlayerBroadcastRegisterCompat;
import com.garrora.xes.app.player.util.SnapShotUtil;
import com.garrora.xes.app.player.view.AudioListDialog;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.List;

/**
 * 将音频控制器添加到activity根布局中显示.
 * <p>
 * 在activity创建好的地方初始化, 在onDestroy方法的地方销毁, 防止内存泄露.
 */
public class AudioPlayerControlHelper {

    /**
     * Total dp of horizontal space left beside the controller, 40 or 80 depending on isXesPhone,
     * and subtracted from the screen width in initController.
     */
    private float marginLeftAndRight;
    /**
     * Bottom margin in dp for the container off the home screen, 12 or 24 depending on isXesPhone;
     * the home screen uses 63 instead.
     */
    private float marginBottom;

    public interface EnterAudioPlayListener {
        void enter(Bitmap bitmap);
    }

    private EnterAudioPlayListener mEnterAudioPlayListener;


    /**
     * When set, a tap on the title and time area does not open the player page; dismiss resets it.
     */
    private boolean isJumpAudioPlay;

    /**
     * Follows the single shared controller and only counts while mAudioController is non-null, see
     * isAudioDialogShowing.
     */
    private static boolean isControllerShowing;

    /**
     * One controller for the whole app, rebuilt whenever it must live in a different activity
     * because each view is tied to the context it was created with.
     */
    private static CommonAudioController mAudioController;

    /**
     * Content view the container was last posted into; dismiss only releases the controller once
     * this is set.
     */
    private ViewGroup mRootView;

    /**
     * Stops a second list dialog from opening while one is up; set through setShowListAndJump and
     * cleared by dismiss.
     */
    private boolean isShowList;

    /**
     * Extra view from setOtherView, inserted at index 0 of the container so it sits above the
     * controller.
     */
    private View otherView;

    private LinearLayout linearLayout;

    /**
     * Activity that owns the controller and the receiver registration; add compares it by
     * reference to detect a screen change.
     */
    private Activity mCurActivity;

    /**
     * Kept apart from mCurActivity because otherView is moved into an activity even while the
     * player is idle and no controller exists.
     */
    private Activity mCurActivityOther;

    /**
     * Remembers whether otherView should be visible, so it is shown again after the container
     * moves to another activity.
     */
    private boolean isShowOtherView = false;

    private boolean isHome;

    private String coverImgUrl = "";

    /**
     * Created once and reused; registered against mCurActivity and unregistered before
     * mCurActivity changes.
     */
    private SeizeFocusDynamicDealReceiver seizeFocusReceiver;

    /**
     * 用于区分宽高适配
     */
    private boolean isXesPhone = true;

    private AudioPlayerControlHelper() {
    }

    public static AudioPlayerControlHelper getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * The JVM initialises this holder on first access to INSTANCE, so the singleton is created
     * lazily and thread-safely without locking.
     */
    private static final class Holder {
        public static final AudioPlayerControlHelper INSTANCE = new AudioPlayerControlHelper();
    }

    public void setEnterAudioPlayListener(EnterAudioPlayListener enterAudioPlayListener) {
        mEnterAudioPlayListener = enterAudioPlayListener;
    }

    public void setCoverImgUrl(String url){
        coverImgUrl = url;
    }


    //初始化音频控制器
    private void initController(Activity activity, boolean isHome) {
        // Moves the shared controller into the given activity, building a new one if it belongs to
        // another. The old receiver is unregistered here, while mCurActivity still points at the
        // previous activity, which is why this runs before the assignment.
        if (mAudioController != null && mCurActivity != activity) {
            unRegisterBroadcast();
        }
        mCurActivity = activity;
        this.isHome = isHome;
        registerBroadcast();
        // Hiding first clears the showing flag, so the later show call runs the enter animation on
        // the new screen.
        if (isAudioDialogShowing()) {
            dismiss();
        }
        if (canInitViewInActivity(mAudioController, activity)) {
            removeViewFromParent(mAudioController, linearLayout);
            mAudioController = new CommonAudioController(mCurActivity);
            mAudioController.setVisibility(View.GONE);
            // With 40dp, 20dp is left on each side; e.g. a 1080px screen at density 3 gives 1080 −
            // 120 = 960px width.
            if(isXesPhone){
                marginLeftAndRight = 40;
            } else {
                marginLeftAndRight = 80;
            }
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenUtil.getScreenWidth(mCurActivity) -
                    ScreenUtil.dip2px(mCurActivity, marginLeftAndRight), ViewGroup.LayoutParams
                    .WRAP_CONTENT);
            layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER;
            mAudioController.setLayoutParams(layoutParams);
            mAudioController.setOnViewClick(new CommonAudioController.OnViewClick() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    // When MethodAgent.trackSwitch is on, the click is only reported and not acted
                    // on.
                    if (MethodAgent.trackSwitch) {
                        return;
                    }
                    int id = v.getId();
                    // Closing releases playback, hides the bar, and resets the shared timer list
                    // and the saved speed to 1.
                    if (id == R.id.iv_player_close) {
                        PlayerManager.getInstance().releaseAudio();
                        dismiss();
                        PassiveListenConstant.sTimerBeans.clear();
                        PassiveListenConstant.mSaveSpeed = 1;
                    } else if (id == R.id.iv_player_list) {
                        if (!isShowList()) {
                            popAudioList();
                        }
                    } else if (id == R.id.ll_audio_name_and_time) {
                        if (isJumpAudioPlay()) {
                            return;
                        }
                        // A blurred snapshot of the current screen goes to the player page as a
                        // Parcelable extra for its background.
                        Bitmap bitmap = SnapShotUtil.getBlurOverlay(mCurActivity);
                        ARouter.getInstance().build(PATH_AUDIO_PLAY)
                                .withParcelable(KEY_OVERLAY, bitmap)
                                .withString(KEY_COVER_IMG, coverImgUrl)
                                .withTransition(R.anim.xesplayer_activity_bottom_open_enter_anim, R.anim.xesplayer_activity_bottom_open_exit_anim)
                                .navigation(mCurActivity);
                    }
                }
            });
        }

        //确保单例的方式能够获取到audioController对象
        if (canInitViewInActivity(linearLayout, activity)) {
            // Builds the container for this activity when it is missing or left over from another
            // one; its posted runnable calls show later.
            addViewToActivity(activity, isHome);
        }
        // The posted runnable runs after this method returns, so the controller is already in the
        // container by the time show looks it up.
        if (linearLayout != null && mAudioController != null) {
            //确保audioController已经移除了之前的parent
            removeViewFromParent(mAudioController, linearLayout);
            // Guards against a second addView, which would throw because a view can have only one
            // parent.
            if (mAudioController.getParent() != linearLayout) {
                linearLayout.addView(mAudioController);
            }
        }
    }

    /**
     * 验证是否可以初始化view
     *
     * @param view     要初始化的view
     * @param activity 需要初始化的activity
     * @return true 可以初始化;false 不允许初始化;
     */
    private boolean canInitViewInActivity(View view, Activity activity) {
        // Compares the view's creation context by reference, so a view that is absent or built for
        // another activity has to be created again.
        return view == null || view.getContext() != activity;
    }

    /**
     * 将view从parent中移除
     *
     * @param initView      将要移除的view
     * @param targetParents 不需要移除的parent
     * @param activity      不需要移除目标parent所在的activity
     */
    private void removeViewFromParent(View initView, View targetParents, Activity activity) {
        if (initView != null && initView.getParent() != null && initView.getParent() != targetParents) {
            if (initView.getContext() != activity)
                ((ViewGroup) initView.getParent()).removeView(initView);
        }
    }


    /**
     * 移动之前的parent
     *
     * @param initView      将要移除的view
     * @param targetParents 不需要移除的parent
     */
    private void removeViewFromParent(View initView, View targetParents) {
        // Leaves the view alone when it already sits in targetParents, so callers can run this
        // unconditionally before addView.
        if (initView != null && initView.getParent() != null && initView.getParent() != targetParents) {
            ((ViewGroup) initView.getParent()).removeView(initView);
        }
    }

    /**
     * Moves otherView into the given activity's container at index 0; it stays hidden unless
     * isShowOtherView is set.
     */
    private void initOtherView(Activity activity, boolean isHome) {
        this.isHome = isHome;
        mCurActivityOther = activity;
        if (canInitViewInActivity(linearLayout, activity)) {
            addViewToActivity(activity, isHome);
        }
        if (otherView != null) {
            removeViewFromParent(otherView, linearLayout);
            if (otherView.getParent() != linearLayout) {
                if (!isShowOtherView){
                    otherView.setVisibility(View.GONE);
                }
                linearLayout.addView(otherView, 0);
            }
        }

    }

    /**
     * Builds the bottom-anchored container when needed and attaches it to android.R.id.content.
     * Margins are computed only when a new container is built, so isXesPhone must be set before
     * the first add in an activity.
     */
    private void addViewToActivity(Activity activity, boolean isHome) {
        if (canInitViewInActivity(linearLayout, activity)) {
            linearLayout = new LinearLayout(activity);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER;
            if(isXesPhone){
                marginBottom = 12;
            } else {
                marginBottom = 24;
            }
            // At density 3 the home screen gives 63dp = 189px of bottom margin; otherwise it is
            // 36px or 72px.
            layoutParams.setMargins(0, 0, 0, ScreenUtil.dip2px(activity, isHome ? 63 : marginBottom));
            linearLayout.setLayoutParams(layoutParams);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
        }
        mRootView = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        if (mRootView != null) {
            // Posting delays the attach until the root view's message queue runs, after the
            // callers have filled the container; the runnable reads the fields at that time, not
            // when it is posted.
            mRootView.post(new Runnable() {
                @Override
                public void run() {
                    if (mRootView != null && linearLayout != null) {
                        // Removing the container from its old parent and from the root before
                        // addView avoids the one-parent exception and puts it above the other
                        // content.
                        removeViewFromParent(linearLayout, mRootView);
                        mRootView.removeView(linearLayout);
                        mRootView.addView(linearLayout);
                        if (mAudioController != null) {
                            show();
                        }
                        if (isShowOtherView) {
                            showOtherView();
                        }
                    }
                }
            });
        }
    }

    public void add(Activity activity) {
        add(activity, false);
    }

    /**
     * Only takes effect when the controller, container or list dialog is built next, so call it
     * before add.
     */
    public void isXesPhone(boolean isXesPhone){
        this.isXesPhone = isXesPhone;
    }

    /**
     * Call from each activity that should show the bar. When the player is idle the bar is torn
     * down; otherwise it is moved here if the activity changed, or just shown again.
     */
    public void add(Activity activity, boolean isAudioDownHomePot) {
        isHome = isAudioDownHomePot;
        addOtherView(activity, isAudioDownHomePot);
        if (PlayerManager.getInstance().isIdling()) {
            dismiss();
        } else {
            if ((mAudioController == null || mCurActivity != activity)) {
                initController(activity, isAudioDownHomePot);
            } else {
                show();
                if (isShowOtherView) {
                    showOtherView();
                }
            }
        }
    }

    private void addOtherView(Activity activity, boolean isAudioDownHomePot) {
        // Runs placement again whenever an otherView is set or the activity changed; only with no
        // otherView and the same activity does it just re-show.
        if (otherView != null || mCurActivityOther != activity) {
            initOtherView(activity, isAudioDownHomePot);
        } else {
            if (isShowOtherView) {
                showOtherView();
            }
        }
    }

    /**
     * If the container belongs to another activity, otherView is first moved back into
     * mCurActivityOther and then made visible.
     */
    public void showOtherView() {
        if (otherView != null && mCurActivityOther != null) {
            if (canInitViewInActivity(linearLayout, mCurActivityOther)) {
                initOtherView(mCurActivityOther, isHome);

            }
            otherView.setVisibility(View.VISIBLE);
            isShowOtherView = true;
        }
    }

    public void dismissOtherView() {
        if (otherView == null) {
            return;
        }
        otherView.setVisibility(View.GONE);
        isShowOtherView = false;
    }

    /**
     * Expects mAudioController to be non-null. The blurred background and enter animation are
     * applied only when the bar is not already showing, while the current model is pushed to
     * notifyNotification on every call during playback.
     */
    public void show() {
        if (!isAudioDialogShowing()) {
            ImageView ivBg = mAudioController.findViewById(R.id.iv_bg_view);
            Bitmap bitmap = doBlur();
            if (bitmap != null) {
                ivBg.setImageBitmap(bitmap);
            }
            Animation animation = AnimationUtils.loadAnimation(mCurActivity, R.anim.xesplayer_audio_common_controller_anim_in);
            mAudioController.setVisibility(View.VISIBLE);
            mAudioController.startAnimation(animation);
            isControllerShowing = true;
        }
        if (!PlayerManager.getInstance().isIdling()) {
            mAudioController.notifyNotification(PlayerManager.getInstance().getAudioModel());
        }
    }

    /**
     * Hides the bar but keeps it while audio is still loaded; once the player is idle the
     * controller is removed, dropped and its receiver unregistered, so the next add builds it
     * again.
     */
    public void dismiss() {
        if (mAudioController == null) {
            return;
        }
        if (isAudioDialogShowing()) {
            Animation animation = AnimationUtils.loadAnimation(mCurActivity, R.anim.xesplayer_audio_common_controller_anim_out);
            mAudioController.startAnimation(animation);
            mAudioController.setVisibility(View.GONE);
            isControllerShowing = false;
        }
        if (PlayerManager.getInstance().isIdling() && mRootView != null) {
            linearLayout.removeView(mAudioController);
            mAudioController = null;
            unRegisterBroadcast();
        }

        isShowList = false;
        isJumpAudioPlay = false;
    }

    public CommonAudioController getAudioController() {
        return mAudioController;
    }

    /**
     * The static flag can outlive a dropped controller, so a null controller counts as hidden.
     */
    public boolean isAudioDialogShowing() {
        if (mAudioController == null) {
            return false;
        }
        return isControllerShowing;
    }

    /**
     * Toggles the bar for the current activity; showing goes through add, so a bar dropped while
     * idle is built again there.
     */
    public void showControllerState(boolean show) {
        if (PlayerManager.getInstance().isIdling()) {
            getInstance().dismiss();
        } else {
            if (mCurActivity != null) {
                if (show) {
                    if (!isAudioDialogShowing()) {
                        getInstance().add(mCurActivity);
                    }
                } else {
                    if (isAudioDialogShowing()) {
                        getInstance().dismiss();
                    }
                }
            }
        }
    }

    /**
     * Returns a blurred strip of the current screen for the controller background, or null when
     * there is no activity, no snapshot or the crop fails; a snapshot once taken is recycled.
     */
    public Bitmap doBlur() {
        if (mCurActivity == null) {
            return null;
        }
        Bitmap sourceBitmap = SnapShotUtil.snapShotWithStatusBar(mCurActivity);
        if (sourceBitmap == null) {
            return null;
        }
        int width = sourceBitmap.getWidth();
        int height = sourceBitmap.getHeight();
        Bitmap result = null;
        // Crop is x = 15dp, y = height − 120dp, width = screen width − 30dp, height = 60dp; on a
        // 1080×2340 snapshot at density 3 that is (45, 1980, 990, 180). A rectangle outside the
        // bitmap throws and leaves result null; if the blur throws, result stays the unblurred
        // crop.
        try {
            // 这里是一些通用的ui,但是也是以绝对值的方式写的,如果屏幕宽高比发生变化,需要重新修改或者调整算法
            result = Bitmap.createBitmap(sourceBitmap, ScreenUtil.dip2px(mCurActivity, 15), height - ScreenUtil.dip2px(mCurActivity, 15 * 8)
                    , ScreenUtil.getScreenWidth(mCurActivity) - ScreenUtil.dip2px(mCurActivity, 30), ScreenUtil.dip2px(mCurActivity, 60));
            result = FastBlur.blur(result, 60, true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        sourceBitmap.recycle();
        return result;
    }

    /**
     * 点击弹出音频列表
     */
    private void popAudioList() {
        // Sets each shared model's isPlaying by reference identity with the player's current model
        // before binding, so the dialog can mark it; the flags stay on the models afterwards.
        if (ListUtils.isEmpty(PlayerManager.getInstance().getAudioList())) {
            return;
        }

        AudioListDialog audioListDialog = new AudioListDialog(mCurActivity, isXesPhone);
        List<AudioModel> audioModels = PlayerManager.getInstance().getAudioList();
        for (AudioModel audioModel : audioModels) {
            if (audioModel == PlayerManager.getInstance().getAudioModel()) {
                audioModel.isPlaying = true;
            } else {
                audioModel.isPlaying = false;
            }
        }
        audioListDialog.bindData(audioModels);
        audioListDialog.show();
    }

    /**
     * Call from the activity's onDestroy. The container is dropped only when an otherView exists;
     * otherwise it stays referenced until a later add replaces it for another activity.
     */
    public void destroy() {
        dismissOtherView();
        dismiss();
        if (linearLayout != null && otherView != null) {
            linearLayout.removeView(otherView);
            linearLayout = null;
        }
    }

    public View getOtherView() {
        return otherView;
    }

    public void setOtherView(View otherView) {
        this.otherView = otherView;
    }

    public boolean isIsControllerShowing() {
        return isControllerShowing;
    }

    public boolean isShowOtherView() {
        return isShowOtherView;
    }


    /**
     * Registers the one shared receiver with mCurActivity; initController unregisters it from the
     * previous activity first when a controller exists.
     */
    private void registerBroadcast() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(SEIZE_FOCUS_BROADCAST_ACTION);
        if (seizeFocusReceiver == null) {
            seizeFocusReceiver = new SeizeFocusDynamicDealReceiver();
        }
        if (mCurActivity != null) {
            PlayerBroadcastRegisterCompat.register(mCurActivity, seizeFocusReceiver, intentFilter);
        }
    }

    /**
     * Pauses playback when the focus-seize action arrives, but only if audio is playing.
     */
    class SeizeFocusDynamicDealReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (PlayerManager.getInstance().isPlaying()) {
                PlayerManager.getInstance().pauseAudio();
            }
        }
    }

    /**
     * Unregisters from mCurActivity, so it must run before that field points at a new activity.
     */
    private void unRegisterBroadcast() {
        if (seizeFocusReceiver != null && mCurActivity != null) {
            // The receiver is registered at run time, so a package query never lists it. One no
            // longer registered there, e.g. after its activity was destroyed, throws instead.
            try {
                mCurActivity.unregisterReceiver(seizeFocusReceiver);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

    public boolean isShowList() {
        return isShowList;
    }

    /**
     * Lets callers block the list button and the title tap while those screens are open; dismiss
     * resets both to false.
     */
    public void setShowListAndJump(boolean isShowList, boolean isJumpAudioPlay) {
        this.isShowList = isShowList;
        this.isJumpAudioPlay = isJumpAudioPlay;
    }

    public boolean isJumpAudioPlay() {
        return isJumpAudioPlay;
    }

    /**
     * Action that the receiver set up in registerBroadcast listens for.
     */
    public static final String SEIZE_FOCUS_BROADCAST_ACTION = "dealSeizeAudioFocus";
    /**
     * ARouter route opened by a tap on the title area, with KEY_OVERLAY carrying the blurred
     * snapshot and KEY_COVER_IMG the cover URL.
     */
    public static final String PATH_AUDIO_PLAY = "/xes/app/AudioPlayActivity";
    public static final String KEY_OVERLAY = "overlay";
    public static final String KEY_COVER_IMG = "img";
}
