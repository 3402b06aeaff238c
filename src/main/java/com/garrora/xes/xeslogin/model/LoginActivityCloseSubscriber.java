/*
 * Empty class whose instances carry no data; only the type itself sets it apart.
 */
package com.garrora.xes.xeslogin.model;

public class LoginActivityCloseSubscriber {
}
