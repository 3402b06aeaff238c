/*
 * Groups policy entries into one list; unlike PolicyListBean itself, it is not Serializable.
 */
package com.garrora.xes.business.ucenter.model;

import java.util.List;

public class PrivacyListGroupBean {


    public List<PolicyListBean> list;

}
