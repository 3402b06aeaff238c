/*
 * Sends courseware (pdf, doc, ppt) operation messages to the server over either a Mars room
 * channel or Pomelo, choosing the channel from cloud config. A single shared instance is fed a
 * ChannelViewModel through setChannelViewModel, which loads the courseware room id, the isMars
 * switch and a priority-to-channel map before any sending. sendItsMessageToServer first diverts
 * page-scroll messages to a lecturer-only Pomelo post. Every other message is routed by its
 * priority key through that map. release drops the view model, room id and target list, but isMars
 * and the priority map keep their values until the next setChannelViewModel.
 */
package com.garrora.xol.newclass.business.courseware;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonObject;
import com.garrora.online.channel.pomelo.middleware.EPomeloConnectError;
import com.garrora.online.channel.pomelo.protocol.PomeloMessage;
import com.garrora.xol.base.business.SyncTimerManager;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.aliyun.model.AliyunLogModel;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.ClassStatusAndConf;
import com.garrora.xol.base.business.pomelo.LecturerPomeloManager;
import com.garrora.xol.base.business.pomelo.PomeloConnectManager;
import com.garrora.xol.base.business.utility.IDGeneratorUtil;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.online.mars.middle.RoomChatMessageEntity;
import com.garrora.xol.newclass.online.mars.vm.ChannelViewModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Pdf、doc、ppt 课件传输，支持按照 Mars/Pomelo 方式传输
 */
public class CourseWareTransportManager {
    private static final String TAG = "CourseWareTransportManager";
    private ChannelViewModel mChannelViewModel;
    /**
     * Starts true and changes only when the Mars config is read; with no view model set, a Mars
     * route still sends nothing because the send needs mChannelViewModel.
     */
    private boolean isMars = true;
    private String roomId = "";

    // 0: pomelo ; 1: mars
    private static final String POMELO = "pomelo";
    private static final String MARS = "mars";
    /**
     * Priority map parsed from the cloud config, such as keys "0" and "1" mapped to channel names;
     * null when parsing failed or no config was read.
     */
    private JSONObject jsonObject;

    private static CourseWareTransportManager INSTANCE;
    /**
     * Room ids passed to the Mars send; each id is added once, so it stays a single entry while
     * the room is unchanged, and release empties it.
     */
    private List<String> list;

    private CourseWareTransportManager() {
    }

    /**
     * Call this before sending so the room id and channel config are in place; each call re-reads
     * them from the given view model.
     */
    public void setChannelViewModel(ChannelViewModel channelViewModel) {
        mChannelViewModel = channelViewModel;
        initRoomIdAndMarsConfig();
    }

    /**
     * Lazily creates the one shared instance, locking only when none exists yet.
     */
    public static CourseWareTransportManager getInstance() {
        if (INSTANCE == null) {
            synchronized (CourseWareTransportManager.class) {
                if (INSTANCE == null)
                    INSTANCE = new CourseWareTransportManager();
            }
        }
        return INSTANCE;
    }

    private void initRoomIdAndMarsConfig() {
        if (mChannelViewModel == null) {
            aliyunLog("初始化课件Mars信道云控", "初始化信道失败 mChannelViewModel is null return");
            LogUtil.d(TAG, "初始化课件Mars信道云控 ：初始化信道失败 mChannelViewModel is null return");
            return;
        }
        // 课件 RoomId
        roomId = mChannelViewModel.getCourseWareRoomId();
        // Without class status the earlier isMars and priority map are left as they were.
        if (AppGlobal.getInstance().getClassStatus() != null) {
            // 云控
            ClassStatusAndConf.MarsConfig marsConfig = AppGlobal.getInstance().getClassStatus().getMarsConfig();
            String channelPriority = null;
            if (marsConfig != null) {
                // 支持Mars传输课件 && roomId不为空
                isMars = MARS.equals(marsConfig.coursewareChannel) && !TextUtils.isEmpty(roomId);

                // 信道优先级，0: pomelo ; 1: mars
                channelPriority = marsConfig.getChannelPriority();
                initChannelPriority(channelPriority);
            }
            aliyunLog("初始化课件Mars信道云控", "当前云控 isMars " + isMars + " 信道优先级channelPriority " + channelPriority);
            LogUtil.d(TAG, "初始化课件Mars信道云控 ：当前云控 isMars " + isMars + " 信道优先级channelPriority " + channelPriority);
        }
    }

