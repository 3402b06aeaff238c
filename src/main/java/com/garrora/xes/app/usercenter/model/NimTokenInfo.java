package com.garrora.xes.app.usercenter.model;

import java.io.Serializable;

/**
 * The student's message (IM) account id and its login token.
 */
public class NimTokenInfo implements Serializable {
    public String netease_id;
    public String token;
}
