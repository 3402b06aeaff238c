/*
 * Serializable pair of ids naming the first-level tab and second-level tab that a card inside a
 * tab page jumps to. The getters and setters do no checks, so either id may be null.
 */
package com.elbevio.discover.bean;

import java.io.Serializable;

/**
 * Description: Tab页内部卡片跳转数据模型
 */
public class DiscoverInternalRouteBean implements Serializable {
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
