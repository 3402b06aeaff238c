/*
 * Wraps a ChannelClient realtime messaging service for a live class and republishes what it
 * reports as LiveData. The constructor builds the default room list, registers a listener and
 * posts SDK init and login to the main-looper handler. A successful login response joins the
 * default rooms once per connection. Incoming messages, history responses and network status are
 * forwarded to LiveData through that handler. Rooms joined or left through joinRoom and leaveRooms
 * are re-requested every 10 seconds until the matching response cancels the retry. Failed login, a
 * failed join or an init exception schedule one full reconnect after 3 seconds, and onCleared
 * releases the SDK and cancels all handler work.
 */
package com.garrora.xol.newclass.online.mars.vm;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.ClassStatusAndConf;
import com.garrora.xol.base.business.global.LiveInfo;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.online.mars.ChannelFactory;
import com.garrora.xol.newclass.online.mars.bean.ChannelState;
import com.garrora.xol.newclass.online.mars.middle.GraffitiChannelCheckHolder;
import com.garrora.xol.newclass.online.mars.middle.RoomChatMessageEntity;
import com.garrora.xol.newclass.online.viewmodel.BaseViewModel;
import com.elbevio.base_channel.ChannelClient;
import com.elbevio.base_channel.listeners.IRtmChannelListener;
import com.elbevio.base_channel.model.ChannelType;
import com.elbevio.base_channel.model.RtmModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * All posted work (LiveData updates, room retries, reconnects) runs on one main-looper handler, so
 * removeCallbacksAndMessages(null) on it cancels every kind at once.
 */
public class ChannelViewModel extends BaseViewModel {
    private final static String TAG = "ChannelViewModel";
    /**
     * Codes accepted by checkChannel: "1" selects the mars channel and "2" selects agora; any
     * other value keeps the mars default.
     */
    public static final String CHANNEL_MARS = "1";
    public static final String CHANNEL_AGORA = "2";

    /**
     * Each LiveData here is set only with setValue inside a runnable posted to the main-looper
     * handler, because setValue must run on the main thread and listener callbacks come from the
     * SDK.
     */
    private final MutableLiveData<RtmModel.RoomChatBinaryMessage> roomChatBinaryEntityLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> joinRoomLiveData = new MutableLiveData<>();
    private final MutableLiveData<RoomChatMessageEntity> roomChatMessageLiveData = new MutableLiveData<>();
    private final MutableLiveData<RtmModel.RoomHistoryBinaryMessages> roomChatBinaryHistoryEntityMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<RtmModel.RoomBatchHistoryBinaryMessages> roomChatBinaryBatchHistoryEntityMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<Integer> netStatus = new MutableLiveData<>();

    /**
     * Public and mutable, unlike the other streams; it is written from
     * onSendRoomBinaryMessageResp.
     */
    public final MutableLiveData<RtmModel.SendRoomBinaryMessageResp> sendRoomBinaryMessageRespMutableLiveData = new MutableLiveData<>();
    private final Handler handler;

    /**
     * Set only in onCleared; the leaveRooms runnable checks it and skips its work after the view
     * model is cleared.
     */
    private boolean isDestroy = false;

    /**
     * One runnable per room id, reused so the exact same instance can later be passed to
     * removeCallbacks; map entries are never removed, only their pending posts.
     */
    private final ArrayMap<String, JoinRoomTask> joinTaskMap;
    private final ArrayMap<String, LeaveRoomTask> leaveTaskMap;

    /**
     * Shared by the listener and the init code: it holds init and login state plus the pending and
     * the successfully joined room id sets.
     */
    private final ChannelState channelState = new ChannelState();
    /**
     * Volatile because it is written on the main thread and read inside onLoginResponse; true
     * means the default rooms were already requested on this connection.
     */
    private volatile boolean isJoinedRoom;

    /**
     * Built once by initDefaultRoom in the constructor and never null after it; joinRoom and
     * leaveRooms ignore these ids because login handles them.
     */
    protected List<String> defaultRooms;
    protected ClassStatusAndConf.MarsConfig marsConfig;
    private ClassStatusAndConf.AgoraConfig agoraConfig;

