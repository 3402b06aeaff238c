/*
 * Request body pairing a student uid with a list of year and term entries.
 */
package com.garrora.xes.business.ucenter.model;

import java.io.Serializable;
import java.util.List;

public class CrossListRequestBean  implements Serializable {
    public String studentUid;
    public List<KuabaoTermsBean> termGroup;
}
