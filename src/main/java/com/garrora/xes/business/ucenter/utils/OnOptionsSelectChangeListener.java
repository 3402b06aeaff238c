/*
 * Callback that reports three option indices whenever the selection changes.
 */
package com.garrora.xes.business.ucenter.utils;

public interface OnOptionsSelectChangeListener {
    public void onOptionsSelectChanged(int options1, int option2, int options3);
}
