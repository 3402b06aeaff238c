/*
 * Bundle of an event's type, state and an untyped data map.
 */
package com.garrora.vod_play.interact.base.model;

import com.garrora.vod_play.interact.base.InteractEventType;

import java.util.Map;

public class InteractEventBundle {
    public InteractEventType type;
    public InteractEventState state;
    public Map data;
}
