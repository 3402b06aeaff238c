/*
 * Drives local camera preview, audio capture and stream publishing for the current user through a
 * RecordingViewModel, forwarding most calls only when a view model is attached. Preview targets
 * come from a PlayViewQueueManager: views are pushed and popped under the current user id, and
 * starting a preview peeks the top entry and hands the TextureView that the queue manager returns
 * to the SDK. Audio frames from the SDK listener are posted to a background HandlerThread and
 * delivered there to an IPublishAudioRecordCallback. Publish-success, snapshot and volume events
 * fan out to the registered status listeners. onAttachViewModel must come first; until then nearly
 * every call does nothing or returns false.
 */
package com.garrora.xol.newclass.online.live;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.view.TextureView;
import android.widget.FrameLayout;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.UserInfo;
import com.garrora.xol.base.business.utility.LogUtil;
import com.cytato.livecore.viewmodel.RecordingViewModel;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

class PublishStreamHelper implements IPublishStreamHelper {
    private static final String TAG = PublishStreamHelper.class.getName();
    /**
     * Message code for one audio frame moving from the SDK callback to the worker thread: arg1
     * carries the length, arg2 the sample rate and obj the byte array.
     */
    private static final int ON_WAV_WRITE = 150;
    /**
     * The TextureView last handed to the SDK preview. startPreview compares it with the queue
     * manager's view to decide whether a restart is needed, and stopPreview and onDetachViewModel
     * reset it to null.
     */
    private TextureView preView;

    private IPublishAudioRecordCallback mIAudioRecordCallback;
    private PlayViewQueueManager mQueueManager;
    private RecordingViewModel mRecordingViewModel;
    /**
     * Holds the view models that already have a listener, so attaching the same instance again
     * adds no second listener. The WeakHashMap backing keeps this set from holding a view model in
     * memory.
     */
    private final Set<RecordingViewModel> mListenedViewModels = Collections.newSetFromMap(new WeakHashMap<RecordingViewModel, Boolean>());
    private HandlerThread mHandlerThread = new HandlerThread("handlerThread");
    private final Handler childHandler;
    /**
     * Copy-on-write, so listeners can be added or removed while a dispatch loop started from an
     * SDK callback is iterating.
     */
    private CopyOnWriteArrayList<IPublishStreamStatusListener> mPublishStreamStatusListeners = new CopyOnWriteArrayList<>();

