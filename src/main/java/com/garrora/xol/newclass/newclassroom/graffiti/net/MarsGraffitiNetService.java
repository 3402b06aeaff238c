/*
 * Connects a channel view model to one graffiti receive listener. The constructor registers
 * observers on the view model's live data and then reads server config to decide whether history
 * recovery is allowed. Incoming chat, history and batch history messages are copied into graffiti
 * entity types, and entries whose key parses to the notes course id are dropped before reaching
 * the listener. Outgoing sends and patch or history recovery requests go back through the view
 * model with the saveDB flag passed along. filterData and initEvent are protected so subclasses
 * can change which keys pass and which events are observed.
 */
package com.garrora.xol.newclass.newclassroom.graffiti.net;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.garrora.online.channel.IGraffitiNetService;
import com.garrora.online.channel.IGraffitiReceiveListener;
import com.garrora.online.channel.model.GraffitiBatchBinaryMessage;
import com.garrora.online.channel.model.GraffitiChatBinaryEntity;
import com.garrora.online.channel.model.GraffitiHistoryBinaryEntity;
import com.garrora.online.graffiti.cache.GraffitiCache;
import com.garrora.online.graffiti.cache.PageRecoverMode;
import com.garrora.online.graffiti.mode.GraffitiDbKeyMode;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.log.OnlineLog;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.online.mars.vm.ChannelViewModel;
import com.elbevio.base_channel.model.RtmModel;

import java.util.ArrayList;
import java.util.List;

public class MarsGraffitiNetService implements IGraffitiNetService {
    private static final String TAG = "MarsGraffitiNetService";
    public static final String NOTE_KEY="notes";
    protected final ChannelViewModel channelViewModel;
    //历史消息是否开启
    protected boolean enableHistoryMessage = true;

    /**
     * The only receiver of converted data; every observer checks it for null, so events that
     * arrive before addReceiveGraffitiData is called are dropped, not queued.
     */
    protected IGraffitiReceiveListener listener;
    protected GraffitiDbKeyMode graffitiDbKeyMode;
    /**
     * Defaults to false; it is forwarded to send, to patch recovery and to the option of each
     * history request parameter.
     */
    private boolean saveDB = false;

    /**
     * initEvent is called from this constructor, so an override in a subclass runs before that
     * subclass's constructor body; initGraffitiConfig runs after the observers are registered.
     */
    public MarsGraffitiNetService(ChannelViewModel channelViewModel, FragmentActivity fragmentActivity) {
        this.channelViewModel = channelViewModel;
        initEvent(fragmentActivity);
        initGraffitiConfig();
    }

    private void initGraffitiConfig() {
        try {
            // Any missing link in the server config chain leaves the defaults unchanged and
            // returns early, so history stays enabled.
            if (AppGlobal.getInstance().getServerConfig() == null || AppGlobal.getInstance().getServerConfig().mClassConfig == null || AppGlobal.getInstance().getServerConfig().mClassConfig.graffitiConfig == null) {
                OnlineLog.logI(TAG, "config", "is null");
                return;
            }
            enableHistoryMessage = AppGlobal.getInstance().getServerConfig().mClassConfig.graffitiConfig.enableHistoryMessage;
            // isEnableDiscard is a static field on GraffitiCache, so whichever instance sets it
            // last decides discarding for every user of the cache; it is always the inverse of
            // enableHistoryMessage.
            GraffitiCache.isEnableDiscard = !enableHistoryMessage;
            OnlineLog.logI(TAG, "config", enableHistoryMessage + "");
        } catch (Exception e) {
            OnlineLog.logI(TAG, "config", Log.getStackTraceString(e));
        }
    }

    /**
     * Runtime override of the server setting; it keeps the same inverse link to
     * GraffitiCache.isEnableDiscard that initGraffitiConfig sets.
     */
    public void setEnableHistoryMessage(boolean enableHistoryMessage) {
        this.enableHistoryMessage = enableHistoryMessage;
        GraffitiCache.isEnableDiscard = !enableHistoryMessage;
        OnlineLog.logI(TAG, "setEnableHistoryMessage", enableHistoryMessage + "");
    }

