package com.garrora.xes.business.ucenter.model;

import com.garrora.xes.business.ucenter.utils.DistanceFormateUtils;

import java.util.List;

/**
 * A service centre as the user centre's list and detail screens get it; name, address, phone
 * and coordinates are those of the shared service centre type. distance is in metres;
 * businessTime is the opening hours text, inStudy tells that the child studies there, and
 * expanded is the list row's state.
 */
public class ServiceCenterBean extends com.garrora.xes.app.common.ktx.entity.ServiceCenterBean {
    public String businessTime;
    public boolean inStudy;
    private String distance;
    private List<TeachPointBean> teachpointList;
    private boolean expanded;

    public String getFormatDistance() {
        return DistanceFormateUtils.formatDistance(DistanceFormateUtils.formatString(distance));
    }

    public List<TeachPointBean> getTeachpointList() {
        return teachpointList;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
