/*
 * Holds one group purchase order as the order-list endpoints return it, with display fields,
 * action flags and timing values, and is Serializable so PurchaseRefundDetialActivity can pass it
 * in an Intent extra. TuanOrderPresenter derives limitedTime from expireTime,
 * systemCurrentTimeMillis and createTime, and drops the order when the result is negative. The
 * refund screen later reads names, ids and prices from it to build a customer-service message.
 */
package com.garrora.xes.business.purchase.mvp.purchasegroup.model;

import com.garrora.xes.business.purchase.mvp.order.model.CreateOrderResult;

import java.io.Serializable;

public class TuanOrderWaitResult implements Serializable {

    /**
     * 支付时间
     */
    public String paidIndentTime;

    /**
     * 课程名称
     */
    public String courseName;
    /**
     * 校区ID
     */
    public String xesclassId;

    public String classId;

    /**
     * 上课时间
     */
    public String cstClassTime;

    /**
     * 老师类型
     */
    public String teacherTypeName;

    /**
     * 老师名字
     */
    public String teacherName;

    /**
     * 原始价格
     */
    public String originalPrice;

    /**
     *课程
     */
    public String termName;

    /**
     * 老师id，多个以逗号分隔
     */
    public String teacherIds;

    /**
     * 主讲老师
     */
    public String teachTeacher;

    /**
     *  状态标签
     */
    public String tagName;

    /**
     * 班主任老师
     */
    public String tutorTeacher;

    /**
     * 活动id
     */
    public String activityId;

    /**
     * 课程id
     */
    public String courseId;

    /**
     * 活动下的课程id，可用于跳转道课程详情页面
     */
    public String promotionId;

    /**
     * 开课时间
     */
    public String beginDate;

    /**
     * 是否显示追踪退款进度
     */
    public boolean showRebateProgress;

    /**
     * 上课时间
     */
    public String beginTime;

    /**
     * 订单类型： 2，1对1； 3，班课 xesclassType
     */
    public int xesclassType;

    /**
     * 是否是第二课堂（如果是第二课堂xesclassId目前为空）
     */
    public boolean isSecondClassRoom = false;

    /**
     * 订单号
     */
    public String orderNo;

    /**
     * 购物车ID,跳转到学员订单的关键字，也就是登记id
     */
    public String registerId;

    public boolean showFriend;
    public boolean showGoPay;
    public boolean showCancelIndent;

    /**
     * 显示拼团
     */
    public boolean showCreateGroupon;

    /**
     * 服务器端当前时间
     */
    public long systemCurrentTimeMillis;

    /**
     * 用户下单时间
     */
    public long createTime;
    public String tagId;
    public String xesclassName;

    /**
     * 付款后支付页跳转H5地址
     */
    public String h5url;
    public String position;
    public String grouponState;
    public int classType;
    public String activityPrice;
    public String teamTotalNum;
    public String teamId;
    public CreateOrderResult.OrderAddressBean tuanOrderAddress;
    public String classTutorRealName;
    public String tutorTypeName;

    /**
     * 剩余过期时间
     */
    private long limitedTime;

    /**
     * 拼团过期时间(分钟)
     */
    private long expireTime;

    /**
     * classType defaults to 1 until the incoming data overwrites it; the refund screen sends it
     * onward as a string.
     */
    public TuanOrderWaitResult(){
        classType=1;
    }

    public long getLimitedTime() {
        return limitedTime;
    }

    /**
     * Milliseconds left before the group expires, set by TuanOrderPresenter; a value below zero
     * means the order was treated as expired and removed from the list there.
     */
    public void setLimitedTime(long limitedTime) {
        this.limitedTime = limitedTime;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    /**
     * Returns the text before the first comma of teacherIds, so "12,34" gives "12" and "12" gives
     * "12"; a null teacherIds throws inside the try and yields the empty string.
     */
    public String getTeacherId(){
        try {
            String[] ids = teacherIds.split(",");
            return ids[0];
        } catch (Exception e) {
           return "";
        }
    }
}
