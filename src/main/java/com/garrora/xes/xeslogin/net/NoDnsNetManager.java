/*
 * Singleton NetManager that answers false to haveOkHttpDns and builds NoDnsApis from the inherited
 * retrofit; LoginApis declares the same startup config path, and this manager serves it without
 * httpdns.
 */
package com.garrora.xes.xeslogin.net;

import com.garrora.xes.xeslogin.net.api.NoDnsApis;
import com.elbevio.business.net.NetManager;

/**
 * 不走 httpDns、使用本地 dns 的网络管理器
 */
public class NoDnsNetManager extends NetManager {

    private static class Inner {
        private static final NoDnsNetManager mInstance = new NoDnsNetManager();
    }

    public static NoDnsNetManager getInstance() {
        return NoDnsNetManager.Inner.mInstance;
    }
    @Override
    protected boolean haveOkHttpDns() {
        return false;
    }

    @Override
    public NoDnsApis getApi() {
        return retrofit.create(NoDnsApis.class);
    }
}
