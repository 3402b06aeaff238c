/*
 * Carries an optional Integer type with a login success; the no-argument constructor leaves it
 * null.
 */
package com.elbevio.business.checklogin;

/***********************************
 * 登录成功回调的订阅者
 *********************************
 */
public class LoginSuccSubscriber {

    /**
     * Boxed Integer, so null is a possible value distinct from any number.
     */
    public Integer type;


    public LoginSuccSubscriber() {
    }

    public LoginSuccSubscriber(Integer type) {
        this.type = type;
    }
}
