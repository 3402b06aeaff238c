/*
 * Holds two string flags, search and xiaosi, which ConfigInfo carries as aiFlag; each is read and
 * written through a plain getter and setter.
 */
package com.garrora.xes.xeslogin.model;

public class AIFlag {
    private String search;
    private String xiaosi;

    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public String getXiaosi() {
        return xiaosi;
    }

    public void setXiaosi(String xiaosi) {
        this.xiaosi = xiaosi;
    }
}
