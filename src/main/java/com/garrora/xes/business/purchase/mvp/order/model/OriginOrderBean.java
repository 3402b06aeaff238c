/*
 * Serializable snapshot of the original order's class: place, time, teachers, grade and tag, plus
 * its promotions, coupons and installment stages.
 */
package com.garrora.xes.business.purchase.mvp.order.model;

import com.garrora.xes.app.common.ktx.entity.Coupon;

import java.io.Serializable;
import java.util.List;

public class OriginOrderBean implements Serializable {

    public String classPlace;
    public String classTime;
    public String tutorName;
    public String teacherNames;
    public String cst_class_time;
    public String activityTypeName;
    public String xesclassName;
    public String activityType;
    public String registId;
    public String classId;
    public String activityName;
    public String xesclassType;
    public String gradeName;//年级
    public String tagName;//标签
    public String gradeId;//年级id
    public String tagId;

    public List<PYShoppingActivityBean> promotionArray;
    /**
     * Coupons for the order, held under the field name counponList exactly as spelled.
     */
    public List<Coupon> counponList;
    /**
     * 分期数据
     */
    public List<FenQiBean> stageList;
}
