/*
 * Request body that carries the account SDK's code to the backend login call.
 */
package com.garrora.xes.app.usercenter.model;

public class CodeBean {

    public CodeBean(String code) {
        this.code = code;
    }

    public String code;
    public String token;
    public String cardnum;
}
