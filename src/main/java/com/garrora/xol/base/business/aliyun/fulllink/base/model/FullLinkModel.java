/*
 * Holds one full-link log record: a business type, a first-level log type that defaults to "1", a
 * second-level type, a trace id, and content. Content is given either as a single object through
 * setContent or as key-value pairs gathered through addContentProperty.
 */
package com.garrora.xol.base.business.aliyun.fulllink.base.model;

import android.util.ArrayMap;

import java.util.Map;

/**
 * 上报全链路数据的实体类
 */

public class FullLinkModel {
    /**
     * 用于区分数据来源
     */
    private int business_type;
    /**
     * 记录类型
     */
    private String first_log_type;
    /**
     * 记录细分类型
     */
    private String second_log_type;
    /**
     * 全链路ID
     */
    private String trace_id;
    /**
     * Key-value content; it is created on the first accepted addContentProperty call, so it stays
     * null while no property has been added.
     */
    private Map<String, Object> contentMap;
    /**
     * 内容对象
     */
    private Object contentObject;

    public FullLinkModel(){
        this.first_log_type = "1";
    }

    public int getBusiness_type() {
        return business_type;
    }

    public void setBusiness_type(int business_type) {
        this.business_type = business_type;
    }

    public String getFirst_log_type() {
        return first_log_type;
    }

    public void setFirst_log_type(String first_log_type) {
        this.first_log_type = first_log_type;
    }

    public String getSecond_log_type() {
        return second_log_type;
    }

    public void setSecond_log_type(String second_log_type) {
        this.second_log_type = second_log_type;
    }

    public String getTrace_id() {
        return trace_id;
    }

    public void setTrace_id(String trace_id) {
        this.trace_id = trace_id;
    }

    public Object getContentObject() {
        return contentObject;
    }

    public Map<String, Object> getContentMap() {
        return contentMap;
    }

    public void setContent(Object contentObject) {
        this.contentObject = contentObject;
    }

    /**
     * Pairs with a null key or a null value are skipped, and a repeated key replaces the earlier
     * value.
     */
    public void addContentProperty(String property, Object value) {
        if (property != null && value != null) {
            if (this.contentMap == null) {
                this.contentMap = new ArrayMap<>();
            }

            this.contentMap.put(property, value);
        }
    }
}
