/*
 * Wraps an inflated layout_teacher_tab_text tree, with a RelativeLayout root, in references to a
 * tab's title text and its indicator view. inflate builds the tree and passes it to bind, which
 * resolves both views before returning an instance.
 */
package com.elbevio.jazhanghui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elbevio.jazhanghui.activity.R;

public final class LayoutTeacherTabTextBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final TextView tvTabTitle;
    /**
     * Typed as plain View, so any view class carrying the view_tab_indicator id satisfies bind
     * without a cast.
     */
    public final View viewTabIndicator;

    private LayoutTeacherTabTextBinding(RelativeLayout rootView, TextView tvTabTitle, View viewTabIndicator) {
        this.rootView = rootView;
        this.tvTabTitle = tvTabTitle;
        this.viewTabIndicator = viewTabIndicator;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no parent-derived layout
     * params.
     */
    public static LayoutTeacherTabTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutTeacherTabTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_teacher_tab_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutTeacherTabTextBinding bind(View rootView) {
        String missingId;
        // The title is checked first, so when both views are absent the exception names
        // tvTabTitle.
        TextView tvTabTitle = (TextView) rootView.findViewById(R.id.tv_tab_title);
        if (tvTabTitle == null) {
            missingId = "tvTabTitle";
        } else {
            View viewTabIndicator = rootView.findViewById(R.id.view_tab_indicator);
            if (viewTabIndicator != null) {
                // A root that is not a RelativeLayout throws a ClassCastException here, after both
                // lookups have succeeded.
                return new LayoutTeacherTabTextBinding((RelativeLayout) rootView, tvTabTitle, viewTabIndicator);
            }
            missingId = "viewTabIndicator";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
