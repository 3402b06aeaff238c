/*
 * Wraps a layout with a RelativeLayout root: inflate builds the tree from its layout resource,
 * then bind finds the one TextView by ID. bind stores that view with the root in final fields.
 */
package com.garrora.xes.plugin.classgroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.plugin.classgroup.R;

public final class ClassgroupLayoutMenuSendBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView nimTvSendButton;

    private ClassgroupLayoutMenuSendBinding(@NonNull RelativeLayout rootView,
                                            @NonNull TextView nimTvSendButton) {
        this.rootView = rootView;
        this.nimTvSendButton = nimTvSendButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ClassgroupLayoutMenuSendBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClassgroupLayoutMenuSendBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only shapes layout params. The addView below does the
        // attaching and requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.classgroup_layout_menu_send, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClassgroupLayoutMenuSendBinding bind(@NonNull View rootView) {
        TextView nimTvSendButton = rootView.findViewById(R.id.nim_tv_send_button);
        if (nimTvSendButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("nimTvSendButton"));
        }

        // The root is cast without a check, so the layout's top element must be a RelativeLayout.
        return new ClassgroupLayoutMenuSendBinding((RelativeLayout) rootView, nimTvSendButton);
    }
}
