package com.garrora.xes.business.ucenter.model;

import com.garrora.xes.business.ucenter.utils.DistanceFormateUtils;

import java.util.List;

/**
 * A service centre as the user centre's list and detail screens get it; name, address, phone
 * and coordinates are those of the shared service centre type. distance is in metres;
 * businessTime is the opening hours text, inStudy tells that the child studies there, and
 * expanded is the list row's state; type tells the kind of centre (1: py, others: zk). A
 * special-teaching centre also has its opening hours, venues, features, description and picture.
 */
public class ServiceCenterBean extends com.garrora.xes.app.common.ktx.entity.ServiceCenterBean {
    public String businessTime;
    public boolean inStudy;
    public List<BusinessTimeBean> businessHoursList;
    public List<TeachingVenueBean> venueList;
    public List<SpecialTeachBean> features;
    public String desc;
    public String rightImage;
    public List<String> multiHeaderImages;
    public EvaluateButton evaluateButton;
    private String distance;
    private List<TeachPointBean> teachpointList;
    private boolean expanded;
    private int type;

    public String getFormatDistance() {
        return DistanceFormateUtils.formatDistance(DistanceFormateUtils.formatString(distance));
    }

    public List<TeachPointBean> getTeachpointList() {
        return teachpointList;
    }

    public int getType() {
        return type;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /** The detail's evaluation entry: its state and, when not yet open, the next evaluation time. */
    public static class EvaluateButton implements java.io.Serializable {
        public String buttonState;
        public String nextEvaluateTime;
    }
}