    protected void initEvent(FragmentActivity fragmentActivity) {
        // Created here, before any observer can fire; filterData parses into this one shared
        // object, so subclasses that replace initEvent must make sure it exists before filterData
        // is reached.
        graffitiDbKeyMode = new GraffitiDbKeyMode();
        channelViewModel.getChatBatchBinaryHistoryEntity().observe(fragmentActivity, multiMessages -> {
            if (listener != null) {
                LogUtil.i(TAG, "getChatBatchBinaryHistoryEntity：");
                GraffitiBatchBinaryMessage message = new GraffitiBatchBinaryMessage();
                message.code = multiMessages.code;
                message.info = multiMessages.info;
                message.traceId = multiMessages.traceId;
                // The conversion also runs filterData on each entry, so the converted batch leaves
                // out notes keys.
                message.keyMsgs = covertMultiList(multiMessages.keyMsgs);
                // In the web graffiti type the raw batch from the view model is passed on instead
                // of the converted one, so its entries are not filtered, even though the
                // conversion above has already run.
                if(AppGlobal.getInstance().isWebGraffitiType()){
                    listener.onReceiveMultiHistory(multiMessages);
                }else {
                    listener.onReceiveMultiHistory(message);
                }
            }
        });

        channelViewModel.getChatBinaryEntity().observe(fragmentActivity, chatBinaryEntity -> {
            if (listener != null) {
                if (chatBinaryEntity != null) {
                    LogUtil.i_class(" note_ty  getChatBinaryHistoryEntity："  );
                    // A true result means the key belongs to notes data, and the single message is
                    // dropped without reaching the listener.
                    if (filterData(chatBinaryEntity.key)) {
                        return;
                    }

                    listener.onReceiveData(covertRoomChat(chatBinaryEntity));
                }
            }
        });

        channelViewModel.getChatBinaryHistoryEntity().observe(fragmentActivity, historyBinaryMessages -> {
            if (listener != null) {
                LogUtil.i(TAG, "getChatBinaryHistoryEntity：");
                if (historyBinaryMessages != null) {
                    LogUtil.i_class(" note_ty  roomChatBinaryHistoryEntity："  );
                    // The key is checked before any conversion, so filtered history is never
                    // copied.
                    if (filterData(historyBinaryMessages.key)) {
                        return;
                    }

                    GraffitiHistoryBinaryEntity graffitiHistoryBinaryEntity = covertHistoryData(historyBinaryMessages);
                    graffitiHistoryBinaryEntity.content = covertList(historyBinaryMessages.content);
                    listener.onReceiveHistoryData(graffitiHistoryBinaryEntity);

                }
            }
        });
        channelViewModel.getJoinRoomLiveData().observe(fragmentActivity, s -> {
            LogUtil.i(TAG, "onJoinRoom：" + s);
            if (listener != null) {
                listener.onJoinRoom(s);
            }
        });

        LiveDataBus.get().with("navigation_change_graffiti_channel")
                .observe(fragmentActivity, aLong -> {
                    // The bus value is cast to int and then widened to long. It is sent as a
                    // decimal string, along with the student id and the live id, to switch the
                    // graffiti channel.
                    long longGraffitiChannel = (int) aLong;
                    channelViewModel.sendGraffitiChannel(fragmentActivity.getApplication(), String.valueOf(longGraffitiChannel), String.valueOf(AppGlobal.getInstance().getUserInfo().stuId), AppGlobal.getInstance().getmLiveInfo().liveId);
                });
    }

    /**
     * Returns true to drop the data. For example, a key whose parsed course id equals "notes"
     * returns true, and any other course id returns false.
     */
    protected boolean filterData(String key) {
        //辅讲涂鸦，过滤掉notes数据
        graffitiDbKeyMode.parseDbKey(key,false);
        LogUtil.i_class(" note_ty  filterData："+key+"   "+graffitiDbKeyMode.getCourseId());
        LogUtil.i_class(" note_ty  filterData："+key+"   "+ NOTE_KEY);
        if (NOTE_KEY.equals(graffitiDbKeyMode.getCourseId())) {
            return true;
        }
        return false;
    }
    //供子类进行转换
    protected List<GraffitiChatBinaryEntity> covertList(List<RtmModel.RoomChatBinaryMessage> roomChatBinaryMessages) {
        // A null input gives null rather than an empty list, so callers must handle a null
        // content; an empty input gives an empty list.
        List<GraffitiChatBinaryEntity> graffitiChatMessages = null;
        if (roomChatBinaryMessages != null) {
            graffitiChatMessages = new ArrayList<>();
            for (RtmModel.RoomChatBinaryMessage chatMessage : roomChatBinaryMessages) {
                graffitiChatMessages.add(covertRoomChat(chatMessage));
            }
        }
        return graffitiChatMessages;
    }

    protected ArrayList<GraffitiHistoryBinaryEntity> covertMultiList(List<RtmModel.RoomHistoryBinaryMessages> roomHistoryBinaryMessages) {
        // Also returns null for null input. Entries are converted in order, and any entry rejected
        // by filterData is left out, so the result can be shorter than the input.
        ArrayList<GraffitiHistoryBinaryEntity> graffitiHistoryBinaryEntities = null;
        if (roomHistoryBinaryMessages != null) {
            LogUtil.i_class(" note_ty  covertMultiList keyMsgs ："  );
            graffitiHistoryBinaryEntities = new ArrayList<>();
            for (RtmModel.RoomHistoryBinaryMessages roomHistoryBinaryMessage : roomHistoryBinaryMessages) {
                GraffitiHistoryBinaryEntity graffitiHistoryBinaryEntity = new GraffitiHistoryBinaryEntity();
                graffitiHistoryBinaryEntity.code = roomHistoryBinaryMessage.code;
                graffitiHistoryBinaryEntity.info = roomHistoryBinaryMessage.info;
                graffitiHistoryBinaryEntity.key = roomHistoryBinaryMessage.key;
                graffitiHistoryBinaryEntity.order = roomHistoryBinaryMessage.order;
                graffitiHistoryBinaryEntity.traceId = roomHistoryBinaryMessage.traceId;
                graffitiHistoryBinaryEntity.content = covertList(roomHistoryBinaryMessage.content);
                // An entry whose key is rejected is left out, and the loop goes on with the
                // next entry.
                if (filterData(graffitiHistoryBinaryEntity.key)) {
                    continue;
                }
                LogUtil.i_class(" note_ty  covertMultiList："  );
                graffitiHistoryBinaryEntities.add(graffitiHistoryBinaryEntity);
            }


        }
        return graffitiHistoryBinaryEntities;
    }

