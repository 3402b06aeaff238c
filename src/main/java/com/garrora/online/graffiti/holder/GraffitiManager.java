/*
 * Coordinates every graffiti board in one session. It builds holders for the native engine, the
 * whiteboard view or an HTML web view, keeps them in one shared list, and passes network,
 * local-engine, permission and recovery events to each of them. Work goes through a single
 * IExecutor, which defaults to a HandlerExecutor, and many list walks and all sender-set changes
 * run inside tasks posted to it. Holders are created only on the main thread and join the list
 * asynchronously, after they have been seeded with every known sender name. Web mode is read from
 * AppGlobal on each call, and in that mode several events are handled on the caller's thread
 * instead of the executor.
 */
package com.garrora.online.graffiti.holder;

import android.app.Application;
import android.graphics.Color;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.garrora.online.channel.IGraffitiLocalReceiveListener;
import com.garrora.online.channel.IGraffitiLocalService;
import com.garrora.online.channel.IGraffitiNetService;
import com.garrora.online.channel.IGraffitiReceiveListener;
import com.garrora.online.channel.ProxyLocalService;
import com.garrora.online.channel.ProxyNetService;
import com.garrora.online.channel.model.GraffitiBatchBinaryMessage;
import com.garrora.online.channel.model.GraffitiChatBinaryEntity;
import com.garrora.online.channel.model.GraffitiHistoryBinaryEntity;
import com.garrora.online.graffiti.excutor.HandlerExecutor;
import com.garrora.online.graffiti.excutor.IExecutor;
import com.garrora.online.graffiti.log.GraffitiPoxyLog;
import com.garrora.online.graffiti.log.IGraffitiAliLog;
import com.garrora.online.graffiti.log.IGraffitiLog;
import com.garrora.online.graffiti.mode.ConfigMode;
import com.garrora.online.graffiti.mode.GraffitiAuthorizeMode;
import com.garrora.online.graffiti.mode.GraffitiDbKeyMode;
import com.garrora.online.graffiti.mode.GraffitiHistoryMode;
import com.garrora.online.graffiti.mode.GraffitiInitMode;
import com.garrora.online.graffiti.mode.GraffitiInnerInitMode;
import com.garrora.online.graffiti.mode.GraffitiList;
import com.garrora.online.graffiti.mode.GraffitiState;
import com.garrora.online.graffiti.vm.GraffitiHolderVM;
import com.garrora.online.graffiti.vm.GraffitiManagerVm;
import com.garrora.online.graffiti.vm.GraffitiToolsVm;
import com.garrora.online.graffiti.vm.GraffitiTrackWapper;
import com.garrora.online.graffiti.vm.IGraffitiTrack;
import com.garrora.online.py.WXTGraffitiEngineImpl;
import com.garrora.online.py.WXWBAction;
import com.garrora.online.tencentboard.core.WhiteBoardGraffitiUtil;
import com.garrora.online.tencentboard.core.WhiteBoardView;
import com.garrora.online.webgraffiti.WebGraffitiUtil;
import com.garrora.online.webgraffiti.WebGraffitiWebview;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.ExtBean;
import com.garrora.xol.base.business.global.PPT;
import com.garrora.xol.base.business.global.TeachingFrame;
import com.garrora.xol.base.business.utility.LogUtil;
import com.elbevio.base_channel.model.RtmModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class GraffitiManager implements IGraffitiManager {

    private static final String TAG = "GraffitiManager";
    /**
     * Wraps whatever log the builder held in a GraffitiPoxyLog, including null when setGraffitiLog
     * was never called.
     */
    private final IGraffitiLog log;
    /**
     * Key under which the HTML web view is cached in WebGraffitiUtil, and also the view's own tag;
     * the builder's tag replaces it and defaults to an empty string.
     */
    private String webTag = "";

    /**
     * Optional; when it is null, createGraffiti passes a null track wrapper to each holder VM.
     */
    private final IGraffitiTrack graffitiTrack;
    /**
     * 线程切换执行器
     */
    private final IExecutor executor;
    /**
     * 集合
     */
    private final List<ProxyGraffitiHolder> graffitiHolders = new LinkedList<>();

    /**
     * Every name passed to addSendName, including the three uids from the builder, with duplicates
     * collapsed; it is read and written only inside executor tasks, so new holders can be seeded
     * with the full set.
     */
    private final HashSet<String> userSet = new HashSet<>();
    /**
     * 初始化参数
     */
    private GraffitiInnerInitMode baseInitMode;
    /**
     * 网络通信
     */
    private IGraffitiNetService graffitiNetService;

    /**
     * 本地通信
     */
    private IGraffitiLocalService iGraffitiLocalService;

    /**
     * Parses binary network payloads into WXWBAction objects and history collections for the
     * native (non-web) paths.
     */
    private final GraffitiManagerVm graffitiManagerVm;

    private final IGraffitiAliLog graffitiAliLog;


    /**
     * May be null if the builder never set it; it is handed unchanged to each track wrapper and
     * holder VM.
     */
    private final ICurrentTimeProvider currentTimeProvider;

    /**
     * Tools
     */
    private final GraffitiToolsVm graffitiToolsVm;

    /**
     * Wiring order matters: the log comes first so the executor and VMs can use it, then the
     * executor, because setGraffitiInnerInitMode calls addSendName, which posts to it, and only
     * then the services, whose listeners reach into the holder list.
     */
    private GraffitiManager(Builder builder) {
        this.graffitiAliLog = builder.graffitiAliLog;
        this.log = new GraffitiPoxyLog(builder.graffitiLog);

        this.graffitiTrack = builder.graffitiTrack;

        this.currentTimeProvider = builder.currentTimeProvider;

        this.webTag = builder.tag;

        // A caller-supplied executor is used as is; otherwise a HandlerExecutor is created, and
        // only that type is given the log.
        if (builder.executor == null) {
            executor = new HandlerExecutor();
        } else {
            executor = builder.executor;
        }
        if (executor instanceof HandlerExecutor) {
            ((HandlerExecutor) executor).setLog(log);
        }
        graffitiManagerVm = new GraffitiManagerVm(log);
        graffitiToolsVm = new GraffitiToolsVm(executor, builder.application, builder.graffitiManagerId, log);
        setGraffitiInnerInitMode(builder);
        //네트워크 통신 적용
        if (builder.graffitiNetService != null) {
            // The builder's service is wrapped with the log, and the receive listener is
            // registered on the wrapper.
            graffitiNetService = new ProxyNetService(builder.graffitiNetService, log);
            setGraffitiNetServiceListener();
        }
        //로컬 통신(WXTGraffitiEngineImpl) 적용
        if (builder.graffitiNetService != null || builder.graffitiLocalService != null) {
            // Also runs when only a network service was given, in which case ProxyLocalService
            // wraps a null delegate; with neither service, iGraffitiLocalService stays null.
            iGraffitiLocalService = new ProxyLocalService(builder.graffitiLocalService, log);
            setGraffitiLocalServiceListener();
        }
    }

    /**
     * Copies the three uids, the label and the manager id from the builder, then queues each uid
     * as a sender name; with builder defaults, the empty string ends up in userSet once because
     * the set drops duplicates.
     */
    private void setGraffitiInnerInitMode(Builder builder) {
        baseInitMode = new GraffitiInnerInitMode();
        baseInitMode.setLectureGraffitiUid(builder.lectureGraffitiUid);
        baseInitMode.setTutorGraffitiUid(builder.tutorGraffitiUid);
        baseInitMode.setSendGraffitiUid(builder.sendGraffitiUid);
        baseInitMode.setSendLabelContent(builder.sendLabelContent);
        baseInitMode.setGraffitiManagerId(builder.graffitiManagerId);
        addSendName(builder.sendGraffitiUid);
        addSendName(builder.tutorGraffitiUid);
        addSendName(builder.lectureGraffitiUid);
        log.logI(TAG, "GraffitiInnerInitMode", baseInitMode.toString());
    }

    @Override
    public void recoverForce() {
        executor.execute(() -> {
            for (ProxyGraffitiHolder graffitiHolderWrapper : graffitiHolders) {
                if (graffitiHolderWrapper != null) {
                    graffitiHolderWrapper.recoverForce();
                }
            }
        });
    }

    @Override
    public void addSendName(String user) {
        executor.execute(() -> {
            userSet.add(user);
            for (ProxyGraffitiHolder graffitiHolderWrapper : graffitiHolders) {
                if (graffitiHolderWrapper != null) {
                    graffitiHolderWrapper.addUser(user);
                }
            }
        });
    }

    @Override
    public void authorGraffiti(GraffitiAuthorizeMode data) {
        // A null mode is logged and ignored, so no permission state changes.
        if (data == null) {
            log.logI(TAG, "dealAuthorState: content = null");
            return;
        }
        boolean isAuth = data.isGraffiti();
        AppGlobal.getInstance().graffitiAuthorize = isAuth;

        if(WhiteBoardGraffitiUtil.getInstance().getCallBack() != null){
            WhiteBoardGraffitiUtil.getInstance().getCallBack().setDrawEnable(data);
        }
        for (ProxyGraffitiHolder graffitiHolderWrapper : graffitiHolders) {
            graffitiHolderWrapper.dealAuthorAction(isAuth);
        }
        executor.execute(() -> graffitiToolsVm.dealAuthorAction(data));

        //close the note when graffiti permission is granted
        if(data != null && data.isGraffiti()){
            LiveDataBus.get().with("close_note_show_content", String.class).setValue("close");
        }
    }

    @Override
    public IGraffitiHolder createGraffiti(FragmentActivity fragmentActivity, ConfigMode configMode, GraffitiInitMode graffitiInitMode,String channelType) {
        checkIsInMain();
        if (checkInput( configMode, graffitiInitMode, fragmentActivity)) {

            GraffitiTrackWapper browserTrack = null;
            if (graffitiTrack != null) {
                browserTrack = new GraffitiTrackWapper(graffitiTrack, currentTimeProvider, graffitiInitMode.getGraffitiId());
            }
            // A new native engine is built for every holder; it goes into the holder VM and is
            // bound to the local service at the end.
            WXTGraffitiEngineImpl wxtGraffitiEngine = new WXTGraffitiEngineImpl(fragmentActivity.getApplicationContext(), fragmentActivity,channelType);
            //获取是否是白板
            if(AppGlobal.getInstance().getIsWhiteBoardType()){
                // The whiteboard view is created once and then reused from WhiteBoardGraffitiUtil.
                // The VM below reads it from there even when whiteboard mode is off, so it can be
                // null.
                if(WhiteBoardGraffitiUtil.getInstance().getWebGraffitiWebview() == null){
                    WhiteBoardView whiteBoardView = new WhiteBoardView(fragmentActivity);
                    WhiteBoardGraffitiUtil.getInstance().setWebGraffitiWebview(whiteBoardView);
                }
            }
            //html graffiti web set
            WebGraffitiWebview webGraffitiWebview = null;
            if(isWebGraffitiType()){
                // The courseware type defaults to an empty string and is read through the teaching
                // frame, its ext and its ppt, stopping at the first null; it is applied only when
                // a new web view is built.
                String courseWareType = "";
                TeachingFrame teachingFrame = AppGlobal.getInstance().getmTeachingFrame();
                PPT ppt = null;
                if(teachingFrame != null){
                    ExtBean extBean = teachingFrame.getExt();
                    if(extBean != null){
                        ppt = extBean.getPpt();
                    }
                }
                if(ppt != null){
                    courseWareType = ppt.getFileType();
                }
                // Holders with the same webTag reuse one cached view together with its already
                // loaded page.
                webGraffitiWebview = WebGraffitiUtil.getInstance().getWebGraffitiWebview(webTag);
                if(webGraffitiWebview != null){
                    // A cached view is first removed from its old parent, because an Android view
                    // can have only one parent, and adding one that still has a parent throws.
                    ViewGroup webViewParent = (ViewGroup)webGraffitiWebview.getParent();
                    if(webViewParent != null){
                        webViewParent.removeView(webGraffitiWebview);
                    }
                }else {
                    LogUtil.e("BSLog","创建涂鸦WebView... graffitiId = " + graffitiInitMode.getGraffitiId());
                    // A new view receives the network service, the graffiti id and the courseware
                    // type before it loads the bundled page, and is then cached under the tag for
                    // later holders.
                    webGraffitiWebview = new WebGraffitiWebview(fragmentActivity,webTag);
                    webGraffitiWebview.setTag(webTag);
                    webGraffitiWebview.setGraffitiNetService(graffitiNetService);
                    //设置H5涂鸦背景为透明
                    webGraffitiWebview.setBackgroundColor(Color.TRANSPARENT);
                    webGraffitiWebview.setGraffitiId(graffitiInitMode.getGraffitiId());
                    webGraffitiWebview.setCourseWareType(courseWareType);
                    webGraffitiWebview.loadUrl("file:///android_asset/webgraffitisdk/index.html");
                    //缓存WebView
                    WebGraffitiUtil.getInstance().addWebGraffitiWebview(webTag,webGraffitiWebview);
                }
            }

            //Vm
            GraffitiHolderVM holderVM = new GraffitiHolderVM(
                    executor //执行线程
                    , WhiteBoardGraffitiUtil.getInstance().getWebGraffitiWebview()
                    , wxtGraffitiEngine
                    , webGraffitiWebview
                    , currentTimeProvider
                    , graffitiNetService
                    , log
                    , graffitiAliLog
                    , browserTrack
                    , baseInitMode
                    , graffitiInitMode
                    , configMode.getName());
            //Ui
            GraffitiHolder graffitiHolder = new GraffitiHolder(graffitiToolsVm, configMode, log);
            graffitiHolder.bindVm(holderVM, fragmentActivity);
            ProxyGraffitiHolder holderProxy = new ProxyGraffitiHolder(graffitiHolder, holderVM, configMode.getName(), executor, graffitiHolders, log);

            // Seeding and insertion happen in this order within one task, so the holder already
            // has every sender name before any list broadcast can reach it.
            executor.execute(() -> {
                holderProxy.addUsers(userSet);
                graffitiHolders.add(holderProxy);
            });
            // This needs the builder to have had a network or a local service, because only then
            // is iGraffitiLocalService assigned.
            iGraffitiLocalService.bindGraffitiEngine(wxtGraffitiEngine);
            log.logI(TAG, "createGraffiti:" + graffitiInitMode);
            return holderProxy;
        } else {
            log.logI(TAG, "createHolder input params==null");
            return null;
        }
    }
    //网络通信状态及数据接口返回
    private void setGraffitiNetServiceListener() {
        graffitiNetService.addReceiveGraffitiData(new IGraffitiReceiveListener() {

            @Override
            public void onReceiveData(GraffitiChatBinaryEntity graffitiChatEntity) {
                log.logI(TAG, "onReceiveData");
                //为兼容html5涂鸦,数据渲染修改
                if(isWebGraffitiType()){
                    for (ProxyGraffitiHolder graffitiHolderWrapper : graffitiHolders) {
                        if (graffitiHolderWrapper != null) {
                            graffitiHolderWrapper.dealGraffitiDataWeb(graffitiChatEntity);
                        }
                    }
                }else {
                    executor.execute(() -> {
                        GraffitiDbKeyMode dbKeyMode = GraffitiDbKeyMode.obtain();
                        dbKeyMode.parseDbKey(graffitiChatEntity.key, false);
                        WXWBAction wxwbAction = graffitiManagerVm.parseGraffitiFromBinaryData(graffitiChatEntity.content, dbKeyMode.getPageId());
                        // A payload that does not parse into an action is dropped without
                        // notifying any holder.
                        if (wxwbAction != null) {
                            for (ProxyGraffitiHolder graffitiHolderWrapper : graffitiHolders) {
                                if (graffitiHolderWrapper != null) {
                                    graffitiHolderWrapper.dealGraffitiData(dbKeyMode, wxwbAction);
                                }
                            }
                        }
                        // Recycled only after every holder has been called, and also on the path
                        // where parsing returned null.
                        dbKeyMode.recycle();
                    });
                }
            }

            @Override
            public void onReceiveMultiHistory(GraffitiBatchBinaryMessage message) {
                LogUtil.e(TAG, "onReceiveMultiHistory");
                executor.execute(() -> {
                    // An OutOfMemoryError from parsing or dispatch is caught, and the rest of the
                    // batch is dropped; holders already called keep what they received.
                    try {
                        Map<String, Map<String, GraffitiHistoryMode>> graffitiListMap = graffitiManagerVm.parsePageGraffitiListData(message);
                        if (graffitiListMap != null && graffitiListMap.size() > 0) {
                            for (ProxyGraffitiHolder graffitiHolderWrapper : graffitiHolders) {
                                for (Map.Entry<String, Map<String, GraffitiHistoryMode>> stringMapEntry : graffitiListMap.entrySet()) {
                                    if (graffitiHolderWrapper != null) {
                                        graffitiHolderWrapper.dealGraffitiRemoteMultiUserPageHistoryData(stringMapEntry.getKey(), stringMapEntry.getValue());
                                    }
                                }
                            }
                        }
                    } catch (OutOfMemoryError e) {
                    }
                });
            }

            @Override
            public void onReceiveHistoryData(GraffitiHistoryBinaryEntity messages) {
                LogUtil.e(TAG, "onReceiveHistoryData");
                if(isWebGraffitiType()){
                    return;
                }
                executor.execute(() -> {
                    GraffitiList graffitiList = graffitiManagerVm.parseGraffitiListData(messages);
                    if (graffitiList != null) {
                        List<WXWBAction> wxwbActionList = graffitiList.wxwbActionList;
                        for (ProxyGraffitiHolder graffitiHolderWrapper : graffitiHolders) {
                            if (graffitiHolderWrapper != null) {
                                graffitiHolderWrapper.dealGraffitiRemoteHistoryData(graffitiList.graffitiId, wxwbActionList);
                            }
                        }
                    }
                });
            }

            @Override
            public void onJoinRoom(String roomId) {
                LogUtil.e(TAG, "onJoinRoom");
                if(isWebGraffitiType()){
                    return;
                }
                executor.execute(() -> {
                    for (ProxyGraffitiHolder graffitiHolderWrapper : graffitiHolders) {
                        if (graffitiHolderWrapper != null) {
                            graffitiHolderWrapper.recoverByJoinRoom(roomId);
                        }
                    }
                });
            }

            @Override
            public void onReceiveMultiHistory(RtmModel.RoomBatchHistoryBinaryMessages messages) {
                LogUtil.e(TAG,"onReceiveMultiHistory webMode");
                List<RtmModel.RoomHistoryBinaryMessages> keyMsgs = messages.keyMsgs;
                for (RtmModel.RoomHistoryBinaryMessages keyMsg : keyMsgs) {
                    if (keyMsg.content != null && keyMsg.content.size() > 0) {
                        for (ProxyGraffitiHolder graffitiHolderWrapper : graffitiHolders) {
                            if (graffitiHolderWrapper != null) {
                                graffitiHolderWrapper.drawHistoryGraffitiMessage(keyMsg);
                                graffitiHolderWrapper.dealGraffitiRemoteMultiUserPageHistoryDataWeb(keyMsg);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Reads AppGlobal on every call, so a mode change affects the next event.
     */
    private boolean isWebGraffitiType() {
        return AppGlobal.getInstance().isWebGraffitiType();
    }

    private void setGraffitiLocalServiceListener() {
        iGraffitiLocalService.addLocalReceiveGraffitiData(new IGraffitiLocalReceiveListener() {
            @Override
            public void onReceiveData(WXWBAction.SendImpl send, boolean isOwn) {
                if (send != null) {
                    for (ProxyGraffitiHolder graffitiHolderWrapper : graffitiHolders) {
                        if (graffitiHolderWrapper != null) {
                            graffitiHolderWrapper.dealGraffitiData(send, isOwn);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void destroy() {
        if(isWebGraffitiType()){//html5不走线程释放
            releaseProxyGraffitiHolders();
            executor.release();
            log.logI(TAG, "release");
        }else {
            if (executor != null) {
                executor.execute(() -> {
                    releaseProxyGraffitiHolders();
                    executor.release();
                    log.logI(TAG, "release");
                });
            }
        }
    }

    /**
     * Each holder is released with false, then the list is emptied so that later broadcasts reach
     * no holder.
     */
    private void releaseProxyGraffitiHolders() {
        for (ProxyGraffitiHolder graffitiHolderWrapper : graffitiHolders) {
            if (graffitiHolderWrapper != null) {
                graffitiHolderWrapper.release(false);
            }
        }
        graffitiHolders.clear();
    }

    /**
     * Compares the main looper with the current thread's looper; a thread without a looper fails
     * as well, because myLooper returns null there.
     */
    private void checkIsInMain() {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new RuntimeException("please run in main thread");
        }
    }

    /**
     * Checks for nulls first, then configMode, then graffitiInitMode, and logs which stage failed;
     * it returns true only if all three pass.
     */
    private boolean checkInput(ConfigMode configMode, GraffitiInitMode graffitiInitMode, FragmentActivity fragmentActivity) {
        if (configMode != null && graffitiInitMode != null && fragmentActivity != null) {
            if (configMode.isLegal()) {
                if (graffitiInitMode.isLegal()) {
                    return true;
                } else {
                    log.logI(TAG, "check", "graffitiInitMode graffitiId or roomId or liveId == null");
                    return false;
                }
            } else {
                log.logI(TAG, "check", "configMode name or rootView == null");
                return false;
            }
        } else {
            log.logI(TAG, "check", "input params context or configMode or graffitiInitMode  == null");
            return false;
        }
    }

    @Override
    public void getGraffitiState(IGraffitiStateListener graffitiState) {
        executor.execute(() -> {
            int size = graffitiHolders.size();
            if (size > 0) {
                List<GraffitiState> graffitiStateList = new ArrayList<>(size);
                for (ProxyGraffitiHolder graffitiHolderWrapper : graffitiHolders) {
                    GraffitiState state = graffitiHolderWrapper.getGraffitiState();
                    if(graffitiToolsVm != null){
                        state.setAuth(graffitiToolsVm.isAuth());
                    }
                    graffitiStateList.add(state);
                }
                graffitiState.onGraffitiState(graffitiStateList);
            } else {
                graffitiState.onGraffitiState(null);
            }
        });
    }

    /**
     * Anything left unset stays null, except the ids and strings, which default to graffiti_Id or
     * an empty string.
     */
    public static class Builder {
        private IExecutor executor;

        private IGraffitiNetService graffitiNetService;

        private IGraffitiLocalService graffitiLocalService;

        private ICurrentTimeProvider currentTimeProvider;

        private IGraffitiAliLog graffitiAliLog;

        private IGraffitiLog graffitiLog;

        private IGraffitiTrack graffitiTrack;

        private String graffitiManagerId = "graffiti_Id";

        private String sendLabelContent = "";

        private String sendGraffitiUid = "";

        private String lectureGraffitiUid = "";

        private String tutorGraffitiUid = "";

        private String tag = "";

        private Application application;

        public Builder setExecutor(IExecutor executor) {
            this.executor = executor;
            return this;
        }

        public Builder setGraffitiNetService(IGraffitiNetService graffitiService) {
            this.graffitiNetService = graffitiService;
            return this;
        }

        public Builder setGraffitiLocalService(IGraffitiLocalService graffitiLocalService) {
            this.graffitiLocalService = graffitiLocalService;
            return this;
        }

        public Builder setCurrentTimeProvider(ICurrentTimeProvider currentTimeProvider) {
            this.currentTimeProvider = currentTimeProvider;
            return this;
        }

        public Builder setAliLog(IGraffitiAliLog graffitiAliLog) {
            this.graffitiAliLog = graffitiAliLog;
            return this;
        }

        public Builder setGraffitiLog(IGraffitiLog graffitiLog) {
            this.graffitiLog = graffitiLog;
            return this;
        }

        public Builder setGraffitiManagerId(String graffitiId) {
            this.graffitiManagerId = graffitiId;
            return this;
        }

        public Builder setApplication(Application application) {
            this.application = application;
            return this;
        }

        public Builder setGraffitiTrack(IGraffitiTrack graffitiTrack) {
            this.graffitiTrack = graffitiTrack;
            return this;
        }

        public Builder setSendLabelContent(String sendLabelContent) {
            this.sendLabelContent = sendLabelContent;
            return this;
        }

        public Builder setSendGraffitiUid(String sendGraffitiUid) {
            this.sendGraffitiUid = sendGraffitiUid;
            return this;
        }

        public Builder setLectureGraffitiUid(String lectureGraffitiUid) {
            this.lectureGraffitiUid = lectureGraffitiUid;
            return this;
        }

        /**
         * Sets the tutor uid, which is also registered as a sender name when the manager is built.
         */
        public Builder sendTutorGraffitiUid(String tutorGraffitiUid) {
            this.tutorGraffitiUid = tutorGraffitiUid;
            return this;
        }

        public Builder setTag(String tag){
            this.tag = tag;
            return this;
        }

        /**
         * Each call creates a new manager with its own VMs and service wrappers, and registers new
         * listeners through those wrappers.
         */
        public IGraffitiManager build() {
            return new GraffitiManager(this);
        }

    }
}
