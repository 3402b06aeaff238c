/*
 * Gives typed access to the course_item_coupon_release_more_adapter layout. It has the same five
 * views as CourseItemCouponReleaseAdapterBinding plus tvCouponReleaseCount and tvCouponReleaseDes.
 * Both inflate overloads load the layout unattached, attach it by hand if asked, and pass the root
 * to bind. bind checks seven ids in a fixed order before building the holder. A missing view stops
 * the checks at once and throws an exception naming it.
 */
package com.garrora.xes.app.common.ktx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.R;

public final class CourseItemCouponReleaseMoreAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id. Since findViewById also tests the root, a root carrying this id would make
   * layoutall the root itself.
   */
  @NonNull
  public final ConstraintLayout layoutall;

  @NonNull
  public final TextView tvCouponReleaseButton;

  @NonNull
  public final TextView tvCouponReleaseCount;

  @NonNull
  public final TextView tvCouponReleaseData;

  @NonNull
  public final TextView tvCouponReleaseDes;

  @NonNull
  public final TextView tvCouponReleasePrice;

  @NonNull
  public final TextView tvCouponReleaseTitle;

  private CourseItemCouponReleaseMoreAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutall, @NonNull TextView tvCouponReleaseButton,
      @NonNull TextView tvCouponReleaseCount, @NonNull TextView tvCouponReleaseData,
      @NonNull TextView tvCouponReleaseDes, @NonNull TextView tvCouponReleasePrice,
      @NonNull TextView tvCouponReleaseTitle) {
    this.rootView = rootView;
    this.layoutall = layoutall;
    this.tvCouponReleaseButton = tvCouponReleaseButton;
    this.tvCouponReleaseCount = tvCouponReleaseCount;
    this.tvCouponReleaseData = tvCouponReleaseData;
    this.tvCouponReleaseDes = tvCouponReleaseDes;
    this.tvCouponReleasePrice = tvCouponReleasePrice;
    this.tvCouponReleaseTitle = tvCouponReleaseTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemCouponReleaseMoreAdapterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemCouponReleaseMoreAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_item_coupon_release_more_adapter, parent, false);
    // Attaching after an unattached inflate keeps the returned root as the layout's own root. A
    // true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemCouponReleaseMoreAdapterBinding bind(@NonNull View rootView) {
    int id;
    String name;
    // Each step records id and name first, so breaking out leaves name on the failed view. With
    // tvCouponReleaseDes missing, four lookups have passed and the exception reads Missing
    // required view with ID: tvCouponReleaseDes.
    missingId: {
      id = R.id.layoutall;
      name = "layoutall";
      ConstraintLayout layoutall = rootView.findViewById(id);
      if (layoutall == null) {
        break missingId;
      }

      id = R.id.tvCouponReleaseButton;
      name = "tvCouponReleaseButton";
      TextView tvCouponReleaseButton = rootView.findViewById(id);
      if (tvCouponReleaseButton == null) {
        break missingId;
      }

      // The count view is checked third, between button and data, so its absence is reported
      // before any problem with data.
      id = R.id.tvCouponReleaseCount;
      name = "tvCouponReleaseCount";
      TextView tvCouponReleaseCount = rootView.findViewById(id);
      if (tvCouponReleaseCount == null) {
        break missingId;
      }

      id = R.id.tvCouponReleaseData;
      name = "tvCouponReleaseData";
      TextView tvCouponReleaseData = rootView.findViewById(id);
      if (tvCouponReleaseData == null) {
        break missingId;
      }

      id = R.id.tvCouponReleaseDes;
      name = "tvCouponReleaseDes";
      TextView tvCouponReleaseDes = rootView.findViewById(id);
      if (tvCouponReleaseDes == null) {
        break missingId;
      }

      id = R.id.tvCouponReleasePrice;
      name = "tvCouponReleasePrice";
      TextView tvCouponReleasePrice = rootView.findViewById(id);
      if (tvCouponReleasePrice == null) {
        break missingId;
      }

      id = R.id.tvCouponReleaseTitle;
      name = "tvCouponReleaseTitle";
      TextView tvCouponReleaseTitle = rootView.findViewById(id);
      if (tvCouponReleaseTitle == null) {
        break missingId;
      }

      // Reached only when all seven views are non-null. The root is cast to ConstraintLayout, so a
      // root of another type throws ClassCastException.
      return new CourseItemCouponReleaseMoreAdapterBinding((ConstraintLayout) rootView, layoutall,
          tvCouponReleaseButton, tvCouponReleaseCount, tvCouponReleaseData, tvCouponReleaseDes,
          tvCouponReleasePrice, tvCouponReleaseTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
