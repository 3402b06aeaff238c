package com.garrora.xol.newclass.newclassroom.seat.model.seatnew.item;

/**
 * A seat's online state: onlineStatus is "online" or "offline", from names what changed it last
 * (a message type, "kick_out", ...).
 */
public class ItemOnline {
    public String onlineStatus;
    public String from;

    public ItemOnline() {
    }

    public void setIsOnline(boolean isOnline) {
        onlineStatus = isOnline ? "online" : "offline";
    }

    public void setFrom(String from) {
        this.from = from;
    }

    @Override
    public String toString() {
        return "ItemOnline{" +
                "onlineStatus='" + onlineStatus + '\'' +
                ", from='" + from + '\'' +
                '}';
    }
}
