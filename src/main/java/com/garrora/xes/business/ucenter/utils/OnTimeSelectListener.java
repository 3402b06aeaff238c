/*
 * Callback that delivers a confirmed Date along with a view.
 */
package com.garrora.xes.business.ucenter.utils;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
