/*
 * Serializable page of group-buy activity rows with a timestamp, page total and item total.
 */
package com.garrora.xes.business.purchase.mvp.purchasegroup.model;

import java.io.Serializable;
import java.util.List;

public class PurchaseListBean implements Serializable {
    public long           timestamp;
    public int            total_page;
    public int            total_count;
    public List<PurcahseRowsBean> rows;
}
