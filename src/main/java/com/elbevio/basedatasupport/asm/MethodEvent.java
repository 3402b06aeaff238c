package com.elbevio.basedatasupport.asm;

import android.app.Activity;
import android.app.Fragment;
import android.view.MenuItem;
import android.view.View;

/**
 * Receiver of the hooks that MethodAgent hands on. Every hook does nothing by default, so a
 * receiver (tracking, apm) overrides only the events it needs. Receivers are registered through
 * BaseSupport.addIMethods.
 */
public abstract class MethodEvent {

    /**
     * type: 1 app onCreate, 2 start activity onCreate, 3 start activity focus, 4 ad, 5 start
     * activity onDestroy, 6 home activity focus.
     */
    public void startTimeCount(Activity activity, boolean hasFocus, int type) {
    }

    /**
     * type: 0 onCreate, 1 onStart, 2 onResume, 3 onWindowFocusChanged.
     */
    public void ActivityManager(Activity activity, int type) {
    }

    /**
     * type: 0 onAttach, 1 onCreate, 2 onCreateView, 3 onStart, 4 onResume.
     */
    public void FragmentManager(Fragment fragment, int type, Activity activity) {
    }

    public void FragmentXManager(androidx.fragment.app.Fragment fragment, int type, Activity activity) {
    }

    public void onFragmentResume(Object fragment) {
    }

    public void onFragmentPause(Object fragment) {
    }

    public void onFragmentHiddenChanged(Object fragment, boolean hidden) {
    }

    public void setFragmentUserVisibleHint(Object fragment, boolean isVisibleToUser) {
    }

    public void onViewPagerPageSelected(int position) {
    }

    public void onViewClicked(View view) {
    }

    public void visualizedOnViewClicked(View view) {
    }

    public void onActivityOptionsItemSelected(MenuItem item) {
    }
}
