/*
 * Order-preparation request keyed by class id and class type, with a list of coupon codes. The
 * longer constructor also sets the goods type, which otherwise stays null.
 */
package com.garrora.xes.business.ucenter.model;

import com.garrora.xes.app.common.ktx.constant.ValueMap;

import java.io.Serializable;
import java.util.List;

public class PrepareOrderBean implements Serializable {
    public String classId;
    public String classType;
    public String goodsType;
    /**
     * The initializer runs before either constructor body, and neither constructor assigns
     * activityCode, so every instance starts with this page-source constant unless a caller
     * reassigns the public field.
     */
    public String activityCode = ValueMap.PageSourceForm.ORDER_AND_PY_COURSE_PAGE_SOURCE_FORM;
    public List<String> couponCode;

    public PrepareOrderBean(String classId, String classType, List<String> couponCode) {
        this.classId = classId;
        this.classType = classType;
        this.couponCode = couponCode;
    }

    public PrepareOrderBean(String classId, String classType, List<String> couponCode, String goodsType) {
        this.classId = classId;
        this.classType = classType;
        this.couponCode = couponCode;
        this.goodsType = goodsType;
    }
}
