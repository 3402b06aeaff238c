/*
 * Runs one live class room from construction to teardown. The constructor stores the join info and
 * reporting hooks, and init builds a WcrContext, the view models and, only when the stream module
 * stays on, the media manager and media change manager. enter takes the room config from the
 * caller or fetches it. initRoom then gets a stream engine through MediaChangeManager or joins the
 * message channel directly, and onEntered uses SDKConfig.signalChannelType, streamInit and
 * channelInit to decide when entry has finished and tells the CompleteListener and the
 * Room.Listener list. Channel notices, peer join messages, reconnects, media callbacks and
 * reloadEngine can all lead to changeStreamSdk, which swaps the engine and hands it to the
 * recording and playing view models. leave stops media and channel, then destroy and release clear
 * the fields and reset static SDKConfig values, and a null wcrContext is what later callbacks
 * treat as a room that has been left.
 */
package com.cytato.livecore.room;

import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.Log;

import com.cytato.commonutils.ApplicationUtils;
import com.cytato.commonutils.MainThreadExecutor;
import com.cytato.commonutils.Utils;
import com.cytato.commonutils.json.JSONUtils;
import com.cytato.commonutils.json.Json;
import com.cytato.commonutils.network.ApiErrorRetry;
import com.cytato.commonutils.network.ApiException;
import com.cytato.commonutils.network.BaseSubscriber;
import com.cytato.livecore.URL;
import com.cytato.livecore.WcrContext;
import com.cytato.livecore.listener.CompleteListener;
import com.cytato.livecore.listener.ILogReporterInterceptor;
import com.cytato.livecore.listener.IPermissionsRequester;
import com.cytato.livecore.listener.WCRCommonListener;
import com.cytato.livecore.media.MediaChangeManager;
import com.cytato.livecore.media.MediaManager;
import com.cytato.livecore.model.JoinAck;
import com.cytato.livecore.model.RoomLevelConfigInfo;
import com.cytato.livecore.model.StreamJoin;
import com.cytato.livecore.model.WcrClassJoinInfo;
import com.cytato.livecore.model.notify.CompleteResult;
import com.cytato.livecore.network.ApiManger;
import com.cytato.livecore.network.QualityStateManager;
import com.cytato.livecore.network.reporter.IGroupLogReporter;
import com.cytato.livecore.network.reporter.ReportDataManager;
import com.cytato.livecore.receiver.WifiStateReceiver;
import com.cytato.livecore.utils.CoreLog;
import com.cytato.livecore.viewmodel.MessageViewModel;
import com.cytato.livecore.viewmodel.OnlineUserViewModel;
import com.cytato.livecore.viewmodel.PlayingViewModel;
import com.cytato.livecore.viewmodel.RecordingViewModel;
import com.cytato.livecore.viewmodel.ReporterViewModel;
import com.cytato.livecore.viewmodel.RoomViewModel;
import com.cytato.livecore.viewmodel.ViewModel;
import com.cytato.livecore.viewmodel.impl.MessageViewModelImpl;
import com.cytato.livecore.viewmodel.impl.OnlineUserViewModelImpl;
import com.cytato.livecore.viewmodel.impl.PlayingViewModelImpl;
import com.cytato.livecore.viewmodel.impl.RecordingViewModelImpl;
import com.cytato.livecore.viewmodel.impl.RoomViewModelImpl;
import com.cytato.livereporter.ReportManager;
import com.cytato.livesdk.constant.SDKConfig;
import com.cytato.livestream.interfaces.ILiveStreamEngine;
import com.cytato.livestream.manager.LiveStreamManager;
import com.cytato.logger.log.LogManager;
import com.cytato.msgchannel.ChannelManager;
import com.cytato.msgchannel.DomainBean;
import com.cytato.msgchannel.IChannelService;
import com.cytato.msgchannel.model.MessageResult;
import com.cytato.msgchannel.model.UserInfo;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * init runs only from the constructor, and release nulls the context, view models and media
 * manager, so calling enter again after leave on the same instance finds them null.
 */
public class WcrLiveRoom implements Room {
    /**
     * Holds the room's string state. enter sets joining, onEntered moves a joining room to
     * in-room, and leave and destroy set left and destroyed; onEntered picks its branch from this
     * state.
     */
    private RoomState mRoomState;

    /**
     * userViewModel, messageViewModel, roomViewModel and reporterViewModel are built in every
     * room. recordingViewModel and playingViewModel are built only when streamModule is still true
     * after init, and stay null otherwise.
     */
    private MessageViewModel messageViewModel;
    private OnlineUserViewModel userViewModel;
    private RoomViewModel roomViewModel;
    private ReporterViewModel reporterViewModel;
    private RecordingViewModel recordingViewModel;//直播间录流能力
    private PlayingViewModel playingViewModel;//直播间拉流能力

    private volatile WcrContext wcrContext;//信息提供者，是整个房间的统领
    private MediaManager mediaManager;//媒体流能力提供者。即SDK封装层，屏蔽对房间内拉流和推流SDK实现的每一环节的差异，使其提供相同抽象
    private MediaChangeManager mMediaChangeManager;//媒体流引擎切换控制
    private IGroupLogReporter mReporter;//曝光点负责人
    private WcrClassJoinInfo classJoinInfo; // 直播间加入所需信息
    private IChannelService channelService;//信道服务
    private IPermissionsRequester mPermissionsRequester; // 权限检查回调

    private WifiStateReceiver receiver;//网络切换监听
    /**
     * Set when a forceexit notice arrives, so leave skips beforeLeave(0) because beforeLeave(1)
     * has already gone out; release resets it to false.
     */
    private boolean isKickOut;//房间是否是被提出的
    private CompositeDisposable compositeDisposable;//管理需要关闭资源

    private List<Room.Listener> listeners;//上层注册的回调
    private CompleteListener enterListener;//房间进入结果回调

    /**
     * Set by a successful onJoinRoom and cleared on disconnect. With signalChannelType 2,
     * onEntered needs it to be true together with streamInit.
     */
    private boolean channelInit; //通道是否初始化成功
    /**
     * Values used here: 0 after release, 1 joined, 2 disconnected, 3 reconnected. lastChannelState
     * makes each change reported only once, so two disconnects in a row produce a single state 2
     * event.
     */
    private int channelState;// 当前信道状态
    private int lastChannelState;//上次信道状态

    /**
     * Set when the engine joins its channel, when getting the engine fails (so entry can still
     * complete as a failure), or in onEntered when there is no media manager.
     */
    private boolean streamInit; //推流引擎是否初始化成功
    /**
     * Forced to false by noneModule in init. leave, joinChannel and setupChannelService read it to
     * know whether the media view models and media manager exist.
     */
    private boolean streamModule;  // 是否开启media
    private boolean noneModule; // 是否是none房间(无任何streamModule)
    private boolean is51plan; // 是否是51Plan房间

    /**
     * Fallback requester that answers false for every permission. It is used when the builder
     * supplies none, and testDevice then reports all three permissions as not granted.
     */
    private IPermissionsRequester mEmpPermissionsRequester = new IPermissionsRequester() {
        @Override
        public boolean isGrantedCameraPermission() {
            return false;
        }

        @Override
        public boolean isGrantedRecordAudioPermission() {
            return false;
        }

        @Override
        public boolean isGrantedExternalStoragePermission() {
            return false;
        }
    };

