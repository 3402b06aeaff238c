/*
 * Two int fields that default to 0, with no logic; toString wraps pointFrom in quotes.
 */
package com.garrora.xol.newclass.newclassroom.seat.model.seatnew.item;

public class ItemPoint {
    public int pointFrom;
    public int points;

    public ItemPoint() {
    }

    @Override
    public String toString() {
        return "ItemPoint{" +
                "pointFrom='" + pointFrom + '\'' +
                ", points=" + points +
                '}';
    }
}
