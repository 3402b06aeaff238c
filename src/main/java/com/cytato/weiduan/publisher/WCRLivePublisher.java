/*
 * Wraps a streaming-SDK capture object behind the ILivePublisher API and sets it up
 * asynchronously. init asks the presenter for RTMP config; the request listener then initializes
 * the RTC engine with this object as its callback, and initSuccess creates and configures the
 * capture, attaches event listeners and replays any publish or preview asked for earlier. Until
 * that chain finishes, startPublish and startPreview only record intent in WCRLivePublisherState
 * as state 0, which restoreState acts on later. Publishing itself starts in
 * onLineDispathcCompleted, and destroy sets a flag that halts the pending chain before tearing
 * everything down.
 */
package com.cytato.weiduan.publisher;

import com.stealthcopter.networktools.ping.PingStats;
import com.cytato.livesdk.constant.SDKConfig;
import com.cytato.livesdk.wrapper.rtc.IRTCCallBack;
import com.cytato.livesdk.wrapper.rtc.RtcWrapper;
import com.cytato.livesdk.wrapper.rtc.WCRLiveCapture;
import com.cytato.livesdk.wrapper.rtc.WCRRTCVideoFrame;
import com.cytato.livesdk.wrapper.rtc.WCRRtcCommon;
import com.cytato.livesdk.wrapper.rtc.WCRRtcMediaStatistics;
import com.cytato.weiduan.bean.RTMPConfigInfo;
import com.cytato.weiduan.bean.WCRVideoFrame;
import com.cytato.weiduan.contract.WCRLivePublisherContract;
import com.cytato.weiduan.contract.WCRLivePublisherPresenter;
import com.cytato.weiduan.listener.RTMPConfigInfoRequestListener;
import com.cytato.weiduan.manager.WeiduanManager;
import com.cytato.weiduan.utils.WCRCaptureMediaStatisticsConverter;
import com.cytato.weiduan.utils.WCRVideoFrameConverter;

import java.util.List;

/**
 * 推流器的包装
 */
class WCRLivePublisher implements ILivePublisher, IRTCCallBack, WCRLivePublisherContract.IView {

    /**
     * Holds publish state (0 requested, 1 stopped, 2 publishing), preview state with the same
     * codes, the saved preview view and mode, camera position, the capture config, and the
     * initialized and destroyed flags.
     */
    private final WCRLivePublisherState publisherState;
    /*接收推流器内的各类错误回调以及音量回调等*/
    private CommonPublisherInerf.WCRLivePublisherStatusListener livePublisherStatusListener;
    /*推流/预览数据流回调*/
    private CommonPublisherInerf.WCRPublisherStatisticsListener statisticsListener;
    /*流媒体SDK的推流器对象*/
    private WCRLiveCapture liveCapture;
    /*请求到的rtmp推流参数信息*/
    private RTMPConfigInfo mRtmpConfigInfo;
    /**
     * Created in the constructor with this object as its view, so the presenter can call back into
     * onLineDispathcCompleted and the ping result methods.
     */
    private final WCRLivePublisherContract.IPresenter mPresenter;

    public WCRLivePublisher() {
        log("拉流器创建 当前sdk 版本 【 %s 】", "2.0.6.206");
        mPresenter = new WCRLivePublisherPresenter(this);
        publisherState = new WCRLivePublisherState();
    }

    /**
     * Stored on the manager returned by getInstance, not on this object; destroy reads the user id
     * back from there for reportLog.
     */
    public void setUserId(String userId) {
        WeiduanManager.getInstance().getPublisherParamsInfo().setUserId(userId);
    }

    public void setInstId(String instId) {
        WeiduanManager.getInstance().getPublisherParamsInfo().setInstId(instId);

    }

    public void setUserRole(String userRole) {
        WeiduanManager.getInstance().getPublisherParamsInfo().setUserRole(userRole);
    }

