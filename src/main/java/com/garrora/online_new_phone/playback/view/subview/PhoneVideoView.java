/*
 * Builds and lays out a phone playback screen. It inflates the root layout, binds its subviews and
 * the chat, achievement and float-window controllers, and sizes the course video frame, spacer
 * column and content area from the screen dimensions. Layout depends on two choices: frame ratio,
 * which is 16:9 unless a classMid resource reports "4:3", and normal versus attention (photo)
 * mode, with split layout used only for mid-class segments of a new split-screen lesson.
 * resetPlaybackDate, changeVideoTransition, changeAttentionModeFlagTag and bus events each lead to
 * one of four show methods. Each show method toggles views in changeAttentionModelView, sets
 * sizes, positions float windows and then places the player. The size fields are shared state:
 * they are recomputed on ratio change and published on the "video_cut_info" bus.
 */
package com.garrora.online_new_phone.playback.view.subview;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.playback.view.layer.content.accompanyteachervideo.PhonePlaybackAccompanyTeacherVideoViewController;
import com.garrora.online_new_phone.playback.view.layer.content.achievement.PhonePlaybackMyAchievementViewController;
import com.garrora.online_new_phone.playback.view.layer.content.chat.PhonePlaybackChatViewController;
import com.garrora.online_new_phone.playback.view.layer.content.floatwindow.PhonePlaybackFloatWindowViewController;
import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.config.CourseCutNumInfo;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.player.PLAYERSTATE;
import com.garrora.xol.base.business.track.TrackManager;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.base.business.utility.SpUtil;
import com.garrora.xol.base.business.utility.split.LayerSizeAdapterUtil;
import com.garrora.xol.online.playback.common.layer.content.sub.BasePlaybackAccompanyTeacherVideoViewController;
import com.garrora.xol.online.playback.common.layer.content.sub.BasePlaybackChatViewController;
import com.garrora.xol.online.playback.common.layer.content.sub.BasePlaybackFloatWindowViewController;
import com.garrora.xol.online.playback.common.layer.content.sub.BasePlaybackMyAchievementViewController;
import com.garrora.xol.online.playback.common.model.logics.PlaybackTrackLogic;
import com.garrora.xol.online.playback.common.video.BasePlaybackVideoView;
import com.garrora.xol.online.playback.common.video.PopTipsViewHolder;
import com.garrora.xol.online.playback.common.video.anim.OperateViewTransAnimHolder;
import com.elbevio.basedatasupport.asm.MethodAgent;

public class PhoneVideoView extends BasePlaybackVideoView {

    /**
     * Width of the spacer column (base_view_flag) and of the float window's base; in unsplit
     * normal mode it is also added to the player's right margin.
     */
    private int base_view_w ;
    private int courseW; //课程大屏宽度
    private int courseH; //课程大屏高度
    private int courseRight; //课程大屏右边距
    /**
     * Starts at 1 and is set to 2 only in resetPlaybackDate; nothing in this class sets it back to
     * 1.
     */
    private int currVideoFrameType = 1;// 1是16：9，2是4：3
    //是否是新分屏
    private boolean isNewSplitScreen;
    // 是否是中课程状态
    private boolean isCurrClassMid;
    // 当前课程状态是实中还是实前
    private boolean showClassType;

    public PhoneVideoView(Context context) {
        super(context);
    }

    public PhoneVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhoneVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PhoneVideoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onGestureBrightness(float percent) {
        // The base class handles the brightness change; only the toast icon is swapped here, after
        // that call.
        super.onGestureBrightness(percent);
        imgToast.setImageResource(R.drawable.online_phone_toast_icon_light);
    }

    @Override
    public void onGestureVolume(float percent) {
        // Same as brightness, but with the volume icon.
        super.onGestureVolume(percent);
        imgToast.setImageResource(R.drawable.online_phone_toast_icon_volum);
    }

    @Override
    public void onPressDownShow(boolean isParctice) {
        super.onPressDownShow(isParctice);
    }

    @Override
    public boolean isCanPressDown() {
        // Press-down is allowed only while a player exists and is playing; a null player gives
        // false.
        return mPlaybackPlayer != null && mPlaybackPlayer.isPlaying();
    }

    @Override
    public boolean isInteractStatusNow() {
        return isInteractStatusNow;
    }

    @Override
    protected View getSkipInteractLayoutResId() {
        // Returns the interact-end text view itself, looked up in the root, not a resource id.
        return mRootView.findViewById(R.id.tv_interact_end);
    }

