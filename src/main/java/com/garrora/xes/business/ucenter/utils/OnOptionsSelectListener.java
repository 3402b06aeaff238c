/*
 * Callback that delivers three confirmed option indices along with a view.
 */
package com.garrora.xes.business.ucenter.utils;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int option2, int options3, View v);
}
