/*
 * Holds the same two fields as ItemTiredOut: a string source defaulting to "0" and a display
 * count.
 */
package com.garrora.xol.newclass.newclassroom.seat.model.seatnew.item;

public class ItemWin {
    public String winFrom = "0";
    public int winNum; // 展示需要的数字

    public ItemWin() {
    }

    @Override
    public String toString() {
        return "ItemWin{" +
                "winFrom='" + winFrom + '\'' +
                ", winNum=" + winNum +
                '}';
    }
}
