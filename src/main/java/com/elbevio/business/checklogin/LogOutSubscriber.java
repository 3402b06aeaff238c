/*
 * Holds an optional Integer type; the no-argument constructor leaves it null.
 */
package com.elbevio.business.checklogin;

public class LogOutSubscriber {

    public Integer type;


    public LogOutSubscriber() {
    }

    public LogOutSubscriber(Integer type) {
        this.type = type;
    }
}
