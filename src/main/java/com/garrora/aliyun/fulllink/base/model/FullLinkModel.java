/*
 * Serializable record for one log entry: an integer business type, two log-type strings, a trace
 * id, and content held either as one object or as a lazily created key/value map. first_log_type
 * starts as "1" unless a setter replaces it. Content given to setContent and properties given to
 * addContentProperty are kept in separate fields and do not affect each other.
 */
package com.garrora.aliyun.fulllink.base.model;

import android.util.ArrayMap;

import java.io.Serializable;
import java.util.Map;

public class FullLinkModel implements Serializable {

    public boolean isLocal;
    private int business_type;
    private String first_log_type="1";
    private String second_log_type;
    private String trace_id;
    private Object contentObject;
    private Map<String,Object> contentMap;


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

    public Map<String,Object> getContentMap() {
        return contentMap;
    }

    public void setContent(Object content) {
        this.contentObject = content;
    }

    /**
     * Null keys and null values are dropped silently. The ArrayMap is created only on the first
     * accepted entry, so getContentMap returns null until then, and a repeated key replaces the
     * earlier value.
     */
    public void addContentProperty(String key, Object value){
        if(key==null || value==null){
            return ;
        }
        if(contentMap==null){
            contentMap = new ArrayMap<>();
        }
        contentMap.put(key,value);
    }
}
