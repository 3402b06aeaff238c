/*
 * Mutable award description whose three counts start at zero and whose awardType starts null;
 * toString leaves out awardType.
 */
package com.garrora.xol.newclass.newclassroom.incentive;

public class IncentiveBundle {

    /**
     * LikeAndPoints marks an award whose likeNum and pointNum are both meant to be read.
     */
    public enum AwardType {
        Like, Points, Medal, LikeAndPoints
    }

    public AwardType awardType;
    public int pointNum = 0;
    public int likeNum = 0;
    public int medalNum = 0;

    @Override
    public String toString() {
        return "IncentiveBundle{" +
                "pointNum=" + pointNum +
                ", likeNum=" + likeNum +
                ", medalNum=" + medalNum +
                '}';
    }
}
