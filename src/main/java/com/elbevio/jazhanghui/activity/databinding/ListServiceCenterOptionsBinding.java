/*
 * Wraps an inflated list_service_center_options tree, under a RelativeLayout root, in references
 * to its options ListView and a RelativeLayout named serviceCenterOptLayout. inflate creates the
 * tree and calls bind, which finds both views or throws, so a returned instance never has a null
 * field.
 */
package com.elbevio.jazhanghui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.elbevio.jazhanghui.activity.R;

public final class ListServiceCenterOptionsBinding implements ViewBinding {
    public final ListView SCenterOptionsListView;
    public final RelativeLayout serviceCenterOptLayout;
    private final RelativeLayout rootView;

    private ListServiceCenterOptionsBinding(RelativeLayout rootView, ListView SCenterOptionsListView, RelativeLayout serviceCenterOptLayout) {
        this.rootView = rootView;
        this.SCenterOptionsListView = SCenterOptionsListView;
        this.serviceCenterOptLayout = serviceCenterOptLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ListServiceCenterOptionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListServiceCenterOptionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root itself; attaching happens only through addView
        // below. A null parent is therefore allowed only with attachToParent false.
        View root = inflater.inflate(R.layout.list_service_center_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListServiceCenterOptionsBinding bind(View rootView) {
        String missingId;
        ListView SCenterOptionsListView = (ListView) rootView.findViewById(R.id.SCenterOptions_ListView);
        if (SCenterOptionsListView == null) {
            missingId = "SCenterOptionsListView";
        } else {
            // This lookup also matches the root itself if the root has the
            // service_center_opt_layout id. In that case serviceCenterOptLayout and getRoot return
            // the same view.
            RelativeLayout serviceCenterOptLayout = (RelativeLayout) rootView.findViewById(R.id.service_center_opt_layout);
            if (serviceCenterOptLayout != null) {
                return new ListServiceCenterOptionsBinding((RelativeLayout) rootView, SCenterOptionsListView, serviceCenterOptLayout);
            }
            missingId = "serviceCenterOptLayout";
        }
        // Only the first missing field is reported, and SCenterOptionsListView is checked before
        // serviceCenterOptLayout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
