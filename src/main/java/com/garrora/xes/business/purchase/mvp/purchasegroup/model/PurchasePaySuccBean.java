/*
 * Serializable payment result with the group schedule. isGroupProgress is true only when
 * take_part_step equals "1", and false for null.
 */
package com.garrora.xes.business.purchase.mvp.purchasegroup.model;

import java.io.Serializable;

public class PurchasePaySuccBean implements Serializable{

    public PkgPtDetailInfoBean.TakepartScheduleBean take_part_schedule;
    public String take_part_step;//0 = 拼团未成功； 1 拼团进行中； 2 拼团成功

    public boolean isGroupProgress(){
        return "1".equals(take_part_step);
    }
}
