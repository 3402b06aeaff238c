package com.elbevio.app.hd.baseservice.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 *  说明：应用初始化
 */
public interface AppInitService extends IProvider {

    /**
     * 初始化应用相关
     */
    void appIint(boolean isDebug,String appArea);

}
