/*
 * Holds the state of one messaging channel: its type, an init result, whether login succeeded and
 * whether a login response arrived, plus two lists of room ids. The lists are
 * CopyOnWriteArrayLists, so they can be added to and iterated from different threads without
 * explicit locking. Their getters hand out the live lists rather than copies. reset returns every
 * field to an empty value so the same instance can start over.
 */
package com.garrora.xol.newclass.online.mars.bean;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * @described 记录各信道的状态
 */
public class ChannelState implements Serializable {
    public static final String TYPE_MARS = "mars";
    /**
     * Values for initState; after reset it holds an empty string, which matches neither.
     */
    public static final String INIT_SUCCESS = "suc";
    public static final String INIT_FAIL = "fail";
    private String type;//通道类型
    private String initState;
    private boolean loginState;//是否登录成功
    private boolean loginResp;//是否收到登录响应
    /**
     * Can hold the same id more than once, because addJoinSucRoomId adds without checking.
     */
    private final List<String> joinSucRoomIds = new CopyOnWriteArrayList<>();//加入成功的房间
    /**
     * Each id is kept at most once, because addJoinRoomId checks before adding.
     */
    private final List<String> joinRoomIds = new CopyOnWriteArrayList<>();//加入过的房间

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getInitState() {
        return initState;
    }

    public void setInitState(String initState) {
        this.initState = initState;
    }

    public boolean isLoginState() {
        return loginState;
    }

    public void setLoginState(boolean loginState) {
        this.loginState = loginState;
    }

    public boolean isLoginResp() {
        return loginResp;
    }

    public void setLoginResp(boolean loginResp) {
        this.loginResp = loginResp;
    }

    public List<String> getJoinSucRoomIds() {
        return joinSucRoomIds;
    }

    public void addJoinSucRoomId(String roomId) {
        if (roomId != null) {
            this.joinSucRoomIds.add(roomId);
        }
    }

    /**
     * List.remove drops only the first match, so an id added twice stays listed once after one
     * call.
     */
    public void removeJoinSucRoomId(String roomId) {
        if (roomId != null) {
            this.joinSucRoomIds.remove(roomId);
        }
    }

    public List<String> getJoinRoomIds() {
        return joinRoomIds;
    }

    public void addJoinRoomId(String roomId) {
        // Skips ids already present, e.g. adding "a" twice leaves the list as [a].
        if (!this.joinRoomIds.contains(roomId)) {
            this.joinRoomIds.add(roomId);
        }
    }

    public void removeJoinRoomId(String roomId) {
        if (roomId != null) {
            this.joinRoomIds.remove(roomId);
        }
    }

    /**
     * Sets type and initState to empty strings, not null. Both lists are emptied in place, so
     * lists already returned by the getters are cleared too.
     */
    public void reset() {
        this.type = "";
        this.initState = "";
        this.loginState = false;
        this.loginResp = false;
        this.joinRoomIds.clear();
        this.joinSucRoomIds.clear();
    }

    @Override
    public String toString() {
        return "ChannelState{" +
                "type='" + type + '\'' +
                ", initState='" + initState + '\'' +
                ", loginState=" + loginState +
                ", loginResp=" + loginResp +
                ", joinSucRoomIds=" + joinSucRoomIds +
                ", joinRoomIds=" + joinRoomIds +
                '}';
    }
}
