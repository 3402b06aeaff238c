/*
 * Wraps the Activity reference passed at construction and returns it from getActivity; nothing
 * here replaces it.
 */
package com.garrora.xes.app.message.model;

import android.app.Activity;

/**
 * 当前Activity的状态
 */

public class CurrentActivityState {

    private Activity currentActivity;

    public CurrentActivityState(Activity activity) {
        this.currentActivity = activity;
    }

    public Activity getActivity(){
        return this.currentActivity;
    }
}
