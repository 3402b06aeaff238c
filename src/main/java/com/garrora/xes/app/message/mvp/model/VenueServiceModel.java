/*
 * Query body shared by the class-info and venue-list requests; each request fills only the ids it
 * needs and leaves the rest null.
 */
package com.garrora.xes.app.message.mvp.model;

import java.io.Serializable;

public class VenueServiceModel implements Serializable{
    public String curriculumId;
    public String studentId;
    public String serviceId;
}
