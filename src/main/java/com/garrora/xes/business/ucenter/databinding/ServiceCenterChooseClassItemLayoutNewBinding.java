/*
 * Gives typed access to the service_center_choose_class_item_layout_new layout: a LinearLayout
 * root holding a RecyclerView and a TextView. Callers either inflate the layout, optionally adding
 * it to a parent, or bind a view that was already inflated. In both cases bind does the lookups
 * and builds nothing unless both views are found.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;

public final class ServiceCenterChooseClassItemLayoutNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView serviceCenterClassRecyclerView;

  @NonNull
  public final TextView serviceCenterClassTypeTv;

  private ServiceCenterChooseClassItemLayoutNewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView serviceCenterClassRecyclerView,
      @NonNull TextView serviceCenterClassTypeTv) {
    this.rootView = rootView;
    this.serviceCenterClassRecyclerView = serviceCenterClassRecyclerView;
    this.serviceCenterClassTypeTv = serviceCenterClassTypeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceCenterChooseClassItemLayoutNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceCenterChooseClassItemLayoutNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater makes it return the layout's root rather than parent, which is
    // what bind expects. Attaching is then done by hand, and only if asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.service_center_choose_class_item_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceCenterChooseClassItemLayoutNewBinding bind(@NonNull View rootView) {
    // Each lookup records the field name to report if that view is missing.
    String missingId;
    // The RecyclerView is checked first. If both ids are absent, the exception names
    // serviceCenterClassRecyclerView. If only the TextView is absent, it names
    // serviceCenterClassTypeTv.
    missingId: {
      missingId = "serviceCenterClassRecyclerView";
      RecyclerView serviceCenterClassRecyclerView =
          rootView.findViewById(R.id.service_center_class_recyclerView);
      if (serviceCenterClassRecyclerView == null) {
        break missingId;
      }

      missingId = "serviceCenterClassTypeTv";
      TextView serviceCenterClassTypeTv = rootView.findViewById(R.id.service_center_class_type_tv);
      if (serviceCenterClassTypeTv == null) {
        break missingId;
      }

      // bind must be given the LinearLayout root itself; any other view type makes this cast
      // throw.
      return new ServiceCenterChooseClassItemLayoutNewBinding((LinearLayout) rootView,
          serviceCenterClassRecyclerView, serviceCenterClassTypeTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
