/*
 * Implements IncentiveConfig: init does nothing, and a config request starts the fetch of the
 * remaining points balance.
 */
package com.garrora.xol.online.incentive.base;

import android.content.Context;

import com.garrora.xol.base.business.listener.IncentiveConfig;

/**
 * 奖励相关配置.
 */
public class ImiIncentiveConfig implements IncentiveConfig{


  @Override public void init(final Context context){}


  @Override public void getIncentiveConfig(){
    IncentiveConfigManager.getChannelResidualPoints();
  }

}