    private void initChannelPriority(String channelPriority) {
        // A parse failure leaves the map null, so getChannelPriorityByKey falls back to its
        // default per key.
        try {
            jsonObject = new JSONObject(channelPriority);
        } catch (JSONException e) {
            e.printStackTrace();
            jsonObject = null;
        }
        aliyunLog("初始化信道优先级", "jsonObject " + (null == jsonObject ? "" : jsonObject.toString()));
    }

    /**
     * Entry point for courseware messages; a null argument is ignored.
     */
    public void sendItsMessageToServer(JSONObject jsonObject) {
        if (null == jsonObject) return;
        String itsMessage;
        String priority;
        String channel;

        LogUtil.i_class(" 发送滚动课件消息：  jsonObject： " + jsonObject);

        // 滚动消息只在自身操作时发给主讲，不再走普通信道
        try {
            // If param, msg, type or isSelfOperation is missing, the JSONException is swallowed
            // and the message continues on the normal path below.
            JSONObject msgJSONObject = jsonObject.getJSONObject("param").getJSONObject("msg");
            String msgType = msgJSONObject.getString("type");
            boolean isSelfOperation = msgJSONObject.getBoolean("isSelfOperation");
            // Scroll messages never reach the normal channels: the user's own scroll goes to the
            // lecturer over Pomelo, and a scroll not made by this user is dropped.
            if ("pageScrollChanged".equals(msgType)) {
                if (isSelfOperation) {
                    sendPageScrollMessageToPomelo(msgJSONObject);

                }
                return;
            }
        } catch (JSONException ignored) {

        }


        try {
            // Both itsMessage and priority are required; if either is missing the message is
            // logged to Aliyun and dropped.
            itsMessage = jsonObject.getJSONObject("param").getString("itsMessage");
            priority = jsonObject.getJSONObject("param").getString("priority");
        } catch (JSONException e) {
            e.printStackTrace();
            aliyunLog("sendItsMessageToServer", "JSONException " + Log.getStackTraceString(e));
            return;
        }
        // 获取相应的信道通道
        if (!TextUtils.isEmpty(priority)) {
            channel = getChannelPriorityByKey(priority);
        } else {
            channel = MARS;
        }
        aliyunLog("sendItsMessageToServer", "jsonObject " + jsonObject + " channel " + channel);
        LogUtil.i_class(" 发送滚动课件消息：  channel： " + channel);
        // 如果Mars信道通道，就通过Mars信道传输消息，否则通过Pomelo信道传输消息
        if (isMars && MARS.equals(channel)) {
            if (mChannelViewModel != null) {
                RoomChatMessageEntity message = new RoomChatMessageEntity();
                message.content = itsMessage;
                // The list is created on first use, and the contains check keeps the room id from
                // being added twice.
                if (list == null) list = new ArrayList<>();
                if (!list.contains(roomId))
                    list.add(roomId);
                mChannelViewModel.sendMessageData(list, itsMessage,0);
            }
        } else {
            sendMessageToPomelo(itsMessage);
        }
    }

