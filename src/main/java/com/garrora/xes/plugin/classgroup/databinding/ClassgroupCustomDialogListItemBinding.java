/*
 * Wraps a list item layout whose root is a TextView. inflate builds it from its layout resource,
 * and bind checks for the TextView by ID and stores it next to the root.
 */
package com.garrora.xes.plugin.classgroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.plugin.classgroup.R;

public final class ClassgroupCustomDialogListItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView customDialogTextView;

    private ClassgroupCustomDialogListItemBinding(@NonNull TextView rootView,
                                                  @NonNull TextView customDialogTextView) {
        this.rootView = rootView;
        this.customDialogTextView = customDialogTextView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ClassgroupCustomDialogListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClassgroupCustomDialogListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params, and the addView below does the attaching. That
        // step needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.classgroup_custom_dialog_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClassgroupCustomDialogListItemBinding bind(@NonNull View rootView) {
        // findViewById also matches the view it is called on. So if the root TextView carries this
        // ID, both fields hold the same view.
        TextView customDialogTextView = rootView.findViewById(R.id.custom_dialog_text_view);
        if (customDialogTextView == null) {
            // With only one view there is no labeled block, and a missing ID throws at once.
            throw new NullPointerException("Missing required view with ID: ".concat("customDialogTextView"));
        }

        return new ClassgroupCustomDialogListItemBinding((TextView) rootView, customDialogTextView);
    }
}
