/*
 * Callback that receives a dismissal notice with an untyped object argument.
 */
package com.garrora.xes.business.ucenter.utils;

public interface OnDismissListener {
    void onDismiss(Object o);
}
