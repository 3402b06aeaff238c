/*
 * Submit request adding a student info id and couponIds, a separate field from the parent's
 * counponIds.
 */
package com.garrora.xes.business.purchase.mvp.purchasegroup.model;

import java.io.Serializable;
import java.util.List;

public class SubmitOrderBean extends SubmitPurchaseOrderRequestBean implements Serializable {
    public String stuInfoId;

    public List<String> couponIds;
}
