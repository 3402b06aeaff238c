package com.elbevio.jazhanghui.activity.mvp.web;

import com.garrora.xes.app.share.bean.XesShareBean;

/**
 * 统一分享数据接口
 */
public interface IShareConverter {
    /**
     * 转换分享数据为统一实体对象
     */
    XesShareBean convertToShareBean();
}