    /**
     * Created during field initialisation, which runs before the constructor body, so
     * setMarsListener can register on it there.
     */
    protected final ChannelClient channelService = ChannelFactory.createChannelService();


    /**
     * marsConfig is read synchronously here so initDefaultRoom can build the room list;
     * initMarsInfo reads the config again later on the main thread.
     */
    public ChannelViewModel(final Application application) {
        super(application);
        LogUtil.d(TAG,"ChannelViewModel  init");
        isJoinedRoom = false;
        handler = new Handler(Looper.getMainLooper());
        joinTaskMap = new ArrayMap<>();
        leaveTaskMap = new ArrayMap<>();
        setMarsListener();
        if(AppGlobal.getInstance().getClassStatus() != null) {
            marsConfig = AppGlobal.getInstance().getClassStatus().getMarsConfig();
        }else {
            aliLog("initMarsInfo","云控初始化参数为空");
        }
        initDefaultRoom();
        // Defers SDK init, login and the graffiti channel request until after construction;
        // graffitiChannelCheckHolder only exists once this runnable has run.
        handler.post(new Runnable() {
            @Override
            public void run() {
                initMarsInfo(application);
                initChannelCheckHolder();
            }
        });
    }

    /**
     * Returns null when no config was loaded or when its nickName is null.
     */
    protected String getNickName(){
        return marsConfig != null ? marsConfig.nickName : null;
    }

    private GraffitiChannelCheckHolder graffitiChannelCheckHolder;
    /**
     * The holder is created only once, but each call requests channel data again using the
     * lecturer id, live id and student id from AppGlobal.
     */
    private void initChannelCheckHolder(){
        if(graffitiChannelCheckHolder == null){
            graffitiChannelCheckHolder = new GraffitiChannelCheckHolder(this);
        }
        graffitiChannelCheckHolder.requestChannelData(AppGlobal.getInstance().getmTeacherInfo().lecturerId,AppGlobal.getInstance().getmLiveInfo().liveId,String.valueOf(AppGlobal.getInstance().getUserInfo().stuId));
    }

    /**
     * Precondition: graffitiChannelCheckHolder is assigned in the runnable posted by the
     * constructor, so this and sendGraffitiChannel must only be called after that runnable has
     * run.
     */
    public void setGraffitiChannel(String channel,long userId){
        graffitiChannelCheckHolder.setCurrentChannelMessage(channel,userId);
    }

    public void sendGraffitiChannel(Context context,String liveId,String channel,String msg){
        graffitiChannelCheckHolder.sendChannelForNet(context,liveId, channel,msg);
    }

    public ChannelState getChannelState(){
        return channelState;
    }