    /*=============================================== 生命周期  ===========================================================*/
    public PublishStreamHelper(){
        // The thread must be started first, because HandlerThread.getLooper returns null for a
        // thread that is not alive, and the Handler below needs that looper.
        mHandlerThread.start();
        childHandler = new Handler(mHandlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // This runs on the HandlerThread, so recordAudioData never runs on the SDK
                // callback thread. The callback is read when the message is handled, not when it
                // was queued, and a null callback drops the frame.
                if (msg.what == ON_WAV_WRITE) {
                    if (mIAudioRecordCallback != null) {
                        mIAudioRecordCallback.recordAudioData((byte[]) msg.obj, msg.arg1, msg.arg2);
                    }
                }
            }
        };
    }


    @Override
    public void onAttachViewModel(RecordingViewModel recordingViewModel) {
        // Replacing the view model leaves any listener on the previous one in place, so that model
        // can keep firing into the dispatch methods.
        mRecordingViewModel = recordingViewModel;
        // An SDK listener is added only once per view model.
        registListener();
    }

    @Override
    public void onDetachViewModel() {
        preView = null;
        // Status listeners and the view model reference are cleared. Callers must
        // register again after the next attach.
        mPublishStreamStatusListeners.clear();
        mRecordingViewModel = null;
    }

    /**
     * Clears every pending message, which discards queued audio frames that were not delivered
     * yet. It does not stop recording, preview or publishing.
     */
    @Override
    public void leaveRoom(){
        // 停止 录音写入wav文件
        childHandler.removeCallbacksAndMessages(null);
    }

    /*=============================================== 关联队列管理  ===========================================================*/
    @Override
    public void setQueueManager(PlayViewQueueManager queueManager) {
        // With a null queue manager, push, pop and peek do nothing, and so startPreview does
        // nothing either.
        mQueueManager = queueManager;
    }

    /*=============================================== 录音  ===========================================================*/
    private void startPreview(FrameLayout frameLayout, int videoMode) {
        // Read before createAndAddView, so it reflects the preview state before the new view is
        // added to the layout.
        boolean previewing = isPreviewing();
        log("调用 开始预览 frameLayout : " + frameLayout + " , videoMode : " + videoMode + " , isPreviewing: 【 " + previewing + " 】");
        // Runs even when no view model is attached, so the view is created and added whether or
        // not a preview starts. frameLayout may be null when doQueuePeek finds no entry.
        TextureView textureView = mQueueManager.createAndAddView(getMyUserId(),frameLayout);
        if (mRecordingViewModel != null) {
            // A preview is restarted only when needed. If the preview already runs on view A and
            // the manager returns A or null, nothing happens. If it returns B, the preview moves
            // to B and preView becomes B. When nothing is previewing, the SDK is called even with
            // a null view.
            if (previewing && (textureView == null || textureView == preView)) {
                log("已经在预览替换view textureView : " + textureView + " , videoMode : " + videoMode +
                        " , isPreviewing: " + isPreviewing() + " , frameLayout " + frameLayout);
            } else {
                log("未在预览 textureView : " + textureView + " , videoMode : " + videoMode + "  , frameLayout 【 " + frameLayout + " 】");
                mRecordingViewModel.startPreview(textureView, videoMode);
                preView = textureView;
            }
        }
    }

    @Override
    public void openAudioRecord() {
        if (mRecordingViewModel == null)
            return;
        // Uses the same two numeric arguments as closeAudioRecord, which differs only in the flag.
        mRecordingViewModel.enableAudioRecord(true,16000, 1);
    }

    @Override
    public void closeAudioRecord() {
        log("调用 关闭录音");
        // 停止 录音写入wav文件
        if (childHandler != null) {
            // Removes only frames still waiting in the queue. A frame already being handled on the
            // worker thread finishes.
            childHandler.removeMessages(ON_WAV_WRITE);
        }
        if (mRecordingViewModel == null)
            return;
        mRecordingViewModel.enableAudioRecord(false,16000, 1);
    }

    /*=============================================== 预览  ===========================================================*/
    @Override
    public boolean isPreviewing(){
        if(mRecordingViewModel == null)
            return  false;
        // The SDK's state is the source of truth. preView is not consulted here.
        boolean previewing = mRecordingViewModel.isPreviewing();
        log("是否正在预览 isPreviewing: 【 " + previewing + " 】");
        return previewing;
    }

    @Override
    public void startPreview() {
        // Goes through the queue, so the preview always targets the view at the top of the current
        // user's stack, not a view the caller picks.
        doQueuePeek(getMyUserId());
    }

    @Override
    public void stopPreview() {
        if (mRecordingViewModel != null) {
            mRecordingViewModel.stopPreview();
        }
        preView = null;
    }

    @Override
    public void doQueuePop(IStreamLiveManager.PlayViewKey playViewKey) {
        if(mQueueManager!= null){
            // The pop is done before the re-peek below, so the new top of the stack is what gets
            // previewed.
            log("推流移除view PublishStreamHelper doQueuePop userId : [ "+getMyUserId()+" ] , key [ "+playViewKey+" ] ");
            mQueueManager.popPlayView(getMyUserId(),playViewKey);
        }
        // 队列变化后，重新获取一下栈顶的view在预览
        if(isPreviewing()){
            doQueuePeek(getMyUserId());
        }
    }

    @Override
    public void doQueuePush(IStreamLiveManager.PlayViewKey playViewKey, FrameLayout frameLayout, int videoMode) {
        if(mQueueManager != null){
            log("推流向队列中添加view PublishStreamHelper doQueuePush userId : [ "+getMyUserId()+" ] , key [ "+playViewKey+" ] , view [ "+frameLayout+" ] ");
            PlayViewInfo playViewInfo = new PlayViewInfo();
            playViewInfo.setKey(playViewKey);
            playViewInfo.setPlayview(frameLayout);
            playViewInfo.setUserId(getMyUserId());
            playViewInfo.setViewMode(videoMode);
            mQueueManager.push(playViewInfo);
        }
    }

    /**
     * The entry is looked up by user id, so it must match the id used by doQueuePush, which is
     * always getMyUserId.
     */
    private void doQueuePeek(String userId) {
        if(mQueueManager != null){
            log("PublishStreamHelper doQueuePeek userId : [ "+userId + " ]");
            PlayViewInfo playViewInfo = mQueueManager.peek(userId);
            if (playViewInfo != null) {
                startPreview(playViewInfo.getPlayview(), playViewInfo.getViewMode());
            } else {
                log("PublishStreamHelper doQueuePeek 未找到栈顶view  [ "+userId+"]");
                // When there is no entry, the queue manager receives a null layout and the fixed
                // view mode 1.
                startPreview(null, 1);
            }
        }
    }

    /*=============================================== 推流  ===========================================================*/

    @Override
    public void setRecordAudio(boolean isOpenAudio) {
        log("调用 静音推流 mRecordingViewModel ： " +
                mRecordingViewModel + " ， isOpenAudio：" +
                        isOpenAudio);
        if (mRecordingViewModel != null) {
            mRecordingViewModel.setRecordAudio(isOpenAudio);
        }
    }

    @Override
    public boolean isRecordAudio() {
        if (mRecordingViewModel != null) {
            return mRecordingViewModel.isAudioPublish();
        }
        return false;
    }

    @Override
    public boolean isRecordVideo() {
        if (mRecordingViewModel != null) {
            return mRecordingViewModel.isVideoPublish();
        }
        return false;
    }

    @Override
    public void startPublish() {
        log("调用开始推流");
        // 开始推流
        if (mRecordingViewModel != null) {
            mRecordingViewModel.startPublish();
        }
    }

    @Override
    public void setPreviewToDefaultResolution() {
        log("恢复预览默认分辨率");
        if (mRecordingViewModel != null) {
            mRecordingViewModel.setPreviewToDefaultResolution();
        }
    }

    @Override
    public void setPreviewResolution(int width, int height) {
        log("设置预览分辨率 width 【 " + width + " 】height 【 " + height + " 】");
        if (mRecordingViewModel != null) {
            mRecordingViewModel.setPreviewResolution(width, height);
        }
    }

    @Override
    public void setPushingToDefaultResolution() {
        log("恢复推流默认分辨率");
        if (mRecordingViewModel != null) {
            mRecordingViewModel.setPushingToDefaultResolution();
        }
    }

    @Override
    public void setPushingResolution(int width, int height) {
        log("设置推流分辨率 width 【 " + width + " 】height 【 " + height + " 】");
        LogUtil.i_class("honbao===    设置推流分辨率 width 【 " + width + " 】height 【 " + height + " 】");

        if (mRecordingViewModel != null) {
            mRecordingViewModel.setPushingResolution(width, height);
        }
    }

    @Override
    public void setVideoBitRate(int bitRate) {
        log("设置推流码率 bitRate 【 " + bitRate + " 】");
        if (mRecordingViewModel != null) {
            mRecordingViewModel.setVideoBitRate(bitRate);
        }
    }

    @Override
    public void setVideoToDefaultBitRate() {
        log("设置默认推流码率");
        if (mRecordingViewModel != null) {
            mRecordingViewModel.setVideoToDefaultBitRate();
        }
    }

    @Override
    public void setAudioRecordCallback(IPublishAudioRecordCallback audioRecordCallback) {
        this.mIAudioRecordCallback = audioRecordCallback;
    }

    @Override
    public void registPublishStreamStatusListener(IPublishStreamStatusListener publishStreamStatusListener) {
        if(publishStreamStatusListener!= null && !mPublishStreamStatusListeners.contains(publishStreamStatusListener)){
            mPublishStreamStatusListeners.add(publishStreamStatusListener);
        }
    }

    @Override
    public void removePublishStreamStatusListener(IPublishStreamStatusListener publishStreamStatusListener) {
        if(publishStreamStatusListener != null){
            mPublishStreamStatusListeners.remove(publishStreamStatusListener);
        }
    }

    @Override
    public void switchCamera(boolean isFrontCamera) {
        log("切换前后置摄像头 【 " + isFrontCamera + " 】");
        // true maps to camera position 0 and false to 1. Both branches do nothing when no view
        // model is attached.
        if (isFrontCamera) {
            if (mRecordingViewModel != null) {
                mRecordingViewModel.setCameraPosition(0);
                LogUtil.d("开启---前置");
            }
        } else {
            if (mRecordingViewModel != null) {
                LogUtil.d("开启---后置");
                mRecordingViewModel.setCameraPosition(1);
            }
        }
    }

    @Override
    public void setMirrorMode(int mirrorMode) {
        if (mRecordingViewModel != null) {
            mRecordingViewModel.setMirrorMode(mirrorMode);
            LogUtil.d("setMirrorMode mirrorMode =" + mirrorMode);
        }
    }

    @Override
    public void takeLocalViewSnapshot() {
        log("本地预览截图");
        if (mRecordingViewModel != null) {
            mRecordingViewModel.takeLocalViewSnapshot();
        }
    }

    @Override
    public boolean isPublishing(){
        if(mRecordingViewModel != null) {
            boolean isPublishing  = mRecordingViewModel.isPublishing();
            log("是否正在推流 ：[ "+isPublishing+" ]");
            return isPublishing;
        }
        return false;
    }



    @Override
    public void goBackground() {
        if (mRecordingViewModel != null) {
            mRecordingViewModel.goBackground();
        }
    }

    @Override
    public void backForeground() {
        if (mRecordingViewModel != null) {
            mRecordingViewModel.backForeground();
        }
    }

    @Override
    public void onBackground() {
        if (mRecordingViewModel != null) {
            mRecordingViewModel.onBackground();
        }
    }

    @Override
    public void onBackForeground() {
        if (mRecordingViewModel != null) {
            mRecordingViewModel.onBackForeground();
        }
    }

    @Override
    public void stopPublish() {
        log("停止推流 mRecordingViewModel [ " + mRecordingViewModel + " ]");
        if (mRecordingViewModel != null) {
            mRecordingViewModel.stopPublish();
        }
    }

    @Override
    public void setRecordVideo(boolean isRecordVideo) {
        log("是否推视频流 【 " + isRecordVideo + " 】");
        if (mRecordingViewModel != null) {
            mRecordingViewModel.setRecordVideo(isRecordVideo);
        }
    }

    /*=============================================== 回调监听  ===========================================================*/
    private void doTakeLocalViewSnapshot(Bitmap bitmap){
        // Each dispatch loop skips null entries and calls listeners in the order they were
        // registered.
        for(int i=0;i<mPublishStreamStatusListeners.size();i++){
            IPublishStreamStatusListener listener = mPublishStreamStatusListeners.get(i);
            if(listener!= null){
                listener.onLocalViewSnapshot(bitmap);
            }
        }
    }

    private void doPublishSuccess(String streamId){
        log("推流成功【 " + streamId + " 】");
        for(int i=0;i<mPublishStreamStatusListeners.size();i++){
            IPublishStreamStatusListener listener = mPublishStreamStatusListeners.get(i);
            if(listener!= null){
                listener.publishSuccess(streamId);
            }
        }
    }

    private void doAudioVolumeChange(int volume){
        for(int i=0;i<mPublishStreamStatusListeners.size();i++){
            IPublishStreamStatusListener listener = mPublishStreamStatusListeners.get(i);
            if(listener!= null){
                listener.onAudioVolumeChange(volume);
            }
        }
    }

    /**
     * Called on each attach. Set.add returns false for a model already in the set, so a given
     * instance gets exactly one SimpleListener while its entry lives.
     */
    private void registListener() {
        if (mRecordingViewModel != null && mListenedViewModels.add(mRecordingViewModel)) {
            mRecordingViewModel.addListener(new RecordingViewModel.SimpleListener() {
                @Override
                public void onPermissionDenied(String permission) {
                    // A permission denial is only logged here and is not passed on to the status
                    // listeners.
                    super.onPermissionDenied(permission);
                    log("onPermissionDenied 推流权限拒绝");
                }

                @Override
                public void onPublishSuccess(String streamId) {
                    super.onPublishSuccess(streamId);
                    log("onPublishSuccess 推流成功  streamId " + streamId);
                    doPublishSuccess(streamId);
                }

                @Override
                public void onPublishStop(int code) {
                    // A stop code is only logged. Status listeners are told about success but not
                    // about stops.
                    super.onPublishStop(code);
                    log("推流停止 【 " + code + " 】");
                }

                @Override
                public void onTakeLocalViewSnapshot(Bitmap bitmap) {
                    // Logs the byte count, or 0 for a null bitmap. A null bitmap is still passed
                    // on to the listeners.
                    log("onTakeLocalViewSnapshot [ "+ (bitmap != null ? bitmap.getByteCount() :0)+" ]");
                    super.onTakeLocalViewSnapshot(bitmap);
                    doTakeLocalViewSnapshot(bitmap);

                }

                @Override
                public void onAudioRecordCallback(byte[] audio, int audioLength, int sampleRate) {
                    super.onAudioRecordCallback(audio, audioLength, sampleRate);
                    if (childHandler != null) {
                        // The frame is packed as arg1 = length, arg2 = sample rate, obj = the
                        // array. The array reference is passed on as is, so the worker thread
                        // reads the same array the SDK supplied.
                        Message msg = childHandler.obtainMessage(ON_WAV_WRITE, audioLength, sampleRate, audio);
                        childHandler.sendMessage(msg);
                    }
                }

                @Override
                public void onAudioVolumeChange(int volume) {
                    super.onAudioVolumeChange(volume);
                    // Volume updates go straight to the listeners on the SDK's callback thread,
                    // unlike audio frames, which go through the handler.
                    doAudioVolumeChange(volume);
                }
            });
        }
    }

    /*=============================================== 工具区  ===========================================================*/
    public String getMyUserId() {
        // Used both as the queue key and in every log line. When no user info exists, a fixed
        // placeholder id is returned. Views pushed under one id cannot be peeked or popped after
        // the id changes.
        UserInfo userInfo = AppGlobal.getInstance().getUserInfo();
        if (userInfo != null) {
            return userInfo.stuId + "";
        }
        return "preview_unknow_studId";
    }

    private void log(String msg) {
        // Every message is tagged with the current user id through StreamLiveManager.info, so each
        // call looks up the user info again.
        StreamLiveManager.info(getMyUserId(), msg);
    }
}