    /**
     * Only starts the config request; the capture does not exist until the listener and
     * initSuccess have run, so calls made right after init fall into the deferred paths.
     */
    @Override
    public void init() {
        log("初始化");
        //请求rtmp推流参数
        mPresenter.requestRTMPConfigInfo(mRtmpConfigInfoRequestListener);
    }

    @Override
    public void addLivePublisherStatusListener(CommonPublisherInerf.WCRLivePublisherStatusListener listener) {
        this.livePublisherStatusListener = listener;
    }


    /**
     * Calls startPush without re-adding URLs or checking the initialized flag, so it relies on
     * URLs added earlier by onLineDispathcCompleted; state becomes 2 only when a capture exists.
     */
    @Override
    public void restartPublish() {
        log("restartPublish [ %s ]", liveCapture);
        if (liveCapture != null) {
            liveCapture.startPush();
            publisherState.setPublishState(2);
        }
    }

    /**
     * A null or empty list is ignored and leaves the state unchanged. Otherwise the lines are
     * stored and state set to 0 before the initialized check, so a call made before setup finishes
     * is replayed by restoreState with the stored lines.
     */
    @Override
    public void startPublish(List<PublisherLineInfo> lineInfos) {
        log("开始推流 lineInfos 【 %s 】isInitialized 【 %s 】", lineInfos,publisherState.isInitialized());
        if (lineInfos != null && lineInfos.size() > 0) {
            log("=====================上层传入推流地址======================");
            for (PublisherLineInfo lineInfo : lineInfos) {
                log(lineInfo + "");
            }
            log("=====================上层传入推流地址======================");
            WeiduanManager.getInstance().getPublisherParamsInfo().setPushLineInfos(lineInfos);
            //收到线路调用 开始推流
            publisherState.setPublishState(0);
            if (!publisherState.isInitialized()) {
                return;
            }
            // Hands the stored lines to the presenter; URLs are added and pushing starts in
            // onLineDispathcCompleted, which acts only while state is still 0.
            mPresenter.lineinfoDispatched();
        }
    }

    /**
     * Does nothing unless setup has finished and state is 2; state 0 (requested but not yet
     * pushing) is not cancelled here and can still be acted on later.
     */
    @Override
    public void stopPublish() {
        log("停止推流 isInitialized 【 %s 】 ，isPublishing 【 %s 】liveCapture [ %s ]", publisherState.isInitialized(), isPublishing(),liveCapture);
        if (!publisherState.isInitialized()) {
            return;
        }

        if (!isPublishing()) {
            return;
        }
        if (liveCapture != null) {
            liveCapture.stopPush();
            // State 1 makes isPublishing false, so a second stopPublish returns early and the
            // presenter sees onPublishStop once per publish.
            publisherState.setPublishState(1);
            //停止推流
            mPresenter.onPublishStop();
        }else {
            log("停止推流，但是推流器 liveCapture 是null");
        }
    }

    /**
     * Leaves publish state untouched; restartPublish after this would push with no URLs.
     */
    @Override
    public void removeAllPushLines() {
        log("removeAllPushLines [ %s ]", liveCapture);
        if (liveCapture != null) {
            liveCapture.removeAllPushURLs();
        }
    }

    @Override
    public void setStatisticsListener(CommonPublisherInerf.WCRPublisherStatisticsListener listener) {
        this.statisticsListener = listener;
    }

    @Override
    public boolean isPublishing() {
        return publisherState.getPublishState() == 2;
    }


    @Override
    public void startPreview(Object previewView, int viewContentMode) {
        log("开始预览 【 %s 】 viewContentMode 【 %s 】isInitialized 【 %s 】PreviewState 【%s】liveCapture [%s]", previewView, viewContentMode, publisherState.isInitialized(), publisherState.getPreviewState(),liveCapture);
        if (!publisherState.isInitialized()) {
            publisherState.setPreviewState(0);
            //条件不满足--记录预览参数，初始化后恢复
            publisherState.setPreviewView(previewView);
            publisherState.setViewContentMode(viewContentMode);
            return;
        }
        // If setup finished but the capture is null, nothing happens and preview state keeps its
        // old value.
        if (liveCapture != null) {
            //在这里请求流媒体sdk进行设置
            liveCapture.setPreviewView(previewView);
            //在这里请求流媒体sdk进行开始预览
            liveCapture.startPreview();
            liveCapture.SetPlayerViewContentMode(viewContentMode);
            publisherState.setPreviewState(2);
        }
    }

