/*
 * Serializable settlement summary for one student: honor title, medal and point counts, a gear
 * value, and four score modules that share the NumModel shape. toString prints every field for
 * logging.
 */
package com.garrora.xol.newclass.business.classroom.model;

import java.io.Serializable;

public class SettlementBean implements Serializable {

    public String honorTitle;
    public String honorTitleCh;
    public int medalNum;
    public int pointNum;
    public int settlementPointNum;
    public String settlementGear;
    public NumModel interactionRate;
    public NumModel likeNum;
    public NumModel rank;
    public NumModel rightRate;

    @Override
    public String toString() {
        return "SettlementBean{" +
                "honorTitle=" + honorTitle +
                "honorTitleCh=" + honorTitleCh +
                "medalNum=" + medalNum +
                ", pointNum=" + pointNum +
                ", settlementPointNum=" + settlementPointNum +
                ", settlementGear='" + settlementGear + '\'' +
                ", interactionRate=" + interactionRate +
                ", likeNum=" + likeNum +
                ", rank=" + rank +
                ", rightRate=" + rightRate +
                '}';
    }

    /**
     * Static nested class, so unlike an inner class its instances need no enclosing
     * SettlementBean. Its fields are primitives that default to 0 and false when not set.
     */
    public static class NumModel implements Serializable {
        public int points;
        public int settlement;
        public boolean show;

        @Override
        public String toString() {
            return "NumModel{" +
                    "points=" + points +
                    ", settlement=" + settlement +
                    ", show=" + show +
                    '}';
        }
    }
}
