/*
 * Interface only, with no behaviour here: six methods taking an Activity, activity-result codes,
 * two boolean flags or the Application, plus a visibility query.
 */
package com.garrora.xes.app.resource.component;

import android.app.Activity;
import android.app.Application;

public interface IFloatWindowHelper {
    void showWindow(Activity activity);

    void onActivityResult(Activity activity, int requestCode, int resultCode);

    void setLivePullMute(boolean mute);

    void setUserDismiss(boolean isUserDismiss);

    void dismissViewByBackground(Application app);

    public boolean isShow();
}
