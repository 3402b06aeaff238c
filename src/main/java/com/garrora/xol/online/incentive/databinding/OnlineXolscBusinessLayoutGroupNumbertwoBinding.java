/*
 * Binds a ConstraintLayout-rooted layout to four required views, using the same four ids as
 * OnlineXolscBusinessLayoutGroupNumberBinding but inflating its own layout resource. Both inflate
 * overloads hand the inflated root to bind, and bind can also be given a root inflated elsewhere.
 * It finds each view by id and returns a holder whose public fields point into that tree, or
 * throws naming the first id not found, so no holder lacks a view.
 */
package com.garrora.xol.online.incentive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.online.ui.imageview.CircleImageView;
import com.garrora.xol.online.incentive.R;

public final class OnlineXolscBusinessLayoutGroupNumbertwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout groupNumberDiamondsLinear;

  @NonNull
  public final TextView groupNumberDiamondsPoint;

  @NonNull
  public final CircleImageView groupNumberImg;

  @NonNull
  public final TextView groupNumberNameTxv;

  private OnlineXolscBusinessLayoutGroupNumbertwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout groupNumberDiamondsLinear,
      @NonNull TextView groupNumberDiamondsPoint, @NonNull CircleImageView groupNumberImg,
      @NonNull TextView groupNumberNameTxv) {
    this.rootView = rootView;
    this.groupNumberDiamondsLinear = groupNumberDiamondsLinear;
    this.groupNumberDiamondsPoint = groupNumberDiamondsPoint;
    this.groupNumberImg = groupNumberImg;
    this.groupNumberNameTxv = groupNumberNameTxv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscBusinessLayoutGroupNumbertwoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscBusinessLayoutGroupNumbertwoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns this layout's root rather than the parent; the
    // parent only provides layout params, and attaching follows below.
    View root = inflater.inflate(R.layout.online_xolsc_business_layout_group_numbertwo, parent, false);
    // With attachToParent true, parent must not be null, as addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscBusinessLayoutGroupNumbertwoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      // Lookups stop at the first null; for example, a missing group_number_img leaves id at
      // R.id.group_number_img and skips the name text lookup.
      id = R.id.group_number_diamonds_linear;
      LinearLayout groupNumberDiamondsLinear = rootView.findViewById(id);
      if (groupNumberDiamondsLinear == null) {
        break missingId;
      }

      id = R.id.group_number_diamonds_point;
      TextView groupNumberDiamondsPoint = rootView.findViewById(id);
      if (groupNumberDiamondsPoint == null) {
        break missingId;
      }

      id = R.id.group_number_img;
      CircleImageView groupNumberImg = rootView.findViewById(id);
      if (groupNumberImg == null) {
        break missingId;
      }

      id = R.id.group_number_name_txv;
      TextView groupNumberNameTxv = rootView.findViewById(id);
      if (groupNumberNameTxv == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new OnlineXolscBusinessLayoutGroupNumbertwoBinding((ConstraintLayout) rootView,
          groupNumberDiamondsLinear, groupNumberDiamondsPoint, groupNumberImg, groupNumberNameTxv);
    }
    // The numeric id becomes its package:type/name resource name for the message; an unknown id
    // makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
