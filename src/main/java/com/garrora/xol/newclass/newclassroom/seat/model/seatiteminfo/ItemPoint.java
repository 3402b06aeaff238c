/*
 * Stores a seat's point total and a source code that starts as "0", both public and set directly
 * by callers in this package.
 */
package com.garrora.xol.newclass.newclassroom.seat.model.seatiteminfo;

// 积分点
public class ItemPoint {

    // 来源
    public String pointFrom = "0";
    public int points;

    protected ItemPoint() {

    }

    @Override
    public String toString() {
        return "ItemPoint{" +
                "pointFrom='" + pointFrom + '\'' +
                ", points=" + points +
                '}';
    }
}