    /**
     * Returns early unless setup finished and preview state is 2, so a preview that is still
     * pending (state 0) is not cancelled and restoreState may still start it.
     */
    @Override
    public void stopPreview() {
        log("stopPreview [ %s ] publisherState.isInitialized() || !isPreviewing() [ %s ]", liveCapture,publisherState.isInitialized() || !isPreviewing());
        if (!publisherState.isInitialized()) {
            return;
        }

        if (!isPreviewing()) {
            return;
        }

        if (liveCapture != null) {
            //在这里请求流媒体sdk进行停止预览
            liveCapture.stopPreview(false);
            publisherState.setPreviewState(1);
        }
    }

    @Override
    public boolean isPreviewing() {
        return publisherState.getPreviewState() == 2;
    }

    /**
     * The tracked position flips only when a capture exists: 1 becomes 0 and any other value
     * becomes 1, so it can drift from the real camera if the SDK switch fails.
     */
    @Override
    public void switchCamera() {
        log("切换摄像头 [ %s ]", liveCapture);
        if (liveCapture != null) {
            liveCapture.switchCamera();
            if (publisherState.getCameraPosition() == 1) {
                publisherState.setCameraPosition(0);
            } else {
                publisherState.setCameraPosition(1);
            }
        }
    }

    @Override
    public void setRotate(int rotate) {
        log("setRotate [ %s ] angle [ %s ]", liveCapture, rotate);
        if (liveCapture != null) {
            liveCapture.setRotate(rotate);
        }
    }

    @Override
    public void setGop(int gop) {
        log("setRotate [ %s ] gop [ %s ]", liveCapture, gop);
        if (liveCapture != null) {
            liveCapture.setGop(gop);
        }
    }

    /**
     * These values go to the manager singleton rather than to this object.
     */
    @Override
    public void setOsVersion(String osVersion) {
        WeiduanManager.getInstance().setOsVersion(osVersion);
    }

    @Override
    public void setDeviceType(String deviceType) {
        WeiduanManager.getInstance().setDeviceType(deviceType);
    }

    @Override
    public void setGuid(String guid) {
        WeiduanManager.getInstance().setGuid(guid);
    }

    /**
     * Returns false when no capture exists, so a false result cannot tell "no capture" apart from
     * a rejected call.
     */
    @Override
    public boolean muteStreamAudio(boolean mute) {
        log("muteStreamAudio [ %s ] liveCapture [ %s ]", mute,liveCapture);
        if (liveCapture != null) {
            return liveCapture.muteStreamAudio(mute);
        }
        return false;
    }

    @Override
    public boolean isStreamAudioMuted() {
        if (liveCapture != null) {
            return liveCapture.isStreamAudioMuted();
        }
        return false;
    }


    @Override
    public boolean muteLocalAudio(boolean mute) {
        log("muteLocalAudio [ %s ] ", mute);
        if (liveCapture != null) {
            return liveCapture.muteLocalAudio(mute);
        }
        return false;
    }

    @Override
    public boolean isLocalAudioMuted() {
        log("isLocalAudioMuted");
        // Reports false, meaning not muted, when no capture exists.
        return liveCapture != null ? liveCapture.isLocalAudioMuted() : false;
    }

    @Override
    public boolean muteLocalVideo(boolean mute) {
        log("muteLocalVideo [ %s ]", mute);
        if (liveCapture != null) {
            return liveCapture.muteLocalVideo(mute);
        }
        return false;
    }

    @Override
    public boolean isLocalVideoMuted() {
        log("isLocalVideoMuted");
        return liveCapture != null ? liveCapture.isLocalVideoMuted() : false;
    }

