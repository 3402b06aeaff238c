package com.garrora.xes.app.trackersdk.collecter.inter;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

/**
 * collect user behavior Api
 */
public interface IPageCollect {

    /**
     * Collect page start
     *
     * @param context
     */
    void collectPageStart(Context context);

    /**
     * Collect page start
     *
     * @param fragment
     */
    void collectPageStart(Fragment fragment);

    /**
     * Collect fragment start
     *
     * @param fragment
     */
    void collectPageStart(androidx.fragment.app.Fragment fragment);

    /**
     * Collect page end
     *
     * @param context
     */
    void collectPageEnd(Context context);

    /**
     * Collect fragment end
     *
     * @param fragment
     */
    void collectPageEnd(Fragment fragment);


    /**
     * Collect fragment end
     *
     * @param fragment
     */
    void collectPageEnd(androidx.fragment.app.Fragment fragment);

    /**
     * Click tracking
     *
     * @param eventName
     * @param view
     */
    void trackViewClicked(String eventName, View view);

    /**
     * Page hooks take a Context, an android.app.Fragment or an androidx Fragment. These are
     * separate classes, so each overload must be implemented on its own. collectPageCreated takes
     * only a Context, so fragments have no created hook here.
     */
    void collectPageCreated(Context context);
    /**
     * App cold launch
     *
     * @param activity
     */
    void collectAppStart(Activity activity);


    /**
     * App background launch
     */
    void collectAppForHead();

    /**
     * App end( from background to terminate)
     */
    void collectAppEnd();

    /**
     * App enters background
     */
    void collectAppBackground(Activity activity);

}
