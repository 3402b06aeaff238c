/*
 * Declares an empty class with no fields or methods.
 */
package com.garrora.xol.newclass.newclassroom.timer.utils.animation;

public class AnimatorUtils {
}
