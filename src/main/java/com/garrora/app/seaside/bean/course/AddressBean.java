package com.garrora.app.seaside.bean.course;

/**
 * A province or city that can be picked for a delivery address.
 */
public class AddressBean {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
