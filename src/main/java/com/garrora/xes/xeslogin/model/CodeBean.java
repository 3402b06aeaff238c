/*
 * Serializable bundle of six public strings: code, password, businessChannel, talId, cardnum and
 * token, all null until set.
 */
package com.garrora.xes.xeslogin.model;

import java.io.Serializable;

public class CodeBean implements Serializable {

    public String code;
    public String password;
    public String businessChannel;
    public String talId;
    public String cardnum;
    public String token;
}
