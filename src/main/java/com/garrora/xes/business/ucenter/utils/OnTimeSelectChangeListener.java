/*
 * Callback that receives the Date each time the time selection changes.
 */
package com.garrora.xes.business.ucenter.utils;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
