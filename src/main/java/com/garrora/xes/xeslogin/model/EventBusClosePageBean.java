/*
 * Serializable message carrying an integer code and a text message, both public.
 */
package com.garrora.xes.xeslogin.model;

import java.io.Serializable;

public class EventBusClosePageBean implements Serializable {
    public int code;
    public String message;
}