    /**
     * One-shot flag set by reloadEngine. changeStreamSdk reads and clears it before asking for a
     * switch; if changeStreamSdk returns early, the flag stays set for the next switch.
     */
    private boolean isForceChange = false;

    /**
     * Picks the permission requester and log interceptor, falling back to local defaults, and
     * requires join info. It copies the module flags, stores the join info, wires the shared
     * reporter and clock offset, and calls init last, because init reads the flags set here.
     */
    public WcrLiveRoom(Room.RoomBuilder builder) {
        mRoomState= new RoomState();

        mPermissionsRequester = mEmpPermissionsRequester;
        if (builder.mPermissionsRequester != null) {
            mPermissionsRequester = builder.mPermissionsRequester;
        }

        // 防止业务方没有设置上报回调
        ILogReporterInterceptor defaultLogReporterInterceptor = new ILogReporterInterceptor() {
            @Override
            public void report(ReportParams params) {
                log("默认上报 =》 " + params);
            }
        };

        ILogReporterInterceptor logReporterInterceptor = builder.mlogReporterInterceptor != null ? builder.mlogReporterInterceptor : defaultLogReporterInterceptor;

        // 检查SDK初始化操作是否缺少操作
        Utils.checkNotNull(builder.joinInfo, "please call builder's setJoinInfo()");

        is51plan = builder.is51plan;
        streamModule = builder.streamModule;
        noneModule = builder.noneModule;
        // wcrContext is still null at this point, so only the field and ReportDataManager receive
        // the info; init copies it into the new context.
        updateClassInfo(builder.joinInfo);

        mReporter = ReportDataManager.getInstance().getReporter();
        mReporter.setReporterInterceptor(logReporterInterceptor);

        // Offset between the device clock and the supplied time, in the units of
        // currentTimeMillis. For example, local 1000500 and curUnixTime 1000000 give 500. A zero
        // or negative curUnixTime leaves the offset unset.
        if (builder.curUnixTime > 0) {
            long localClientViewTime = System.currentTimeMillis();
            long diffTime = localClientViewTime - builder.curUnixTime;
            ReportDataManager.getInstance().setUnixTimeDiff(diffTime);
        }
        init();
    }

    /**
     * Static, so it can run before any room exists. It expects a messageHostConfig object holding
     * a secondary array of host/port objects, and it appends each entry to the shared
     * IChannelService.mGateDomainList; calling it twice appends the same entries twice.
     */
    public static void setBackupHost(String backupHost) {
        CoreLog.logInfo("WcrLiveRoom::setBackupHost -> 接收到业务设置的 pomelo 备用域名 json: " + backupHost + "    logTag: POMELO_MULTI_DOMAIN");
        try {
            JSONObject backupHostJsonObj = new JSONObject(backupHost);
            JSONArray secondary = backupHostJsonObj.getJSONObject("messageHostConfig").getJSONArray("secondary");
            if (secondary.length() > 0) {
                // Entries are added one at a time, so a JSON error on the third entry keeps the
                // first two in the list before the catch logs and returns.
                for (int i=0; i < secondary.length(); i++) {
                    JSONObject DomainArrayJsonObj = secondary.getJSONObject(i);
                    DomainBean domainBean = new DomainBean(DomainArrayJsonObj.getString("host"), DomainArrayJsonObj.getInt("port"));
                    IChannelService.mGateDomainList.add(domainBean);
                }
            }
        } catch (JSONException exception) {
            CoreLog.loge("WcrLiveRoom::setBackupHost -> 解析业务设置的 pomelo 备用域名列表 json 失败，exception：" + exception.getLocalizedMessage() + "    logTag: POMELO_MULTI_DOMAIN");
            return;
        }
        CoreLog.logInfo("WcrLiveRoom::setBackupHost -> 成功解析业务设置的 pomelo 备用域名列表: " + IChannelService.mGateDomainList + "    logTag: POMELO_MULTI_DOMAIN");
    }

    private void init() {

        log("开始初始化直播房间: " + this + "    logTag: RTC_SWITCH");

        // One fresh context per room. The view models and media manager built below all receive
        // this same instance.
        wcrContext = new WcrContext();
        wcrContext.setClassJoinInfo(classJoinInfo);

        compositeDisposable = new CompositeDisposable();

        userViewModel = new OnlineUserViewModelImpl();
        messageViewModel = new MessageViewModelImpl();

        roomViewModel = new RoomViewModelImpl();
        roomViewModel.setWcrContext(wcrContext);
        roomViewModel.setPermissionsGetor(mPermissionsRequester);

        reporterViewModel = new ReporterViewModel();
        reporterViewModel.setmReporter(mReporter);

        // noneModule overrides streamModule. For example, both true leave streamModule false and
        // the room without any media objects.
        if (noneModule) {
            streamModule = false;
        }
        // 不需要streamModule，则不进一步初始化
        if (!streamModule) {
            // Returning here leaves recordingViewModel, playingViewModel, mediaManager and
            // mMediaChangeManager null, so initRoom later joins the channel directly.
            return;
        }

        recordingViewModel = new RecordingViewModelImpl(wcrContext);
        recordingViewModel.setPermissionsRequester(mPermissionsRequester);

        playingViewModel = new PlayingViewModelImpl();
        playingViewModel.setWcrContext(wcrContext);

        mediaManager = new MediaManager();
        mMediaChangeManager = new MediaChangeManager(mediaManager);

        mediaManager.setWcrContext(wcrContext);
        mediaManager.setMediaChangeManager(mMediaChangeManager);
        // Callbacks from the media layer. They can arrive after leave, so the join paths check
        // wcrContext and classJoinInfo first.
        mediaManager.setLiveRoomCallback(new MediaManager.LiveRoomCallback() {
            @Override
            public void onChangeStreamSdk() {
                log("============ WcrLiveRoom::onEngineChangeNotify -> 收到流媒体 SDK 切换信道消息的通知    logTag: RTC_SWITCH ============");
                changeStreamSdk();
            }

            @Override
            public void onChannelService(int notiType) {
                // notiType 2 rejoins the channel on the stored host. joinChannel reuses an
                // existing channelService, or builds a new one if it was torn down.
                if (notiType == 2) {
                    if (wcrContext != null && classJoinInfo != null) {
                        joinChannel(wcrContext.getChannelHost(), classJoinInfo);
                    }

                } else if (notiType == 3) {
                    // notiType 3 tears the channel down: leave, destroy and null the field.
                    // setupChannelService then hands the null reference to the view models so none
                    // keep the old service, and the recording side drops its signal channel.
                    if (channelService != null) {
                        channelService.leaveRoom();
                        channelService.destroy();
                        channelService = null;
                        setupChannelService();
                        if (recordingViewModel != null) {
                            ((RecordingViewModelImpl) recordingViewModel).unInitSignalChannel();
                        }
                        log("成功销毁信道    logTag: RTC_SWITCH");
                    }
                }
            }

            @Override
            public void onChannelServiceChangeSDK(boolean isSuccess, int notiType) {
                log("onChannelServiceChangeSDK logTag: RTC_SWITCH" + SDKConfig.TalSDKConfig.getRtcEngineReloadEnable());
                // Ignored unless engine reload is enabled in SDKConfig.
                if (!SDKConfig.TalSDKConfig.getRtcEngineReloadEnable()) {return;}

                // Same teardown as notiType 3, followed by a rejoin. The rejoin runs even when
                // channelService was already null, and because the field is null, joinChannel
                // builds a new service.
                if (notiType == 2) {
                    log("onChannelServiceChangeSDK 开始销毁信道    logTag: RTC_SWITCH");

                    if (channelService != null) {
                        channelService.leaveRoom();
                        channelService.destroy();
                        channelService = null;
                        setupChannelService();
                        if (recordingViewModel != null) {
                            ((RecordingViewModelImpl) recordingViewModel).unInitSignalChannel();
                        }
                        log("onChannelServiceChangeSDK 成功销毁信道    logTag: RTC_SWITCH");
                    }

                    log("onChannelServiceChangeSDK 开始链接信道    logTag: RTC_SWITCH");
                    if (wcrContext != null && classJoinInfo != null) {
                        joinChannel(wcrContext.getChannelHost(), classJoinInfo);
                    }
                }
            }
        });
    }

