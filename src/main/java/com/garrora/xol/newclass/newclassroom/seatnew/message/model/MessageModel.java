/*
 * Message holder that pairs an int action code with an optional extra object. The constructor is
 * private, so instances come only from the two create factories. Both fields stay public and
 * mutable, and toString prints both.
 */
package com.garrora.xol.newclass.newclassroom.seatnew.message.model;

@SuppressWarnings("WeakerAccess")
public class MessageModel {
    public int action;
    public Object extra;

    private MessageModel(int action, Object extra) {
        this.action = action;
        this.extra = extra;
    }

    /**
     * The one-argument form leaves extra null.
     */
    public static MessageModel create(int action) {
        return new MessageModel(action, null);
    }

    public static MessageModel create(int action, Object extra) {
        return new MessageModel(action, extra);
    }

    @Override
    public String toString() {
        return "MessageModel{" +
                "action=" + action +
                ", extra=" + extra +
                '}';
    }
}
