package com.elbevio.quadelix.bcmpt.bean;

import java.io.Serializable;

/**
 * One entry of the front-end global configuration: a name and its value.
 */
public class ConfigListBean implements Serializable {

    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
