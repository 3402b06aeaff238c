/*
 * ARouter provider interface with one no-argument hook, getIncentiveConfig.
 */
package com.garrora.xol.base.business.listener;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IncentiveConfig extends IProvider {
    void getIncentiveConfig();
}
