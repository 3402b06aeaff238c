/*
 * Stores a seat's count of games won and a source code defaulting to "0", both public and set
 * directly by callers.
 */
package com.garrora.xol.newclass.newclassroom.seat.model.seatiteminfo;

// 赢的局数
public class ItemWin {

    // 来源
    public String winFrom = "0";

    public int winNum;

    protected ItemWin() {

    }

    @Override
    public String toString() {
        return "ItemWin{" +
                "winFrom='" + winFrom + '\'' +
                ", winNum=" + winNum +
                '}';
    }
}
