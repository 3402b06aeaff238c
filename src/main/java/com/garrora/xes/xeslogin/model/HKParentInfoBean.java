/*
 * Serializable parent record with uid, contact name and email; the token lives in a private
 * capitalised Token field reached through getToken and setToken.
 */
package com.garrora.xes.xeslogin.model;

import java.io.Serializable;

public class HKParentInfoBean implements Serializable {
    private String Token;
    /**
     * 家长uid
     */
    public String uid;
    public String contact_name;
    /**
     * 联系邮箱
     */
    public String contact_email;

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }
}
