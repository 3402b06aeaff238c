/*
 * Base bean whose isSecondClassRoom reads the level from the claBizType string.
 */
package com.garrora.xes.app.common.ktx.mvp.register.model;

import com.garrora.xes.app.common.ktx.entity.BaseBean;

/**
 * 二级班相关model
 * 二级班bizType - 1  一级班是 - 0
 */
public class SecondClassRoomModel extends BaseBean {

    //在线课biz_type
    public String claBizType = null;

    public String getClaBizType() {
        return claBizType;
    }

    public void setClaBizType(String claBizType) {
        this.claBizType = claBizType;
    }

    /**
     * Using "1".equals means a null claBizType, the default, gives false instead of throwing.
     */
    public boolean isSecondClassRoom() {
        return "1".equals(claBizType);
    }
}