    /**
     * Called from the constructor and again after every realReconnect, so each SDK instance gets a
     * fresh listener bound to this view model.
     */
    private void setMarsListener() {
        channelService.setRtmChannelListener(new IRtmChannelListener() {

            @Override
            public void onLoginResponse(int code) {
                LogUtil.d(TAG, "onLoginResponsecode:" + code);
                // Code 0 is success. The isJoinedRoom check means repeated successful responses on
                // one connection request the default rooms only once, while any other code
                // schedules a reconnect.
                if (code == 0) {
                    channelState.setLoginResp(true);

                    if(isJoinedRoom) {
                        LogUtil.d(TAG, "onLoginResponse isJoinedRoom:" + isJoinedRoom);
                        return;
                    }else {
                        joinDefaultRoom();
                    }
                } else {
                    channelState.setLoginResp(false);

                    autoReconnect();
                }
            }

            @Override
            public void onJoinRoomResponse(int code, String roomId) {
                // On success the id moves from the pending set to the joined set, its 10 second
                // retry is cancelled and observers receive the id; a failure triggers a full
                // reconnect, and that reconnect also clears every pending room retry.
                if (code == 0) {
                    channelState.addJoinSucRoomId(roomId);
                    channelState.removeJoinRoomId(roomId);
                    handler.post(() -> removeAddRoomTask(roomId));
                    if(!TextUtils.isEmpty(roomId)) {
                        handler.post(() -> joinRoomLiveData.setValue(roomId));
                    }
                } else {
                    autoReconnect();
                }
            }

            @Override
            public void onLeaveRoomResponse(int code,String roomId) {
                // The result code is ignored: the room leaves the joined set and its leave retry
                // is cancelled either way.
                channelState.removeJoinSucRoomId(roomId);
                handler.post(() -> removeLeaveRoomTask(roomId));
            }

            @Override
            public void onRecvRoomMessage(RtmModel.RoomChatMessage msg) {
                if((msg.fromUserId != null) && (marsConfig != null) && TextUtils.equals(msg.fromUserId.psid,getNickName())){//自己发的消息不显示
                    return;
                }
                if(handler != null) {
                    handler.post(() -> roomChatMessageLiveData.setValue(RoomChatMessageEntity.covertMode(msg)));
                }
            }

            @Override
            public void onKickoutNotice(int code, String roomId) {
            }

            @Override
            public void onRecvRoomBinaryMessage(RtmModel.RoomChatBinaryMessage msg) {
                if(handler != null) {
                    handler.post(() -> roomChatBinaryEntityLiveData.setValue(msg));
                }
            }

            @Override
            public void onSendRoomBinaryMessageResp(RtmModel.SendRoomBinaryMessageResp msg) {
                if(handler != null) {
                    handler.post(() -> sendRoomBinaryMessageRespMutableLiveData.setValue(msg));
                }
            }

            // Status values are passed on unchanged; their meaning is defined by the SDK.
            @Override
            public void onNetStatusChanged(int status) {
                if(handler != null) {
                    handler.post(() -> {
                        netStatus.setValue(status);
                    });
                }
            }


            @Override
            public void onGetRoomHistoryBinaryMessagesResponse(RtmModel.RoomHistoryBinaryMessages end) {
                if(handler != null) {
                    handler.post(() -> roomChatBinaryHistoryEntityMutableLiveData.setValue(end));
                }
            }

            @Override
            public void onGetRoomBatchHistoryBinaryMessagesResponse(RtmModel.RoomBatchHistoryBinaryMessages msg) {
                if(handler != null){
                    handler.post(()->roomChatBinaryBatchHistoryEntityMutableLiveData.setValue(msg));
                }

            }
        });
    }

    /**
     * getExternalFilesDir can return null; requireNonNull turns that into an exception that is
     * caught, logged and replaced by an empty value. A missing directory after mkdir is only
     * logged, and the path is still returned for init.
     */
    private String createWorkDir(Context context) {
        String value;
        try {
            value = Objects.requireNonNull(context.getExternalFilesDir("xesTemp")).getPath();
        } catch (NullPointerException e) {
            e.printStackTrace();
            aliLog("initMarsInfo","workdir初始化失败");
            value = "";
        }
        File file = new File(value);
        if(!file.exists()){
            file.mkdir();
        }

        if(!file.exists()) {
            aliLog("initMarsInfo","workDir 不存在 ："+value);
        }
        LogUtil.i(TAG, "createWorkDir: " + value);
        return value;
    }
    /**
     * channelState is reset first so a reconnect starts without stale rooms or states. Missing
     * config or serverConfig stops here with a log and no reconnect, while an exception schedules
     * one.
     */
    private void initMarsInfo(final Application application) {
        try {
            channelState.reset();
            if(AppGlobal.getInstance().getClassStatus() != null) {
                marsConfig = AppGlobal.getInstance().getClassStatus().getMarsConfig();
                agoraConfig = AppGlobal.getInstance().getClassStatus().getAgoraConfig();
                // Both marsConfig and a non-empty serverConfig are needed to go on; the empty if
                // body means only the else branch does anything.
                if(marsConfig != null && !TextUtils.isEmpty(marsConfig.serverConfig)){
                }else {
                    aliLog("initMarsInfo","云控初始化参数为空");
                    return;
                }
                channelState.setType("mars");
                RtmModel.ChatSdkProperty chatSdkProperty = createSDKProperties(marsConfig.parseMarsServerConfig());
                // The agora appId and, below, the agora token are passed only when agoraConfig
                // exists, and null otherwise; an init result of 0 counts as success.
                int initResult = (agoraConfig != null) ? channelService.init(application, marsConfig.appId, marsConfig.appKey,agoraConfig.appId, 2, createWorkDir(application), chatSdkProperty.confService, chatSdkProperty.logService)
                        : channelService.init(application, marsConfig.appId, marsConfig.appKey,null, 2, createWorkDir(application), chatSdkProperty.confService, chatSdkProperty.logService);
                if (initResult  == 0) {
                    channelService.setRtmProperties(chatSdkProperty.confService, chatSdkProperty.logService);
                    channelService.setRtmInfo(getLiveInfo(marsConfig));
                    channelState.setInitState("suc");
                    int loginResult = (agoraConfig != null) ? channelService.loginRtm(agoraConfig.token,marsConfig.userId, marsConfig.roomToken,true,0)
                            : channelService.loginRtm(null,marsConfig.userId, marsConfig.roomToken,true,0);

                    // This records only whether the login request was accepted; the real outcome
                    // arrives later in onLoginResponse, which sets the loginResp flag that
                    // joinRooms checks.
                    if (loginResult != 0) {//初始化成功，登录失败
                        channelState.setLoginState(false);
                    }else {
                        channelState.setLoginState(true);
                    }
                } else {
                    channelState.setInitState("fail");
                }
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "initMarsInfo failed: " + e);
            aliLog("initMarsInfo", "init exception: " + e);
            autoReconnect();
        }

    }

