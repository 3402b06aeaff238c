/*
 * Serializable page of activity entries: a total count plus PropConditionsBean rows.
 */
package com.garrora.xes.business.purchase.mvp.purchasegroup.model;

import java.io.Serializable;
import java.util.List;

public class ActivityListBean implements Serializable {
    public int total_count;
       public List<PropConditionsBean> rows;
}
