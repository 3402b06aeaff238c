/*
 * Holds a named float price with a boolean positive flag; nothing here applies the flag to the
 * price.
 */
package com.garrora.xes.business.ucenter.model;

import java.io.Serializable;

public class PayDetailBean implements Serializable {
    public String name;
    public float price;
    public boolean positive;
}
