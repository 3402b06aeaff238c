/*
 * Serializable holder for one order token string.
 */
package com.garrora.xes.business.purchase.mvp.purchasegroup.model;

import java.io.Serializable;

public class OrderTokenBean implements Serializable {
    public String orderToken;
}
