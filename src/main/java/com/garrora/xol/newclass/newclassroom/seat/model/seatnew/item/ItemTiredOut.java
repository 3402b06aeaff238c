/*
 * Holds winFrom as a string defaulting to "0" and a display count defaulting to 0, with no logic.
 */
package com.garrora.xol.newclass.newclassroom.seat.model.seatnew.item;

public class ItemTiredOut {
    public String winFrom = "0";
    public int tiredOutNum; // 展示需要的数字

    public ItemTiredOut() {
    }

    @Override
    public String toString() {
        return "ItemTiredOut{" +
                "winFrom='" + winFrom + '\'' +
                ", tiredOutNum=" + tiredOutNum +
                '}';
    }
}
