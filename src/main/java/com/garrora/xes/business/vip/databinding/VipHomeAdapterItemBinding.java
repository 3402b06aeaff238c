/*
 * Binds the vip_home_adapter_item layout: a root ConstraintLayout with four text views and one
 * CustomRoundAngleImageView. Inflating goes through inflate, which hands the new root to bind.
 * bind finds all five children by id or throws a NullPointerException naming the first absent one.
 */
package com.garrora.xes.business.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.vip.R;
import com.elbevio.business.widget.CustomRoundAngleImageView;

public final class VipHomeAdapterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lastLearn;

  @NonNull
  public final TextView vipClass;

  @NonNull
  public final TextView vipData;

  /**
   * Typed as CustomRoundAngleImageView, so the view with id vipImage must be that class or a
   * subclass for the assignment in bind to succeed without a ClassCastException.
   */
  @NonNull
  public final CustomRoundAngleImageView vipImage;

  @NonNull
  public final TextView vipTitle;

  private VipHomeAdapterItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView lastLearn,
      @NonNull TextView vipClass, @NonNull TextView vipData,
      @NonNull CustomRoundAngleImageView vipImage, @NonNull TextView vipTitle) {
    this.rootView = rootView;
    this.lastLearn = lastLearn;
    this.vipClass = vipClass;
    this.vipData = vipData;
    this.vipImage = vipImage;
    this.vipTitle = vipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipHomeAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipHomeAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent reaches addView and throws NullPointerException; with
    // false the parent only shapes layout params.
    View root = inflater.inflate(R.layout.vip_home_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipHomeAdapterItemBinding bind(@NonNull View rootView) {
    // Look up each required view; stop at the first one that is missing.
    int id;
    String name;
    // Lookups follow field order lastLearn, vipClass, vipData, vipImage, vipTitle; name tracks the
    // current one so the error after the block identifies it.
    missingId: {
      id = R.id.lastLearn;
      name = "lastLearn";
      TextView lastLearn = rootView.findViewById(id);
      if (lastLearn == null) {
        break missingId;
      }

      id = R.id.vipClass;
      name = "vipClass";
      TextView vipClass = rootView.findViewById(id);
      if (vipClass == null) {
        break missingId;
      }

      id = R.id.vipData;
      name = "vipData";
      TextView vipData = rootView.findViewById(id);
      if (vipData == null) {
        break missingId;
      }

      id = R.id.vipImage;
      name = "vipImage";
      CustomRoundAngleImageView vipImage = rootView.findViewById(id);
      if (vipImage == null) {
        break missingId;
      }

      id = R.id.vipTitle;
      name = "vipTitle";
      TextView vipTitle = rootView.findViewById(id);
      if (vipTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed.
      return new VipHomeAdapterItemBinding((ConstraintLayout) rootView, lastLearn, vipClass,
          vipData, vipImage, vipTitle);
    }
    // For a missing vipTitle the message is "Missing required view with ID: vipTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
