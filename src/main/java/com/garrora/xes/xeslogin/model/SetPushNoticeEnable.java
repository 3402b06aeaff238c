/*
 * Serializable holder for the push-notice switch value, sent as the body of setPushEnable and
 * returned typed by that same call.
 */
package com.garrora.xes.xeslogin.model;

import java.io.Serializable;

public class SetPushNoticeEnable implements Serializable{
    private int message_push_switch;

    public int getMessage_push_switch() {
        return message_push_switch;
    }

    public void setMessage_push_switch(int message_push_switch) {
        this.message_push_switch = message_push_switch;
    }
}
