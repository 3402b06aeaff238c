package com.garrora.xes.app.common.ktx.entity;

/**
 * A map app offered for navigation: which one and the name shown for it.
 */
public class ThirdMapBean {

    public enum Type {
        Gaode,
        Baidu,
        Tencent
    }

    private final Type type;
    private final String name;

    public ThirdMapBean(Type type, String name) {
        this.type = type;
        this.name = name;
    }

    public Type getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
