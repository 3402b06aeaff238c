/*
 * Gives typed access to the course_dialog_coupon_release_adapter layout: a MaxAndMinLinearLayout,
 * a coupon RecyclerView and a nested binding for the included top title. inflate loads the layout
 * unattached and passes the root to bind. bind resolves the children by id in a fixed order and
 * throws an exception naming the first one not found.
 */
package com.garrora.xes.app.common.ktx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.R;
import com.garrora.xes.app.common.ktx.widget.MaxAndMinLinearLayout;

public final class CourseDialogCouponReleaseAdapterBinding implements ViewBinding {
  @NonNull
  private final MaxAndMinLinearLayout rootView;

  @NonNull
  public final MaxAndMinLinearLayout maxLLCoupon;

  @NonNull
  public final RecyclerView rvCouponRelease;

  /**
   * Held as a nested binding, so the title's inner views are reached through it rather than
   * through this class.
   */
  @NonNull
  public final CommonKtxDialogTopTitleLayoutBinding topTitle;

  private CourseDialogCouponReleaseAdapterBinding(@NonNull MaxAndMinLinearLayout rootView,
      @NonNull MaxAndMinLinearLayout maxLLCoupon, @NonNull RecyclerView rvCouponRelease,
      @NonNull CommonKtxDialogTopTitleLayoutBinding topTitle) {
    this.rootView = rootView;
    this.maxLLCoupon = maxLLCoupon;
    this.rvCouponRelease = rvCouponRelease;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public MaxAndMinLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseDialogCouponReleaseAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseDialogCouponReleaseAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflating, and true requires a non-null parent.
    View root = inflater.inflate(R.layout.course_dialog_coupon_release_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseDialogCouponReleaseAdapterBinding bind(@NonNull View rootView) {
    int id;
    String name;
    missingId: {
      id = R.id.maxLLCoupon;
      name = "maxLLCoupon";
      MaxAndMinLinearLayout maxLLCoupon = rootView.findViewById(id);
      if (maxLLCoupon == null) {
        break missingId;
      }

      id = R.id.rvCouponRelease;
      name = "rvCouponRelease";
      RecyclerView rvCouponRelease = rootView.findViewById(id);
      if (rvCouponRelease == null) {
        break missingId;
      }

      // The resource id is top_title but the reported name is topTitle, so a missing title yields
      // Missing required view with ID: topTitle.
      id = R.id.top_title;
      name = "topTitle";
      View topTitle = rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }
      // The nested bind runs its own lookups inside the title view and can throw for a child
      // missing there.
      CommonKtxDialogTopTitleLayoutBinding binding_topTitle = CommonKtxDialogTopTitleLayoutBinding.bind(topTitle);

      return new CourseDialogCouponReleaseAdapterBinding((MaxAndMinLinearLayout) rootView,
          maxLLCoupon, rvCouponRelease, binding_topTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
