/*
 * Binds the refund-application success layout, rooted at a LinearLayout, to one image and two text
 * views. inflate loads activity_refund_apply_succ and delegates to bind, which requires all three
 * views before building the binding.
 */
package com.garrora.xes.business.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.purchase.R;

public final class ActivityRefundApplySuccBinding implements ViewBinding {
  /**
   * Set from bind's cast of its argument, so the view passed to bind must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAdvertising;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPaySuccess;

  private ActivityRefundApplySuccBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAdvertising, @NonNull TextView tvDesc, @NonNull TextView tvPaySuccess) {
    this.rootView = rootView;
    this.imgAdvertising = imgAdvertising;
    this.tvDesc = tvDesc;
    this.tvPaySuccess = tvPaySuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundApplySuccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundApplySuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attaching is done below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_refund_apply_succ, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundApplySuccBinding bind(@NonNull View rootView) {
    // On failure, the exception names the field of the first missing view.
    int id;
    String missingId;
    // Lookups stop at the first null. With tv_desc absent, the message ends in tvDesc and
    // tv_pay_success is never searched.
    missingId: {
      id = R.id.img_advertising;
      missingId = "imgAdvertising";
      ImageView imgAdvertising = rootView.findViewById(id);
      if (imgAdvertising == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      missingId = "tvDesc";
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_pay_success;
      missingId = "tvPaySuccess";
      TextView tvPaySuccess = rootView.findViewById(id);
      if (tvPaySuccess == null) {
        break missingId;
      }

      // Built only after all three lookups return non-null, so every public field of the result is
      // set.
      return new ActivityRefundApplySuccBinding((LinearLayout) rootView, imgAdvertising, tvDesc,
          tvPaySuccess);
    }
    // Reached only via a break, carrying the name of the view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
