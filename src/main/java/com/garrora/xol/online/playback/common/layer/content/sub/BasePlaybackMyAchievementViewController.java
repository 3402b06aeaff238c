/*
 * Abstract base for the playback panel that shows the learner's avatar, name and point count and
 * runs the learner's own camera and microphone push stream. Subclasses supply the views and fill
 * in the hooks showSelfSeatPhoto and reportStudentStatus. The two observer fields stay null until
 * initObservers runs. Once a request-done value of true arrives while companion learning is
 * active, initSelfStream creates the push helper and joins the room. After that, selfCameraOb,
 * start1V1Chat and stop1V1Chat turn video and audio pushing on or off, and onDestroyView stops the
 * push.
 */
package com.garrora.xol.online.playback.common.layer.content.sub;

import android.Manifest;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.back.EnergyInfo;
import com.garrora.xol.base.business.utility.GsonUtils;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.base.business.view.TALLottieAnimationView;
import com.garrora.xol.newclass.business.courseready.PermissionUtil;
import com.garrora.xol.newclass.online.img.ImageManager;
import com.garrora.xol.newclass.online.ui.rclayout.RCRelativeLayout;
import com.garrora.xol.newclass.online.ui.widget.DancingTextView;
import com.garrora.xol.newclass.online.utility.TiredOutResUtils;
import com.garrora.xol.newclass.splitclassroom.layer.base.ViewBackController;
import com.garrora.xol.online.playback.R;
import com.garrora.xol.online.playback.common.accompany.util.PlaybackSelfSeatStreamPushHelper;
import com.garrora.xol.online.playback.common.accompany.util.SelfCameraUtil;
import com.garrora.xol.online.playback.common.model.FaceTimeAckBean;
import com.garrora.xol.online.playback.common.model.logics.PlaybackNetLogic;

/**
 * 文件描述：这是回放我的荣誉ViewController,
 * 1.我的头像+姓名
 * 2.能量值
 * 3.能量等级
 * 4.考拉币/课堂币
 */
