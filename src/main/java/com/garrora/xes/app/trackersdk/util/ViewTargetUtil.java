/*
 * Derives a string id for a clicked view from the package name, the host context's class, the
 * fragment that holds the view when one can be found, and the view's resource entry name. Fragment
 * lookup works only when the view's context is an AppCompatActivity.
 */
package com.garrora.xes.app.trackersdk.util;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class ViewTargetUtil {

    /**
     * @return packageName-Context-fragment-viewId
     */
    public static String getViewTargetId(View view) {
        String targetId = "";
        Context context = view.getContext();
        ViewParent parent = view.getParentForAccessibility();
        if (parent instanceof ViewPager) {
            ViewPager vp = (ViewPager) parent;
            FragmentManager fm = null;
            if (context instanceof AppCompatActivity) {
                fm = ((AppCompatActivity) context).getSupportFragmentManager();
            }
            if (fm != null) {
                // Looks up the current page by the "android:switcher:<pagerId>:<position>" tag,
                // which FragmentPagerAdapter assigns to its fragments.
                Fragment fragment = fm.findFragmentByTag("android:switcher:" + vp.getId() + ":" + vp.getCurrentItem());
                if (fragment != null) {
                    targetId = view.getContext().getPackageName() +
                            "-" +
                            view.getContext().getClass().getSimpleName() +
                            "-" +
                            fragment.getClass().getSimpleName() +
                            "-" +
                            getViewIdName(view);
                }
            }
        } else {
            if (context instanceof AppCompatActivity) {
                FragmentManager fm = ((AppCompatActivity) context).getSupportFragmentManager();
                List<Fragment> fragments = fm.getFragments();
                // Checks every visible fragment whose view resolves this view's id to this exact
                // instance. The loop does not break, so a later match overwrites an earlier one.
                for (Fragment f : fragments) {
                    if (f != null && f.getUserVisibleHint() && f.getView() != null) {
                        View fv = f.getView().findViewById(view.getId());
                        if (fv == view) {
                            targetId = view.getContext().getPackageName() +
                                    "-" +
                                    view.getContext().getClass().getSimpleName() +
                                    "-" +
                                    f.getClass().getSimpleName() +
                                    "-" +
                                    getViewIdName(view);
                        }
                    }
                }
            }
            // With no matching fragment, the fragment part is dropped and the result is
            // package-Context-viewId.
            if (TextUtils.isEmpty(targetId)) {
                targetId = view.getContext().getPackageName() +
                        "-" +
                        view.getContext().getClass().getSimpleName() +
                        "-" +
                        getViewIdName(view);
            }
        }
        return targetId;
    }

    /**
     * getResourceEntryName throws NotFoundException for ids with no resource, such as View.NO_ID,
     * so the numeric id is used instead, for example "-1".
     */
    private static String getViewIdName(View view) {
        try {
            return view.getContext().getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            return String.valueOf(view.getId());
        }
    }
}
