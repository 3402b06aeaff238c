/*
 * Declares a class with no fields or methods, so it offers nothing to call.
 */
package com.garrora.xes.plugin.zhikang.util;

public class LocationUtil {
}
