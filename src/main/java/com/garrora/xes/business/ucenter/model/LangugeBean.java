/*
 * Pairs a display name string with an id string, both supplied by the constructor and left public.
 */
package com.garrora.xes.business.ucenter.model;

public class LangugeBean {
    public String name;
    public String id;

    public LangugeBean(String name, String id) {
        this.name = name;
        this.id = id;
    }
}