    /**
     * Copies the config server and log server fields into two SDK entities. When serverConfig is
     * null, confService is left as constructed and logService is an empty entity.
     */
    private RtmModel.ChatSdkProperty createSDKProperties(ClassStatusAndConf.MarsServerConfig serverConfig) {
        RtmModel.ChatSdkProperty chatSdkProperty = new RtmModel.ChatSdkProperty();
        RtmModel.ChatSdkPropertyEntity confServerProperty = new RtmModel.ChatSdkPropertyEntity();
        RtmModel.ChatSdkPropertyEntity logSdkPropertyEntity = new RtmModel.ChatSdkPropertyEntity();
        if(serverConfig != null) {
            confServerProperty.backupIp = serverConfig.configServerBackupIp;
            confServerProperty.hostname = serverConfig.configServerHostname;
            confServerProperty.protocol = serverConfig.configServerProtocol;
            if(TextUtils.isEmpty(serverConfig.configServer64Url)){ // fall back to the default config path
                // The default is written back into serverConfig itself, so later readers of that
                // object see it too.
                serverConfig.configServer64Url = "/v4/proxy/config";
            }
            confServerProperty.url = serverConfig.configServer64Url;
            confServerProperty.port = serverConfig.configServerPort;
            chatSdkProperty.confService = confServerProperty;

            logSdkPropertyEntity.backupIp = serverConfig.logServerBackupIp;
            logSdkPropertyEntity.hostname = serverConfig.logServerHostname;
            logSdkPropertyEntity.protocol = serverConfig.logServerProtocol;
            logSdkPropertyEntity.url = serverConfig.logServerUrl;
            logSdkPropertyEntity.port = serverConfig.logServerPort;
        }
        chatSdkProperty.logService = logSdkPropertyEntity;
        return chatSdkProperty;
    }

    /**
     * The one-element transaction array holds timestamp plus 1000, e.g. timestamp 5000 gives 6000;
     * the SDK's result code is returned unchanged.
     */
    public int sendBinaryData(List<String> rooms, String from,long timestamp,byte[] data,boolean needSaveHistory) {
        long[] nTransactions = new long[1];
        nTransactions[0] = timestamp + 1000;
        return channelService.sendRtmRoomBinaryMessage(rooms, from, timestamp, data, nTransactions,needSaveHistory);
    }

    /**
     * A null list returns -1 without calling the SDK; otherwise the hash code of a new Object is
     * passed as the single message id.
     */
    public int sendMessageData(List<String> list, String text, int messageType) {
        if(list != null){
            long[] hashCodes = new long[]{(new Object()).hashCode()};
            return channelService.sendRtmRoomMessage(list, text, messageType, hashCodes);
        }
        return -1;
    }



