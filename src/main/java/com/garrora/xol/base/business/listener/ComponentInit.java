/*
 * ARouter provider interface declaring three no-argument initialisation hooks for an implementing
 * module to supply.
 */
package com.garrora.xol.base.business.listener;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ComponentInit extends IProvider {
    void courseGameInitOnline();
    void courseGameInitTest();
    void initWebServerManager();
}
