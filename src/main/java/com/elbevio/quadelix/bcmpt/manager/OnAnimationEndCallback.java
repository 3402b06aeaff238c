/*
 * Single-method listener whose onFinished takes no arguments and returns nothing.
 */
package com.elbevio.quadelix.bcmpt.manager;

public interface OnAnimationEndCallback {
    void onFinished();

}
