package com.elbevio.jazhanghui.beans;

import com.google.gsons.annotations.SerializedName;

/**
 * Description:获取转课历史记录返回
 */
public class ShiftCurriculumsRecordInfo {

    /**
     * @Fields srcCurriculum 转移处课次
     */
    @SerializedName("srcCurriculum")
    public ShiftCurriculumsClassInfo srcCurriculum;

    /**
     * @Fields targetCurriculum 转移至课次
     */
    @SerializedName("targetCurriculum")
    public ShiftCurriculumsClassInfo targetCurriculum;

}
