/*
 * Callback contract for screen-sync updates, taking either a parsed state message or the raw
 * recovery result JSON; the nested no-op implementation lets subclasses override one method.
 */
package com.garrora.xol.newclass.online.synscreen;

import org.json.JSONObject;

public interface ISynScreenStateListener {
    void onReceiveNewState(SynScreenStateMessage message);

    void onReceiveSynScreenRecoverResult(JSONObject SynScreenStateMessage);

    public static class SimpleSynScreenStateListener implements ISynScreenStateListener {

        @Override
        public void onReceiveNewState(SynScreenStateMessage SynScreenStateMessage) {

        }

        @Override
        public void onReceiveSynScreenRecoverResult(JSONObject SynScreenStateMessage) {

        }
    }
}
