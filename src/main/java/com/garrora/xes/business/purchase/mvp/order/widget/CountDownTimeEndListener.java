/*
 * Callback a countdown uses to report that its time has run out.
 */
package com.garrora.xes.business.purchase.mvp.order.widget;

public interface CountDownTimeEndListener {
    void isTimeEnd(boolean isCountDownTimeEnd);
}
