/*
 * Data-free class; an instance carries meaning only through its type, and the explicit constructor
 * takes no arguments.
 */
package com.garrora.xes.xeslogin.model;

public class LoginActivityFinishSubscriber {

    public LoginActivityFinishSubscriber() {
    }
}
