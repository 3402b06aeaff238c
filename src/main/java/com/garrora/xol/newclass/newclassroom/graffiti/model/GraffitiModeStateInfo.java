/*
 * Holds a list of graffiti states together with a channel state; it is a plain holder with
 * getters, setters and a toString that prints both fields.
 */
package com.garrora.xol.newclass.newclassroom.graffiti.model;

import com.garrora.online.graffiti.mode.GraffitiState;
import com.garrora.xol.newclass.online.mars.bean.ChannelState;

import java.util.List;

public class GraffitiModeStateInfo {
    /**
     * Volatile, so a list assigned through setGraffitiStates on one thread is seen by readers on
     * other threads; this covers the reference only, not later changes to the list's contents.
     */
    private volatile List<GraffitiState> graffitiStates;
    private ChannelState channelState;

    public List<GraffitiState> getGraffitiStates() {
        return graffitiStates;
    }

    public void setGraffitiStates(List<GraffitiState> graffitiStates) {
        this.graffitiStates = graffitiStates;
    }

    public ChannelState getChannelState() {
        return channelState;
    }

    public void setChannelState(ChannelState channelState) {
        this.channelState = channelState;
    }

    @Override
    public String toString() {
        return "GraffitiModeStateInfo{" +
                "graffitiStates=" + graffitiStates +
                ", channelState=" + channelState +
                '}';
    }
}
