package com.garrora.xes.business.ucenter.model;

import java.io.Serializable;

/**
 * A district of the user's city: id and name.
 */
public class AreaBean implements Serializable {
    private String id;
    private String name;

    public AreaBean() {
    }

    public AreaBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
