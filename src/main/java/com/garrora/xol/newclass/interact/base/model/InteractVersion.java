/*
 * Pairs an interaction type with a version string. "0.0" marks the old format and "1.0" the new
 * one that isNewInteract matches.
 */
package com.garrora.xol.newclass.interact.base.model;

import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;

public class InteractVersion {
    /**老版本*/
    public static  final String defaultVersion="0.0";
    /**新版本*/
    public static  final String newVersion="1.0";
    public InteractEventType type;
    public String version;

    public InteractVersion(InteractEventType type,String version){

        this.type=type;
        this.version=version;

    }

    /**
     * 格式化成互动类型加上版本号
     * @return
     */
    public String format(){
        // Joins the type's getType() text and the version with an underscore, so type must be
        // non-null.
        return type.getType()+"_"+version;
    }
}
