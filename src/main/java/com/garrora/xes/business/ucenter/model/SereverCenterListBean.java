/*
 * Serializable service-center section with a title, a background image, comment text and a list of
 * ServiceCenterBean entries.
 */
package com.garrora.xes.business.ucenter.model;

import java.io.Serializable;
import java.util.List;

public class SereverCenterListBean implements Serializable {
    public String title;
    public String backgroundImg;
    public String comment;
    public List<ServiceCenterBean> list;
}
