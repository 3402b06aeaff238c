/*
 * Serializable response for an exchange code, carrying the class, subject, grade, term and coupon
 * identifiers as public fields with no logic of its own.
 */
package com.garrora.xes.business.purchase.mvp.order.model;

import java.io.Serializable;
import java.util.List;

public class ExChangeCodeResp implements Serializable {

    /**
     * 课程 id
     */
    public String classId;
    public String classLevelId;
    public String subjectId;
    public String subjectName;
    /**
     * 课程阶段Id（无该数据不返回）
     */
    public String classLevelDegreeId;
    /**
     * 年份
     */
    public String year;
    /**
     * 商品(课程) 类型 1：教培直播 2：教培点播；3：教培直播 4 教培点播 5 直播活动 6 点播活动
     */
    public String goodsType;
    /**
     * 课程类型(详细见 ClassTypeEnum 常量)，预科=100,S1=200,S2=201,S3=202,S4=203,S5=204,S6=205,L=300,M=301,H=302
     */
    public String classType;
    /**
     * 优惠券用哪张就传就传哪张，若为空就不选传空
     */
    public String couponCode;
    /**
     * Sits beside the single couponCode. Nothing here ties the two together or keeps them in step.
     */
    public List<String> couponCodeList;
    public String couponId;
    /**
     * 年级id
     */
    public String gradeId;
    public String gradeName;
    /**
     * 学期id
     */
    public String termId;
    public String termName;
}