    /**
     * Builds the list in order: every teacher room, then the notes room for a one-on-one class
     * with courseType 0, then the first courseware room. For example, roomIds [teacher A, notes N]
     * and funcRoomIds [courseware C1, C2] give [A, N, C1] in that one-on-one case and [A, C1]
     * otherwise. Without config the list stays empty.
     */
    protected void initDefaultRoom() {
        defaultRooms = new ArrayList<>();
        if(marsConfig != null) {

            if (marsConfig.roomIds != null) {
                for (ClassStatusAndConf.MarRoomInfo innerRoom : marsConfig.roomIds) {
                    if (TextUtils.equals(innerRoom.roomType, ClassStatusAndConf.MarsConfig.ROOM_TYPE_TEACHER)) {
                        defaultRooms.add(innerRoom.roomId);
                    }

                }
            }
            if(AppGlobal.getInstance().getmLiveInfo().getLiveType().equals(LiveInfo.LiveType.ONE_ON_ONE_CLASS) && AppGlobal.getInstance().getCourseInfo() != null && AppGlobal.getInstance().getCourseInfo().courseType == 0) {
                String noteroom = getNoteRoomId();
                // getNoteRoomId returns "" when no notes room exists, so the empty check keeps
                // blank ids out of the list.
                if (!TextUtils.isEmpty(noteroom))
                    defaultRooms.add(noteroom);
            }
            if (marsConfig.funcRoomIds != null) {
                // only the first courseware room is joined by default
                for (ClassStatusAndConf.MarRoomInfo innerRoom : marsConfig.funcRoomIds) {
                    if (TextUtils.equals(innerRoom.roomType, ClassStatusAndConf.MarsConfig.ROOM_TYPE_COURSEAWARE)) {
                        defaultRooms.add(innerRoom.roomId);
                        break;
                    }
                }
            }
        }else {
            aliLog("joinRoomDefault","marsRoom==null");
        }
    }

    /**
     * The flag is set before joining, so a later login response on the same connection does not
     * join again.
     */
    private void joinDefaultRoom() {
        isJoinedRoom = true;
        if(defaultRooms != null) {
            String liveId = AppGlobal.getInstance().getmLiveInfo().liveId;
            LogUtil.i(TAG, "joinDefaultRoom  channelState.isLoginResp(): " + channelState.isLoginResp());
            joinRooms(liveId, defaultRooms);
        }else {
            aliLog("joinDefaultRoom","defaultRooms==null");
        }
    }

    /**
     * Joins now and starts the 10 second retry, then cancels any pending leave retry for the same
     * room so the two retries do not undo each other.
     */
    public void joinRoom(String roomId){
        if(defaultRooms.contains(roomId)){
            return;
        }
        addJoinRoomTaskAndEnter(roomId);
        removeLeaveRoomTask(roomId);
    }

    /**
     * Runs on the main thread, like the retry tasks, and cancels the room's join retry after
     * starting the leave retry.
     */
    public void leaveRooms(String roomId) {
        handler.post(()-> {
            if(isDestroy) {
                LogUtil.d(TAG, "leaveRoomId: vm is Destroy");
                return;
            }
            if(defaultRooms.contains(roomId)){
                return;
            }
            addLeaveRoomTask(roomId);
            removeAddRoomTask(roomId);
        });

    }

    /**
     * Does nothing until a successful login response. A room asked for earlier is still picked up,
     * because its JoinRoomTask retries every 10 seconds. The ids are marked pending whatever
     * joinRtmRoom returns.
     */
    private void joinRooms(String liveId, List<String> rooms) {
        if(!channelState.isLoginResp()) {
            return;
        }
        int result = channelService.joinRtmRoom(liveId, rooms, 0);
        LogUtil.d(TAG, "joinRoom->result:" + result);
        if(rooms.size() > 1){
            channelState.getJoinRoomIds().addAll(rooms);
        }else if(rooms.size() == 1){
            channelState.addJoinRoomId(rooms.get(0));
        }
    }


