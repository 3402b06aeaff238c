package com.garrora.xes.business;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The host's part of a screen's orientation, which Robolectric does not do: as a device's window manager does, a
 * screen whose manifest entry asks for landscape is laid out in landscape, any other as the phone is held, upright.
 * Used by the start command and by the tests of the screens that ask for it.
 */
public final class ManifestOrientation {
    private ManifestOrientation() {
    }

    /** Creates, starts and shows the screen the intent names, the device turned as the screen asks. */
    public static <T extends Activity> ActivityController<T> start(Class<T> screen, Intent intent) {
        turnFor(screen.getName());
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** Turns the device as the manifest entry of the named screen asks. */
    public static void turnFor(String screen) {
        int asked;
        try {
            asked = RuntimeEnvironment.getApplication().getPackageManager()
                    .getActivityInfo(new ComponentName(RuntimeEnvironment.getApplication(), screen), 0).screenOrientation;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalArgumentException(screen + " is not in the manifest", e);
        }
        boolean landscape = asked == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                || asked == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                || asked == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                || asked == ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE;
        Configuration now = RuntimeEnvironment.getApplication().getResources().getConfiguration();
        int longer = Math.max(now.screenWidthDp, now.screenHeightDp);
        int shorter = Math.min(now.screenWidthDp, now.screenHeightDp);
        RuntimeEnvironment.setQualifiers(landscape ? "+w" + longer + "dp-h" + shorter + "dp-land"
                : "+w" + shorter + "dp-h" + longer + "dp-port");
    }
}
