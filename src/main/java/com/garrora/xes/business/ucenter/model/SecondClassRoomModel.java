/*
 * Extends BaseBean with a course business type string; isSecondClassRoom tests it against the text
 * "1".
 */
package com.garrora.xes.business.ucenter.model;

/**
 * <p>
 * 这个类描述的是：UCenter
 */
public class SecondClassRoomModel extends BaseBean {

    public String claBizType = null;//课程类型，1为二课

    public String getClaBizType() {
        return claBizType;
    }

    public void setClaBizType(String claBizType) {
        this.claBizType = claBizType;
    }

    /**
     * Because the constant comes first, a null type gives false; "01" or " 1" also give false.
     */
    public boolean isSecondClassRoom() {
        return "1".equals(claBizType);
    }
}
