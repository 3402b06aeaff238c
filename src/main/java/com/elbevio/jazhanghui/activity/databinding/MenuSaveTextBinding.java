/*
 * Wraps an inflated menu_save_text view, a single TextView, in a binding whose one field is the
 * top bar's right-hand text.
 */
package com.elbevio.jazhanghui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elbevio.jazhanghui.activity.R;

public final class MenuSaveTextBinding implements ViewBinding {
    private final TextView rootView;
    /**
     * Refers to the same TextView as getRoot, since a view without children can match only its own
     * id in findViewById.
     */
    public final TextView tvTopBarRightText;

    private MenuSaveTextBinding(TextView rootView, TextView tvTopBarRightText) {
        this.rootView = rootView;
        this.tvTopBarRightText = tvTopBarRightText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public TextView getRoot() {
        return this.rootView;
    }

    public static MenuSaveTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * addView is called only when attachToParent is true, and that case requires a non-null
     * parent.
     */
    public static MenuSaveTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.menu_save_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MenuSaveTextBinding bind(View rootView) {
        // If the root's id differs from tv_top_bar_right_text, the lookup returns null and bind
        // throws, naming tvTopBarRightText.
        TextView tvTopBarRightText = (TextView) rootView.findViewById(R.id.tv_top_bar_right_text);
        if (tvTopBarRightText != null) {
            return new MenuSaveTextBinding((TextView) rootView, tvTopBarRightText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat("tvTopBarRightText"));
    }
}
