/*
 * String constants for the two event type values, view and click.
 */
package com.garrora.xes.app.trackersdk.collecter.event;

/**
 * Event types
 */
public class EventType {

    public static final String EVENTTYPE_VIEW = "view";

    public static final String EVENTTYPE_CLICK = "click";

}
