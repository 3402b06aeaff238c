/*
 * Supplies the Activity currently in front to code that needs one.
 */
package com.elbevio.quadelix.bcmpt.download.interf;

import android.app.Activity;

public interface AppRuningCallBack {
    Activity getCurrentActivity();
}
