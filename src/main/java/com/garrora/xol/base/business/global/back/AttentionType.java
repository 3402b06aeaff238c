package com.garrora.xol.base.business.global.back;

//课堂关注类型
public enum AttentionType {
    /**
     * Declaration order fixes ordinal(), so reordering changes ordinal values.
     */
    NORMAL,        //正常
    DOWNGRADING,   //降级
    ATTENTION      //关注
}
