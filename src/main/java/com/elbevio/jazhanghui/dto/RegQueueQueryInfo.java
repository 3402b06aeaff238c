/*
 * Carries a status code and message from JSON for one step of a class-split queue; the code is
 * compared with the constants below.
 */
package com.elbevio.jazhanghui.dto;

import com.google.gsons.annotations.SerializedName;

import java.io.Serializable;

/**
 * 班级拆分队列信息
 */
public class RegQueueQueryInfo implements Serializable {
    private static final long serialVersionUID = -7877422732923350283L;

    /**
     * Codes come in success/failure pairs, one pair per step: 1 and 2 for inserting into the
     * queue, 3 and 4 for checking it, 5 and 6 for the split.
     */
    public static final int CODE_ADD_QUEUE_SUCC = 1;//插入队列成功
    public static final int CODE_ADD_QUEUE_FAIL = 2;
    public static final int CODE_CHECK_SUCC = 3;//检查队列成功
    public static final int CODE_CHECK_FAIL= 4;
    public static final int CODE_REG_SUCC= 5;//拆分成功
    public static final int CODE_REG_FAIL= 6;//拆分失败

    @SerializedName("code")
    public int code;

    @SerializedName("msg")
    public String msg;

}
