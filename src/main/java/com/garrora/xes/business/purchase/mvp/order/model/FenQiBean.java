/*
 * Serializable row for one unpaid installment stage: its dates, name, stage number and remaining
 * price.
 */
package com.garrora.xes.business.purchase.mvp.order.model;

import java.io.Serializable;

/**
 * 分期未付款列表
 */

public class FenQiBean implements Serializable{

    public String xesclassEndDate;
    public String xesclassStartDate;
    public String stageName;
    public int stageNum;
    //续报字段
    public String position;
    public String originalRemainingPrice;
}