    /**
     * Can be called before init: with no context yet, it only stores the info and updates the
     * reporter.
     */
    public void updateClassInfo(WcrClassJoinInfo classJoinInfo) {
        this.classJoinInfo = classJoinInfo;
        ReportDataManager.getInstance().updateInfo(classJoinInfo);
        if (wcrContext != null) {
            wcrContext.setClassJoinInfo(classJoinInfo);
        }
    }

    @Override
    public void setEnableHttpDns(boolean enable, boolean refreshNow) {
        // Copied into a local before the null check. mediaManager is null in rooms without
        // streamModule and after release, and in those cases the call does nothing.
        MediaManager manager = mediaManager;
        if (manager == null) {return;}
        manager.setEnableHttpDns(enable, refreshNow);
    }

    @Override
    public void enter() {
        enter(null);
    }

    @Override
    public void leave() {
        leave(null);
    }

    /**
     * Entry order: read the caller's room config JSON, mark the state joining, reset quality
     * state, report the join, store the listener, call beforeEnter, check permissions, then
     * beginJoin. The state must be joining before beginJoin because onEntered completes entry only
     * from that state.
     */
    @Override
    public void enter(CompleteListener listener) {
        boolean enterInputValid = false;

        if (classJoinInfo != null) {
            String json = classJoinInfo.getRoomConfigJson();
            log("-------------------------------上层设置云控字符串--------------------------------------\n\n%s",json);
            log("-------------------------------上层设置云控字符串--------------------------------------");
            // Only a parsed config that passes isValid lets beginJoin skip the network fetch. An
            // unparsable or invalid config leaves enterInputValid false.
            RoomLevelConfigInfo info = JSONUtils.toObject(json, RoomLevelConfigInfo.class);

            if (info != null && info.isValid()) {
                // The valid config goes into the context, where initRoom and onEntered read the
                // SDK name, chat type, chat URL and report URL.
                wcrContext.setRoomConfigInfo(info);
                // 设置上报数据
                ReportDataManager.getInstance().updateRoomConfigInfo(info);
                ReportDataManager.getInstance().setCloudUrl(URL.APIHOSTURL);
                ReportDataManager.getInstance().setCloudResponse(json);
                enterInputValid = true;
            }
        }
        mRoomState.setState("room_state_joining");

        log("=======================================================上层开始进房=============================================================");
        log("******************************************************************************************************************************");
        log("=======================================================上层开始进房=============================================================");
        log("上层开始进房操作, 插件层版本号: " + SDKConfig.TalSDKConfig.wcrAARVersionName +", classJoinInfo: " + classJoinInfo);
        QualityStateManager.getInstance().reset();


        // 生成推流流ID
        String publishId = generateStreamId(wcrContext, "");
        // The empty streamService takes the formatted path of generateStreamId. For example,
        // institution 12, class 345 and user u9 give 12_345_u9_1.
        ReportDataManager.getInstance().setPublishStreamId(publishId);

        if (mReporter != null) {
            mReporter.reportJoinRoomEvent();
        }

        // Stored before beginJoin so every later outcome (fetch errors, authentication failure,
        // engine failure, onEntered) reports through it; a null listener just receives nothing.
        this.enterListener = listener;
        if (listeners != null) {
            for (Room.Listener l : listeners) {
                l.beforeEnter(classJoinInfo);
            }
        }

        testDevice();
        beginJoin(classJoinInfo, enterInputValid);

    }

    /**
     * Order: state and reporting, beforeLeave unless kicked out, stop preview, publishing and
     * playback, leave the stream, leave the channel, dispose pending requests, then destroy.
     * destroy finishes through a callback when a media manager exists.
     */
    @Override
    public void leave(final WCRCommonListener.LeaveRoomListener leaveRoomListener) {
        mRoomState.setState("room_state_Leaved_room");

        if (mReporter != null) {
            mReporter.reportLeaveRoomEvent();
            mReporter.stopHeartBeatTimer();
        }
        QualityStateManager.getInstance().reset();
        log("离开房间");
        // A forceexit has already sent beforeLeave(1) and set isKickOut, so listeners are not told
        // twice.
        if (listeners !=null && !isKickOut) {
            for (Room.Listener l : listeners) {
                l.beforeLeave(0);
            }
        }
        // 不需要streamModule，则不进一步销毁
        if (streamModule) {
            if (recordingViewModel != null) {
                recordingViewModel.stopPreview();
                recordingViewModel.reset();
                // Checked after reset: stopPublish runs only if the view model still reports
                // publishing at this point.
                if (recordingViewModel.isPublishing()) {
                    recordingViewModel.stopPublish();
                }
            }

            if (playingViewModel != null) {
                playingViewModel.reset();
            }

            if (mediaManager != null) {
                mediaManager.streamLeave();
            }
        }

        if (channelService != null) {
            channelService.leaveRoom();
        }

        // Cancels an in-flight config fetch started by beginJoin. Per RxJava, anything added to a
        // disposed CompositeDisposable is disposed at once.
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }

