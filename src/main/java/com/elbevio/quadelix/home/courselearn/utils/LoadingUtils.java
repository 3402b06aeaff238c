/*
 * Declares an empty class that has no fields or methods.
 */
package com.elbevio.quadelix.home.courselearn.utils;

public class LoadingUtils {
}
