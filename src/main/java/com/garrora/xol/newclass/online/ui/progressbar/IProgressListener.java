/*
 * Callback that receives the current progress value and a finish notification.
 */
package com.garrora.xol.newclass.online.ui.progressbar;

public  interface IProgressListener {
    void onCurrentProgressListener(float progress);

    void onFinish();
}
