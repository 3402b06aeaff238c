package com.elbevio.app.hd.basecommon.event;

/**
 * 需要刷新home 页面
 */
public class RefreshHomeBean {
}