    /**
     * Sets the destroyed flag first so a config request or engine init still in flight sees
     * isDestroy and skips creating a capture.
     */
    @Override
    public void destroy() {
        //销毁推流器
        log("推流器销毁 【 %s 】", liveCapture);
        publisherState.setDestory(true);
        if (liveCapture != null) {
            liveCapture.removeAllPushURLs();
            // Listeners are removed before destory so teardown events are not forwarded to
            // callers. The RTC engine and presenter are torn down on every call, as are the
            // converters, and the log is reported on every call.
            liveCapture.removeAllStatusChangedListeners();
            liveCapture.destory();
            RtcWrapper.getInstance().destroyLiveCapture(liveCapture);
            // Clearing the field makes every later call that checks liveCapture a no-op, and
            // destroy itself safe to call again.
            liveCapture = null;
        }
        RtcWrapper.getInstance().destroyRtcEngine(this);
        mPresenter.destroy();
        WCRVideoFrameConverter.release();
        WCRCaptureMediaStatisticsConverter.release();

        // Reports with the ids held by the manager singleton, set through setUserId and setInstId
        // plus the room id.
        WeiduanManager.getInstance().reportLog(
                WeiduanManager.getInstance().getPublisherParamsInfo().getUserId(),
                WeiduanManager.getInstance().getPublisherParamsInfo().getRoomId(),
                WeiduanManager.getInstance().getPublisherParamsInfo().getInstId());
    }

    /**
     * Reads the same flag that the request listener and initSuccess check before continuing setup.
     */
    @Override
    public boolean isDestroy() {
        return publisherState.isDestory();
    }

    @Override
    public void updatePreviewContentMode(int viewContentMode) {
        log("updatePreviewContentMode viewContentMode [ %s ]【 %s 】", viewContentMode,liveCapture);
        if (liveCapture != null) {
            liveCapture.SetPlayerViewContentMode(viewContentMode);
        }
    }

    @Override
    public void setProjectId(String projectId) {
        WeiduanManager.getInstance().getPublisherParamsInfo().setProject_id(projectId);
    }

    @Override
    public void setVersion(String version) {
        WeiduanManager.getInstance().setVersion(version);
    }

    @Override
    public void setTeacherId(String teacherId) {
        WeiduanManager.getInstance().getPublisherParamsInfo().setTeacherId(teacherId);
    }


    @Override
    public void setAssistantTeacher(String assistantTeacher) {
        WeiduanManager.getInstance().getPublisherParamsInfo().setAssistantTeacher(assistantTeacher);
    }


    /**
     * Frame rate comes from the stored capture config when one was received, else 15 fps, so only
     * the resolution is the caller's choice.
     */
    @Override
    public void setCameraCapturerConfiguration(int width, int height) {
        log("setCameraCapturerConfiguration width [ %s ] height [ %s ] liveCapture [ %s ]",width,height,liveCapture);
        if (liveCapture != null) {
            RTMPConfigInfo.Capture capture = publisherState.getmCapture();
            if (capture != null) {
                liveCapture.setCameraCapturerConfiguration(width, height, capture.getCameraFrameRate());
            } else {
                liveCapture.setCameraCapturerConfiguration(width, height, 15);
            }
        }
    }

    /**
     * Frame rate and bitrate come from the stored config; the cast applies to getCodeBitRate
     * before the integer division, so 800000 becomes 800. With no config the encoder gets 15 fps
     * and 512.
     */
    @Override
    public void setVideoEncoderConfiguration(int width, int height) {
        log("setVideoEncoderConfiguration width [ %s ] height [ %s ] liveCapture [ %s ]",width,height,liveCapture);
        if (liveCapture != null) {
            RTMPConfigInfo.Capture capture = publisherState.getmCapture();
            if (capture != null) {
                liveCapture.setVideoEncoderConfiguration(width, height, capture.getCodeFrameRate(), (int) capture.getCodeBitRate() / 1000);
            } else {
                liveCapture.setVideoEncoderConfiguration(width, height, 15, 512);
            }
        }
    }

