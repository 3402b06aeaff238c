/*
 * One price line: a name, a float amount and a positive flag.
 */
package com.garrora.xes.business.purchase.mvp.order.model;

import java.io.Serializable;

public class PayDetailBean implements Serializable {
    public boolean positive;
    public String name;
    public float price;
}