    @Override
    protected void initView() {
        // Inflated without a parent and then added, so it gets default layout params from addView.
        // Every findViewById below depends on this step running first.
        mRootView = (ConstraintLayout) inflate(getContext(), R.layout.online_xolsc_phone_view_playback, null);
        addView(mRootView);

        mPlaybackPlayer = findViewById(R.id.playback_video_player);
        mTopNavigationView = findViewById(R.id.top_navigation_view);

        rl_mark = findViewById(R.id.rl_mark);
        layoutError = findViewById(R.id.corverView);
        layoutLoading = findViewById(R.id.refreshLoading);
        loadingView = findViewById(R.id.loading);
        tvCoverTitle = findViewById(R.id.contentText);
        btnCover = findViewById(R.id.errorReloadBtn);
        mPlayControlView = findViewById(R.id.layout_control_bottom);

        // 设置三个view的转场动画
        mOperateViewAnim = new OperateViewTransAnimHolder(mTopNavigationView, mPlayControlView);
        // The tip container, its text and the tip icon drawable are passed together into one
        // holder.
        mPopTipsViewHolder = new PopTipsViewHolder(findViewById(R.id.ll_pop_tips), findViewById(R.id.tv_pop_tips), getContext().getDrawable(R.drawable.online_phone_playback_tip_icon));

        mHolderImageView = findViewById(R.id.titleImage);

        layoutProcess = findViewById(R.id.ll_process_time);
        tvProcessTime = findViewById(R.id.tv_process_time);
        tvTotalTime = findViewById(R.id.tv_duration);
        mUserIdWarterMark = findViewById(R.id.userIdWarterMark);

        layoutToast = findViewById(R.id.ll_top_toast);
        imgToast = findViewById(R.id.img_toast);
        progressBarToast = findViewById(R.id.progress_bar_toast);
        mSwitchLineLoading = findViewById(R.id.tv_switch_line_loading);

        // The menu, definition and speed views receive the root so they can attach themselves to
        // it; the structure view gets only the context.
        mPlaybackMenuView = new MoreMenuSetViewPhonePlayback(getContext(), mRootView);
        mDefinitionView = new SelectDefinitionPhoneView(getContext(), mRootView);
        mSpeedView = new PhoneSpeedView(getContext(), mRootView);
        mStructureView = new PhoneStructureView(getContext());

        mWarterMark = findViewById(R.id.shuiyin_logo);
        // The watermark logo is drawn at 20% opacity.
        mWarterMark.setAlpha(0.2f);

        // Needs mRootView, so it must follow inflation. The bottom controls start invisible rather
        // than gone, so they still take part in layout.
        initNonWifiView();
        mPlayControlView.setVisibility(View.INVISIBLE);
        contentLayerSafeArea = mRootView.findViewById(R.id.content_layer_safe_area);
        base_view_flag = mRootView.findViewById(R.id.base_view_flag);
        fl_playback_video = (FrameLayout) mRootView.findViewById(R.id.fl_playback_video);
        rlContent = (RelativeLayout) mRootView.findViewById(R.id.rl_content);
        teacherVideoArea = mRootView.findViewById(R.id.teacher_video_area);
        contentLayerChatArea = mRootView.findViewById(R.id.content_layer_chat_area);
        contentLayerAchievementArea = mRootView.findViewById(R.id.content_layer_achievement_area);

        // Controllers come from the overridable factory methods below. Chat and achievement each
        // get their own area container, and the float window gets its screen container.
        chatViewController = getChatViewController(contentLayerChatArea);
        myAchievementViewController = getMyAchievementViewController(contentLayerAchievementArea);
        floatWindowViewController =
                getFloatWindowViewController(mRootView.findViewById(R.id.content_float_window_screen));

        fl_playback_video_cut = (FrameLayout) mRootView.findViewById(R.id.fl_playback_video_cut);
        attentionVideoCutPlayer = mRootView.findViewById(R.id.live_video_cut_player);
        attention_float_image = mRootView.findViewById(R.id.attention_float_image);

        press_play = mRootView.findViewById(R.id.press_play);
        mSpeedRewindView = mRootView.findViewById(R.id.layout_speed_rewind_control);
        mSpeedRewindToastView = mRootView.findViewById(R.id.layout_speed_rewind_toast);
        // The toast view is bound to the rewind control before the animation holder takes that
        // control, so both are linked before any gesture.
        mSpeedRewindView.bindToastView(mSpeedRewindToastView);
        mOperateViewAnim.bindSpeedRewindView(mSpeedRewindView);
        // Must run before showNormal16_9 and the bus publish below, because both read courseW,
        // courseH, courseRight and base_view_w, which are 0 until this runs.
        setCourseScaleByWidth();
        LogUtil.i_class("==-DensityUtil courseW:" + courseW + "  courseH:" + courseH + "  courseRight:"
                + courseRight + "  base_view_w:" + base_view_w);
        initCutPlayer();
        // Initial layout is normal, unsplit 16:9; resetPlaybackDate may switch it once playback
        // data arrives.
        showNormal16_9(false);
        // Publishes the width-based sizes. resetPlaybackDate publishes again if the lesson turns
        // out to be 4:3.
        LiveDataBus.get().with("video_cut_info").setValue(new CourseCutNumInfo(courseW, courseH, courseRight, base_view_w));

        // The context must implement LifecycleOwner or the cast throws; the observer lives as long
        // as that owner. On "attention_end" two posts are queued: normal layout after 300 ms, then
        // attention again after 1200 ms. Any other value is ignored.
        LiveDataBus.get().with("back_attention_show", String.class).observe((LifecycleOwner) getContext(), mode -> {
            if ("attention".equals(mode)) {
                setBackAttentionModeFirstShow(1200);
            }
            if ("attention_end".equals(mode)) {
                setBackNormalModeFirstShow(300);
                setBackAttentionModeFirstShow(1200);
            }
        });

        initAttentionFloatUseInfo();
    }


