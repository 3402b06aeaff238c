/*
 * Gives typed access to the course_item_coupon_release_adapter layout: a layoutall container and
 * four coupon text views for title, price, data and button. inflate loads the layout unattached
 * and passes the root to bind. bind looks up each view by id in a fixed order and throws an
 * exception naming the first one not found, so a built holder always has all five.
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

public final class CourseItemCouponReleaseAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id like the others. findViewById also tests the root itself, so if the root carried
   * this id, layoutall and rootView would be the same view.
   */
  @NonNull
  public final ConstraintLayout layoutall;

  @NonNull
  public final TextView tvCouponReleaseButton;

  @NonNull
  public final TextView tvCouponReleaseData;

  @NonNull
  public final TextView tvCouponReleasePrice;

  @NonNull
  public final TextView tvCouponReleaseTitle;

  private CourseItemCouponReleaseAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutall, @NonNull TextView tvCouponReleaseButton,
      @NonNull TextView tvCouponReleaseData, @NonNull TextView tvCouponReleasePrice,
      @NonNull TextView tvCouponReleaseTitle) {
    this.rootView = rootView;
    this.layoutall = layoutall;
    this.tvCouponReleaseButton = tvCouponReleaseButton;
    this.tvCouponReleaseData = tvCouponReleaseData;
    this.tvCouponReleasePrice = tvCouponReleasePrice;
    this.tvCouponReleaseTitle = tvCouponReleaseTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemCouponReleaseAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemCouponReleaseAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_item_coupon_release_adapter, parent, false);
    // Adding happens after an unattached inflate, so bind still receives the layout's own root. A
    // true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemCouponReleaseAdapterBinding bind(@NonNull View rootView) {
    int id;
    String name;
    // name is set before each lookup, so it always names the view being sought. If
    // tvCouponReleasePrice is absent, three views have already passed and the exception reads
    // Missing required view with ID: tvCouponReleasePrice.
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

      id = R.id.tvCouponReleaseData;
      name = "tvCouponReleaseData";
      TextView tvCouponReleaseData = rootView.findViewById(id);
      if (tvCouponReleaseData == null) {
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

      // The root is cast to ConstraintLayout, so another root type throws ClassCastException.
      return new CourseItemCouponReleaseAdapterBinding((ConstraintLayout) rootView, layoutall,
          tvCouponReleaseButton, tvCouponReleaseData, tvCouponReleasePrice, tvCouponReleaseTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
