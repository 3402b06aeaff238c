/*
 * Gives typed access to the item_service_center_tab_option layout: a LinearLayout root with an
 * option name TextView and a layoutall LinearLayout. The inflate overloads both end in bind, which
 * resolves the two views by ID and returns a fully populated binding or throws naming the missing
 * one.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;

public final class ItemServiceCenterTabOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView SCenterOptionItemName;

  @NonNull
  public final LinearLayout layoutall;

  private ItemServiceCenterTabOptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView SCenterOptionItemName, @NonNull LinearLayout layoutall) {
    this.rootView = rootView;
    this.SCenterOptionItemName = SCenterOptionItemName;
    this.layoutall = layoutall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceCenterTabOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceCenterTabOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment is done by addView so bind always
    // sees the inflated root.
    View root = inflater.inflate(R.layout.item_service_center_tab_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceCenterTabOptionBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      TextView SCenterOptionItemName = rootView.findViewById(R.id.SCenterOptionItem_Name);
      if (SCenterOptionItemName == null) {
        missingId = "SCenterOptionItemName";
        break missingId;
      }
      // findViewById checks the root view's own ID too, so if the root is the view with the
      // layoutall ID, layoutall and rootView are the same object.
      LinearLayout layoutall = rootView.findViewById(R.id.layoutall);
      if (layoutall == null) {
        missingId = "layoutall";
        break missingId;
      }
      // The cast requires the layout root to be a LinearLayout.
      return new ItemServiceCenterTabOptionBinding((LinearLayout) rootView, SCenterOptionItemName,
          layoutall);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
