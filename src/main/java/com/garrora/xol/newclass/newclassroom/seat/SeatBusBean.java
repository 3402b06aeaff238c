/*
 * Mutable message bean carrying an action type, an untyped ext payload, a result callback and an
 * interaction type. All four fields are public and read directly. toString lists them, printing
 * the callback through its own toString.
 */
package com.garrora.xol.newclass.newclassroom.seat;

public class SeatBusBean {
    public ActionType type;
    /**
     * Typed as Object, so a receiver must cast it according to type.
     */
    public Object ext;
    public OnCallBack mCallBack;
    public InteractType interactType;

    @Override
    public String toString() {
        return "SeatBusBean{" +
                "type=" + type +
                ", ext=" + ext +
                ", mCallBack=" + mCallBack +
                ", interactType=" + interactType +
                '}';
    }

    public interface OnCallBack {
        public void onCallBack(boolean isSuccess, Object msg);
    }

    public enum ActionType {
        ADD_POINT, ADD_LIKE, ADD_MEMBERS_POINT, ADD_OTHERS_POINT, @Deprecated SET_SEAT_LOOP,
        @Deprecated TEACHER_RTC_SUCCESS, @Deprecated INTERACT_SWITCH, REQUEST_SEAT_ITEM_VIEW, ADD_SEAT_ITEM_VIEW,
        REQUEST_SEAT_ITEM_LOCATION, LEAVE_LIVE_ROOM, CONTROL_SEAT_MIC, ON_STAGE_STU_LIST, INTERACT_STAGE_START_END,
        UPDATE_GROUP_RANK;
    }

    public enum InteractType {
        STAGE_ON, ONLINE_MIC
    }
}
