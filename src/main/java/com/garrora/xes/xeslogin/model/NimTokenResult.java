/*
 * Serializable result holding a token, netease_id, tal_id, a name and an int message_push_switch,
 * all public fields.
 */
package com.garrora.xes.xeslogin.model;

import java.io.Serializable;

public class NimTokenResult implements Serializable {
    /**
     *  管理应用程序用户身份验证的令牌
     */
    public String token;
    /**
     * 网易云信标识
     */
    public String netease_id;
    /**
     * 家长uid
     */
    public String tal_id;

    public String name;
    /**
     *  0/1（0 关闭，1 开启）
     */
    public int message_push_switch;
}
