/*
 * Pairs an int event type, such as the two constants below, with its arguments; passing none
 * leaves an empty array.
 */
package com.cytato.livesdk.entity;

public class WCRLiveStreamEvent {
    public static final int EVENT_JOIN_CHANNEL_RESULT = 1;
    public static final int EVENT_PULL_RESULT = 2;

    public int eventType;
    public Object[] eventArgs;

    public WCRLiveStreamEvent(int eventType, Object... eventArgs) {
        this.eventType = eventType;
        this.eventArgs = eventArgs;
    }

}