    /**
     * Maps 0 to none, 1 to preview only, 2 to remote only and 3 to both; any other value is
     * ignored without a log.
     */
    @Override
    public void setMirrorMode(int mirrorMode) {
        log("setMirrorMode [ %s ] liveCapture [ %s ] ",mirrorMode,liveCapture);
        if (liveCapture != null) {
            switch (mirrorMode) {
                case 0:
                    liveCapture.setMirrorMode(WCRRtcCommon.MirrorMode.Video_Mirror_None);
                    break;
                case 1:
                    liveCapture.setMirrorMode(WCRRtcCommon.MirrorMode.Video_Mirror_Only_Preview);
                    break;
                case 2:
                    liveCapture.setMirrorMode(WCRRtcCommon.MirrorMode.Video_Mirror_Only_Remote);
                    break;
                case 3:
                    liveCapture.setMirrorMode(WCRRtcCommon.MirrorMode.Video_Mirror_Preview_Remote);
                    break;
            }
        }
    }

    @Override
    public Object getPreviewView() {
        Object o = liveCapture != null ? liveCapture.getPreviewView() : null;
        return o;
    }

    /**
     * Reapplies the camera and encoder settings saved from the config, undoing earlier
     * setCameraCapturerConfiguration or setVideoEncoderConfiguration calls. Without a config it
     * uses the same 720 by 1280, 15 fps, 512 defaults as createLiveCapture.
     */
    @Override
    public void restoreDefaultPreviewResolution() {
        log("restoreDefaultPreviewResolution ");
        if (liveCapture != null) {
            RTMPConfigInfo.Capture capture = publisherState.getmCapture();
            if (capture != null) {
                liveCapture.setCameraCapturerConfiguration(
                        capture.getCameraResolutionWidth(),
                        capture.getCameraResolutionHeight(),
                        capture.getCameraFrameRate());
                liveCapture.setVideoEncoderConfiguration(capture.getCodeResolutionWidth(),
                        capture.getCodeResolutionHeight(),
                        capture.getCodeFrameRate(),
                        (int) capture.getCodeBitRate() / 1000);
            } else {
                liveCapture.setCameraCapturerConfiguration(720, 1280, 15);
                liveCapture.setVideoEncoderConfiguration(720, 1280, 15, 512);
            }
        }
    }

    /**
     * Called per frame without logging; frames pushed before the capture exists or after destroy
     * are dropped.
     */
    @Override
    public void pushExternalVideoFrame(WCRVideoFrame frame) {
        if (liveCapture != null) {
            WCRRTCVideoFrame wcrVideoFrame = WCRVideoFrameConverter.WCRVideoFrameTOVideFrame(frame);
            liveCapture.pushExternalVideoFrame(wcrVideoFrame);
        }
    }

    @Override
    public void enableExternalVideoSource(boolean enable) {
        log("enableExternalVideoSource [ %s ] liveCapture [ %s ]", enable,liveCapture);
        if (liveCapture != null) {
            liveCapture.setExternalVideoSource(enable);
        }
    }

    @Override
    public int getCameraPosition() {
        return publisherState.getCameraPosition();
    }

    /**
     * Stores the config before the destroy check so initSuccess can pass it to createLiveCapture
     * later. resetReporter runs whether or not the publisher was destroyed.
     */
    private RTMPConfigInfoRequestListener mRtmpConfigInfoRequestListener = new RTMPConfigInfoRequestListener() {
        @Override
        public void onRequestCompleted(RTMPConfigInfo rtmpConfigInfo) {

            mRtmpConfigInfo = rtmpConfigInfo;
            //请求推流参数完成--初始化流媒体SDK
            if (!isDestroy()) {
                //推流器未被销毁
                RtcWrapper.getInstance().init(SDKConfig.RTCSDKConfig.getAppID(), WCRLivePublisher.this);
            } else {
                log("推流器提前调用了destroy ");
            }
            //重置上报器
            if (mPresenter != null) {
                mPresenter.resetReporter();
            }
        }

    };