    /**
     * 设置回看拍照浮窗模式
     */
    public void setBackAttentionModeFirstShow(long firstShowDelay) {
        // Does nothing unless getShowAttentionConfig returns true.
        if (!getShowAttentionConfig()) return;
        // The flags are set when the delayed runnable runs, not when this is called, so reads in
        // between still see the old mode.
        postDelayed(() -> {
            isCurrAttention = true;
            AppGlobal.getInstance().setBackAttentionMode(true);
            mPlaybackMenuView.setAttentionSwitch(true);
            // Split is used only inside the mid-class window, and only for a new split-screen
            // lesson; otherwise the layout is unsplit.
            if (currVideoFrameType == 2) {
                showAttention4_3(isMidClassTime() ? isNewSplitScreen : false);
            } else {
                showAttention16_9(isMidClassTime() ? isNewSplitScreen : false);
            }
        }, firstShowDelay);
    }

    /**
     * Mirror of setBackAttentionModeFirstShow that restores normal mode after the given delay.
     */
    public void setBackNormalModeFirstShow(long firstShowDelay) {
        if (!getShowAttentionConfig()) return;
        postDelayed(() -> {
            isCurrAttention = false;
            AppGlobal.getInstance().setBackAttentionMode(false);
            mPlaybackMenuView.setAttentionSwitch(false);
            if (currVideoFrameType == 2) {
                showNormal4_3(isMidClassTime() ? isNewSplitScreen : false);
            } else {
                showNormal16_9(isMidClassTime() ? isNewSplitScreen : false);
            }
        }, firstShowDelay);
    }

    public boolean isMidClassTime() {
        // Both bounds are exclusive and converted from seconds to ms. Example: classBeforeTime 600
        // and classMidTime 1800 give true for 600001 to 2399999 ms. isMidClassDuration, by
        // contrast, includes both ends.
        return mCurrentSeekTime > classBeforeTime * 1000L && mCurrentSeekTime < (classBeforeTime + classMidTime) * 1000L;
    }

    //根据屏幕宽度 定制大屏宽高
    public void setCourseScaleByWidth() {
        // w is taken from the screen height minus 48dp and h from the screen width minus 16dp. The
        // test checks whether the height-derived size, scaled to a 2456:1080 design frame, would
        // exceed the available width; if so, h becomes the base.
        int w = DensityUtil.getScreenHeight(getContext()) - DensityUtil.dip2px(getContext(), 48);
        int h = DensityUtil.getScreenWidth(getContext()) - DensityUtil.dip2px(getContext(), 16);
        // Example at density 3 on a 2400x1080 screen: w=936 and h=2352, and 936*2456/1080=2128 is
        // not more than 2352. The else branch gives courseW=1664, courseH=936, courseRight=17 and
        // base_view_w=447, all with integer truncation.
        if (w * 2456 / 1080 > h) {
            //以实际宽度为基准
            courseW = h * 1920 / 2456;
            courseH = courseW * 9 / 16;
            courseRight = h * 20 / 2456;
            base_view_w = h * 516 / 2456;
        } else {
            courseW = w * 1920 / 1080;
            courseH = courseW * 9 / 16;
            courseRight = w * 20 / 1080;
            base_view_w = w * 516 / 1080;
        }
    }

    ////根据高度屏幕高度 定制大屏宽高
    public void setCourseScaleByHeight() {
        // Sizes a 4:3 course frame from the screen height minus 44dp. Example at density 3 with
        // height 1080: h=948, courseW=1264, courseH=948, courseRight=12 and base_view_w=373.
        int h = DensityUtil.getScreenHeight(getContext()) - DensityUtil.dip2px(getContext(), 44);
        courseW = h * 4 / 3;
        courseH = h;
        courseRight = courseW * 14 / 1440;
        base_view_w = courseW * 426 / 1440;
    }

