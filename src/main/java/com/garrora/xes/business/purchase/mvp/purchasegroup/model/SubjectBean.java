/*
 * Serializable subject entry with name, id and a mutable selected flag.
 */
package com.garrora.xes.business.purchase.mvp.purchasegroup.model;

import java.io.Serializable;

public class SubjectBean implements Serializable {

    public String subject_name;
    public boolean selected;
    public String subject_id;
}
