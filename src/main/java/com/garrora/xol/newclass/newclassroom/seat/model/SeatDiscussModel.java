/*
 * Immutable record of one discussion event: an action string, the discussion id and a timestamp,
 * all fixed at construction.
 */
package com.garrora.xol.newclass.newclassroom.seat.model;

public class SeatDiscussModel {

    public static final String ACTION_ENTER = "enter";
    public static final String ACTION_EXIT = "exit";
    public static final String ACTION_START = "start";

    public final String action;
    public final int discussId;
    /**
     * Boxed, so it may be null, and toString then prints null.
     */
    public final Long timestamp;


    public SeatDiscussModel(String action, int discussId, Long timestamp) {
        this.action = action;
        this.discussId = discussId;
        this.timestamp = timestamp;
    }

    public boolean isStart() {
        // Comparing from the constant side means a null action gives false here and in isEnter,
        // with no exception.
        return ACTION_START.equals(action);
    }

    public boolean isEnter() {
        return ACTION_ENTER.equals(action);
    }

    @Override
    public String toString() {
        return "SeatDiscussModel{" +
                "action='" + action + '\'' +
                ", discussId='" + discussId + '\'' +
                ", timestamp=" + timestamp +
                '}';
    }
}