    //初始化裁剪流的view
    protected void initCutPlayer() {
        // The cut player is optional in the layout, hence the null check before setting its type.
        if (attentionVideoCutPlayer != null) {
            attentionVideoCutPlayer.setPlayerType("PLAYBACK_COURSE");
        }
    }

    @Override
    protected void resetPlaybackDate() {
        // Without a playback model, the initial 16:9 layout stays as it is.
        if (mCurrPlaybackModel == null) return;
        // layout 1 turns split mode on; nothing here turns it off.
        if (mCurrPlaybackModel.layout == 1) {
            isNewSplitScreen = true;
        }
        if (mCurrPlaybackModel.videoResource != null) {
            for (int i = 0; i < mCurrPlaybackModel.videoResource.size(); i++) {
                // Any classMid resource with ratio "4:3" switches to 4:3, rescales by height,
                // gives the float window the new base width and republishes the sizes. Repeated
                // matches just repeat the same work.
                if ("classMid".equals(mCurrPlaybackModel.videoResource.get(i).classStatus) && mCurrPlaybackModel.videoResource.get(i).videoRatio != null
                        && "4:3".equals(mCurrPlaybackModel.videoResource.get(i).videoRatio)) { // 小屏幕显示 4:3 拍照
                    currVideoFrameType = 2;
                    AppGlobal.getInstance().setBack4_3Mode(true);
                    LayerSizeAdapterUtil.getInstance().setScreenMode(1);
                    setCourseScaleByHeight();
                    if (floatWindowViewController != null) {
                        floatWindowViewController.setBaseWidth(base_view_w);
                    }
                    LiveDataBus.get().with("video_cut_info").setValue(new CourseCutNumInfo(courseW, courseH, courseRight, base_view_w));
                }
            }
            // An old split-screen 16:9 lesson keeps the layout from initView.
            if (!isNewSplitScreen && (currVideoFrameType == 1)) { // 默认 16：9 且不是 新分屏
                return;
            }
            //初始化检查是正课还是中课
            // 老分屏有中课就走中课的转场
            // 是新分屏并且在中课的情况下
            if (mCurrPlaybackModel.videoResource.size() > 0 && "classMid".equals(mCurrPlaybackModel.videoResource.get(0).classStatus)) {
                if (currVideoFrameType == 2) {
                    showNormal4_3(isNewSplitScreen);
                } else if (isNewSplitScreen) {
                    showNormal16_9(true);
                }
                // Records mid-class as the current status, so changeVideoTransition re-lays out
                // only when a later status differs from it.
                showClassType = true;
                setOneResolutionRatio();
            } else {
                // Not starting in mid-class: a 4:3 lesson still needs the 4:3 sizes applied,
                // unsplit. The new split 16:9 case keeps the initView layout.
                if (currVideoFrameType == 2) {
                    showNormal4_3(false);
                }
            }
        }
    }

    //画面显示在安全区域内
    public void showPlayerLocation(boolean isSplit, boolean isAttention) {
        // The player is pinned to all four edges of the safe area, so only its right margin varies
        // between modes.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mPlaybackPlayer.getLayoutParams();
        params.startToStart = contentLayerSafeArea.getId();
        params.endToEnd = contentLayerSafeArea.getId();
        params.topToTop = contentLayerSafeArea.getId();
        params.bottomToBottom = contentLayerSafeArea.getId();
        // Unsplit normal mode reserves courseRight plus base_view_w on the right (17+447=464 px in
        // the width example) and hides the teacher area. Split mode uses no margin and shows it.
        if (!isSplit) {
            params.rightMargin = courseRight + base_view_w;
            teacherVideoArea.setVisibility(View.GONE);
        } else {
            params.rightMargin = DensityUtil.dip2px(getContext(), 0);
            teacherVideoArea.setVisibility(View.VISIBLE);
        }

        //拍照模式一直是1V1 混流模式
        if (isAttention) {
            params.rightMargin = DensityUtil.dip2px(getContext(), 0);
            teacherVideoArea.setVisibility(View.GONE);
        }
        mPlaybackPlayer.setLayoutParams(params);

        // The cut frame is pinned to the safe area and shown only in attention mode; otherwise it
        // is gone.
        if (isAttention) {
            fl_playback_video_cut.setVisibility(View.VISIBLE);
            ConstraintLayout.LayoutParams cutParams = (ConstraintLayout.LayoutParams) fl_playback_video_cut.getLayoutParams();
            cutParams.startToStart = contentLayerSafeArea.getId();
            cutParams.endToEnd = contentLayerSafeArea.getId();
            cutParams.topToTop = contentLayerSafeArea.getId();
            cutParams.bottomToBottom = contentLayerSafeArea.getId();
            cutParams.rightMargin = DensityUtil.dip2px(getContext(), 0);
            fl_playback_video_cut.setLayoutParams(cutParams);
        } else {
            fl_playback_video_cut.setVisibility(View.GONE);
        }
        // Runs after the layout params are applied, to choose which player is visible.
        showCutPlayer(isSplit, isAttention);
    }

