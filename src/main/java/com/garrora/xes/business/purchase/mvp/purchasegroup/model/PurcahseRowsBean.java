package com.garrora.xes.business.purchase.mvp.purchasegroup.model;

import java.io.Serializable;
import java.util.List;

/**
 * amount and enrolment_count are only returned for the activity kinds named below. Check them
 * before parsing.
 */
public class PurcahseRowsBean implements Serializable {
    public int off_type;//1=单项 2=组合
    public int state;//活动进行状态  1 已开始 2 未开始 3 已结束
    public String  activity_id;//活动id
    public String  activity_name;//活动名称
    public String  start_time;//开始时间
    public String  end_time;//结束时间
    public int class_type;//班型，1 一对一 2= 双师直播课
    public int course_count;//课程总数，包含了学科的去重
    public int goods_type;//商品类型，1 单课 2 讲义 3 课程包
    public String amount;//优惠总金额，仅在满减活动中返回
    public String  enrolment_count;//报名人数，仅在秒杀活动中返回
    public List<PropConditionsBean> prop_conditions;// 活动配置参数内容
    public List<String> course_ids;
    public String tagId;
    public String tagName;
}
