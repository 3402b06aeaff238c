/*
 * Lets the host app supply its current Activity, which the resource interceptor uses to anchor its
 * download dialog.
 */
package com.elbevio.app.hd.basecommon.download.interf;

import android.app.Activity;

public interface AppRuningCallBack {

    Activity getCurrentActivity();

}
