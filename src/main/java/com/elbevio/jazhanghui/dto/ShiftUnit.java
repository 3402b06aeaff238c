/*
 * Tracks one class-split request: the source and target class IDs, the key used to poll its queue,
 * whether a result has come back, and a local counter of polls.
 */
package com.elbevio.jazhanghui.dto;

import com.google.gsons.annotations.SerializedName;

import java.io.Serializable;

/**
 * 班级拆分实体类
 */
public class ShiftUnit implements Serializable {
    private static final long serialVersionUID = -7877422732923350283L;

    public static final int QUEUQ_TIMES_MAX = 3;

    @SerializedName("sourceClaId")
    public String sourceClaId;//源班级ID

    @SerializedName("targetClaId")
    public String targetClaId;//目标班级ID

    @SerializedName("queryKey")
    public String queryKey;//拆分队列的识别码

    @SerializedName("isQueue")
    public boolean isQueue;//当前队列是否已经查询到结果

    public int queriedNum=0 ;//当前队列已经查询的次数

}
