/*
 * Records whether an interaction, identified by a type string and an action id, has started.
 * toString prints all three fields.
 */
package com.garrora.xol.newclass.interact.base.model;

public class InteractStatus {

    public boolean isStart;
    public long actId;
    public String actType;

    /**
     * The arguments take the type before the id, unlike the field order.
     */
    public InteractStatus(boolean isStart, String actType, long actId) {
        this.isStart = isStart;
        this.actType = actType;
        this.actId = actId;
    }

    @Override
    public String toString() {
        return "InteractStatus{" +
                "isStart=" + isStart +
                ", actType='" + actType + '\'' +
                ", actId=" + actId +
                '}';
    }
}
