package com.garrora.xol.newclass.newclassroom.layer.xyzconfig;

/**
 * A false result is reported only when the request made from init fails.
 */
public interface IXyzEventCallBack {
    /**
     * 获取配齐课件资源回调
     * <p>
     * isSureX 为 true 表示获取成功，false 表示首次获取失败
     */
    void GetPeiQiSource(boolean isSureX);
}
