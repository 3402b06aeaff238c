/*
 * Finds the fragment's TextView with id text inside the given root view and assigns it to mText.
 * unbind clears the field, and calling unbind twice throws IllegalStateException.
 */
package com.elbevio.jazhanghui.activity.mvp.navigator.view.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbevio.jazhanghui.activity.R;

public class CoursePackageFragment_ViewBinding implements Unbinder {
    private CoursePackageFragment target;

    public CoursePackageFragment_ViewBinding(CoursePackageFragment target, View source) {
        this.target = target;

        target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    }

    @Override
    public void unbind() {
        CoursePackageFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call fail at once.
        this.target = null;

        target.mText = null;
    }
}