    protected GraffitiHistoryBinaryEntity covertHistoryData(RtmModel.RoomHistoryBinaryMessages historyBinaryMessages) {
        GraffitiHistoryBinaryEntity graffitiHistoryBinaryEntity = new GraffitiHistoryBinaryEntity();
        graffitiHistoryBinaryEntity.traceId = historyBinaryMessages.traceId;
        graffitiHistoryBinaryEntity.order = historyBinaryMessages.order;
        graffitiHistoryBinaryEntity.key = historyBinaryMessages.key;
        graffitiHistoryBinaryEntity.info = historyBinaryMessages.info;
        graffitiHistoryBinaryEntity.code = historyBinaryMessages.code;
        return graffitiHistoryBinaryEntity;
    }

    protected GraffitiChatBinaryEntity covertRoomChat(RtmModel.RoomChatBinaryMessage chatMessage) {
        GraffitiChatBinaryEntity entity = new GraffitiChatBinaryEntity();
        entity.content = chatMessage.content;
        entity.key = chatMessage.key;
        entity.keyMsgId = chatMessage.keyMsgId;
        entity.msgId = chatMessage.msgId;
        entity.roomId = chatMessage.roomId;
        entity.timestamp = chatMessage.timestamp;
        return entity;
    }

    @Override
    public int send(List<String> roomIds, String key, long msgId, byte[] data) {
        // Returns whatever status the view model returns; saveDB decides whether the data is sent
        // with storage enabled.
        return channelViewModel.sendBinaryData(roomIds, key, msgId, data,saveDB);
    }

    @Override
    public int requestGraffitiPatchData(String key, GraffitiCache.PatchData patchData) {
        // When saveDB is true, the overload that takes the extra storage flag is used; otherwise
        // the shorter overload is used. Both request the patch in ascending order.
        if (enableHistoryMessage) {
            if(saveDB){
                return channelViewModel.recoverChatBinaryPatchEntity(key, patchData.getPatchMsgId(), true, patchData.getCount(),saveDB);
            }

            return channelViewModel.recoverChatBinaryPatchEntity(key, patchData.getPatchMsgId(), true, patchData.getCount());
        }
        return 0;
    }

    @Override
    public int requestGraffitiDataList(List<PageRecoverMode> pageRecoverModeList) {
        // Builds one parameter per page and sends all of them in a single view model call; returns
        // 0 when history is disabled.
        if (enableHistoryMessage) {
            List<RtmModel.HistoryBinMsgReqParam> paramList = getRecoverParams(pageRecoverModeList);
            return channelViewModel.recoverChatBinaryHistoryEntity(paramList);
        }
        return 0;
    }

    private List<RtmModel.HistoryBinMsgReqParam> getRecoverParams(List<PageRecoverMode> pageRecoverModeList) {
        List<RtmModel.HistoryBinMsgReqParam> paramList = new ArrayList<>();
        for (PageRecoverMode pageRecoverMode : pageRecoverModeList) {
            RtmModel.HistoryBinMsgReqParam param = new RtmModel.HistoryBinMsgReqParam();
            param.key = pageRecoverMode.getDbKey();
            param.msgId = pageRecoverMode.getMsgId();
            // Each page asks for up to 400 messages starting at its stored message id, with order
            // true; the option is 1 when saveDB is set and 0 otherwise.
            param.count = 400;
            param.order = true;
            param.option=new RtmModel.HistoryMsgOption(saveDB?1:0);
            paramList.add(param);
        }
        return paramList;
    }

    @Override
    public void addReceiveGraffitiData(IGraffitiReceiveListener listener) {
        // Only one listener is kept, so a second call replaces the first.
        this.listener = listener;
    }

    @Override
    public void joinRoom(String roomId) {
        LogUtil.i(TAG, "joinRoom："+roomId);
        channelViewModel.joinRoom(roomId);
    }

    @Override
    public void leaveRoom(String roomId) {
        channelViewModel.leaveRooms(roomId);
    }

    public void setGraffitiChannel(String GraffitiChannel, long uid) {
        channelViewModel.setGraffitiChannel(GraffitiChannel, uid);
    }

    public void setNetWorkHistorySaveDB(boolean saveDB) {
        this.saveDB=saveDB;
    }
}