    /**
     * Runs once the RTC engine reports success. A null capture fires publisherCreatedError and
     * returns before restoreState, so initialized stays false and any recorded publish or preview
     * is never replayed.
     */
    private void createLiveCapture(RTMPConfigInfo configInfo) {
        log("TM version: [%s ] sdk版本 【 %s 】客户端版本 【 %s 】",
                RtcWrapper.getInstance().getVersion(), "2.0.6.206",
                WeiduanManager.getInstance().getVersion());
        liveCapture = RtcWrapper.getInstance().createLiveCapture();

        if (liveCapture == null) {
            //推流器创建失败
            log("TM 推流创建失败 ，流媒体返回无效推流");
            if (livePublisherStatusListener != null) {
                livePublisherStatusListener.publisherCreatedError();
            }
            return;
        }

        WeiduanManager.getInstance().setVaVersion(RtcWrapper.getInstance().getVersion());
        //按配置设置采集与编码参数，无配置时使用默认值
        if (configInfo != null && configInfo.getCapture() != null) {
            publisherState.setmCapture(configInfo.getCapture());
            liveCapture.setCameraCapturerConfiguration(configInfo.getCapture().getCameraResolutionWidth(), configInfo.getCapture().getCameraResolutionHeight(), configInfo.getCapture().getCameraFrameRate());
            liveCapture.setVideoEncoderConfiguration(configInfo.getCapture().getCodeResolutionWidth(), configInfo.getCapture().getCodeResolutionHeight(), configInfo.getCapture().getCodeFrameRate(), (int) configInfo.getCapture().getCodeBitRate() / 1000);
        }else {
            liveCapture.setCameraCapturerConfiguration(720, 1280, 15);
            liveCapture.setVideoEncoderConfiguration(720, 1280, 15, 512);
        }
        //启动ping public web
        mPresenter.startPingSocialWeb();
        log("推流器初始化成功 ");
        // The success callback fires before restoreState sets initialized, so a startPublish or
        // startPreview made inside it is recorded as state 0 and then replayed by restoreState
        // right after.
        if (livePublisherStatusListener != null) {
            livePublisherStatusListener.publisherCreatedSuccess(this);
        }
        // Listeners are attached before restoreState so events from a replayed preview or publish
        // reach the caller.
        setListener();
        restoreState();
    }

    /**
     * Sets initialized first so the replayed startPublish and startPreview pass their guards
     * instead of recording intent again.
     */
    private void restoreState() {
        publisherState.setInitialized(true);
        //确定当前推流器的状态,是否有推流的意图,并且初始化完成时进行推流
        if (publisherState.getPublishState() == 0) {

            log("恢复推流");
            // Uses the lines stored by the earlier startPublish; if they are null or empty,
            // startPublish does nothing and state stays 0.
            startPublish(WeiduanManager.getInstance().getPublisherParamsInfo().getPushLineInfos());
        }
        //保存上次的预览View,继续上次的预览
        if (publisherState.getPreviewState() == 0) {
            log("恢复预览");
            startPreview(publisherState.getPreviewView(), publisherState.getViewContentMode());
        }
    }


