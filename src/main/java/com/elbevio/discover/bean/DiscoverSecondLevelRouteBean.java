/*
 * Serializable holder of the target first-level and second-level tab ids for a card jump inside a
 * second-level tab. It has the same two fields as DiscoverInternalRouteBean, and its accessors do
 * no checks.
 */
package com.elbevio.discover.bean;

import java.io.Serializable;

/**
 * Description: 发现Tab页二级Tab内部卡片跳转数据模型
 */
public class DiscoverSecondLevelRouteBean implements Serializable {
    //一级Tabid
    private String targetFirstLevelTabId;
    //二级Tabid
    private String targetSecondLevelTabId;

    public String getTargetFirstLevelTabId() {
        return targetFirstLevelTabId;
    }

    public void setTargetFirstLevelTabId(String targetFirstLevelTabId) {
        this.targetFirstLevelTabId = targetFirstLevelTabId;
    }

    public String getTargetSecondLevelTabId() {
        return targetSecondLevelTabId;
    }

    public void setTargetSecondLevelTabId(String targetSecondLevelTabId) {
        this.targetSecondLevelTabId = targetSecondLevelTabId;
    }
}
