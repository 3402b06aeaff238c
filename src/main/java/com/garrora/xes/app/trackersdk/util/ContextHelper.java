/*
 * Builds page labels for tracking from a page object's simple class name, appending a dash and the
 * object's own URL when it implements IPageTracker and returns a non-empty value. The four URL
 * methods repeat the same steps for different parameter types. A separate method reads a cid from
 * objects that implement ICidTracker.
 */
package com.garrora.xes.app.trackersdk.util;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.garrora.xes.app.trackersdk.collecter.inter.ICidTracker;
import com.garrora.xes.app.trackersdk.collecter.inter.IPageTracker;

public class ContextHelper {




    /**
     * For example, a LoginActivity whose getUrl returns "login" gives "LoginActivity-login", and a
     * null or empty URL gives just "LoginActivity". An anonymous class has an empty simple name,
     * so it yields "" or "-url". A null context throws NullPointerException.
     */
    public static String getUrlFromContext(Context context) {
        String s = context.getClass().getSimpleName();

        if (context instanceof IPageTracker) {
            String url = ((IPageTracker) context).getUrl();
            if (!TextUtils.isEmpty(url)) {
                s = s + "-" + url;
            }
        }

        return s;
    }


    public static String getUrlFromFragment(Fragment fragment) {
        String s = fragment.getClass().getSimpleName();

        if (fragment instanceof IPageTracker) {
            String url = ((IPageTracker) fragment).getUrl();
            if (!TextUtils.isEmpty(url)) {
                s = s + "-" + url;
            }
        }

        return s;
    }

    /**
     * Overload for the framework Fragment type, with the same rules as the support-library version
     * above.
     */
    public static String getUrlFromFragment(android.app.Fragment fragment) {
        String s = fragment.getClass().getSimpleName();

        if (fragment instanceof IPageTracker) {
            String url = ((IPageTracker) fragment).getUrl();
            if (!TextUtils.isEmpty(url)) {
                s = s + "-" + url;
            }
        }

        return s;
    }

    public static String getUrlFromObject(Object object) {
        String s = object.getClass().getSimpleName();

        if (object instanceof IPageTracker) {
            String url = ((IPageTracker) object).getUrl();
            if (!TextUtils.isEmpty(url)) {
                s = s + "-" + url;
            }
        }

        return s;
    }

    /**
     * Despite its name, this does no string parsing. It applies the same class-name-plus-URL rule
     * to any object.
     */
    public static String getUrlFromPluginString(Object object) {
        String s = object.getClass().getSimpleName();

        if (object instanceof IPageTracker) {
            String url = ((IPageTracker) object).getUrl();
            if (!TextUtils.isEmpty(url)) {
                s = s + "-" + url;
            }
        }

        return s;
    }
    /**
     * Returns "" both when the object is not an ICidTracker and when its cid is null or empty, so
     * callers never receive null.
     */
    public static String getCidFromContext(Object object){
        if (object instanceof ICidTracker){
            String s = ((ICidTracker) object).getCid();
            if (!TextUtils.isEmpty(s)){
                return s;
            }
        }
        return "";
    }
}
