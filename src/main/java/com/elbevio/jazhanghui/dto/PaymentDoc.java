/*
 * One payment record from JSON: order number, class name, time, amount and type, all stored as
 * strings and not parsed here.
 */
package com.elbevio.jazhanghui.dto;

import com.google.gsons.annotations.SerializedName;

import java.io.Serializable;

public class PaymentDoc implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("orderNumber")
    public String orderNumber;

    @SerializedName("className")
    public String className;

    @SerializedName("time")
    public String time;

    @SerializedName("amount")
    public String amount;

    @SerializedName("type")
    public String type;

}
