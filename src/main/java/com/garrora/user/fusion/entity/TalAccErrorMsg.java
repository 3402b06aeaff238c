/*
 * Stand-in for the TAL account SDK (com.garrora.user.fusion, the sign-in service the app's
 * account screens use): an error of an account call. Called members only.
 */
package com.garrora.user.fusion.entity;

import java.io.Serializable;
import java.util.List;

public class TalAccErrorMsg implements Serializable {
    public int code;
    public String msg;
    /** Whether the call was sent and answered (false: it could not be made). */
    public boolean isResponse;
    public List<String> list;

    public TalAccErrorMsg(int code, String msg) {
        this(code, msg, false);
    }

    public TalAccErrorMsg(int code, String msg, boolean isResponse) {
        this.code = code;
        this.msg = msg;
        this.isResponse = isResponse;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatusCode() {
        return code;
    }
}
