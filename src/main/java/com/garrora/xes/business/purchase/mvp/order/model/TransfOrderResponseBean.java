package com.garrora.xes.business.purchase.mvp.order.model;

import java.io.Serializable;
import java.util.List;

/**
 * @Description: 直接查询转出订单
 */


public class TransfOrderResponseBean implements Serializable {

    public boolean shouldMail;
    public String remind;
    //转转费类型 1：转班；2：转校
    public int orderType;
    //1:直接转出模式 5：申请转出模式
    //orderType为1 : 中小班课程 : orderToken getTransferPlanParams传入 transferToken 暂不支持大班课程，传入targetCourseId
    //orderType为5 : 大班仅用户申请转出时采用  orderToken getCreateOrderParams传入 orderToken toProductClassId
    public String orderToken;
    /**
     * createTime, systemCurrentTimeMillis and orderCreateTime are longs. expireTime is an int and
     * cannot hold a millisecond value.
     */
    public long createTime;
    public String registerId;
    public long systemCurrentTimeMillis;
    //中小班orderNo这个字段忽略
    public String orderNo;

    /**
     * Reuses the address type from CreateOrderResult.
     */
    public CreateOrderResult.OrderAddressBean orderAddress;

    public OriginOrderBean originalCLazz;

    public OriginOrderBean targetClazz;
    //过期时间
    public int expireTime;

    public long orderCreateTime;
    public String refundInfo;
    //转费金额
    public String sumPrice;
    //转费消费列表
    public List<PayDetailBean> expenseDetailArray;


}
