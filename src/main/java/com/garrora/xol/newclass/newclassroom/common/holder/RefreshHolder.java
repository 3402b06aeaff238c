/*
 * Process-wide flag that starts as true and records whether a refresh should happen.
 * activityResult clears it when the media-projection capture request returns, and setRefresh is
 * the only other way to change it.
 */
package com.garrora.xol.newclass.newclassroom.common.holder;

import com.garrora.xol.newclass.utility.projection.MediaProjectionScaptureFragment;

public class RefreshHolder {

    private volatile static RefreshHolder instance;

    /**
     * Double-checked locking on the class, with the volatile field, makes concurrent first calls
     * share a single instance.
     */
    public static RefreshHolder getInstance() {
        if (instance == null) {
            synchronized (RefreshHolder.class) {
                if (instance == null) {
                    instance = new RefreshHolder();
                }
            }
        }
        return instance;
    }

    private boolean isRefresh = true;

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    /**
     * resultCode is not read, so this request clears the flag whatever its outcome; any other
     * request code leaves the flag unchanged.
     */
    public void activityResult(int requestCode, int resultCode) {
        if (requestCode == MediaProjectionScaptureFragment.Companion.getREQUEST_MEDIA_PROJECTION()) {
            setRefresh(false);
        }
    }
}
