/*
 * Serializable holder with a single public op_source string field.
 */
package com.garrora.xes.app.web.model;

import java.io.Serializable;

public class MarketComment implements Serializable {
    public String op_source;//打点的来源字段
}
