/*
 * Serializable holder for a single code string, set through its constructor or the public field.
 */
package com.garrora.xes.xeslogin.model;

import java.io.Serializable;

public class WXloginSubBean implements Serializable {
    public String code;

    public WXloginSubBean(String code) {
        this.code = code;
    }
}
