/*
 * Callback for whitelisted interaction events, carrying a source string, the event type and its
 * state.
 */
package com.garrora.xol.newclass.interact.base.manager;

import com.garrora.xol.newclass.interact.base.model.InteractEventState;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;

public interface IWhiteInteractEventListener {
    void onWhiteInteractEvent(String source, InteractEventType type, InteractEventState eventState);
}
