/*
 * Serializable pair of a payment type string and a message.
 */
package com.garrora.xes.business.purchase.mvp.order.model;

import java.io.Serializable;

public class QueryPaymentType implements Serializable{
    public String type;
    public String message;
}