    /**
     * Only the pending set changes here; the joined set is updated when onLeaveRoomResponse
     * arrives.
     */
    private void leaveRoomId(List<String> rooms){
        channelService.leaveRtmRoom(rooms);
        if(rooms.size() > 1){
            channelState.getJoinRoomIds().removeAll(rooms);
        }else if(rooms.size() == 1){
            channelState.removeJoinRoomId(rooms.get(0));
        }
    }

    public MutableLiveData<Integer> getNetStatus() {
        return netStatus;
    }


    /**
     * After a successful switch (result 0) the SDK is re-initialised and logged in again without
     * releasing it first.
     */
    public void checkChannel(String channel) {
        ChannelType type = ChannelType.mars;
        switch (channel){
            case CHANNEL_MARS:
                type = ChannelType.mars;
                break;
            case CHANNEL_AGORA:
                type = ChannelType.agora;
                break;
            default:break;
        }
        if (channelService.setCurrentRtmChannel(type) == 0) {
            realReconnect(false);

        }
    }

    /**
     * Reusing the room's runnable and removing it before reposting keeps at most one pending retry
     * per room. Each run joins again and reposts, so it repeats every 10000 ms until
     * removeAddRoomTask or a full handler clear.
     */
    private void addJoinRoomTaskAndEnter(String roomId) {
        LogUtil.d(TAG,"addJoinRoomTaskAndEnter"+roomId);
        List<String> rooms = new ArrayList<>(1);
        rooms.add(roomId);
        joinRooms(AppGlobal.getInstance().getmLiveInfo().liveId, rooms);
        JoinRoomTask joinRoomTask = joinTaskMap.get(roomId);
        if(joinRoomTask == null) {
            joinRoomTask = new JoinRoomTask(roomId);
            joinTaskMap.put(roomId,joinRoomTask);
        }else {
            handler.removeCallbacks(joinRoomTask);
        }

        if(handler != null) {
            handler.postDelayed(joinRoomTask, 10000);
        }
    }

    /**
     * Works like addJoinRoomTaskAndEnter but for leaving; a null id does nothing.
     */
    private void addLeaveRoomTask(String roomId){
        LogUtil.d(TAG,"addLeaveRoomTask"+roomId);
        if(roomId != null) {
            List<String> rooms = new ArrayList<>(1);
            rooms.add(roomId);
            leaveRoomId(rooms);

            LeaveRoomTask leaveRoomTask = leaveTaskMap.get(roomId);
            if (leaveRoomTask == null) {
                leaveRoomTask = new LeaveRoomTask(roomId);
                leaveTaskMap.put(roomId, leaveRoomTask);
            } else {
                handler.removeCallbacks(leaveRoomTask);
            }

            if (handler != null) {
                handler.postDelayed(leaveRoomTask, 10000);
            }
        }
    }

    /**
     * Only the posted callback is cancelled; the runnable stays in the map for reuse.
     */
    private void removeLeaveRoomTask(String roomId){
        if(roomId != null) {
            LogUtil.d(TAG, "removeLeaveRoomTask" + roomId);
            LeaveRoomTask leaveRoomTask = leaveTaskMap.get(roomId);
            if (leaveRoomTask != null) {
                if (handler != null) {
                    handler.removeCallbacks(leaveRoomTask);
                }
            }
        }
    }

    private void removeAddRoomTask(String roomId){
        if(roomId != null) {
            LogUtil.d(TAG, "removeAddRoomTask" + roomId);
            JoinRoomTask joinRoomTask = joinTaskMap.get(roomId);
            if (joinRoomTask != null) {
                if (handler != null) {
                    handler.removeCallbacks(joinRoomTask);
                }
            }
        }
    }


    /**
     * Without config these name getters return ""; getMyMarsName still returns null when the
     * config has no nickname.
     */
    public String getLectureName(){
        return  marsConfig != null ? marsConfig.lecturerNickName : "";
    }

    public String getTutorName(){
        return  marsConfig != null ? marsConfig.tutorNickName : "";
    }

    public String getMyMarsName(){
        return  marsConfig != null ? getNickName() : "";
    }

