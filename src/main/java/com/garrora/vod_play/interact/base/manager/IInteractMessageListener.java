/*
 * Listener notified with an InteractModel each time an interaction event arrives.
 */
package com.garrora.vod_play.interact.base.manager;

import com.garrora.vod_play.interact.base.model.InteractModel;

public interface IInteractMessageListener {
    void onInteractEvent(InteractModel interactModel);
}
