/*
 * Shows a remote screen-share stream inside a given FrameLayout and keeps global flags in step.
 * command dispatches each action: start attaches the container to the puller's play queue, adds
 * and plays the stream, sets audio, updates AppGlobal and adds a watermark, while stop reverses
 * those puller steps and hides the container. mIsStart gates both stop and audio changes.
 * AppGlobal holds shared state: a start that arrives while a tutor livestream runs is parked in
 * AppGlobal.rtcScreenShareAction rather than shown.
 */
package com.garrora.xol.newclass.newclassroom.courseware.rtcscreenshare;

import android.graphics.Color;
import android.graphics.RectF;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.StdDecorateManager;
import com.garrora.xol.base.business.global.StudentAvatar;
import com.garrora.xol.base.business.utility.ScreenUtils;
import com.garrora.xol.newclass.online.live.GroupLiveManager;
import com.garrora.xol.newclass.online.live.IStreamLiveManager;

/**
 * 用来更新和展示RTC屏幕共享
 */

public class RtcScreenSharing implements IRtcScreenSharingHolder {
    private static final String TAG = RtcScreenSharing.class.getSimpleName();

    private final FrameLayout mFrameLayoutContainer;
    /**
     * True only after a start has run fully, so a stop or audio change that arrives before that is
     * ignored.
     */
    private boolean mIsStart;
    /**
     * Kept so the next start can remove the previous watermark rather than stack another one.
     */
    private TextView mWatermarkView;
    /**
     * Set to the latest start or stop action before its handler runs, since both handlers read
     * their stream and role from this field.
     */
    private RtcScreenShareAction rtcScreenShareAction;
    /**
     * Starts false and becomes true after the first stop, so the refresh event is posted on the
     * second stop and on every stop after it, never on the first.
     */
    private boolean isFirstStop;
    /**
     * Holds the stream id of the share being shown, and is null when none is shown.
     */
    public String userId = null;

    @Override
    public String userId() {
        return userId;
    }

    public RtcScreenSharing(FrameLayout frameLayout) {
        this.mFrameLayoutContainer = frameLayout;
    }

    @Override
    public void command(RtcScreenShareAction rtcScreenShareAction) {

        // Switching on a null String would throw NullPointerException, hence this guard.
        if (rtcScreenShareAction == null || rtcScreenShareAction.getAction() == null) {
            return;
        }

        switch (rtcScreenShareAction.getAction()) {
            case RtcScreenShareAction.Action.ACTION_START:
                this.rtcScreenShareAction = rtcScreenShareAction;
                startCommand();
                break;
            case RtcScreenShareAction.Action.ACTION_STOP:
                this.rtcScreenShareAction = rtcScreenShareAction;
                stopCommand();
                if (mFrameLayoutContainer != null && isFirstStop) {
                    LiveDataBus.get().with("navigation_refresh_rtcScreen_ui").setValue("");
                }
                isFirstStop = true;
                break;
            // Audio changes do not replace the stored action, so a later stop still uses the
            // start's stream details.
            case RtcScreenShareAction.Action.ACTION_CHANGE_AUDIO_STATUS:
                changeAudioStatus(rtcScreenShareAction);
                break;
            default:
                break;
        }
    }

    private void changeAudioStatus(RtcScreenShareAction rtcScreenShareAction) {

        if (mIsStart) {
            RtcScreenShareLog.logI(TAG, "改变音频状态 " + rtcScreenShareAction);
            String streamId = rtcScreenShareAction.getStreamId();

            String lecturerWeb = "lecturer-web";
            // A "lecturer-web" terminal forces audio on. For example, openMic false with that
            // terminal still plays sound and sets isLecturerWeb to true.
            if (rtcScreenShareAction.getTeacherTerminal() != null && lecturerWeb.equals(rtcScreenShareAction.getTeacherTerminal())) {
                GroupLiveManager.getInstance().liveManager().puller().setUserAudioPlayStatus(streamId, true);
                AppGlobal.getInstance().isLecturerWeb = true;
            } else {
                GroupLiveManager.getInstance().liveManager().puller().setUserAudioPlayStatus(streamId, rtcScreenShareAction.isOpenMic());
                AppGlobal.getInstance().isLecturerWeb = false;
            }

        }
    }


    @Override
    public void updateRectF(RectF rectF) {
        if (mFrameLayoutContainer == null) {
            return;
        }

        // The cast needs the container's params to be FrameLayout.LayoutParams. The float sizes
        // are truncated, so a width of 640.7 becomes 640.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mFrameLayoutContainer.getLayoutParams();
        params.width = (int) rectF.width();
        params.height = (int) rectF.height();
        mFrameLayoutContainer.setLayoutParams(params);
    }


