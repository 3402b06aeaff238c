/*
 * Plain holder for one business property: its key, display name and value.
 */
package com.garrora.xes.app.trackerautosdk.model;

public class BusinessModel {
    public String property;
    public String propertyName;
    public String propertyValue;
}
