package com.elbevio.app.hd.baseservice.service;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.elbevio.quadelix.bcmpt.bean.UpdateEventBusBean;

/**
 *  说明：升级相关
 */
public interface UpdateService extends IProvider {

    /**
     * 正常升级
     */
    void updateNormal();

    /**
     * 网络切换升级
     */
    void updateNetChange();

    /**
     * 上课中升级
     */
    void updateOnline(UpdateEventBusBean bean);
}
