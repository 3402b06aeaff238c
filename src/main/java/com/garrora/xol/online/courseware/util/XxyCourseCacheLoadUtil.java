/*
 * Empty class with no members or behavior.
 */
package com.garrora.xol.online.courseware.util;

public class XxyCourseCacheLoadUtil {

}
