/*
 * Data-free class; an instance means something only through its type and is built with the
 * no-argument constructor.
 */
package com.garrora.xes.xeslogin.model;

public class PolicyChangeEvent {
    public PolicyChangeEvent() {
    }
}
