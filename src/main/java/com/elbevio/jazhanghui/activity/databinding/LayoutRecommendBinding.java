/*
 * Wraps an inflated layout_recommend tree in references to its two LinearLayout sections,
 * layoutRecommend and layoutRecommendAll. inflate builds the tree and delegates to bind, which
 * finds both views or throws before any instance is made.
 */
package com.elbevio.jazhanghui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.elbevio.jazhanghui.activity.R;

public final class LayoutRecommendBinding implements ViewBinding {
    public final LinearLayout layoutRecommend;
    public final LinearLayout layoutRecommendAll;
    private final LinearLayout rootView;

    private LayoutRecommendBinding(LinearLayout rootView, LinearLayout layoutRecommend, LinearLayout layoutRecommendAll) {
        this.rootView = rootView;
        this.layoutRecommend = layoutRecommend;
        this.layoutRecommendAll = layoutRecommendAll;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static LayoutRecommendBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutRecommendBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used only for the root's layout params. attachToParent true needs a
        // non-null parent, because addView below is called on it.
        View root = inflater.inflate(R.layout.layout_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutRecommendBinding bind(View rootView) {
        String missingId;
        // findViewById checks the root itself before its children, so a root carrying the
        // layout_recommend id would be returned here as layoutRecommend.
        LinearLayout layoutRecommend = (LinearLayout) rootView.findViewById(R.id.layout_recommend);
        if (layoutRecommend == null) {
            missingId = "layoutRecommend";
        } else {
            LinearLayout layoutRecommendAll = (LinearLayout) rootView.findViewById(R.id.layout_recommend_all);
            if (layoutRecommendAll != null) {
                return new LayoutRecommendBinding((LinearLayout) rootView, layoutRecommend, layoutRecommendAll);
            }
            missingId = "layoutRecommendAll";
        }
        // The message carries the field name, not the resource name: for example
        // layoutRecommendAll rather than layout_recommend_all.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
