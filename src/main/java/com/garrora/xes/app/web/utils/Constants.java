/*
 * Integer command codes for start, error and stop, numbered 1 to 3.
 */
package com.garrora.xes.app.web.utils;

public class Constants {
    public static final int CMD_VALUE_START = 1;
    public static final int CMD_VALUE_ERROR = 2;
    public static final int CMD_VALUE_STOP = 3;
}
