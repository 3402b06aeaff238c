/*
 * Binds activity_service_center_map_detail, a layout with no child views looked up by ID, so the
 * binding holds only its LinearLayout root. inflate builds the tree and bind checks the root and
 * casts it.
 */
package com.elbevio.jazhanghui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbevio.jazhanghui.activity.R;

public final class ActivityServiceCenterMapDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityServiceCenterMapDetailBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceCenterMapDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceCenterMapDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_service_center_map_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceCenterMapDetailBinding bind(@NonNull View rootView) {
    // There are no lookups here to fail first, so a null root is rejected explicitly; casting null
    // alone would not throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root element is not a LinearLayout.
    return new ActivityServiceCenterMapDetailBinding((LinearLayout) rootView);
  }
}
