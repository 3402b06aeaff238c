package com.garrora.xes.app.dynamic.skin.utils;

import android.app.Activity;
import android.view.LayoutInflater;

import com.garrora.xes.app.dynamic.skin.SkinLayoutFactory;

/**
 * Installs the skin inflater factory on an activity. It has to run before the activity's
 * super.onCreate, since a LayoutInflater takes only one factory.
 */
public class ActivityLifecycleUtils {

    /**
     * Returns whether the factory was installed; an inflater that already has a factory is left
     * as it is.
     */
    public static boolean installLayoutFactory(Activity activity) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        if (inflater.getFactory2() != null || inflater.getFactory() != null) {
            return false;
        }
        inflater.setFactory2(new SkinLayoutFactory(activity));
        return true;
    }
}
