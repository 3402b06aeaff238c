/*
 * Keeps a single CenterNetManager, created through a holder class on first access, and builds a
 * new CenterApis proxy from the inherited retrofit field on every getApi call.
 */
package com.garrora.xes.business.ucenter.net;

import com.elbevio.business.net.NetManager;

public class CenterNetManager extends NetManager {
    public static CenterNetManager getInstance() {
        return Inner.mInstance;
    }

    @Override
    public CenterApis getApi() {
        return retrofit.create(CenterApis.class);
    }

    private static class Inner {
        private static final CenterNetManager mInstance = new CenterNetManager();
    }
}
