package com.garrora.app.seaside.bean.course;

/**
 * One subject: its key and its shown name.
 */
public class CourseMapBean {

    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