        destroy(leaveRoomListener);

    }

    /**
     * Destroys the channel and stream managers and resets signalChannelType to 1, a value
     * onEntered never treats as finished. It then releases either in mediaManager's completion
     * callback or immediately.
     */
    private void destroy(final WCRCommonListener.LeaveRoomListener leaveRoomListener) {
        mRoomState.setState("room_state_destoryed");

        log("WcrLiveRoom::destroy -> 销毁房间    logTag: RTC_SWITCH");

        ChannelManager.destroy();

        SDKConfig.signalChannelType = 1;

        LiveStreamManager.instance.destroy();

        if (mediaManager != null) {
            // release, leaveRoomListener and leaved(0, "user left") all run in this callback once
            // mediaManager is done, so the log lines below can print before them.
            mediaManager.destroy(isSuccess -> {
                release();
                if (leaveRoomListener != null) {
                    leaveRoomListener.onCompleted();
                }
                if (listeners != null) {
                    for (Room.Listener l : listeners) {
                        l.leaved(0, "user left");
                    }
                }
            });
        } else {
            // Without a media manager, release runs inline and only leaveRoomListener is notified;
            // listeners receive no leaved call on this path.
            release();
            if (leaveRoomListener != null) {
                leaveRoomListener.onCompleted();
            }
        }


        log("=======================================================上层离开房间=============================================================");
        log("******************************************************************************************************************************");
        log("=======================================================上层离开房间=============================================================");
    }

    /**
     * Listeners are kept in a lazily created ArrayList with no duplicate check, so registering the
     * same listener twice delivers each event twice. A null listener is ignored.
     */
    @Override
    public void registerListener(Room.Listener listener) {
        if (listener != null) {
            if (listeners == null) {
                listeners = new ArrayList<>();
            }
            log("业务注册回调 listener: " + listener + ", ThreadId: " + Thread.currentThread().getId() + ", threadName: " + Thread.currentThread().getName());
            listeners.add(listener);
        }
    }

    @Override
    public void removeListener(Room.Listener listener) {
        // Removes one occurrence. A missing list, an empty list or a null listener makes this a
        // no-op.
        if (listeners != null && !listeners.isEmpty() && listener != null) {
            log("业务移除回调 listener: " + listener + ", ThreadId: " + Thread.currentThread().getId() + ", threadName: " + Thread.currentThread().getName());
            listeners.remove(listener);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T getViewModel(Class<T> model) {
        // Dispatches on the exact class token, and unknown classes return null. Recording and
        // playing view models are null when streamModule is off, and the others after release;
        // each of these passes through Utils.checkNotNull first, while ReporterViewModel skips
        // that check.
        if (model == RecordingViewModel.class) {
            Utils.checkNotNull(recordingViewModel);
            return (T) recordingViewModel;
        } else if (model == PlayingViewModel.class) {
            Utils.checkNotNull(playingViewModel);
            return (T) playingViewModel;
        } else if (model == MessageViewModel.class) {
            Utils.checkNotNull(messageViewModel);
            return (T) messageViewModel;
        } else if (model == OnlineUserViewModel.class) {
            Utils.checkNotNull(userViewModel);
            return (T) userViewModel;
        } else if (model == RoomViewModel.class) {
            Utils.checkNotNull(roomViewModel);
            return (T) roomViewModel;
        } else if (model == ReporterViewModel.class) {
            return (T) reporterViewModel;
        }
        return null;
    }

    @Override
    public boolean inRoom() {
        return mRoomState.inRoom();
    }

    @Override
    public RoomState getRoomState() {
        return mRoomState;
    }

    @Override
    public WcrContext getWcrContext() {
        // getWcrContext() 不应该在没有创建Room的时候使用
        if (wcrContext == null) {
            loge("Please call getWcrContext after created Room");
            Log.e("WcrLiveRoom ","getWcrContext: ",new IllegalArgumentException("Please call getWcrContext() after created Room"));
        }
        return wcrContext;
    }

    @Override
    public void reloadEngine() {
        // Does nothing when engine reload is disabled. Otherwise it sets isForceChange before
        // changeStreamSdk, which passes the flag to MediaChangeManager.
        if (!SDKConfig.TalSDKConfig.getRtcEngineReloadEnable()) {
            return;
        }
        isForceChange = true;
        log("上层调用 reloadEngine");
        changeStreamSdk();
        // isForceChange is still true here only when changeStreamSdk returned before consuming it.
        log("上层调用 reloadEngine, changeStreamSdk isForceChange:" + isForceChange);
    }

    @Override
    public String getCurrentStreamType() {
        String type = "";
        // Returns an empty string when there is no media manager, so equalsIgnoreCase comparisons
        // against a real type never match.
        if (mediaManager == null) {return type;}
        return mediaManager.getCurrentStreamType();
    }

    /**
     * Runs once the media side is gone. reportLogFile must run before wcrContext is nulled because
     * it reads the join info from the context. Nulling wcrContext is what makes later onEntered
     * and changeStreamSdk calls return early.
     */
    private void release() {

        log("释放资源, threadId: " +Thread.currentThread().getId() + ", threadName: " + Thread.currentThread().getName());

        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }

        reportLogFile();

        LogManager.destroy();

        wcrContext = null;

        recordingViewModel = null;
        playingViewModel = null;
        mediaManager = null;
        messageViewModel = null;
        userViewModel = null;
        roomViewModel = null;

        // Entry flags and channel state go back to their starting values. channelService,
        // listeners and reporterViewModel keep their references.
        isKickOut = false;
        channelInit = false;
        streamInit = false;
        channelState = 0;
        lastChannelState = 0;

        if (mReporter != null) {
            mReporter.destory();
        }

        // Non-null only if registerNetworkState created it; the field is cleared so a second
        // release skips this step.
        if (receiver != null) {
            ApplicationUtils.getApplication().unregisterReceiver(receiver);
            receiver = null;
        }

        //清空接口连接
        ApiManger.destroy();
        //清空上报数据
        ReportDataManager.getInstance().release();
        if (mMediaChangeManager != null) {
            mMediaChangeManager.destroy();
            mMediaChangeManager = null;
        }

        // 信息清空
        SDKConfig.TalSDKConfig.setRealEngineType(-1);
        SDKConfig.TalSDKConfig.setRealAppID("");
        SDKConfig.TalSDKConfig.setToken("");
        SDKConfig.TalSDKConfig.setAppSign("");
        SDKConfig.TalSDKConfig.setSupportSimulatedUser(false);
        SDKConfig.TalSDKConfig.setCallAudioMode(false);
        SDKConfig.TalSDKConfig.setCheckEngineEnable(false);
        SDKConfig.TalSDKConfig.setCheckEngineInterval(60);
        SDKConfig.TalSDKConfig.setAdaptAppId("");
        SDKConfig.TalSDKConfig.setCheckEngineSignKey("");
        SDKConfig.TalSDKConfig.setCheckEngineUrl("");
        SDKConfig.TalSDKConfig.setPlanId(0L);
        log("WcrLiveRoom::release -> 资源释放完成    logTag: RTC_SWITCH");

    }

    private void reportLogFile() {
        log("开始上传日志");
        // Uploads logs tagged with the user id, class id and institution id from the context. With
        // no context or join info left, it only logs an error.
        if (wcrContext != null && wcrContext.getClassJoinInfo() != null) {
            WcrClassJoinInfo joinInfo = wcrContext.getClassJoinInfo();
            LogManager.reportLog(joinInfo.getUser().getUserId(),
                    joinInfo.getClassInfo().getRealClassID(),
                    joinInfo.getClassInfo().getInstitutionID(),
                    URL.APIHOSTURL);
        } else {
            loge("wcrLIveRoom reportLogFile classjoninfinfo is null ");
        }
    }

    /**
     * Gets the channel host one of two ways: the chatUrl from a valid caller config, or an HTTP
     * fetch through ApiManger with retries. Both paths end in initRoom, and fetch failures go
     * straight to enterListener with code 1 on the main thread.
     */
    private void beginJoin(final WcrClassJoinInfo classJoinInfo, boolean enterInputValid) {
        log("开始进房");
        if (enterInputValid) {
            log("上层已经设置房间设置参数 %s", wcrContext.getRoomConfigInfo());
            initRoom(wcrContext.getRoomConfigInfo().getChatUrl());
        } else {
            log("上层未设置房间参数或者房间参数无效 重新获取");
            //上层未设置房间参数或者房间参数无效
            Disposable subscribe = ApiManger.getInstance().getChannel(classJoinInfo,wcrContext)
                    .retryWhen(new ApiErrorRetry() {
                        @Override
                        public void printThrowable(Throwable throwable, Integer retryCount) {
                            loge("网络请求失败 ----> %s ", throwable);
                        }

                        @Override
                        public void onFinalError(Throwable t) {
                            super.onFinalError(t);
                            loge("获取云控错误 onFinalError 【 %s 】", t);
                            if(mReporter!=null){
                                mReporter.reportJoinRoomResult(1);
                            }
                            runOnUiThread(() -> {
                                if (enterListener != null) {
                                    CompleteResult result = new CompleteResult();
                                    result.setCode(1);
                                    enterListener.onComplete(result);
                                }
                            });
                        }

                    })
                    .subscribeWith(new BaseSubscriber<String>(ApplicationUtils.getApplication()) {

                        @Override
                        public void onSuccess(String s) {
                            // 信道初始化
                            initRoom(s);
                        }

                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            loge("获取信道地址错误【 %s 】", e);
                            runOnUiThread(() -> {
                                if (enterListener != null) {
                                    CompleteResult result = new CompleteResult();
                                    result.setCode(1);
                                    enterListener.onComplete(result);
                                    if(mReporter!=null){
                                        mReporter.reportJoinRoomResult(2);
                                    }
                                }
                            });
                        }
                    });

            // Tracked in compositeDisposable, which leave disposes and release clears.
            compositeDisposable.add(subscribe);
        }
    }

    /**
     * Stores the host in the context and the reporter. Stream rooms then ask MediaChangeManager
     * for an engine, and rooms without one join the message channel directly. roomConfigInfo is
     * read first but used only on the stream path.
     */
    private void initRoom(String host) {

        RoomLevelConfigInfo roomConfigInfo = wcrContext.getRoomConfigInfo();
        log("WcrLiveRoom::initRoom -> 获取到信道地址 host -> " + host + "     logTag: RTC_SWITCH");
        wcrContext.setChannelHost(host);
        ReportDataManager.getInstance().setChannelHost(host);

        // Without the stream module mMediaChangeManager is null, and the channel is joined directly
        // on the pomelo channel type, so onEntered completes once the channel has joined.
        if (mMediaChangeManager != null) {
            String sdkName = roomConfigInfo.getSdkName();

            log("WcrLiveRoom::initRoom -> 目标流媒体 SDK [ %s ]    logTag: RTC_SWITCH", sdkName);

            // onStreamEngine delivers the engine or a failure, and onJoinChannel reports whether
            // that engine joined its channel. onEntered(true) follows only a successful
            // onJoinChannel.
            mMediaChangeManager.getStreamEngine(sdkName, new MediaManager.SimpleCallback() {
                @Override
                public void onStreamEngine(ILiveStreamEngine engine, boolean isSuccess, String originalStreamService) {

                    String currentStreamService = engine != null ? engine.getStreamService() : "";

                    if (isSuccess) {
                        log("WcrLiveRoom::initRoom::onStreamEngine -> 音视频 SDK 实例对象获取成功, 原音视频 SDK 引擎类型 [ %s ], 当前音视频 SDK 引擎类型 [ %s ]    logTag: RTC_SWITCH", originalStreamService, currentStreamService);
                        setupStreamEngine(engine);
                    } else {
                        loge("WcrLiveRoom::initRoom::onStreamEngine -> 音视频 SDK 实例对象获取失败, 原音视频 SDK 引擎类型 [ %s ], 当前音视频 SDK 引擎类型 [ %s ]    logTag: RTC_SWITCH", originalStreamService, currentStreamService);
                        // streamInit is set even on failure so the completion check in onEntered
                        // can pass and report code 1 instead of leaving entry pending.
                        streamInit = true;
                        if (mReporter != null) {
                            // Join result 6 marks a stream engine failure, here and in
                            // onJoinChannel.
                            mReporter.reportJoinRoomResult(6);
                        }
                        onEntered(false);
                    }
                }

                @Override
                public void onJoinChannel(ILiveStreamEngine engine, boolean isSuccess) {

                    String currentStreamService = engine != null ? engine.getStreamService() : "";

                    if (isSuccess) {
                        streamInit = true;
                        log("WcrLiveRoom::initRoom::onJoinChannel -> 音视频初始化成功，当前音视频 SDK 引擎类型: " + currentStreamService + "    logTag: RTC_SWITCH");
                        onEntered(true);
                    } else {
                        onEntered(false);
                        loge("WcrLiveRoom::initRoom::onJoinChannel -> 音视频初始化失败, 当前音视频 SDK 引擎类型: " + currentStreamService + "    logTag: RTC_SWITCH");
                        if (mReporter != null) {
                            mReporter.reportJoinRoomResult(6);
                        }
                        if (enterListener != null) {
                            CompleteResult result = new CompleteResult();
                            result.setCode(1);
                            enterListener.onComplete(result);
                        }
                    }
                }
            });
        } else {
            // Set before joinChannel so onEntered, reached later through onJoinRoom, reads this
            // channel type.
            SDKConfig.signalChannelType = SDKConfig.CHANNEL_POMELO_TYPE;
            joinChannel(host, classJoinInfo);
        }
    }

    /**
     * Hands the same engine to recording and playing. A null engine or a missing view model is
     * skipped, so rooms without streamModule ignore the call.
     */
    private void setupStreamEngine(ILiveStreamEngine engine) {
        if (recordingViewModel != null && engine != null) {
            recordingViewModel.setStreamEngine(engine);
        }

        if (playingViewModel != null && engine != null) {
            playingViewModel.setStreamEngine(engine);
        }
    }

    /**
     * Builds the channel service once per service lifetime, registering the join listener and the
     * channel_notify handler, and later calls reuse it. The room config must already be in the
     * context because the chat type is read from it.
     */
    private void joinChannel(String channelHost, WcrClassJoinInfo classJoinInfo) {
        log("开始链接信道 classJoinInfo: " + classJoinInfo + ", channelService: " + channelService + "    logTag: RTC_SWITCH");

        if (channelService == null) {
            channelService = ChannelManager.getChannelService(
                    channelHost,getWcrContext().getRoomConfigInfo().getChatType());

            channelService.registerChannelListener(channleListener);

            channelService.registerEventListener("channel_notify", new IChannelService.EventListener() {
                @Override
                public void onEvent(String nofiType) {
                    log("WcrLiveRoom::onEvent -> message [ %s ]", nofiType);
                    JSONObject jsonObject;
                    try {
                        jsonObject = new JSONObject(nofiType);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        CoreLog.e(LogManager.getErrorInfo(e));
                        CoreLog.e("parse command error: %s", nofiType);
                        return;
                    }

                    // optString gives an empty string when api is missing, and that case falls to
                    // default.
                    String api = jsonObject.optString("api");

                    switch (api) {
                        case "join":
                            handleJoinMsg(nofiType);
                            break;
                        // A forced exit stops the stream, marks the kick-out, sends
                        // beforeLeave(1), then runs the full leave.
                        case "forceexit":
                            if(mediaManager!=null) {
                                mediaManager.streamLeave();
                            }
                            isKickOut = true;
                            if(listeners!=null) {
                                for (Room.Listener l : listeners) {
                                    l.beforeLeave(1);
                                }
                            }
                            WcrLiveRoom.this.leave();
                            break;
                        default:
                            break;
                    }
                }
            });

        }

        // 不需要streamModule，则不进一步设置
        if (streamModule) {
            // Without streamModule, this method hands no channel service to any view model.
            setupChannelService();
        }

        // Sends the user and class data from joinInfo2ChannelInfo; the result arrives in
        // channleListener.onJoinRoom.
        channelService.joinRoom(joinInfo2ChannelInfo(classJoinInfo));

    }

    /**
     * Shared by every channel service this room creates. Each override calls super first, then
     * updates entry flags, the state-change report and the listeners.
     */
    private final IChannelService.Callback channleListener = new IChannelService.SimpleChannleListener() {

        @Override
        public void onJoinRoom(MessageResult result) {
            super.onJoinRoom(result);

            log("IChannelService::onJoinRoom -> 信道连接成功, result: " + result + "    logTag: WCR_CHANNEL_WATCH");

            // Code 0 marks the channel ready and starts network monitoring. Any other code ends
            // entry as failed; code 3 is reported as join result 3 and code 4 as join result 5.
            if (result.getCode() == 0) {
                channelInit = true;
                registerNetworkState();
                onEntered(true);
            } else {
                onEntered(false);
                if (result.getCode() == 3 && mReporter != null) {
                    mReporter.reportJoinRoomResult(3);
                }
                if (result.getCode() == 4 && mReporter != null) {
                    mReporter.reportJoinRoomResult(5);
                }
            }

            // Recorded as state 1 after every join result, failed codes included.
            channelState = 1;
            if (lastChannelState != channelState) {
                lastChannelState = channelState;
                if (mReporter != null) {
                    mReporter.reportChannelStateEvent(1, "");
                }
            }
        }

        @Override
        public void onLeaveRoom(MessageResult result) {
            super.onLeaveRoom(result);
            log("IChannelService::onLeaveRoom -> 信道销毁, result: " + result + "    logTag: WCR_CHANNEL_WATCH");
        }

        @Override
        public void onConnectError(MessageResult result) {
            super.onConnectError(result);
            loge("IChannelService::onConnectError -> 信道连接中断，正在重连    logTag: WCR_CHANNEL_WATCH");
        }

        @Override
        public void onDisconnected() {
            super.onDisconnected();
            loge("IChannelService::onDisconnected -> 信道连接中断，正在重连    logTag: WCR_CHANNEL_WATCH");
            // Posted to the main thread. Clearing channelInit means a later type 2 completion
            // needs a fresh onJoinRoom, and state 2 is reported only on change.
            runOnUiThread(() -> {

                channelInit = false;

                channelState = 2;
                if (lastChannelState != channelState) {
                    lastChannelState = channelState;
                    if (mReporter != null) {
                        mReporter.reportChannelStateEvent(2, "");
                    }
                }


                WcrContext context = getWcrContext();
                if (context != null) {
                    RoomLevelConfigInfo levelConfigInfo = context.getRoomConfigInfo();
                    if (levelConfigInfo != null) {
                        String chatType = levelConfigInfo.getChatType();
                        log("信道断开 channel disconnect, chatType: " + chatType);
                        // Only chat type "2" forwards the disconnect, as
                        // onChannelServiceConnectError("2", 1) to each listener.
                        if (chatType.equals("2")) {
                            if (listeners != null) {
                                for (Room.Listener l : listeners) {
                                    l.onChannelServiceConnectError("2", 1);
                                }
                            }
                        }
                    }
                }
            });
        }

        @Override
        public void onAuthenticate(MessageResult result) {
            super.onAuthenticate(result);
            log("IChannelService::onAuthenticate -> 进房认证 结果 authenticate result -> %s", result);

            // Only code 1 is acted on: join result 4 is reported and enterListener receives code
            // 1. Other codes change nothing here.
            if (result.getCode() == 1) {
                if (mReporter != null) {
                    mReporter.reportJoinRoomResult(4);
                }
                if (enterListener != null) {
                    CompleteResult cResult = new CompleteResult();
                    cResult.setCode(1);
                    enterListener.onComplete(cResult);
                }
            }
        }

        @Override
        public void onReconnect(int count) {
            super.onReconnect(count);
            log("IChannelService::onReconnect -> 信道重连成功, 检查是否需要切换流媒体 SDK, 重连次数: " + count + "    logTag: WCR_CHANNEL_WATCH");

            // Reports state 3 on change, then runs the same engine check as the other switch
            // triggers.
            channelState = 3;
            if (lastChannelState != channelState) {
                lastChannelState = channelState;
                if (mReporter != null) {
                    mReporter.reportChannelStateEvent(3, "");
                }
            }

            changeStreamSdk();
        }

        @Override
        public void onDestroyed() {
            super.onDestroyed();
            log("IChannelService::onDestroyed 信道销毁的回调    logTag: WCR_CHANNEL_WATCH" + ", threadId: " +Thread.currentThread().getId() + ", threadName: " + Thread.currentThread().getName());
            // Tears down the manager's channel as well once the service reports that it was
            // destroyed.
            ChannelManager.destroy();
        }

        @Override
        public void onChangeStreamServiceType(String streamServiceMsg) {
            log("============ WcrLiveRoom::onChangeStreamServiceType -> 收到流媒体 SDK 切换信道消息的通知, content: " + streamServiceMsg + "    logTag: RTC_SWITCH ============");

            // The new type comes from message.data or from top-level data. A switch runs when that
            // value is non-empty and differs case-insensitively from the current type, or when the
            // current type is the one name special-cased here. For example, current "x" and data
            // "X" return without switching.
            try {
                JSONObject jsonObject = new JSONObject(streamServiceMsg);
                String currentStreamService = getCurrentStreamType();
                if (jsonObject.has("message")) {
                    JSONObject message = jsonObject.optJSONObject("message");
                    String data = message.optString("data");
                    if (!TextUtils.isEmpty(data) && (!TextUtils.equals(data.toLowerCase(), currentStreamService.toLowerCase()) || currentStreamService.equalsIgnoreCase("TALRTC"))) {
                        // 有新的SDK类型，真正执行切换
                    } else {
                        return;
                    }
                } else if (jsonObject.has("data")) {
                    String data = jsonObject.optString("data");
                    if (!TextUtils.isEmpty(data) && (!TextUtils.equals(data.toLowerCase(), currentStreamService.toLowerCase()) || currentStreamService.equalsIgnoreCase("TALRTC"))) {
                        // 有新的SDK类型，真正执行切换
                    } else {
                        return;
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
            changeStreamSdk();
        }

        @Override
        public void onLogEvent(String event, HashMap<String, Object> info) {
            // Only this event name is reported, as a channel message overflow; other events are
            // ignored.
            if (mReporter != null && event.equals("pomelo_messag_overflow")) {
                mReporter.reportChannelMessageOverflowEvent();
            }

        }
    };

    /**
     * Answers a peer's join with a direct ack, then compares the peer's stream service with ours
     * case-insensitively and switches engines on a mismatch. For example, ours "a" and theirs "A"
     * keep the engine.
     */
    private void handleJoinMsg(String msg) {

        log("有用户加入 【 %s 】", msg);

        StreamJoin join = Json.get().toObject(msg, StreamJoin.class);

        // 发送确认消息
        sendJoinAck(join);

        // The ack is sent before this check, so rooms without a media manager still acknowledge
        // joins but never switch engines.
        if (mediaManager == null) {
            loge("handleJoinMsg mediaManager == null");
            return;
        }

        String currentStreamType = getCurrentStreamType();

        // Either type being empty ends the check with an error log and no switch.
        if (TextUtils.isEmpty(join.getStreamService()) || TextUtils.isEmpty(currentStreamType)) {
            loge("receive join msg without stream type or mediaManager.getCurrentStreamType() is null");
            return;
        }
        log("user join actorId:%s,streamType:%s msg [ %s ]", join.getActorId(), join.getStreamService(), msg);

        if (!currentStreamType.equalsIgnoreCase(join.getStreamService())) {
            log("WcrLiveRoom::handleJoinMsg -> 有用户加入 [" + join.getActorName() + "]，发现流媒体 SDK 类型不一致，开始切换音视频 SDK, 当前引擎类型: " + currentStreamType + ", 用户携带引擎类型: " + join.getStreamService() + "    logTag: RTC_SWITCH");
            changeStreamSdk();
        } else {
            log("WcrLiveRoom::handleJoinMsg -> 有用户加入 [" + join.getActorName() + "]，SDK 类型一致，不需要切换    logTag: RTC_SWITCH");
        }
    }

    /**
     * Builds a joinAck from this user's id and name, actor type student, the institution as app
     * id, the class UUID as room id and version 1. It is sent only to the joiner's actorId, and
     * nothing is sent without a channel service.
     */
    private void sendJoinAck(StreamJoin join) {
        if (channelService == null) {
            return;
        }
        JoinAck joinAck = new JoinAck();
        joinAck.setApi("joinAck");
        joinAck.setActorId(classJoinInfo.getUser().getUserId());
        joinAck.setActorName(classJoinInfo.getUser().getUserName());
        joinAck.setActorType("student");
        joinAck.setAppId(classJoinInfo.getClassInfo().getInstitutionID());
        joinAck.setRoomId(classJoinInfo.getClassInfo().getClassUUID());
        joinAck.setVersion(1);

        String json = JSONUtils.getString(joinAck);
        log("发送 pomelo 信令: " + json);
        channelService.sendDirectMessage(json, join.getActorId(),
                result -> log("join ack to %s send success", join.getActorId()));
    }

    private void changeStreamSdk() {

        // Does nothing after release, for class types 1, 2, 5 and 6, or without a media change
        // manager. Otherwise the force flag is consumed and MediaChangeManager reports the switch
        // through the callbacks below.
        if (wcrContext == null) {return;}
        int classType = wcrContext.getClassJoinInfo().getClassInfo().getClasstype();
        if (classType == 1 || classType == 2 || classType == 5 || classType == 6) {
            return;
        }

        if (mMediaChangeManager != null) {

            // Read and cleared before the call, so a force request from reloadEngine applies to
            // exactly one switch.
            boolean isForce = isForceChange;
            isForceChange = false;
            mMediaChangeManager.changeStreamSdk(isForce, new MediaManager.SimpleCallback() {

                // 开始切换流媒体
                @Override
                public void beginChangeStream(String from, String to) {
                    log("WcrLiveRoom::changeStreamSdk::beginChangeStream -> 音视频 SDK 开始切换从 [ %s ] 切换到 [ %s ]    logTag: RTC_SWITCH", from, to);
                    if (mReporter != null) {
                        // The change is reported and listeners receive from and to before the old
                        // engine's view models are told.
                        mReporter.reportChangeStreamSDK(from, to);
                    }
                    if (listeners != null) {
                        for (Room.Listener l : listeners) {
                            l.onBeginChangeStream(from, to);
                        }
                    }

                    // 外边切换时，也通知老SDK结束状态
                    if (playingViewModel != null) {
                        playingViewModel.beginChangeStream();
                    }
                    if (recordingViewModel != null) {
                        recordingViewModel.beginChangeStream();
                    }

                }

                // 切换流媒体结果
                @Override
                public void onStreamEngine(ILiveStreamEngine engine, boolean isSuccess, String originalStreamService) {

                    // On success the new engine goes to the view models, quality state is reset
                    // and the heartbeat timer is stopped. Listeners receive
                    // onChangeStreamCompleted only when the engine is non-null.
                    if (isSuccess) {

                        String currStreamService = engine != null ? engine.getStreamService() : "";

                        log("WcrLiveRoom::changeStreamSdk::onStreamEngine -> 音视频 SDK 成功从 [ %s ] 切换到 [ %s ]    logTag: RTC_SWITCH", originalStreamService, currStreamService);
                        // 切换成功 设置给相关vm
                        setupStreamEngine(engine);

                        //切换状态的时候，需要更新状态
                        QualityStateManager.getInstance().reset();
                        mReporter.stopHeartBeatTimer();

                        if (engine != null && listeners != null) {
                            for (Room.Listener l : listeners) {
                                l.onChangeStreamCompleted(originalStreamService, currStreamService);
                            }
                        }

                    } else {
                        // A failed switch reaches listeners as error 1, while changeStreamFail
                        // below forwards the manager's own error code.
                        loge("WcrLiveRoom::changeStreamSdk::onStreamEngine -> 切换音视频 SDK 切换失败    logTag: RTC_SWITCH");
                        if (listeners != null) {
                            for (Room.Listener l : listeners) {
                                l.onChangeStreamFail(1);
                            }
                        }
                    }
                }

                @Override
                public void changeStreamFail(int error) {

                    if (listeners != null) {
                        for (Room.Listener l : listeners) {
                            l.onChangeStreamFail(error);
                        }
                    }
                }
            });
        }
    }


    /**
     * Pushes the current channelService, possibly null, to every view model. With streamModule the
     * media objects must exist, and in every room the view models must not yet have been nulled by
     * release.
     */
    private void setupChannelService() {
        if (streamModule) {
            recordingViewModel.setChannelService(channelService);
            mediaManager.setChannelService(channelService);
            playingViewModel.setChannelService(channelService);
        }

        userViewModel.setChannelService(channelService);
        messageViewModel.setChannelService(channelService);
        roomViewModel.setChannelService(channelService);
    }


    /**
     * Reads the three permissions from the requester and reports them together as one device test
     * event.
     */
    private void testDevice() {
        boolean cameraP = mPermissionsRequester.isGrantedCameraPermission();
        boolean audioP = mPermissionsRequester.isGrantedRecordAudioPermission();
        boolean sd = mPermissionsRequester.isGrantedExternalStoragePermission();
        log("权限检查 cameraP 【 %s 】audioP 【 %s 】sd 【 %s 】", cameraP, audioP, sd);

        if (mReporter != null) {
            mReporter.reportDeviceTestEvent(cameraP, audioP, sd);
        }
    }

    /**
     * Synchronized because both engine callbacks and channel callbacks reach it. Entry finishes
     * only when the parts needed by the channel type are ready: type 3 needs streamInit, type 2
     * needs streamInit and channelInit, and any other type never finishes. For example, type 2
     * with the engine joined but the channel not yet joined returns here, and the later onJoinRoom
     * call completes entry.
     */
    private synchronized void onEntered(boolean enter) {

        if (wcrContext == null || wcrContext.getClassJoinInfo() == null) {
            // 已经离开的时候 不用继续
            return;
        }

        if (mediaManager == null) {// 如果没有mediaManager 认为流媒体SDK初始化成功
            streamInit = true;
        }

        //用于判断进入信道操作是否全部完成的标志位。
        boolean isLinkFinished;

        if (SDKConfig.signalChannelType == 3) {
            isLinkFinished = streamInit;
            // On type 3 the engine is the channel, so network monitoring starts here instead of in
            // onJoinRoom.
            if (enter) {
                //推流引擎信道连接成功，开启网络监听
                registerNetworkState();
            }

        } else if (SDKConfig.signalChannelType == 2) {
            isLinkFinished = streamInit && channelInit;

        } else {
            isLinkFinished = false;
        }

        //不管什么方式，只要进入信道的操作完成，就可以继续进行后面的操作
        if (!isLinkFinished) {return;}

        // First completion while joining. The state becomes in-room even when enter is false; only
        // a success sets the report URL and reports 0. enterListener then gets 0 or 1, listeners
        // get entered, and the join is announced by broadcast on type 2 or by joining the publish
        // room otherwise.
        if (mRoomState.isJoinIngRoom()) {
            log("小组进房成功", enter);
            mRoomState.setState("room_state_in_room");
            if (enter) {
                String reportUrl = getWcrContext().getRoomConfigInfo().getReportServerUrl();
                if (!TextUtils.isEmpty(reportUrl)) {
                    ReportManager.getsInstance().setReportUrl(reportUrl);
                }
                if (mReporter != null) {
                    mReporter.reportJoinRoomResult(0);
                }
            }

            // On type 2 the recording side's signal channel starts before any listener is called.
            if (SDKConfig.signalChannelType == 2
                    && recordingViewModel != null) {

                ((RecordingViewModelImpl) recordingViewModel).initSignalChannel();
            }

            if (enterListener != null) {
                CompleteResult result = new CompleteResult();
                int nCode = enter ? 0 : 1;
                result.setCode(nCode);
                enterListener.onComplete(result);
            }

            if (listeners != null) {
                for (Room.Listener l : listeners) {
                    l.entered();
                }
            }

            if (SDKConfig.signalChannelType == 2) {

                sendJoinMsg(wcrContext.getClassJoinInfo());
            } else if (recordingViewModel != null) {

                //sdk信道，连接上SDK，加入PublishRoom
                ((RecordingViewModelImpl) recordingViewModel).tryJoinPublishRoom();
            }
        } else {
            // Later calls, such as onJoinRoom after a channel rejoin while already in-room, repeat
            // only the announce step. In the left or destroyed state nothing happens.
            log("当前已经不是正在进入房间的状态 【%s】", mRoomState.getState());

            if (mRoomState.inRoom()) {
                if (SDKConfig.signalChannelType == 2) {

                    // 发送进房消息
                    sendJoinMsg(wcrContext.getClassJoinInfo());

                    //加入pomeloChannel成功后，pomelo信道初始化
                    if (recordingViewModel != null) {
                        ((RecordingViewModelImpl) recordingViewModel).initSignalChannel();
                    }
                } else if (recordingViewModel != null) {

                    //sdk信道，连接上SDK，加入PublishRoom
                    ((RecordingViewModelImpl) recordingViewModel).tryJoinPublishRoom();
                }
            }
        }
    }

    /**
     * Broadcasts the same fields as sendJoinAck with api join; receivers running this code handle
     * it in handleJoinMsg and reply with a joinAck. channelService must be non-null.
     */
    private void sendJoinMsg(WcrClassJoinInfo info) {
        StreamJoin join = new StreamJoin();
        join.setApi("join");
        join.setActorId(info.getUser().getUserId());
        join.setActorName(info.getUser().getUserName());
        join.setActorType("student");
        join.setAppId(info.getClassInfo().getInstitutionID());
        join.setRoomId(info.getClassInfo().getClassUUID());
        join.setVersion(1);
        String json = JSONUtils.getString(join);
        log("发送 pomelo 信令: " + json);
        channelService.sendBroadcast(json, result -> log("broadcast join result %s", result));
    }

    private void registerNetworkState() {
        // The receiver field stops a second registration; both onJoinRoom and type 3 completion
        // call this. It is registered only when an application is available.
        if (receiver == null) {
            receiver = new WifiStateReceiver(wcrContext);
            IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
            if (ApplicationUtils.getApplication() != null) {
                ApplicationUtils.getApplication().registerReceiver(receiver, intentFilter);
            }
        }
    }

    /**
     * Copies user and class fields from the join info, plus the builder's is51plan flag, into the
     * UserInfo the channel service joins with.
     */
    private UserInfo joinInfo2ChannelInfo(WcrClassJoinInfo classJoinInfo) {
        UserInfo userInfo = new UserInfo();
        UserInfo.ClassInfo classInfo = new UserInfo.ClassInfo();

        userInfo.setUserToken(classJoinInfo.getUser().getUserToken());
        userInfo.setUserRole(classJoinInfo.getUser().getOriginalRole());
        userInfo.setUserId(classJoinInfo.getUser().getUserId());
        userInfo.setUserCode(classJoinInfo.getUser().getUserCode());
        userInfo.setUserName(classJoinInfo.getUser().getUserName());
        userInfo.setAvatar(classJoinInfo.getUser().getAvatar());
        userInfo.setPhoneNumber(classJoinInfo.getUser().getPhoneNumber());
        userInfo.setUserEmail(classJoinInfo.getUser().getUserEmail());
        userInfo.setIs51plan(is51plan);

        classInfo.setTeacherID(classJoinInfo.getClassInfo().getTeacherID());
        classInfo.setIsZhiboyun(classJoinInfo.getClassInfo().getIsZhiboyun());
        classInfo.setClassType(classJoinInfo.getClassInfo().getClasstype());
        classInfo.setClassID(classJoinInfo.getClassInfo().getRealClassID());
        classInfo.setClassTitle(classJoinInfo.getClassInfo().getClassTitle());
        classInfo.setCourseId(classJoinInfo.getClassInfo().getCourseId());
        classInfo.setTeacherName(classJoinInfo.getClassInfo().getTeacherName());
        classInfo.setInstitutionID(classJoinInfo.getClassInfo().getInstitutionID());

        userInfo.setClassInfo(classInfo);

        return userInfo;
    }


    /**
     * Both helpers forward a format string and its arguments to CoreLog, at info and error level.
     */
    private void log(String msg, Object... args) {
        CoreLog.logInfo(msg, args);
    }

    private void loge(String msg, Object... args) {
        CoreLog.e(msg, args);
    }

    /**
     * Builds the publish stream id from the context's join info, returning an empty string and
     * logging when the context is null. The room config read has no effect on the result.
     */
    public static String generateStreamId(WcrContext context, String streamService) {
        String streamId = "";

        if (context != null) {
            WcrClassJoinInfo classJoinInfo = context.getClassJoinInfo();
            context.getRoomConfigInfo();
            String uid = classJoinInfo.getUser().getUserId();

            // This one service name gives uid plus "_1", for example u9_1, with no class or
            // institution part.
            if ("AGORA".equalsIgnoreCase(streamService)) {
                streamId = uid + "_1";
                return streamId;
            }

            String institutionId = classJoinInfo.getClassInfo().getInstitutionID();
            String classId = classJoinInfo.getClassInfo().getRealClassID();

            // 机构id为空或为0时不拼接机构id
            streamId = !TextUtils.isEmpty(institutionId) && Integer.parseInt(institutionId) != 0 ?
                    institutionId : "";

            streamId = String.format(Locale.ENGLISH, "%s_%s_%s_1",
                    streamId, classId, uid);
        } else {
            Log.e("WcrLiveRoom", "generateStreamId: ",
                    new NullPointerException("WcrContext is null , Please check if you have entered the room "));
            CoreLog.loge("generateStreamId context [ %s ] streamService [ %s ]", context, streamService);
        }
        return streamId;
    }

    /**
     * Posts the runnable through MediaThreadExecutor's shared instance, which the listener paths
     * in this class use to reach the main thread.
     */
    private void runOnUiThread(Runnable runnable) {
        MainThreadExecutor.getInstance().execute(runnable);
    }
}
