/*
 * Request body for a venue appraisal. ClassAndVenueAppraisePresenter.sendAction sends it when it
 * is given no lesson bean.
 */
package com.garrora.xes.app.message.mvp.model;

import java.io.Serializable;
import java.util.List;

public class VenueAppraiseBean implements Serializable {
    public String msgId;
    public String serviceCenterId;
    public String serviceCenterName;
    public String venueId;
    public String venueName;
    public int score;
    public int anonymous;
    public String comment;
    public List<String> tags;
    public int source;
}