    /**
     * These getters return the first room of the requested type, searching roomIds for teacher and
     * notes rooms and funcRoomIds for the rest, or "" when none matches.
     */
    public String getLectureRoomId(){
        if(marsConfig != null && marsConfig.roomIds != null){
            for(ClassStatusAndConf.MarRoomInfo innerRoom:marsConfig.roomIds){
                if(TextUtils.equals(innerRoom.roomType, ClassStatusAndConf.MarsConfig.ROOM_TYPE_TEACHER)){
                    return innerRoom.roomId;
                }

            }
        }
        return "";
    }


    public String getNoteRoomId(){
        if(marsConfig != null && marsConfig.roomIds != null){
            for(ClassStatusAndConf.MarRoomInfo innerRoom:marsConfig.roomIds){
                if(TextUtils.equals(innerRoom.roomType, ClassStatusAndConf.MarsConfig.ROOM_TYPE_NOTES)){
                    return innerRoom.roomId;
                }

            }
        }
        return "";
    }

    public String getCourseWareRoomId(){
        if(marsConfig != null && marsConfig.funcRoomIds != null){
            for(ClassStatusAndConf.MarRoomInfo innerRoom:marsConfig.funcRoomIds){
                if(TextUtils.equals(innerRoom.roomType, ClassStatusAndConf.MarsConfig.ROOM_TYPE_COURSEAWARE)){
                    return innerRoom.roomId;
                }

            }
        }
        return "";
    }

    public String getFileRoomId(){
        if(marsConfig != null && marsConfig.funcRoomIds != null){
            for(ClassStatusAndConf.MarRoomInfo innerRoom:marsConfig.funcRoomIds){
                if(TextUtils.equals(innerRoom.roomType, ClassStatusAndConf.MarsConfig.ROOM_TYPE_FILE)){
                    return innerRoom.roomId;
                }

            }
        }
        return "";
    }

    public String getAIRoomId(){
        if(marsConfig != null && marsConfig.funcRoomIds != null){
            for(ClassStatusAndConf.MarRoomInfo innerRoom:marsConfig.funcRoomIds){
                if(TextUtils.equals(innerRoom.roomType, ClassStatusAndConf.MarsConfig.ROOM_TYPE_AI)){
                    return innerRoom.roomId;
                }
            }
        }
        return "";
    }

    /**
     * Business ids come from the argument, but the nickname comes from the marsConfig field;
     * initMarsInfo passes that same field. liveId and classId become "" when AppGlobal has no live
     * or class info.
     */
    protected RtmModel.LiveInfo getLiveInfo(ClassStatusAndConf.MarsConfig marsConfig) {
        RtmModel.LiveInfo liveInfo = new RtmModel.LiveInfo();
        liveInfo.liveId = AppGlobal.getInstance().getmLiveInfo() == null ? "" : AppGlobal.getInstance().getmLiveInfo().liveId;
        liveInfo.nickname = getNickName();
        liveInfo.location = "China";
        liveInfo.businessId = marsConfig.businessId;
        liveInfo.subBusinessId = marsConfig.subBusinessId;
        liveInfo.classId = AppGlobal.getInstance().getmClassInfo()!=null?AppGlobal.getInstance().getmClassInfo().stdClassId:"";
        LogUtil.d(TAG,marsConfig.toString());

        return liveInfo;
    }

    /**
     * Manual reconnect: clears every pending handler task, then releases and re-initialises at
     * once.
     */
    public void reConnectMars() {
        releaseConnectTask();
        realReconnect();
    }

    /**
     * Clearing the handler first means several failures within the 3 second window collapse into a
     * single reconnect; it also drops pending room retries and any queued LiveData posts.
     */
    private void autoReconnect() {
        releaseConnectTask();
        AutoConnectMarsTask autoConnectMarsTask = new AutoConnectMarsTask();
        handler.postDelayed(autoConnectMarsTask, 3000);
    }

    private void realReconnect() {
        realReconnect(true);
    }

    /**
     * Resetting isJoinedRoom lets the next successful login join the default rooms again, and
     * needRelease false is used only by checkChannel.
     */
    private void realReconnect(boolean needRelease) {
        isJoinedRoom = false;
        if(needRelease) {
            channelService.releaseRtm();
        }
        initMarsInfo(getApplication());
        setMarsListener();
    }


