/*
 * Wraps the item_tags_view layout, whose root is itself a TextView, so there are no children to
 * look up: inflate creates the view and bind only null-checks and casts it.
 */
package com.garrora.xes.plugin.classgroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garrora.xes.plugin.classgroup.R;

public final class ItemTagsViewBinding implements ViewBinding {
    private final TextView rootView;

    private ItemTagsViewBinding(TextView rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public TextView getRoot() {
        return this.rootView;
    }

    public static ItemTagsViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so that the layout root, not the parent, reaches bind;
     * attachToParent true then needs a non-null parent.
     */
    public static ItemTagsViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_tags_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemTagsViewBinding bind(View rootView) {
        if (rootView != null) {
            // A non-null view that is not a TextView throws ClassCastException here.
            return new ItemTagsViewBinding((TextView) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
