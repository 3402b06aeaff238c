/*
 * Finds the fragment's tab layout and view pager by id in the inflated view and assigns them to
 * its fields. unbind clears both fields again, and a second unbind throws.
 */
package com.garrora.xes.plugin.zhikang.view.course.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrora.xes.plugin.zhikang.R;
import com.garrora.xes.plugin.zhikang.widget.tablayout.TabLayout;

public class ZKCourseListFragment_ViewBinding implements Unbinder {

    private ZKCourseListFragment target;

    public ZKCourseListFragment_ViewBinding(ZKCourseListFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails at bind time if the id is missing or the view has another
        // type.
        target.mTlCourseSubject = Utils.findRequiredViewAsType(source, R.id.tl_course_subject, "field 'mTlCourseSubject'", TabLayout.class);
        target.mVpCourseList = Utils.findRequiredViewAsType(source, R.id.vp_course_list, "field 'mVpCourseList'", ViewPager.class);
    }

    @Override
    public void unbind() {
        ZKCourseListFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so a repeated unbind hits the null check and
        // throws.
        this.target = null;

        target.mTlCourseSubject = null;
        target.mVpCourseList = null;
    }
}
