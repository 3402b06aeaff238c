package com.cytato.livecore.viewmodel.impl;

import com.cytato.commonutils.json.JSONUtils;
import com.cytato.livecore.WcrContext;
import com.cytato.livecore.model.LeaveMsg;
import com.cytato.livecore.model.StreamJoin;
import com.cytato.livecore.model.WcrUser;
import com.cytato.livecore.viewmodel.AbstractViewModel;
import com.cytato.livecore.viewmodel.OnlineUserViewModel;
import com.cytato.livestream.interfaces.ILiveStreamEngine;
import com.cytato.msgchannel.IChannelService;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the room's online users from the channel's notifications: "join" adds a user, "leave"
 * removes one, "onlinecount" carries the total the server counts.
 */
public class OnlineUserViewModelImpl extends AbstractViewModel implements OnlineUserViewModel {

    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, WcrUser> onlineUsers = new ConcurrentHashMap<>();

    private final IChannelService.EventListener channelListener = this::handleChannelMsg;

    @Override
    public void setChannelService(IChannelService channelService) {
        if (channelService == null) {
            return;
        }
        channelService.registerEventListener(IChannelService.EVENT_CHANNEL, channelListener);
    }

    private void handleChannelMsg(String message) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(message);
        } catch (JSONException e) {
            loge("OnlineUserViewModel::onEvent -> json 解析失败 " + e);
            return;
        }
        switch (jsonObject.optString("api")) {
            case "join": {
                StreamJoin join = JSONUtils.toObject(message, StreamJoin.class);
                if (join.getActorId() == null) {
                    return;
                }
                WcrUser user = new WcrUser();
                user.setUserId(join.getActorId());
                user.setUserName(join.getActorName());
                user.setActorType(join.getActorType());
                user.setStatus(WcrUser.STATUS_ONLINE);
                onlineUsers.put(join.getActorId(), user);
                log("OnlineUserViewModel::onUserJoined -> " + join.getActorId());
                for (Listener l : listeners) {
                    l.onUserJoined(user);
                }
                break;
            }
            case "leave": {
                LeaveMsg leave = JSONUtils.toObject(message, LeaveMsg.class);
                WcrUser user = leave.getActorId() == null ? null : onlineUsers.remove(leave.getActorId());
                if (user == null) {
                    return;
                }
                user.setStatus(WcrUser.STATUS_OFFLINE);
                for (Listener l : listeners) {
                    l.onUserLeft(user);
                }
                break;
            }
            case "onlinecount": {
                int count = jsonObject.optInt("count");
                for (Listener l : listeners) {
                    l.onlineCountChanged(count);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void addListener(Listener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void setStreamEngine(ILiveStreamEngine mCurApiWrapper) {
    }

    @Override
    public void setWcrContext(WcrContext mContext) {
    }

    @Override
    public void reset() {
        onlineUsers.clear();
        listeners.clear();
    }
}