public abstract class BasePlaybackMyAchievementViewController<O extends BasePlaybackMyAchievementViewModel,
        V extends ViewBinding> extends ViewBackController<O, V> {
    /**
     * Container that receives the pushed self video; it is passed to the push helper when
     * initSelfStream first creates it.
     */
    protected FrameLayout fmVideo;
    protected ImageView ivHead;
    protected TextView tvSelfName;
    protected RCRelativeLayout rcrlHeadContainer;
    protected ImageView ivSelfTitle;
    protected ConstraintLayout clPlaybackAchievementRoot;

    protected ImageView ivEnergyProgress;
    public static final String TAG = "BasePlaybackMyAchievementViewController";
    /**
     * Created lazily by initSelfStream and null before that, so every other use checks for null
     * first and does nothing without it.
     */
    protected PlaybackSelfSeatStreamPushHelper playbackSelfSeatStreamPushHelper;
    private boolean isShow = true;

    protected DancingTextView tvCoinCount;
    public static final int ENERGY_PROGRESS = 10000;
    protected TALLottieAnimationView ivEnergyProgressLottie;
    /**
     * Highest energy accepted so far; updataEnergy never lowers it.
     */
    protected int currentEnerge;
    /**
     * Starts the self stream when the initial request reports completion.
     */
    protected Observer<Boolean> initRequestDoneOb;
    /**
     * Maps camera state strings to push settings and the placeholder photo.
     */
    protected Observer<String> selfCameraOb;


    public BasePlaybackMyAchievementViewController(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected void onCreatedView(View rootView) {

    }

    /**
     * The context is cast to LifecycleOwner, so it must be one, for example an activity, or the
     * cast throws ClassCastException; the observer is removed with that owner's lifecycle.
     */
    protected void setDatas() {
        setHead();
        setName();
        LiveDataBus.get().with("playback_interact_point", Integer.class).observe((LifecycleOwner) getContext(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Null bus values are skipped so the previous count stays; 12 becomes the text
                // "12".
                if (integer != null) {
                    tvCoinCount.setText(integer + "");
                }
            }
        });
    }

    protected void initObservers() {
        initRequestDoneOb = new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Both the request result and the global companion-learning flag must be true;
                // otherwise no stream is created.
                if (aBoolean && AppGlobal.getInstance().getCompanylearnDuring()) {
                    initSelfStream();
                }
            }
        };
        selfCameraOb = new Observer<String>() {
            @Override
            public void onChanged(String cameraState) {
                // Every state is reported first, including strings matching none of the branches
                // below, which then change nothing.
                reportStudentStatus("camera", cameraState);
                if (cameraState.equals("open")) {
                    // During an audio/video chat both tracks are pushed without a permission
                    // check.
                    if (AppGlobal.getInstance().getAccompanyAudioVideoChating()) {
                        showSelfSeatPhoto(false);
                        if (playbackSelfSeatStreamPushHelper != null) {
                            playbackSelfSeatStreamPushHelper.setPushVideoStream(true);
                            playbackSelfSeatStreamPushHelper.setPushAudioStream(true);
                        }
                    } else {
                        // Without camera permission a second report of "down" follows the "open"
                        // just sent, and the stream is left untouched.
                        if (!PermissionUtil.hasPermission(Manifest.permission.CAMERA)) {
                            reportStudentStatus("camera", "down");
                            return;
                        }
                        if (playbackSelfSeatStreamPushHelper != null) {
                            showSelfSeatPhoto(false);
                            playbackSelfSeatStreamPushHelper.setPushVideoStream(true);
                        }
                    }

                } else if (cameraState.equals("close")) {
                    if (AppGlobal.getInstance().getAccompanyAudioVideoChating()) {
                        if (playbackSelfSeatStreamPushHelper != null) {
                            playbackSelfSeatStreamPushHelper.setPushVideoStream(false);
                            playbackSelfSeatStreamPushHelper.setPushAudioStream(true);
                        }
                        showSelfSeatPhoto(true);
                    } else {
                        if (playbackSelfSeatStreamPushHelper != null) {
                            playbackSelfSeatStreamPushHelper.setPushVideoStream(false);
                            playbackSelfSeatStreamPushHelper.setPushAudioStream(false);
                        }
                        showSelfSeatPhoto(true);
                    }
                } else if (cameraState.equals("down")) {
                    if (AppGlobal.getInstance().getAccompanyAudioVideoChating()) {
                        if (playbackSelfSeatStreamPushHelper != null) {
                            playbackSelfSeatStreamPushHelper.setPushVideoStream(false);
                            playbackSelfSeatStreamPushHelper.setPushAudioStream(true);
                        }
                        showSelfSeatPhoto(true);
                    } else {
                        if (playbackSelfSeatStreamPushHelper != null) {
                            playbackSelfSeatStreamPushHelper.setPushVideoStream(false);
                            showSelfSeatPhoto(true);
                        }
                    }
                }
            }
        };
    }

    protected void registerLiveData() {
    }

    protected void setHead() {
        String profileImage = AppGlobal.getInstance().getUserInfo().avatar;
        // The default head drawable is used until the avatar loads or if it fails.
        ImageManager.getInstance(OnlineApplication.APPLICATION).showImage(ivHead, profileImage, R.drawable.online_image_head_icon_default_rect);
    }

    protected void setName() {
        String name = AppGlobal.getInstance().getUserInfo().userName;
        tvSelfName.setText(name);

    }

    /**
     * One-shot fetch of the total points; network failures and errors are ignored, so the previous
     * text stays.
     */
    protected void setPointNum() {
        PlaybackNetLogic.getAllCountPoint(new PlaybackNetLogic.NetWorkCallBack<Integer>() {
            @Override
            public void onNetErr() {

            }

            @Override
            public void onSuccess(Integer integer) {
                if (integer != null) {
                    tvCoinCount.setText(integer.toString());
                }
            }

            @Override
            public void onError(String msg) {

            }
        });
    }


    /**
     * Only stores the value. For example, with current 50, an incoming 30 is dropped and an
     * incoming 80 becomes current; equal values are accepted.
     */
    private void updataEnergy(EnergyInfo energyInfo) {
        if (energyInfo == null) return;
        int targetEnerge = energyInfo.energy;
        if (targetEnerge < currentEnerge) return;
        currentEnerge = targetEnerge;
    }

    /**
     * 升级
     *
     * @param pinYinOfPlaybackTireOutTitle
     */
    private void titleUpgrade(String pinYinOfPlaybackTireOutTitle) {
        // A non-empty title is written into the global user info and shown with its matching
        // border background; an empty or null title hides the title image and clears the
        // background.
        if (!TextUtils.isEmpty(pinYinOfPlaybackTireOutTitle)) {
            //检测到升级
            AppGlobal.getInstance().getUserInfo().playbackTireOutTitlePinYin = pinYinOfPlaybackTireOutTitle;

            ivSelfTitle.setVisibility(View.VISIBLE);
            ivSelfTitle.setImageResource(TiredOutResUtils.getSeatWinTitleRes(pinYinOfPlaybackTireOutTitle)); //设置称号
            //设置背景
            clPlaybackAchievementRoot.setBackgroundResource(TiredOutResUtils.getPlaybackAchievementTitleBorderRes(pinYinOfPlaybackTireOutTitle));
        } else {
            ivSelfTitle.setVisibility(View.GONE);
            clPlaybackAchievementRoot.setBackground(null);
        }

    }

    /**
     * Hook with no body here; callers pass true when the camera is not pushing video and false
     * when it is.
     */
    protected void showSelfSeatPhoto(boolean isShow) {

    }


    /**
     * The helper is built only once and reused on later calls. Switch on with permission joins
     * with video and reports "open"; switch on without permission reports "down" and does not
     * join; switch off joins without video and reports "close".
     */
    protected void initSelfStream() {
        if (playbackSelfSeatStreamPushHelper == null) {
            playbackSelfSeatStreamPushHelper = new PlaybackSelfSeatStreamPushHelper(fmVideo);
        }
        if (SelfCameraUtil.getSelfCameraSwitch()) {
            if (!PermissionUtil.hasPermission(Manifest.permission.CAMERA)) {
                reportStudentStatus("camera", "down");
            } else {
                playbackSelfSeatStreamPushHelper.startJoinRoom(true, false);
                showSelfSeatPhoto(false);
                reportStudentStatus("camera", "open");
            }

        } else {
            playbackSelfSeatStreamPushHelper.startJoinRoom(false, false);
            showSelfSeatPhoto(true);
            reportStudentStatus("camera", "close");
        }
    }

    /**
     * Hook with no body here; subclasses decide how to send the type and status pair.
     */
    protected void reportStudentStatus(String type, String status) {
    }

    /**
     * Does nothing, and sends no message, until the self stream exists.
     */
    public void start1V1Chat() {
        if (playbackSelfSeatStreamPushHelper != null) {
            playbackSelfSeatStreamPushHelper.setPushAudioStream(true);
            playbackSelfSeatStreamPushHelper.setPushVideoStream(true);
            // im发送视频开启告诉老师
            FaceTimeAckBean bean = new FaceTimeAckBean();
            bean.type = "facetime";
            bean.action = "ack";
            bean.actionType = "accept";
            // Appending an empty string turns the numeric id into text.
            bean.userId = AppGlobal.getInstance().getUserInfo().stuId + "";
            // Needs the global companion-learning info and its room info to be set, or this line
            // throws NullPointerException.
            bean.roomId = AppGlobal.getInstance().getmCompanyLearningInfo().roomInfo.roomId;
            bean.institutionId = AppGlobal.getInstance().getmCompanyLearningInfo().roomInfo.institutionId;
            FaceTimeAckBean.DeviceBean deviceBean = new FaceTimeAckBean.DeviceBean();
            deviceBean.appMode = "frontend";
            deviceBean.camera = "open";
            deviceBean.mic = "open";
            bean.device = deviceBean;
            // Null fields are kept as JSON nulls instead of being dropped.
            String jsonMsg = GsonUtils.toJsonWithSerializeNulls(bean);
            LiveDataBus.get().with("nim_student_to_teacher_info").postValue(jsonMsg);
        }


    }

    /**
     * Ends the chat's audio but leaves video pushing on.
     */
    public void stop1V1Chat() {
        if (playbackSelfSeatStreamPushHelper != null) {
            playbackSelfSeatStreamPushHelper.setPushVideoStream(true);
            playbackSelfSeatStreamPushHelper.setPushAudioStream(false);
        }

    }

    @Override
    protected void onDestroyView(View rootView) {
        LogUtil.e("BasePlaybackMyAchievementViewController", "onDestroyView....");
        // Pushing is stopped before the parent tears down the views.
        if (playbackSelfSeatStreamPushHelper != null) {
            LogUtil.e("BasePlaybackMyAchievementViewController", "stopPushStream....");
            playbackSelfSeatStreamPushHelper.stopPushStream();
        }
        super.onDestroyView(rootView);
    }

    @Override
    public void detachedRoot() {
        LogUtil.e("BasePlaybackMyAchievementViewController", "detachedRoot....");
        super.detachedRoot();
    }
}
