/*
 * Shows the accompanying teacher's stream in a rounded panel during playback and keeps its video
 * area, no-video tip and audio in step with the teacher's devices. onCreatedView rounds the
 * corners, then builds the device-change observer, then subscribes it on the LiveDataBus; the
 * observer must exist before initListeners registers it. initTeacherStream picks audio-and-video
 * or audio-only from the cloud config, creates the stream helper once, joins the room, sets the
 * global chatting flag and posts the start event; onDestroyView clears that flag. Device-change
 * messages arrive as JSON and are applied through setTeacherAvatarAndMic.
 */
package com.garrora.xol.online.playback.common.layer.content.sub;

import android.content.Context;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.utility.GsonUtils;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.splitclassroom.layer.base.ViewBackController;
import com.garrora.xol.online.playback.common.accompany.util.PlaybackTeacherStreamPullHelper;
import com.garrora.xol.online.playback.common.model.FaceTimeAckBean;
import com.garrora.xol.online.playback.common.model.FaceTimeStatusBean;

public abstract class BasePlaybackAccompanyTeacherVideoViewController<O extends BasePlaybackAccompanyTeacherVideoViewModel,V extends ViewBinding> extends ViewBackController<O,V> {

    protected FrameLayout rootView;
    protected FrameLayout fmVideo;
    protected TextView tvTeacherName;
    protected ImageView ivTeacherHead;
    protected ImageView ivMicState;
    protected View clTeacherNoVideoTip;
    protected ImageView ivTeacherChat;

    /**
     * Starts true and keeps its last value when the learning info or its cloudConfig is null, so a
     * missing config means video is shown.
     */
    protected boolean showAudioAndVideo = true;
    protected Observer<String> faceTimeDeviceChangeOb;
    protected PlaybackTeacherStreamPullHelper playbackTeacherStreamPullHelper;

    public static final String TAG = "BasePlaybackAccompanyTeacherVideoViewController";


    public BasePlaybackAccompanyTeacherVideoViewController(Context context, ViewGroup root) {
        super(context, root);
    }

    @Override
    protected void onCreatedView(View viewRoot) {
        setViewCorner();
        initObservers();
        initListeners();
    }

    public void setData() {
        if (AppGlobal.getInstance().getAccompanyInfoBean()!=null){
            tvTeacherName.setText(AppGlobal.getInstance().getAccompanyInfoBean().teacherName);
        }
    }

    /**
    * 描述：回放连麦时初始化老师的流并加入频道
            展示逻辑由AppGlobal.getInstance().getmCompanyLearningInfo().cloudConfig.teacherVideoShow决定
            cloudConfig.teacherVideoShow  2是面对面，否则只有音频
    **/
    public void initTeacherStream(FaceTimeStatusBean faceTimeStatusBean) {
        if (AppGlobal.getInstance().getmCompanyLearningInfo() != null && AppGlobal.getInstance().getmCompanyLearningInfo().cloudConfig != null) {
            // Only teacherVideoShow == 2 enables video; for example a value of 1 or 0 makes this
            // false and the panel runs audio-only.
            showAudioAndVideo = 2==AppGlobal.getInstance().getmCompanyLearningInfo().cloudConfig.teacherVideoShow;
        }

        // The helper is created on the first call and reused afterwards, so it stays bound to the
        // fmVideo and ivMicState present at that first call.
        if (null==playbackTeacherStreamPullHelper){
            playbackTeacherStreamPullHelper =  new PlaybackTeacherStreamPullHelper(fmVideo, ivMicState);
        }

        if (showAudioAndVideo){
            playbackTeacherStreamPullHelper.startJoinRoom(true,true);
            // faceTimeStatusBean and its device and camera must be non-null here; any camera value
            // other than "open" shows the no-video tip.
            if (faceTimeStatusBean.device.camera.equals("open")) {
                clTeacherNoVideoTip.setVisibility(View.GONE);
            } else {
                clTeacherNoVideoTip.setVisibility(View.VISIBLE);
            }
        }else{
            // Audio-only mode joins with the first flag false, hides the video frame and always
            // shows the no-video tip, whatever the camera state.
            playbackTeacherStreamPullHelper.startJoinRoom(false,true);
            fmVideo.setVisibility(View.GONE);
            clTeacherNoVideoTip.setVisibility(View.VISIBLE);
        }

        // The chatting flag is set before the start event is posted, so observers of that event
        // already see it as true.
        AppGlobal.getInstance().setAccompanyAudioVideoChating(true);
        LiveDataBus.get().with("nim_teacher_to_student_audio_video_really_start").postValue(faceTimeStatusBean);
    }

    protected void initObservers() {
        //老师设备改变
        faceTimeDeviceChangeOb = new Observer<String>() {
            @Override
            public void onChanged(String s) {
                LogUtil.e( TAG,"老师设备改变 s === " + s);
                // The parsed bean and its device must be non-null, or the next line throws inside
                // the observer.
                FaceTimeAckBean faceTimeAckBean = GsonUtils.parseJsonWithGson(s, FaceTimeAckBean.class);
                setTeacherAvatarAndMic(faceTimeAckBean.device.camera, faceTimeAckBean.device.mic);
            }
        };

    }

    protected void setTeacherAvatarAndMic(String camera, String mic) {
        if (camera != null) {
            // With accompany info present, any camera value first hides the video and shows the
            // tip; the check below then reverses this only for "open". For example, camera "close"
            // with info present hides the video, while the same value with no info changes
            // nothing.
            if (AppGlobal.getInstance().getAccompanyInfoBean()!=null){
                fmVideo.setVisibility(View.GONE);
                clTeacherNoVideoTip.setVisibility(View.VISIBLE);
            }
            if (camera.equals("open")){
                fmVideo.setVisibility(View.VISIBLE);
                clTeacherNoVideoTip.setVisibility(View.GONE);
            }
        }

        if (mic != null) {
            // Only the exact value "close" mutes the teacher's audio; any other non-null value
            // turns it on, and a null mic leaves the audio unchanged.
            boolean openMic = !mic.equals("close");
            // Before initTeacherStream has created the helper, mic changes are dropped.
            if (playbackTeacherStreamPullHelper != null)
                playbackTeacherStreamPullHelper.setPullTeacherAudio(openMic);
        }
    }

    public View getTeacherChatView() {
        return ivTeacherChat;
    }
    protected void initListeners() {
        //老师设备改变
        LiveDataBus.get().with("nim_teacher_to_student_microphone_change_and_background", String.class).observe(mLifecycleOwner, faceTimeDeviceChangeOb);
    }


    @Override
    protected void onDestroyView(View viewRoot) {
        super.onDestroyView(viewRoot);
        LogUtil.e(TAG,"onDestroyView");
        // Resets the flag that initTeacherStream set, after the parent has torn down the view.
        AppGlobal.getInstance().setAccompanyAudioVideoChating(false);
    }

    protected void setViewCorner(){
        if (rootView!=null){
            rootView.setClipToOutline(true);
            rootView.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    // The outline is computed from the view's current width and height each time
                    // it is requested, with a 10dp corner radius converted to pixels.
                    outline.setRoundRect(0, 0, rootView.getWidth(), rootView.getHeight(),
                            ScreenUtil.dip2px(getContext(), 10));
                }
            });
        }
    }
}