    /**
     * 切换拍摄播放的地址
     */
    public void showCutPlayer(boolean isSplit, boolean isAttention) {
        // In split attention mode the main player is hidden and the cut player shows the same play
        // id. Otherwise the main player follows the achievement area: hidden only when that area
        // is INVISIBLE, so GONE still leaves it visible. Exceptions are caught and ignored,
        // keeping whatever steps already ran.
        try {
            if (isSplit && isAttention) {
                mPlaybackPlayer.setVisibility(View.INVISIBLE);
                attentionVideoCutPlayer.showPlayer(mPlaybackPlayer.getCurrentPlayId());
            } else {
                if (contentLayerAchievementArea.getVisibility() == View.INVISIBLE) {
                    mPlaybackPlayer.setVisibility(View.INVISIBLE);
                } else {
                    mPlaybackPlayer.setVisibility(View.VISIBLE);
                }
                attentionVideoCutPlayer.hidePlayer();
            }
        } catch (Exception e) {

        }
    }

    /**
     * 默认模式
     */
    public void showNormal16_9(boolean isSplit) {
        // The float window base width is set only when it is still 0; in the 4:3 case
        // resetPlaybackDate sets it directly.
        if (floatWindowViewController != null) {
            if (floatWindowViewController.getBaseWidth() == 0) {
                floatWindowViewController.setBaseWidth(base_view_w);
            }
        }
        // Visibility and achievement placement are switched before any sizing.
        changeAttentionModelView(false, isSplit);
        // 老师区域
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) fl_playback_video.getLayoutParams();
        // The teacher frame and the content area get the same courseW by courseH size and right
        // margin, so the content layer lines up over the video, with the spacer set to
        // base_view_w.
        params.width = courseW;
        params.height = courseH;
        params.rightMargin = courseRight;
        fl_playback_video.setLayoutParams(params);
        // 中间间隔区域
        ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) base_view_flag.getLayoutParams();
        params1.width = base_view_w;
        base_view_flag.setLayoutParams(params1);
        // 学生区域
        ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) rlContent.getLayoutParams();
        params2.width = courseW;
        params2.height = courseH;
        params2.rightMargin = courseRight;
        rlContent.setLayoutParams(params2);
        // Float window positions are applied after layout; then the player is placed, unsplit and
        // not in attention.
        showWindowPosAtt(false, isSplit);
        showPlayerLocation(isSplit, false);
        // In 1v1 split mode chat and achievement are hidden again after changeAttentionModelView
        // showed chat.
        if (AppGlobal.getInstance().is1v1LiveType() && isSplit) {
            contentLayerAchievementArea.setVisibility(View.GONE);
            contentLayerChatArea.setVisibility(View.GONE);
        }
    }

    /*
     * 普通4:3模式
     * */
    public void showNormal4_3(boolean isSplit) {
        // Same sizing as showNormal16_9 using the 4:3 sizes. It also adds an 8dp top margin to the
        // safe area, which the 16:9 methods do not touch, and it leaves the float window base
        // width alone.
        changeAttentionModelView(false, isSplit);
        ConstraintLayout.LayoutParams params3 = (ConstraintLayout.LayoutParams) contentLayerSafeArea.getLayoutParams();
        params3.topMargin = DensityUtil.dip2px(getContext(), 8);
        contentLayerSafeArea.setLayoutParams(params3);

        // 老师区域
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) fl_playback_video.getLayoutParams();
        params.width = courseW;
        params.height = courseH;
        params.rightMargin = courseRight;
        fl_playback_video.setLayoutParams(params);
        // 中间间隔区域
        ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) base_view_flag.getLayoutParams();
        params1.width = base_view_w;
        base_view_flag.setLayoutParams(params1);
        // 学生区域
        ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) rlContent.getLayoutParams();
        params2.width = courseW;
        params2.height = courseH;
        params2.rightMargin = courseRight;
        rlContent.setLayoutParams(params2);
        showWindowPosAtt(false, isSplit);
        showPlayerLocation(isSplit, false);
        if (AppGlobal.getInstance().is1v1LiveType() && isSplit) {
            contentLayerAchievementArea.setVisibility(View.GONE);
            contentLayerChatArea.setVisibility(View.GONE);
        }
    }

    //拍照显示 4:3的
    public void showAttention4_3(boolean isSplit) {
        changeAttentionModelView(true, isSplit);
        // Fits the frame into the screen width minus 12dp and the height minus 40dp. Example at
        // density 3 on 2400x1080: w=2364 and h=960, and tmpH=1773 exceeds 960, so the height base
        // gives 1280x960.
        int w = DensityUtil.getScreenWidth(getContext()) - DensityUtil.dip2px(getContext(), 12);
        int h = DensityUtil.getScreenHeight(getContext()) - DensityUtil.dip2px(getContext(), 20 * 2);
        int nw = 0;
        int nh = 0;
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) fl_playback_video.getLayoutParams();
        int tmpH = w * 3 / 4;
        if (tmpH > h) {
            LogUtil.i_class("scr  Width  高位基准");
            nw = h * 4 / 3;
            nh = h;
            params.width = nw;
            params.height = nh;
        } else {
            LogUtil.i_class("scr  Width  宽位基准 ");
            nw = w;
            nh = tmpH;
            params.width = nw;
            params.height = nh;
        }
        params.rightMargin = DensityUtil.dip2px(getContext(), 0);
        fl_playback_video.setLayoutParams(params);

        // The content area gets the same fitted size as the teacher frame, recomputed from the
        // same tmpH test.
        ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) rlContent.getLayoutParams();
        if (tmpH > h) {
            nw = h * 4 / 3;
            nh = h;
            params2.width = nw;
            params2.height = nh;
        } else {
            nw = w;
            nh = tmpH;
            params2.width = nw;
            params2.height = nh;
        }

        params2.rightMargin = DensityUtil.dip2px(getContext(), 0);
        rlContent.setLayoutParams(params2);

        showWindowPosAtt(true, isSplit);
        showPlayerLocation(isSplit, true);
        // In 1v1 split mode only achievement needs hiding; changeAttentionModelView already set
        // chat to GONE.
        if (AppGlobal.getInstance().is1v1LiveType() && isSplit) {
            contentLayerAchievementArea.setVisibility(View.GONE);
        }
    }


    //拍照显示 16:9的
    public void showAttention16_9(boolean isSplit) {
        changeAttentionModelView(true, isSplit);
        // Same fit as the 4:3 variant with a 16:9 ratio. In the same example tmpH=2364*9/16=1329
        // exceeds 960, giving 1706x960.
        int w = DensityUtil.getScreenWidth(getContext()) - DensityUtil.dip2px(getContext(), 12);
        int h = DensityUtil.getScreenHeight(getContext()) - DensityUtil.dip2px(getContext(), 20 * 2);
        int nw = 0;
        int nh = 0;
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) fl_playback_video.getLayoutParams();
        int tmpH = w * 9 / 16;
        if (tmpH > h) {
            LogUtil.i_class("scr  Width  高位基准");
            nw = h * 16 / 9;
            nh = h;
            params.width = nw;
            params.height = nh;
        } else {
            LogUtil.i_class("scr  Width  宽位基准 ");
            nw = w;
            nh = tmpH;
            params.width = nw;
            params.height = nh;
        }
        params.rightMargin = DensityUtil.dip2px(getContext(), 0);
        fl_playback_video.setLayoutParams(params);

        // The content area again matches the teacher frame's fitted size.
        ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) rlContent.getLayoutParams();
        if (tmpH > h) {
            nw = h * 16 / 9;
            nh = h;
            params2.width = nw;
            params2.height = nh;
        } else {
            nw = w;
            nh = tmpH;
            params2.width = nw;
            params2.height = nh;
        }

        params2.rightMargin = DensityUtil.dip2px(getContext(), 0);
        rlContent.setLayoutParams(params2);

        showWindowPosAtt(true, isSplit);
        showPlayerLocation(isSplit, true);
        // As in showAttention4_3, chat is already gone, so only achievement is hidden for 1v1
        // split.
        if (AppGlobal.getInstance().is1v1LiveType() && isSplit) {
            contentLayerAchievementArea.setVisibility(View.GONE);
        }
    }

    /**
     * 统一处理拍照模式的view显隐
     */
    public void changeAttentionModelView(boolean isAttention, boolean isSplit) {
        // Attention hides chat and the spacer; normal mode shows them.
        int varsity = isAttention ? View.GONE : View.VISIBLE;
        contentLayerChatArea.setVisibility(varsity);
        base_view_flag.setVisibility(varsity);
        // 如果不是1对1分屏，切换成就区域在浮窗和原区域之间的显示
        if (!AppGlobal.getInstance().is1v1LiveType() || !isSplit) {
            if (isAttention) {
                contentLayerAchievementArea.removeAllViews();
                floatWindowViewController.showPlaybackAchievement(myAchievementViewController.getView());
            } else {
                if (floatWindowViewController.hidePlaybackAchievement()) {
                    contentLayerAchievementArea.addView(myAchievementViewController.getView());
                }
            }
        }
        // The float window shows the teacher cut view only in split attention mode, using the main
        // player's play id.
        if (isAttention && isSplit) {
            floatWindowViewController.showPlaybackCutTeacherView(mPlaybackPlayer.getCurrentPlayId());
        } else {
            floatWindowViewController.hidePlaybackCutTeacher();
        }
        floatWindowViewController.setTeacherCutPlayerViewBy(isAttention);

        // The float image is hidden only when leaving attention; the "video_cut_show_hide" event
        // shows it.
        if (!isAttention && attention_float_image != null) {
            attention_float_image.setVisibility(View.GONE);
        }
    }

    @Override
    protected void switchPlayLine() {
        // After a line switch, the teacher cut view is rebuilt with the new play id. This happens
        // only for a new split-screen lesson whose last recorded status was mid-class.
        if (floatWindowViewController != null && showClassType && isNewSplitScreen) {
            floatWindowViewController.hidePlaybackCutTeacher();
            floatWindowViewController.showPlaybackCutTeacherView(mPlaybackPlayer.getCurrentPlayId());
        }
    }


    public void showWindowPosAtt(boolean isAttention, boolean isSplit) {
        // Posted to the safe area so getTop is read after layout. The limit rect is the full
        // screen width by the height minus 36dp. In normal mode the runnable does nothing.
        contentLayerSafeArea.post(
                () -> {
                    RectF limitRectF = new RectF(
                            0,
                            DensityUtil.dip2px(getContext(), 0),
                            DensityUtil.getScreenWidth(getContext()),
                            DensityUtil.getScreenHeight(getContext()) - DensityUtil.dip2px(getContext(), 36));
                    if (isAttention) {
                        floatWindowViewController.changeAchievementPosAtt(
                                contentLayerSafeArea.getTop(),
                                DensityUtil.getScreenWidth(getContext()),
                                limitRectF,
                                true, isSplit);
                        if (isSplit) {
                            floatWindowViewController.changeTeacherWindowPosAtt(
                                    contentLayerSafeArea.getTop(),
                                    DensityUtil.getScreenWidth(getContext()),
                                    limitRectF, true);
                        }
                    }
                }
        );
    }

    //观察者模式 老师视频流隐藏显示
    public void initAttentionFloatUseInfo() {
        // Any string value triggers this, since the value is never read. The image is shown, and
        // the teacher and achievement windows are hidden, tracked and logged only when the
        // controller exists.
        LiveDataBus.get().with("video_cut_show_hide", String.class).observe((LifecycleOwner) getContext(), s -> {
            if (attention_float_image != null) {
                attention_float_image.setVisibility(View.VISIBLE);
            }
            if (floatWindowViewController != null) {
                floatWindowViewController.hideTeacherAndAchievement();
                //隐藏老师视频流打点埋点
                TrackManager.track("ClickHideRecordingVideo", null);
                AliyunLogManager.logger()
                        .addMainModule("PhoneVideoView")
                        .addSubModule("initAttentionFloatUseInfo")
                        .addObjContent("回放中学生隐藏老师视频流")
                        .log();
            }
        });

        if (attention_float_image != null) {
            // The click reverses the bus event: it hides the image and shows the teacher and
            // achievement windows, but only when the controller exists.
            attention_float_image.setOnClickListener(view -> {
                MethodAgent.onViewClicked(view);
                if (floatWindowViewController != null) {
                    attention_float_image.setVisibility(View.GONE);
                    floatWindowViewController.showTeacherAndAchievement();
                    //显示老师视频流日志
                    AliyunLogManager.logger()
                            .addMainModule("PhoneVideoView")
                            .addSubModule("initAttentionFloatUseInfo")
                            .addObjContent("回放中学生显示老师视频流")
                            .log();
                }
            });
        }
    }

    @Override
    public View getView() {
        return mRootView;
    }

    /**
     * 非WiFi网络提示
     */
    private void initNonWifiView() {
        // Builds the non-WiFi prompt on the root; one listener handles both buttons, told apart by
        // view id.
        nonWifiView = new PhonePlaybackNonWifiView(getContext(), mRootView);
        nonWifiView.setNoWifiViewClick(v -> {
            MethodAgent.onViewClicked(v);
            // Going back tracks the choice and exits only if a callback is set.
            if (v.getId() == R.id.play_back_no_wifi_go_back) {
                PlaybackTrackLogic.trackDataFlowBack();
                if (mPlaybackViewCallBack != null) {
                    mPlaybackViewCallBack.onActivityExit();
                }
            } else if (v.getId() == R.id.play_back_no_wifi_continue) {
                // Stores false under a key suffixed with the live id, then hides the prompt and
                // resumes playback only if it is not already playing, keeping mPlayerState and the
                // play button in step.
                SpUtil.getInstance(OnlineApplication.APPLICATION).put("PLAY_BACK_MOBILE_FIST_TIP_" + mViewModel.liveid, false);
                nonWifiView.hidNonWifiView();
                clickMoreMenu = true;
                PlaybackTrackLogic.trackDataFlowContinue();
                if (mPlaybackPlayer != null) {
                    if (!mPlaybackPlayer.isPlaying()) {
                        mPlaybackPlayer.play();
                        mPlayerState = PLAYERSTATE.PLAYING;
                        mPlayControlView.setPlayButton(mPlayerState);
                    }
                }
            }
        });
    }

    @Override
    public ViewGroup getNaviIdleView() {
        // These getters look the container up on each call, searching this view's tree.
        return findViewById(R.id.custom_navigation);
    }

    @Override
    public ViewGroup getCustomFrameView() {
        return findViewById(R.id.fl_content_interactive);
    }

    @Override
    public ViewGroup getRlMarkView() {
        return findViewById(R.id.rl_mark);
    }

    @Override
    public ViewGroup getBottomFrameView() {
        return findViewById(R.id.fl_speed);
    }


    /**
     * Factory methods that subclasses can override; each builds the phone controller for the
     * container it is given.
     */
    protected BasePlaybackChatViewController getChatViewController(ViewGroup contentLayerChatArea) {
        return new PhonePlaybackChatViewController(
                getContext(),
                contentLayerChatArea
        );
    }

    protected BasePlaybackMyAchievementViewController getMyAchievementViewController(ViewGroup contentLayerAchievementArea) {
        return new PhonePlaybackMyAchievementViewController(
                getContext(),
                contentLayerAchievementArea
        );
    }

    protected BasePlaybackAccompanyTeacherVideoViewController getAccompanyTeacherVideoViewController(ViewGroup contentLayerAchievementArea) {
        return new PhonePlaybackAccompanyTeacherVideoViewController(
                getContext(),
                contentLayerAchievementArea
        );
    }

    protected BasePlaybackFloatWindowViewController getFloatWindowViewController(ViewGroup contentFloatWindowScreen) {
        return new PhonePlaybackFloatWindowViewController(
                getContext(),
                contentFloatWindowScreen
        );
    }

    @Override
    protected void changeVideoTransition(String classStatus) {
        // The status is recorded on every call, but re-layout happens only for a new split-screen
        // lesson, and only when the status changes. Example: starting in classMid, then any other
        // status makes isCurrClassMid false, unlike showClassType, so an unsplit layout is
        // applied.
        isCurrClassMid = "classMid".equals(classStatus);
        // 只有分屏才用
        if (!isNewSplitScreen) return;
        if (showClassType != isCurrClassMid) {
            changeVideoAttentionMode();
        }
        showClassType = isCurrClassMid;
    }

    //是中课程
    public boolean isMidClassDuration(long currentPosition) {
        // With exactly one resource, its status alone decides, whatever the position.
        if (mCurrPlaybackModel != null && mCurrPlaybackModel.videoResource != null && mCurrPlaybackModel.videoResource.size() == 1) {
            if ("classMid".equals(mCurrPlaybackModel.videoResource.get(0).classStatus)) {
                return true;
            } else {
                return false;
            }
        }
        // Otherwise both ends are inclusive. With classBeforeTime 600 and classMidTime 1800:
        // 600000 and 2400000 ms give true, and 2400001 gives false.
        if (currentPosition - (classBeforeTime * 1000L) < 0) return false;
        if (currentPosition - (classBeforeTime * 1000L) > classMidTime * 1000L) return false;
        return true;
    }

    protected void changeVideoAttentionMode() {
        // Mid-class uses isNewSplitScreen as the split flag, and everything else is unsplit. The
        // frame type picks 4:3 or 16:9, and isCurrAttention picks attention or normal.
        if (isCurrClassMid) {
            if (currVideoFrameType == 2) {
                if (isCurrAttention) {
                    showAttention4_3(isNewSplitScreen);
                } else {
                    showNormal4_3(isNewSplitScreen);
                }
            } else {
                if (isCurrAttention) {
                    showAttention16_9(isNewSplitScreen);
                } else {
                    showNormal16_9(isNewSplitScreen);
                }
            }
        } else {
            if (currVideoFrameType == 2) {
                if (isCurrAttention) {
                    showAttention4_3(false);
                } else {
                    showNormal4_3(false);
                }
            } else {
                if (isCurrAttention) {
                    showAttention16_9(false);
                } else {
                    showNormal16_9(false);
                }
            }
        }
    }

    @Override
    protected void changeAttentionModeFlagTag(boolean isSelected) {
        // Unlike the delayed bus path, this re-lays out at once and recomputes mid-class status
        // from the player position with inclusive bounds. It does not update the AppGlobal
        // attention flag.
        isCurrAttention = isSelected;
        isCurrClassMid = isMidClassDuration(mPlaybackPlayer.getCurrentPosition());
        changeVideoAttentionMode();
    }
}
