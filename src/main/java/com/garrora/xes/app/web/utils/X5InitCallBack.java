/*
 * Receives the two X5 startup events that X5CoreInit forwards.
 */
package com.garrora.xes.app.web.utils;

public interface X5InitCallBack {
    void onCoreInitFinished();
    void onViewInitFinished(boolean isX5);
}
