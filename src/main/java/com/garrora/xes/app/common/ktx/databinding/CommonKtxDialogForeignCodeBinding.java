/*
 * Binds a dialog layout with a ConstraintLayout root for choosing a phone area code. It holds a
 * list, a side bar, a title text, a close icon, a Lottie loading animation, an empty-state view
 * and a ConstraintLayout Group. inflate inflates the resource and passes the root to bind. bind
 * finds all seven children by id in declaration order and throws a NullPointerException naming the
 * first absent one. Otherwise it returns a holder that exposes them as final public fields.
 */
package com.garrora.xes.app.common.ktx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.garrora.xes.app.common.ktx.R;
import com.garrora.xes.app.common.ktx.widget.EmptyView;
import com.garrora.xes.app.common.ktx.widget.SideBarView;

public final class CommonKtxDialogForeignCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  /**
   * A ConstraintLayout Group is a helper, not a drawn view. Setting its visibility applies to
   * every view it references in the layout.
   */
  @NonNull
  public final Group groupAreaCode;

  @NonNull
  public final ImageView ivPhoneAreaCodeClose;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final RecyclerView rvPhoneAreaCode;

  @NonNull
  public final SideBarView sideBarView;

  @NonNull
  public final TextView tvPhoneAreaCode;

  /**
   * Private, so every instance has passed the null checks in bind.
   */
  private CommonKtxDialogForeignCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyView emptyView, @NonNull Group groupAreaCode,
      @NonNull ImageView ivPhoneAreaCodeClose, @NonNull LottieAnimationView lottieLoading,
      @NonNull RecyclerView rvPhoneAreaCode, @NonNull SideBarView sideBarView,
      @NonNull TextView tvPhoneAreaCode) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.groupAreaCode = groupAreaCode;
    this.ivPhoneAreaCodeClose = ivPhoneAreaCodeClose;
    this.lottieLoading = lottieLoading;
    this.rvPhoneAreaCode = rvPhoneAreaCode;
    this.sideBarView = sideBarView;
    this.tvPhoneAreaCode = tvPhoneAreaCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonKtxDialogForeignCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonKtxDialogForeignCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. The separate addView keeps the
    // return value the inflated root, not the parent.
    View root = inflater.inflate(R.layout.common_ktx_dialog_foreign_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonKtxDialogForeignCodeBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    // Each lookup first records its field name in missingId, then breaks out on null. The throw
    // after the block therefore reports the latest name recorded.
    missingId: {
      missingId = "emptyView";
      EmptyView emptyView = (EmptyView) rootView.findViewById(R.id.emptyView);
      if (emptyView == null) {
        break missingId;
      }

      missingId = "groupAreaCode";
      Group groupAreaCode = (Group) rootView.findViewById(R.id.group_area_code);
      if (groupAreaCode == null) {
        break missingId;
      }

      // Field names and resource ids differ in style. The field ivPhoneAreaCodeClose is looked up
      // as R.id.iv_phone_area_code_close, while the message uses the field name.
      missingId = "ivPhoneAreaCodeClose";
      ImageView ivPhoneAreaCodeClose = (ImageView) rootView.findViewById(R.id.iv_phone_area_code_close);
      if (ivPhoneAreaCodeClose == null) {
        break missingId;
      }

      missingId = "lottieLoading";
      LottieAnimationView lottieLoading = (LottieAnimationView) rootView.findViewById(R.id.lottieLoading);
      if (lottieLoading == null) {
        break missingId;
      }

      // If every earlier view is present but R.id.rv_phone_area_code is not, the method throws
      // with "rvPhoneAreaCode" and sideBarView is never looked up.
      missingId = "rvPhoneAreaCode";
      RecyclerView rvPhoneAreaCode = (RecyclerView) rootView.findViewById(R.id.rv_phone_area_code);
      if (rvPhoneAreaCode == null) {
        break missingId;
      }

      missingId = "sideBarView";
      SideBarView sideBarView = (SideBarView) rootView.findViewById(R.id.sideBarView);
      if (sideBarView == null) {
        break missingId;
      }

      missingId = "tvPhoneAreaCode";
      TextView tvPhoneAreaCode = (TextView) rootView.findViewById(R.id.tv_phone_area_code);
      if (tvPhoneAreaCode == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new CommonKtxDialogForeignCodeBinding((ConstraintLayout) rootView, emptyView,
          groupAreaCode, ivPhoneAreaCodeClose, lottieLoading, rvPhoneAreaCode, sideBarView,
          tvPhoneAreaCode);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
