package com.garrora.xes.business.purchase.mvp.order.model;

import java.io.Serializable;

/**
 * 收银台的一个支付渠道: 渠道 id 与名称, 说明与优惠文案, 是否选中.
 */
public class PayChannel implements Serializable {

    private int payTypeId;
    private String payTypeName;
    public String describeText;
    private String promotionText;
    private boolean checked;

    public int getPayTypeId() {
        return payTypeId;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public String getPromotionText() {
        return promotionText;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
