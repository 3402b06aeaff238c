/*
 * Pairs an interaction type with the template version it supports, and renders the pair as a
 * single key.
 */
package com.garrora.vod_play.interact.base.model;

import com.garrora.vod_play.interact.base.InteractEventType;

//当前模版所支持的版本
public class InteractVersion {
    public InteractEventType type;
    public String version;

    public InteractVersion(InteractEventType type, String version) {
        this.type = type;
        this.version = version;
    }

    /**
     * Joins the type name and the version with an underscore; version "1.0" gives the type name
     * followed by "_1.0". A null type throws.
     */
    public String format() {
        return type.getType() + "_" + version;
    }
    /**
     * Both constants currently hold "1.0", so either one yields the same key.
     */
    public static  final String newVersion = "1.0";
    public static final String defaultVersion = "1.0";
}