    private void setListener() {
        // Turns SDK capture events into caller codes: preview started, preview stopped, publish
        // started, publish stopped, camera open and mic open become status 0 to 5. Failures become
        // error codes, and camera, mic and network failures are also reported through the
        // presenter.
        liveCapture.addStatusChangedListener(new WCRLiveCapture.OnStatusChangedListener() {
            @Override
            public void OnCaptureEvent(WCRRtcCommon.CaptureEvent event, int code) {
                log("状态 回调 【 %s 】 code 【 %s 】", event, code);
                switch (event) {
                    //接入音视频编码模块返回的状态码:
                    case CAPTURE_EVENT_PREVIEW_STARTED:
                        if (livePublisherStatusListener != null) {
                            livePublisherStatusListener.onPublisherStatusChanged(0);
                        }
                        break;
                    case CAPTURE_EVENT_PREVIEW_STOPPED:
                        if (livePublisherStatusListener != null) {
                            livePublisherStatusListener.onPublisherStatusChanged(1);
                        }
                        break;
                    case CAPTURE_EVENT_PUBLISH_STARTED:
                        if (livePublisherStatusListener != null) {
                            livePublisherStatusListener.onPublisherStatusChanged(2);
                        }
                        break;
                    case CAPTURE_EVENT_PUBLISH_STOPPED:
                        if (livePublisherStatusListener != null) {
                            livePublisherStatusListener.onPublisherStatusChanged(3);
                        }
                        break;
                    case CAPTURE_EVENT_CAMERA_OPEN_SUCCESS:
                        if (livePublisherStatusListener != null) {
                            livePublisherStatusListener.onPublisherStatusChanged(4);
                        }
                        break;
                    case CAPTURE_ERROR_CAMERA_DEVICE_ID_INVALID:
                        if (livePublisherStatusListener != null) {
                            livePublisherStatusListener.onPublisherError(7);
                        }
                        mPresenter.reportOpenCameraError("");
                        break;
                    case CAPTURE_ERROR_CAMERA_NO_PERMISSION:
                        if (livePublisherStatusListener != null) {
                            livePublisherStatusListener.onPublisherError(3);
                        }
                        mPresenter.reportOpenCameraError("");
                        break;
                    case CAPTURE_ERROR_FAIL_TO_OPEN_CAMERA:
                        if (livePublisherStatusListener != null) {
                            livePublisherStatusListener.onPublisherError(4);
                        }
                        mPresenter.reportOpenCameraError("");
                        break;
                    case CAPTURE_ERROR_CAMERA_DEVICE_ERROR:
                        if (livePublisherStatusListener != null) {
                            livePublisherStatusListener.onPublisherError(2);
                        }
                        mPresenter.reportOpenCameraError("");
                        break;
                    case CAPTURE_EVENT_MICROPHONE_OPEN_SUCCESS:
                        if (livePublisherStatusListener != null) {
                            livePublisherStatusListener.onPublisherStatusChanged(5);
                        }
                        break;
                    case CAPTURE_ERROR_AUDIORECORD_NO_PERMISSION:
                        if (livePublisherStatusListener != null) {
                            livePublisherStatusListener.onPublisherError(1);
                        }
                        mPresenter.reportOpenMicError("");
                        break;
                    case CAPTURE_ERROR_MICROPHONE_DEVICE_ID_INVALID:
                        if (livePublisherStatusListener != null) {
                            livePublisherStatusListener.onPublisherError(8);
                        }
                        mPresenter.reportOpenMicError("");
                        break;

                    case CAPTURE_ERROR_NETWORK:
                        if (livePublisherStatusListener != null) {
                            livePublisherStatusListener.onPublisherError(9);
                        }
                        mPresenter.reportNetworkError();
                        break;
                    // Network recovery reaches the caller through onPublisherError with code 10,
                    // not through a status change.
                    case CAPTURE_ERROR_NETWORK_RESUME:
                        if (livePublisherStatusListener != null) {
                            livePublisherStatusListener.onPublisherError(10);
                        }
                        mPresenter.reportNetworkResume();
                        break;
                    case CAPTURE_AUDIO_DEVICE_ERROR:
                        if (livePublisherStatusListener != null) {
                            livePublisherStatusListener.onPublisherError(0);
                        }
                        break;
                    // Any event without its own case reaches the caller as error 6.
                    default:
                        if (livePublisherStatusListener != null) {
                            livePublisherStatusListener.onPublisherError(6);
                        }
                        break;
                }
            }
        });
        // The raw statistics always go to the presenter, even when the caller has set no
        // statistics listener.
        liveCapture.setStatisticsListener(new WCRRtcCommon.OnCaptureStatisticsListener() {
            @Override
            public void onCaptureStatistics(WCRRtcMediaStatistics wcrRtcMediaStatistics) {
                if (statisticsListener != null) {
                    statisticsListener.onCaptureStatistics(WCRCaptureMediaStatisticsConverter.conver(wcrRtcMediaStatistics));
                }
                mPresenter.updateStaticsModel(wcrRtcMediaStatistics);
            }
        });
        // Each frame is converted only when a status listener is set, so no conversion work is
        // done for frames nobody receives.
        liveCapture.setVideoSink(frame -> {
            if (livePublisherStatusListener != null) {
                WCRVideoFrame wcrVideoFrame = WCRVideoFrameConverter.VideoFrameToWCRVideoFrame(frame);
                livePublisherStatusListener.onCaptureVideoFrame(wcrVideoFrame);
            }
        });
        liveCapture.setRealTimeVolumeLevelChangeListener(volume -> {
            if (livePublisherStatusListener != null) {
                livePublisherStatusListener.volumeLevelChange(volume);
            }
        });
    }

