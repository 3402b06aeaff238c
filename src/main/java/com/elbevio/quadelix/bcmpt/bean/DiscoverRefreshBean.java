package com.elbevio.quadelix.bcmpt.bean;

import java.io.Serializable;

/**
 * 发现刷新
 */

public class DiscoverRefreshBean implements Serializable {
}
