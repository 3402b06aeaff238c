/*
 * Keeps hand-raise data as raw strings, count and timestamp included; nothing is parsed or checked
 * here, and every field starts null.
 */
package com.garrora.xol.newclass.newclassroom.seat.model.seatnew.item;

public class ItemHandsUp {
    public String handsUp;
    public String handsCount;
    public String handTimestamp;

    public ItemHandsUp() {
    }

    @Override
    public String toString() {
        return "ItemHandsUp{" +
                "handsUp='" + handsUp + '\'' +
                ", handsCount='" + handsCount + '\'' +
                ", handTimestamp='" + handTimestamp + '\'' +
                '}';
    }
}
