package com.elbevio.app.hd.baseservice.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 *  说明：重启应用
 */
public interface ReStartService extends IProvider {

    /**
     * 重启应用
     */
    void Restart(Context context);
}
