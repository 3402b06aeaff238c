/*
 * Holds a seat's online word and the user id it was built with. isUserOffLine combines that word
 * with the live puller's stream check. A user marked offline but still having a stream added
 * therefore does not count as offline.
 */
package com.garrora.xol.newclass.newclassroom.seat.model.seatiteminfo;

import android.text.TextUtils;

import com.garrora.xol.newclass.online.live.GroupLiveManager;

/**
 * 学生在线状态
 */

public class ItemOnline {
    // 在线状态
    public String onlineStatus;
    private String userId;

    @Override
    public String toString() {
        return "ItemOnline{" +
                "onlineStatus='" + onlineStatus + '\'' +
                "userId='" + userId + '\'' +
                '}';
    }

    protected ItemOnline(String userId) {
        this.userId = userId;
    }

    public boolean isOnline() {
        return TextUtils.equals(onlineStatus, "online");
    }

    public void setIsOnline(boolean isOnline) {
        onlineStatus = isOnline ? "online" : "offline";
    }

    // 判断学生真正是否掉线， 根据在线状态 + 学生是否有流来判断
    public boolean isUserOffLine() {
        // Short-circuits: the stream lookup through the GroupLiveManager singleton runs only when
        // the stored status is not "online".
        return !isOnline() && !GroupLiveManager.getInstance().liveManager().puller().isUserStreamAdd(userId);
    }


}
