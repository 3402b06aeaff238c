/*
 * Wraps a layout holding a PopupMenuListView under a LinearLayout root. inflate builds it from its
 * layout resource and passes the root to bind, which finds the list by ID and stores it with the
 * root.
 */
package com.garrora.xes.plugin.classgroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.message.common.ui.popupmenu.PopupMenuListView;
import com.garrora.xes.plugin.classgroup.R;

public final class ClassgroupPopupwindowWithListviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PopupMenuListView nimPopListView;

    private ClassgroupPopupwindowWithListviewBinding(@NonNull LinearLayout rootView,
                                                     @NonNull PopupMenuListView nimPopListView) {
        this.rootView = rootView;
        this.nimPopListView = nimPopListView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ClassgroupPopupwindowWithListviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClassgroupPopupwindowWithListviewBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, only supplies layout params, and the addView below attaches the
        // view. So attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.classgroup_popupwindow_with_listview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClassgroupPopupwindowWithListviewBinding bind(@NonNull View rootView) {
        // A missing list stops bind with a NullPointerException naming nimPopListView. Otherwise
        // the root is cast to LinearLayout, which the layout's top element must be.
        PopupMenuListView nimPopListView = rootView.findViewById(R.id.nim_pop_list_view);
        if (nimPopListView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("nimPopListView"));
        }

        return new ClassgroupPopupwindowWithListviewBinding((LinearLayout) rootView, nimPopListView);
    }
}