    /**
     * Engine init is asynchronous, so destroy may have run since the config request finished; the
     * check keeps a capture from being created after teardown.
     */
    @Override
    public void initSuccess() {
        //初始化完成
        if (isDestroy()) {
            log("推流器提前调用了destroy ");
            return;
        }
        createLiveCapture(mRtmpConfigInfo);
    }

    private void log(String content, Object... args) {
        WeiduanManager.logInfo(content, args);
    }

    /**
     * Acts only while publish state is 0; otherwise it just logs. Each stored line's URL is added
     * in list order before a single startPush, then state becomes 2 and the presenter is told
     * publishing started.
     */
    @Override
    public void onLineDispathcCompleted() {
        if (publisherState.getPublishState() == 0) {
            if (liveCapture != null) {
                List<PublisherLineInfo> lineInfos = WeiduanManager.getInstance().getPublisherParamsInfo().getPushLineInfos();
                log("=========================推流地址=========================");
                for (PublisherLineInfo lineInfo : lineInfos) {
                    String pushUrl = lineInfo.getPushUrl();
                    log(pushUrl);
                    liveCapture.addPushURL(pushUrl);
                }
                log("=========================推流地址=========================");
                liveCapture.startPush();
                log("推流器开始推流");
                publisherState.setPublishState(2);
                //开始推流
                mPresenter.onPublishStart();
            } else {
                log("开始推流未成功，liveCapture 为null");
            }
        } else {
            log("onLineDispathcCompleted 推流器未开始推流 ，当前状态不是开始推流的状态 ，推流状态 [ %s ] ", publisherState.getPublishState());
        }
    }

    @Override
    public void pingStreamUrlResult(PublisherLineInfo lineInfo, PingStats pingStats) {
        if (statisticsListener != null) {
            // Loss percent is lost over sent times 100, truncated: 3 lost of 20 gives 15, 1 of 3
            // gives 33. Math.max turns a zero ping count into 1, giving 0 rather than a division
            // by zero.
            int loss_persent = (int) ((double) pingStats.getPacketsLost() / (double) Math.max(1, pingStats.getNoPings()) * 100);
            int time = (int) pingStats.getAverageTimeTaken();
            statisticsListener.onPingStreamUrl(lineInfo, loss_persent, time);
        }
    }

    @Override
    public void pingPublicNetworkResult(String url, PingStats pingStats) {
        // Same loss and average time computation as pingStreamUrlResult, except it runs even when
        // no statistics listener is set.
        int loss_persent = (int) ((double) pingStats.getPacketsLost() / (double) Math.max(1, pingStats.getNoPings()) * 100);
        int time = (int) pingStats.getAverageTimeTaken();
        if (statisticsListener != null) {
            statisticsListener.onPingPublicNetwork(url, loss_persent, time);
        }
    }

    /**
     * Passes the raw PingStats through without computing loss or time.
     */
    @Override
    public void throwUpPingDataSocialWeb(PingStats stats) {
        if (statisticsListener != null) {
            statisticsListener.throwUpPingDataSocialWeb(stats);
        }
    }
}
