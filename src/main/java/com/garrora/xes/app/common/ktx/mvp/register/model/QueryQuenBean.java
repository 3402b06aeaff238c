package com.garrora.xes.app.common.ktx.mvp.register.model;

import java.io.Serializable;

/**
 * des:  排队数据模型
 */

public class QueryQuenBean implements Serializable {


    /**
     * leftTime  值为-1时，代表正在排队中
     * changeClassId  changeClassType为1时存在此参数，时间未到时传"",当前期班级ID
     * changeClassType  1：同班级多期排队-时间未到；2：同班级多期排队-时间到可购买；3：排队结束
     */
    public String changeClassId;
    /**
     * An int left unset reads 0, which is neither -1 nor a listed changeClassType.
     */
    public int changeClassType;
    public int leftTime;
}
