/*
 * Extends XesShareBean with one boolean shareParam flag, false unless set.
 */
package com.garrora.xes.app.web.model;

import com.garrora.xes.app.share.bean.XesShareBean;

/**
 * 分享
 */
public class NewShareContent extends XesShareBean {
    public boolean shareParam;//是否直接应用分享参数中的数据不在自动拼接
}
