/*
 * Holds a room's lifecycle state as one of four string constants, starting in the destroyed state.
 * Helpers test for the joining and in-room values with the null-safe TextUtils.equals.
 */
package com.cytato.livecore.room;

import android.text.TextUtils;

public class RoomState {
    public static final String ROOM_STATE_DESTORYED="room_state_destoryed";
    public static final String ROOM_STATE_JOINING="room_state_joining";
    public static final String ROOM_STATE_IN_ROOM="room_state_in_room";
    public static final String ROOM_STATE_LEAVED_ROOM="room_state_Leaved_room";

    /**
     * volatile makes each write visible to later reads on other threads, but a check followed by a
     * set is not atomic.
     */
    private volatile String state=ROOM_STATE_DESTORYED;

    public String getState() {
        return state;
    }

    /**
     * Accepts any string, including null or text outside the four constants; both checks below
     * then return false.
     */
    public void setState(String state) {
        this.state = state;
    }

    public boolean isJoinIngRoom(){
        if(TextUtils.equals(state,ROOM_STATE_JOINING)){
            return true;
        }
        return false;
    }

    public boolean inRoom(){
        if(TextUtils.equals(state,ROOM_STATE_IN_ROOM)){
            return true;
        }
        return false;
    }
}
