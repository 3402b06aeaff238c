/*
 * Mutable carrier for an interaction event's version, type, action id, and its own and main
 * states.
 */
package com.garrora.vod_play.interact.base.model;

import com.garrora.vod_play.interact.base.InteractEventType;

public class InteractEvent {
    public String version;
    public InteractEventType mType;
    public InteractEventState mState;
    public long mActionId;
    public InteractEventState mMainState;
}
