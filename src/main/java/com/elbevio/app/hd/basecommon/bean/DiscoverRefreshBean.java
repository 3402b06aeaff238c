package com.elbevio.app.hd.basecommon.bean;

import java.io.Serializable;

/**
 * @desc 发现tab刷新
 */
public class DiscoverRefreshBean implements Serializable {
}
