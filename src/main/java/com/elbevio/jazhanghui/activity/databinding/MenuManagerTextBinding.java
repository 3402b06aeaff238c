/*
 * Wraps an inflated menu_manager_text view, a lone TextView, so callers can set the top bar's
 * right-hand text through a typed field.
 */
package com.elbevio.jazhanghui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elbevio.jazhanghui.activity.R;

public final class MenuManagerTextBinding implements ViewBinding {
    private final TextView rootView;
    /**
     * The root is a TextView with no children, so findViewById can only match the root itself.
     * This field and getRoot therefore always refer to the same view.
     */
    public final TextView tvTopBarRightText;

    private MenuManagerTextBinding(TextView rootView, TextView tvTopBarRightText) {
        this.rootView = rootView;
        this.tvTopBarRightText = tvTopBarRightText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public TextView getRoot() {
        return this.rootView;
    }

    public static MenuManagerTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MenuManagerTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.menu_manager_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MenuManagerTextBinding bind(View rootView) {
        // Succeeds only when the root's own id is tv_top_bar_right_text; otherwise the exception
        // below is thrown.
        TextView tvTopBarRightText = (TextView) rootView.findViewById(R.id.tv_top_bar_right_text);
        if (tvTopBarRightText != null) {
            return new MenuManagerTextBinding((TextView) rootView, tvTopBarRightText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat("tvTopBarRightText"));
    }
}
