package com.elbevio.quadelix.home.bean;

import java.io.Serializable;

/**
 * 首页错误布局与刷新事件：type 为事件号，errorString 为错误提示
 */
public class EventErrorLayoutBean implements Serializable {
    private int type;
    private String errorString;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getErrorString() {
        return errorString;
    }

    public void setErrorString(String errorString) {
        this.errorString = errorString;
    }
}