    /**
     * Default is pomelo for key "0" and mars for any other key; the map overrides it when it has
     * the key. Example: key "0" with map {"0":"mars"} gives "mars"; key "1" with no "1" entry
     * throws, is caught, and stays "mars".
     */
    private String getChannelPriorityByKey(String key) {
        String channel = key.equals("0") ? POMELO : MARS;
        if (jsonObject == null) {
            aliyunLog("获取信道优先级", "jsonObject == null");
            return channel;
        }
        try {
            channel = jsonObject.getString(key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return channel;
    }

    /**
     * Re-parses itsMessage so the body is normalized JSON text, or "" if it is not valid JSON,
     * then posts it to target "*" on route onServer.
     */
    private void sendMessageToPomelo(String itsMessage) {
        JsonObject message = new JsonObject();
        message.addProperty("type", "itsMessage");
        String online_trace_id = IDGeneratorUtil.getUniqueId();
        JSONObject bodyJson;
        try {
            bodyJson = new JSONObject(itsMessage);
        } catch (JSONException e) {
            e.printStackTrace();
            bodyJson = null;
        }
        message.addProperty("online_trace_id", online_trace_id);
        message.addProperty("liveId", AppGlobal.getInstance().getmLiveInfo().liveId);
        message.addProperty("stuId", AppGlobal.getInstance().getUserInfo().stuId);
        message.addProperty("lecturerId", AppGlobal.getInstance().getmTeacherInfo().lecturerId);
        message.addProperty("tutorId", AppGlobal.getInstance().getmTeacherInfo().tutorId);
        message.addProperty("sendTime", SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp());
        // The body is added as a string, not a nested object, so receivers must parse content and
        // then body again.
        message.addProperty("body", null == bodyJson ? "" : bodyJson.toString());

        JsonObject info = new JsonObject();
        info.addProperty("target", "*");
        info.addProperty("route", "onServer");
        info.addProperty("content", message.toString());
        // The sender id falls back to 0 when user info is null.
        info.addProperty("from", AppGlobal.getInstance().getUserInfo() == null ? 0 : AppGlobal.getInstance().getUserInfo().stuId);

        LogUtil.d(TAG, "JS回调发送给Pomelo服务器");
        // A successful response is not handled; only connection errors are logged.
        LecturerPomeloManager.getInstance().postMessage(info, new PomeloConnectManager.IPostMessageCallback() {
            @Override
            public void haveResponseMessage(PomeloMessage.Message responseMsg) {

            }

            @Override
            public void connectError(EPomeloConnectError error) {
                LogUtil.e(TAG, "上报课件数据操作数据error  " + error);
                aliyunLog("postMessage", "上报课件数据操作数据error " + error);
            }
        });
    }

    /**
     * Builds the same envelope as sendMessageToPomelo but with type fileMessage and the lecturer
     * id as target, so only the lecturer receives the scroll.
     */
    private void sendPageScrollMessageToPomelo(JSONObject jsonObject) {
        JsonObject message = new JsonObject();
        message.addProperty("type", "fileMessage");
        String online_trace_id = IDGeneratorUtil.getUniqueId();
        message.addProperty("online_trace_id", online_trace_id);
        message.addProperty("liveId", AppGlobal.getInstance().getmLiveInfo().liveId);
        message.addProperty("stuId", AppGlobal.getInstance().getUserInfo().stuId);
        message.addProperty("lecturerId", AppGlobal.getInstance().getmTeacherInfo().lecturerId);
        message.addProperty("tutorId", AppGlobal.getInstance().getmTeacherInfo().tutorId);
        message.addProperty("sendTime", SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp());
        message.addProperty("body", null == jsonObject ? "" : jsonObject.toString());

        JsonObject info = new JsonObject();
        info.addProperty("target", AppGlobal.getInstance().getmTeacherInfo().lecturerId);
        info.addProperty("route", "onServer");
        info.addProperty("content", message.toString());
        info.addProperty("from", AppGlobal.getInstance().getUserInfo() == null ? 0 : AppGlobal.getInstance().getUserInfo().stuId);

        LecturerPomeloManager.getInstance().postMessage(info, new PomeloConnectManager.IPostMessageCallback() {
            @Override
            public void haveResponseMessage(PomeloMessage.Message responseMsg) {
                LogUtil.i_class(" 发送滚动课件消息：  success： ");
            }

            @Override
            public void connectError(EPomeloConnectError error) {
                LogUtil.i_class(" 发送滚动课件消息：  error： " + error);
                aliyunLog("postMessage", "上报 pdf word 课件滚动操作数据error " + error);
            }
        });
    }

    /**
     * Every Aliyun entry from this class uses TAG as its main module, and the caller supplies the
     * sub-module and text.
     */
    private void aliyunLog(String subModule, String content) {
        AliyunLogModel model = new AliyunLogModel();
        model.mainModule = TAG;
        model.subModule = subModule;
        model.content = content;
        AliyunLogManager.log(model);
    }

    public void release() {
        LogUtil.d(TAG, "release ");
        // After this, Mars sends do nothing until setChannelViewModel is called again.
        mChannelViewModel = null;
        roomId = "";
        if (list != null)
            list.clear();
    }
}
