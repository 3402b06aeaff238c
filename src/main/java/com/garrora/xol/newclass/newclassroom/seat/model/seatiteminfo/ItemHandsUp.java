/*
 * Carries a seat's hand-raise state, raise count and last raise timestamp, all kept as unparsed
 * strings. The protected constructor leaves every field null until code in this package assigns
 * them.
 */
package com.garrora.xol.newclass.newclassroom.seat.model.seatiteminfo;

/**
 * 举手信息
 */
public class ItemHandsUp {
    // 举手状态
    public String handsUp;
    // 举手次数
    public String handsCount;
    // 最后一次时间戳
    public String handTimestamp;

    protected ItemHandsUp() {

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
