package com.elbevio.app.hd.baseservice.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 *  说明：退出登录
 */
public interface LogoutService extends IProvider {

    /**
     * 退出登录
     */
    void logout(int code, String message);
}
