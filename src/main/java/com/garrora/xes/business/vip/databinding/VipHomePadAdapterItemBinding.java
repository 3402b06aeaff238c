/*
 * Wraps the vip_home_pad_adapter_item layout: a ConstraintLayout root with three TextViews and a
 * CustomRoundAngleImageView found by ID. Both inflate overloads end in bind, which resolves the
 * IDs in a fixed order and throws at the first one missing, so an instance always has all four
 * fields non-null.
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

public final class VipHomePadAdapterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lastLearn;

  @NonNull
  public final CustomRoundAngleImageView vipImage;

  @NonNull
  public final TextView vipText;

  @NonNull
  public final TextView vipTitle;

  private VipHomePadAdapterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lastLearn, @NonNull CustomRoundAngleImageView vipImage,
      @NonNull TextView vipText, @NonNull TextView vipTitle) {
    this.rootView = rootView;
    this.lastLearn = lastLearn;
    this.vipImage = vipImage;
    this.vipText = vipText;
    this.vipTitle = vipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipHomePadAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipHomePadAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens through addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.vip_home_pad_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipHomePadAdapterItemBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId names the lookup in progress, so a break carries the right name to the throw.
    missingId: {
      missingId = "lastLearn";
      TextView lastLearn = rootView.findViewById(R.id.lastLearn);
      if (lastLearn == null) {
        break missingId;
      }

      missingId = "vipImage";
      CustomRoundAngleImageView vipImage = rootView.findViewById(R.id.vipImage);
      if (vipImage == null) {
        break missingId;
      }

      missingId = "vipText";
      TextView vipText = rootView.findViewById(R.id.vipText);
      if (vipText == null) {
        break missingId;
      }

      missingId = "vipTitle";
      TextView vipTitle = rootView.findViewById(R.id.vipTitle);
      if (vipTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or the cast throws ClassCastException.
      return new VipHomePadAdapterItemBinding((ConstraintLayout) rootView, lastLearn, vipImage,
          vipText, vipTitle);
    }
    // Only one view is reported: if lastLearn is missing, the remaining three are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
