/*
 * Binds the service_center_choose_class_item_layout tree, a LinearLayout root containing a
 * RecyclerView and a TextView, to two public final fields. Inflating and binding are separate
 * steps, so a caller can bind a root it already has. inflate creates the tree, optionally adds it
 * to a parent and then calls bind for the lookups.
 */
package com.elbevio.jazhanghui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elbevio.jazhanghui.activity.R;

public final class ServiceCenterChooseClassItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView serviceCenterClassRecyclerView;

  @NonNull
  public final TextView serviceCenterClassTypeTv;

  /**
   * Only bind calls this, after both lookups have returned non-null views.
   */
  private ServiceCenterChooseClassItemLayoutBinding(@NonNull LinearLayout rootView,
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
  public static ServiceCenterChooseClassItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceCenterChooseClassItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent for layout params but never attaches during inflation; addView below
    // handles attachment.
    View root = inflater.inflate(R.layout.service_center_choose_class_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceCenterChooseClassItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view.
    String missingId;
    // The RecyclerView is looked up before the TextView, so if both are missing only
    // serviceCenterClassRecyclerView is reported.
    missingId: {
      missingId = "serviceCenterClassRecyclerView";
      RecyclerView serviceCenterClassRecyclerView = rootView.findViewById(R.id.service_center_class_recyclerView);
      if (serviceCenterClassRecyclerView == null) {
        break missingId;
      }

      missingId = "serviceCenterClassTypeTv";
      TextView serviceCenterClassTypeTv = rootView.findViewById(R.id.service_center_class_type_tv);
      if (serviceCenterClassTypeTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ServiceCenterChooseClassItemLayoutBinding((LinearLayout) rootView,
          serviceCenterClassRecyclerView, serviceCenterClassTypeTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
