/*
 * Stand-in for the TAL account SDK (com.garrora.user.fusion): a call the user cancelled (e.g. a
 * security check closed). Called members only.
 */
package com.garrora.user.fusion.entity;

import java.io.Serializable;

public class TallAccCanceMsg implements Serializable {
    private final String msg;

    public TallAccCanceMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
