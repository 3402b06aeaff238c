/*
 * A plain username and password holder that is not Serializable.
 */
package com.garrora.xes.app.common.ktx.entity;

public class QuitTokenParams {
    public String password;
    public String username;
}