    /**
     * Passing null removes every callback and message on this handler, not only reconnect tasks.
     */
    private void releaseConnectTask(){
        if (handler != null){
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * This overload always reads from the server, since it passes inLocal as false; the overload
     * below lets the caller choose.
     */
    public int recoverChatBinaryPatchEntity(String patch,long start,boolean first,int count){
        LogUtil.d(TAG,"recoverChatBinaryPatchEntity  key:"+patch);
        return channelService.getRtmRoomHistoryBinaryMessages(patch,start,first,count,false);
    }

    public int recoverChatBinaryPatchEntity(String roomId,long id,boolean next,int limit,boolean inLocal){
        LogUtil.d(TAG,"recoverChatBinaryHistoryEntity key:"+roomId + "  msgId:"+id +"   fromdb:"+inLocal);
        return channelService.getRtmRoomHistoryBinaryMessages(roomId,id,next,limit,inLocal);
    }



    /**
     * A null or empty list returns -1 without calling the SDK; otherwise each key is logged before
     * the batch request.
     */
    public int recoverChatBinaryHistoryEntity(List<RtmModel.HistoryBinMsgReqParam> list){
        if(ListUtils.isEmpty(list)){
            return -1;
        }
        LogUtil.d(TAG,"recoverChatBinaryHistoryEntity:"+list.size());
        for(RtmModel.HistoryBinMsgReqParam param:list){
            LogUtil.d(TAG,"recoverChatBinaryPatchEntity  key:"+param.key);
        }
        return channelService.getRtmRoomHistoryBinaryMessages(list);
    }


    public LiveData<RtmModel.RoomHistoryBinaryMessages> getChatBinaryHistoryEntity() {
        return roomChatBinaryHistoryEntityMutableLiveData;
    }

    public LiveData<RtmModel.RoomBatchHistoryBinaryMessages> getChatBatchBinaryHistoryEntity(){
        return roomChatBinaryBatchHistoryEntityMutableLiveData;
    }

    public LiveData<RtmModel.RoomChatBinaryMessage> getChatBinaryEntity() {
        return roomChatBinaryEntityLiveData;
    }

    public MutableLiveData<RoomChatMessageEntity> getRoomChatMessageLiveData() {
        return roomChatMessageLiveData;
    }

    public LiveData<String> getJoinRoomLiveData() {
        return joinRoomLiveData;
    }


    /**
     * Posted by autoReconnect after 3000 ms; it releases the SDK before re-initialising.
     */
    class AutoConnectMarsTask implements Runnable{

        @Override
        public void run() {
            realReconnect();
        }
    }

    /**
     * Each run joins again and reschedules itself through addJoinRoomTaskAndEnter.
     */
    class JoinRoomTask implements Runnable {
        String roomId = "";

        public JoinRoomTask(String roomId){
            this.roomId = roomId;
        }

        @Override
        public void run() {
            addJoinRoomTaskAndEnter(roomId);
        }
    }

    /**
     * Each run leaves again and reschedules itself through addLeaveRoomTask.
     */
    class LeaveRoomTask implements Runnable {
        String roomId = "";

        public LeaveRoomTask(String roomId){
            this.roomId = roomId;
        }

        @Override
        public void run() {
            addLeaveRoomTask(roomId);
        }
    }

    /**
     * Writes to the local log and also sends the entry through AliyunLogManager under this class's
     * tag, with action as the sub-module.
     */
    protected void aliLog(String action,String msg){
        LogUtil.d(TAG,action+":"+msg);
        AliyunLogManager.logger().addMainModule(ChannelViewModel.TAG)
                .addSubModule(action)
                .addObjContent(msg).log();
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        // Setting isDestroy first makes any leaveRooms runnable that still runs skip its work.
        // Then the SDK is released and all pending handler work is dropped.
        isDestroy = true;
        channelService.releaseRtm();
        isJoinedRoom = false;
        releaseConnectTask();
        if (handler != null){
            handler.removeCallbacksAndMessages(null);
        }
    }

}
