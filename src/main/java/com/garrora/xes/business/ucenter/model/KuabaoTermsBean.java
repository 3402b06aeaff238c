/*
 * One year and term id pair, used in lists such as CrossListRequestBean's termGroup.
 */
package com.garrora.xes.business.ucenter.model;

import java.io.Serializable;

public class KuabaoTermsBean  implements Serializable {

    public String year;
    public String termId;
}
