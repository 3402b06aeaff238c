/*
 * Cloud classroom model whose claBizType string decides whether this is a second classroom.
 */
package com.garrora.xes.business.purchase.mvp.order.model;

import com.garrora.xes.business.purchase.base.BaseBean;

/**
 * 云教室 二课堂模型
 */
public class SecondClassRoomModel extends BaseBean {

    /**
     * claBizType : 1
     */

    public String claBizType = null;

    public String getClaBizType() {
        return claBizType;
    }

    public void setClaBizType(String claBizType) {
        this.claBizType = claBizType;
    }

    /**
     * True only for the exact string "1"; null, "01" or " 1" all give false. Calling equals on the
     * literal keeps a null field from throwing.
     */
    public boolean isSecondClassRoom(){
        return "1".equals(claBizType);
    }

}
