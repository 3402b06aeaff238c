/*
 * Binds the item_time_tab layout, whose root is itself a TextView. inflate builds the tree and
 * passes its root to bind, which finds the tv_time_tab view and keeps it alongside the root.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;

public final class ItemTimeTabBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvTimeTab;

    private ItemTimeTabBinding(@NonNull TextView rootView, @NonNull TextView tvTimeTab) {
        this.rootView = rootView;
        this.tvTimeTab = tvTimeTab;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTimeTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTimeTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params. The manual addView below needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_time_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTimeTabBinding bind(@NonNull View rootView) {
        // View.findViewById also checks the view's own id, so on this TextView root the result can
        // be the root itself. With only one view there is no labelled block, and the field name
        // goes straight into the message.
        TextView tvTimeTab = rootView.findViewById(R.id.tv_time_tab);
        if (tvTimeTab == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvTimeTab"));
        }

        return new ItemTimeTabBinding((TextView) rootView, tvTimeTab);
    }
}
