/*
 * Stores a seat's tired-out count with a source code defaulting to "0". toString labels the count
 * as winNum.
 */
package com.garrora.xol.newclass.newclassroom.seat.model.seatiteminfo;

// 疲劳数量
public class ItemTiredOut {

    // 来源
    public String winFrom = "0";

    public int tiredOutNum;

    protected ItemTiredOut() {

    }

    @Override
    public String toString() {
        return "ItemTiredOut{" +
                "winFrom='" + winFrom + '\'' +
                ", winNum=" + tiredOutNum +
                '}';
    }
}
