/*
 * A single callback that receives a parent View to lay out custom content into.
 */
package com.garrora.xes.business.ucenter.utils;

import android.view.View;

public interface CustomListener {
    void  customLayout(View parent);
}
