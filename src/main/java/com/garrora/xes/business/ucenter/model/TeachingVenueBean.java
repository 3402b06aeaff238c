package com.garrora.xes.business.ucenter.model;

import com.garrora.xes.business.ucenter.utils.DistanceFormateUtils;

/**
 * A teaching venue of a service centre: the id, name, address, phone and coordinates of
 * the shared service centre type; distance is in metres (0 when unknown).
 */
public class TeachingVenueBean extends com.garrora.xes.app.common.ktx.entity.ServiceCenterBean {
    private int distance;

    public int getDistance() {
        return distance;
    }

    /** The distance as the list shows it, empty when unknown. */
    public String getFormatDistance() {
        return DistanceFormateUtils.formatDistance(distance);
    }
}
