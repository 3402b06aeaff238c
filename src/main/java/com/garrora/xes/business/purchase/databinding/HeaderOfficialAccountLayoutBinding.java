/*
 * Gives typed access to the header_official_account_layout layout: a ConstraintLayout root and one
 * required ImageView found by id. Each inflate overload inflates the layout, attaches it to parent
 * only when asked, and passes the root to bind. bind either returns a binding or throws a
 * NullPointerException naming bgImg when that view is missing.
 */
package com.garrora.xes.business.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.purchase.R;

public final class HeaderOfficialAccountLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImg;

  private HeaderOfficialAccountLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgImg) {
    this.rootView = rootView;
    this.bgImg = bgImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderOfficialAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no container, so the root is neither attached nor given layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderOfficialAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_official_account_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderOfficialAccountLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first view that is not found.
    int id;
    String missingId;
    missingId: {
      id = R.id.bg_img;
      missingId = "bgImg";
      ImageView bgImg = rootView.findViewById(id);
      if (bgImg == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout throws ClassCastException if bind got a view of
      // another type.
      return new HeaderOfficialAccountLayoutBinding((ConstraintLayout) rootView, bgImg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
