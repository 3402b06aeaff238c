/*
 * Empty class with no fields or methods, so an instance holds no data.
 */
package com.garrora.xes.xeslogin.model;

public class LoginBean {
}
