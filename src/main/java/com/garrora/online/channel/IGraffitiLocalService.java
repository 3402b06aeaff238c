/*
 * Local graffiti service contract: registers listeners for local graffiti data and binds a
 * WXTGraffitiEngine.
 */
package com.garrora.online.channel;

import com.garrora.online.py.WXTGraffitiEngine;

public interface IGraffitiLocalService {

    void addLocalReceiveGraffitiData(IGraffitiLocalReceiveListener localReceiveGraffitiDataListener);

    void bindGraffitiEngine(WXTGraffitiEngine graffitiEngine);

}
