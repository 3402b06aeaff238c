/*
 * Gives typed access to the item_service_center_venue layout: a LinearLayout root with a locate
 * ImageView, address, distance and name TextViews, and a plain View named vSplit. The inflate
 * overloads inflate detached and pass the root to bind, which looks up the five views by ID and
 * returns a binding only when all exist.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;

public final class ItemServiceCenterVenueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLocate;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as plain View, so a widget of any class with the v_split ID satisfies bind without a
   * cast failure.
   */
  @NonNull
  public final View vSplit;

  private ItemServiceCenterVenueBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLocate, @NonNull TextView tvAddress, @NonNull TextView tvDistance,
      @NonNull TextView tvName, @NonNull View vSplit) {
    this.rootView = rootView;
    this.ivLocate = ivLocate;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.vSplit = vSplit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceCenterVenueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceCenterVenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Callers passing attachToParent true must supply the parent, since it is the object addView
    // is called on below.
    View root = inflater.inflate(R.layout.item_service_center_venue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceCenterVenueBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // The order of lookups sets which name is reported: with both iv_locate and v_split missing,
      // the message names ivLocate.
      ImageView ivLocate = rootView.findViewById(R.id.iv_locate);
      if (ivLocate == null) {
        missingId = "ivLocate";
        break missingId;
      }
      TextView tvAddress = rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        missingId = "tvAddress";
        break missingId;
      }
      TextView tvDistance = rootView.findViewById(R.id.tv_distance);
      if (tvDistance == null) {
        missingId = "tvDistance";
        break missingId;
      }
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        missingId = "tvName";
        break missingId;
      }
      View vSplit = rootView.findViewById(R.id.v_split);
      if (vSplit == null) {
        missingId = "vSplit";
        break missingId;
      }
      // The cast requires a LinearLayout root; any other root type throws ClassCastException
      // instead of the NullPointerException below.
      return new ItemServiceCenterVenueBinding((LinearLayout) rootView, ivLocate, tvAddress,
          tvDistance, tvName, vSplit);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
