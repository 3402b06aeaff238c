/*
 * Binds a RelativeLayout root to its list view and an inner layout, found by id. Either inflate
 * overload builds the tree and passes the root to bind. bind looks up both children and creates
 * the object only when both are found; otherwise it throws an exception naming the missing field.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;

public final class ListServiceCenterOptionsUcenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView SCenterOptionsListView;

  /**
   * This view is found by id like any other child. If the root itself carries this id,
   * findViewById returns the root, and this field and getRoot refer to the same view.
   */
  @NonNull
  public final RelativeLayout serviceCenterOptLayout;

  /**
   * Private, so instances exist only through bind, which checks both children for null first.
   */
  private ListServiceCenterOptionsUcenterBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView SCenterOptionsListView, @NonNull RelativeLayout serviceCenterOptLayout) {
    this.rootView = rootView;
    this.SCenterOptionsListView = SCenterOptionsListView;
    this.serviceCenterOptLayout = serviceCenterOptLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root into
   * a parent itself.
   */
  @NonNull
  public static ListServiceCenterOptionsUcenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListServiceCenterOptionsUcenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; whether the view is attached is decided by
    // attachToParent below.
    View root = inflater.inflate(R.layout.list_service_center_options_ucenter, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListServiceCenterOptionsUcenterBinding bind(@NonNull View rootView) {
    // missingView holds the field name of the view being looked up, reported if it is absent.
    int id;
    String missingView;
    missingId: {
      // The order of lookups only matters for the error. If both children are absent, the message
      // names SCenterOptionsListView, the first one tried.
      id = R.id.SCenterOptions_ListView;
      missingView = "SCenterOptionsListView";
      ListView SCenterOptionsListView = rootView.findViewById(id);
      if (SCenterOptionsListView == null) {
        break missingId;
      }

      id = R.id.service_center_opt_layout;
      missingView = "serviceCenterOptLayout";
      RelativeLayout serviceCenterOptLayout = rootView.findViewById(id);
      if (serviceCenterOptLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, or it throws
      // ClassCastException.
      return new ListServiceCenterOptionsUcenterBinding((RelativeLayout) rootView,
          SCenterOptionsListView, serviceCenterOptLayout);
    }
    // missingView holds whichever name was assigned just before the failing lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
