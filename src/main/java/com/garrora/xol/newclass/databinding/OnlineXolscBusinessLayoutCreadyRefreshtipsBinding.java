/*
 * Holds the ConstraintLayout root of the refresh-tips layout plus a TextView and a LinearLayout
 * found under it. inflate creates the tree from the layout resource and then calls bind, which
 * looks both children up in order and throws if either is absent. A caller can also pass bind a
 * matching tree it inflated itself.
 */
package com.garrora.xol.newclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.R;

public final class OnlineXolscBusinessLayoutCreadyRefreshtipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView onlinePadReferesh;

  @NonNull
  public final LinearLayout refeteshTipsLinearlayout;

  private OnlineXolscBusinessLayoutCreadyRefreshtipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView onlinePadReferesh, @NonNull LinearLayout refeteshTipsLinearlayout) {
    this.rootView = rootView;
    this.onlinePadReferesh = onlinePadReferesh;
    this.refeteshTipsLinearlayout = refeteshTipsLinearlayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscBusinessLayoutCreadyRefreshtipsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from its XML attributes and attaching
    // is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscBusinessLayoutCreadyRefreshtipsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.online_xolsc_business_layout_cready_refreshtips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscBusinessLayoutCreadyRefreshtipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.online_pad_referesh;
      TextView onlinePadReferesh = (TextView) rootView.findViewById(id);
      if (onlinePadReferesh == null) {
        break missingId;
      }

      // Checked only once online_pad_referesh was found. If both are missing, the error names
      // online_pad_referesh.
      id = R.id.refetesh_tips_linearlayout;
      LinearLayout refeteshTipsLinearlayout = (LinearLayout) rootView.findViewById(id);
      if (refeteshTipsLinearlayout == null) {
        break missingId;
      }

      // Both children are non-null here. The root must be a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new OnlineXolscBusinessLayoutCreadyRefreshtipsBinding((ConstraintLayout) rootView,
          onlinePadReferesh, refeteshTipsLinearlayout);
    }
    // getResourceName converts the failed int ID into its readable package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
