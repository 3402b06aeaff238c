/*
 * Receives holder states from getGraffitiState, or null when no holder exists.
 */
package com.garrora.online.graffiti.holder;

import com.garrora.online.graffiti.mode.GraffitiState;

import java.util.List;

public interface IGraffitiStateListener {

    void onGraffitiState(List<GraffitiState> graffitiState);

}
