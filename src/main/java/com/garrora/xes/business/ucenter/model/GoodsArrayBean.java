/*
 * One goods line in an order. It holds pricing and coupon data, stage and class scheduling
 * details, teacher and tutor names, and references to promotions. Almost every value is kept as a
 * String, exactly as received.
 */
package com.garrora.xes.business.ucenter.model;

import com.garrora.xes.app.common.ktx.entity.Coupon;

import java.io.Serializable;
import java.util.List;

public class GoodsArrayBean implements Serializable{

    public String goodsType;
    public String stockId;
    public String tagId;  //标签Id
    public String tagName;  //标签名字
    /**
     * The selected coupon, held next to the full list of available coupons below.
     */
    public OrderSelectCouponBean couponSelectedButton;
    public String couponActualPrice;
    public String calculateCouponPrice;
    public List<Coupon> coupons;

    /**
     * Positions and all prices are strings, so any arithmetic needs parsing first.
     */
    public String startPosition;
    public String endPosition;
    public String originalPrice;
    public String actualPrice;

    /**
     * Deletion status is a string, not a boolean, so callers compare it as text.
     */
    public String deleted;//  是否删除
    public String orderGoodsId;//	订单商品Id
    public String registId;//	报名
    public String registStageId;//	报名课程
    public String stageName;//	报名课程名字
    public String stageNum;//	课量
    public String payStatus;//	支付状态

    public String xesclassId;//	智适应小班课小班Id
    public String xesClassTime;//	智适应小班课上课时间（文案）
    public String xesclassName;//	智适应小班课小班名字
    public String xesclassStartDate;//	智适应小班课开课时间
    public String xesclassEndDate;//	智适应小班课结课时间
    /**
     * The only int among the small-class fields. The others stay strings.
     */
    public int xesclassType;//	智适应小班课班型
    public String xesclassStageId;//	智适应小班课阶段id

    public String stageEndTime;//	阶段课程结束时间
    public String stageEndCount;//	阶段课程结束课量
    public String teacherTypeName;//	老师班级类型
    public String shouldPrice;//	应付金额
    public String stageEndTimeStr;//	阶段课程结束时间描述,例如:1月23日~4月27日
    public String stageStartTimeStr;//	阶段课程开始时间描述,例如:1月23日~4月27日
    public String stageStartTime;//	阶段课程开始时间
    public String stageStartCount;//	阶段课程开始课量
    /**
     * The comma-separated values must be split by callers. No helper here does it.
     */
    public String teacherIds;//	老师id,逗号分隔
    public String tutorId;//	导学老师Id,逗号分隔
    public String tutorName;//	导学老师名字,逗号分隔
    public String tutorTypeName;//	导学老师班级类型
    public String teacherName;//	班主任老师
    public List<PromotionArrayBean> promotionArray;//	商品优惠(活动)引用数组
    public String plusCount;//	阶段结束课量,包含计划补课
    public boolean shouldMail;//	是否需要账单，true:需要 false:不需要
}
