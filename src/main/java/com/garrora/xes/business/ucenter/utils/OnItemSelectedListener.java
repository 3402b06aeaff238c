/*
 * Callback that reports a selected item by its integer index.
 */
package com.garrora.xes.business.ucenter.utils;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
