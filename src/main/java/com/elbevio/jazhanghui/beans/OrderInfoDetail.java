/*
 * One expense line of an order: a name, a price and a sign flag kept as text.
 */
package com.elbevio.jazhanghui.beans;

import com.google.gsons.annotations.SerializedName;

import java.io.Serializable;

/**
 * 订单支付详情 费用明细
 */
public class OrderInfoDetail implements Serializable {

    /**
     * 名字
     */
    @SerializedName("name")
    public String name;
    /**
     * 价格
     */
    @SerializedName("price")
    public String price;
    @SerializedName("positive")
    public String positive;

    /**
     * Only "true" in any letter case gives true; null or any other text gives false.
     */
    public boolean isPositive() {
        try {
            return Boolean.valueOf(positive);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

}