    private void stopCommand() {

        // Cleared before the mIsStart check, so a start parked during a tutor livestream is
        // dropped even when nothing is on screen.
        AppGlobal.getInstance().rtcScreenShareAction = null;

        if (!mIsStart) {
            RtcScreenShareLog.logI(TAG, "当前不在共享状态");
            return;
        }

        boolean isFromTutor = TextUtils.equals(rtcScreenShareAction.getRole(), "tutor");
        String streamId = rtcScreenShareAction.getStreamId();
        String teacherName = rtcScreenShareAction.getTeacherName();
        String roomId = rtcScreenShareAction.getRoomId();

        RtcScreenShareLog.logI(TAG, "停止屏幕共享 " + rtcScreenShareAction);

        // Undoes start in three steps: it stops playback, pops the view from the
        // RtcScreenShareView queue, then removes the user.
        GroupLiveManager.getInstance().liveManager().puller().stopUserPlay(streamId);
        GroupLiveManager.getInstance().liveManager().puller().doQueuePop(streamId, IStreamLiveManager.PlayViewKey.RtcScreenShareView);
        GroupLiveManager.getInstance().liveManager().puller().removeUser(streamId, false);

        // The stored action here is a stop, so isSharing gives false and the screen is marked as
        // not sharing.
        mIsStart = rtcScreenShareAction.isSharing();
        AppGlobal.getInstance().isSharingScreen = mIsStart;

        mFrameLayoutContainer.setVisibility(View.GONE);
        userId = null;
    }


    private void startCommand() {
        // While a tutor livestream runs, the action is parked in AppGlobal and the method returns
        // with nothing shown and mIsStart unchanged.
        if (AppGlobal.getInstance().isTutorLivestreaming) {
            AppGlobal.getInstance().rtcScreenShareAction = rtcScreenShareAction;
            return;
        }
        AppGlobal.getInstance().rtcScreenShareAction = null;

        if (!rtcScreenShareAction.isSharing()) {
            RtcScreenShareLog.logI(TAG, "startCommand 当前已经结束共享");
            return;
        }

        boolean isFromTutor = TextUtils.equals(rtcScreenShareAction.getRole(), "tutor");

        // A "tutor" sender is added as "assistant"; any other role, null included, is added as
        // "teacher".
        String role = isFromTutor ? "assistant" : "teacher";
        String streamId = rtcScreenShareAction.getStreamId();
        String teacherName = rtcScreenShareAction.getTeacherName();
        String roomId = rtcScreenShareAction.getRoomId();
        RtcScreenShareLog.logI(TAG, "开始屏幕共享 " + rtcScreenShareAction);


        mFrameLayoutContainer.setVisibility(View.VISIBLE);

        // The container is pushed into the RtcScreenShareView queue before the user is added and
        // played, the reverse of the stop order.
        GroupLiveManager.getInstance().liveManager().puller().doQueuePush(streamId, IStreamLiveManager.PlayViewKey.RtcScreenShareView, mFrameLayoutContainer, 0);
        GroupLiveManager.getInstance().liveManager().puller().addUser(role, streamId, teacherName, streamId, roomId, true, false);
        GroupLiveManager.getInstance().liveManager().puller().startUserPlay(streamId);
        GroupLiveManager.getInstance().liveManager().puller().setUserVideoPlayStatus(streamId, true);

        String lecturerWeb = "lecturer-web";
        if (rtcScreenShareAction.getTeacherTerminal() != null && lecturerWeb.equals(rtcScreenShareAction.getTeacherTerminal())) {
            GroupLiveManager.getInstance().liveManager().puller().setUserAudioPlayStatus(streamId, true);
            AppGlobal.getInstance().isLecturerWeb = true;
        } else {
            GroupLiveManager.getInstance().liveManager().puller().setUserAudioPlayStatus(streamId, rtcScreenShareAction.isOpenMic());
            AppGlobal.getInstance().isLecturerWeb = false;
        }


        // The action is a start, so mIsStart becomes true, and userId now reports this stream.
        mIsStart = rtcScreenShareAction.isSharing();
        AppGlobal.getInstance().isSharingScreen = mIsStart;
        userId = streamId;
        {

            if (mWatermarkView != null) {
                mFrameLayoutContainer.removeView(mWatermarkView);
                mWatermarkView = null;
            }
            TextView textView = new TextView(mFrameLayoutContainer.getContext());
            StudentAvatar studentAvant = StdDecorateManager.getInstance().getStudentAvant();
            // The watermark is added only when the avatar has a card. Otherwise the TextView is
            // never attached and mWatermarkView stays null.
            if (studentAvant != null && studentAvant.getCard() != null) {
                mFrameLayoutContainer.addView(textView);
                mWatermarkView = textView;
                textView.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
                // White text at 0x66 alpha, about 40% opacity, placed in the bottom-right corner
                // 16dp from the right edge.
                textView.setTextColor(Color.parseColor("#66FFFFFF"));
                textView.setPaddingRelative(0, 0, ScreenUtils.INSTANCE.dp2px(16f), 0);
                textView.setTextSize(16f);
                textView.setShadowLayer(1f, 1f, 0f, Color.parseColor("#1F000000"));
                textView.setText("No. " + studentAvant.getCard());
            }
        }
    }
}
