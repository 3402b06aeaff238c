/*
 * Holds one public String field, queryKey, which stays null until assigned.
 */
package com.garrora.xes.business.purchase.mvp.tuifei.model;

public class RefundLoopResponse {

    public String queryKey;
}
