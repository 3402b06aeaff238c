/*
 * Wraps the course_item_home_banner_new_img layout, whose root is a GeneralRoundFrameLayout, and
 * exposes one ImageView found by id. inflate builds the tree and passes it to bind. bind throws a
 * NullPointerException naming homeBannerNewImg if that view is absent.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.resource.widget.roundlayout.GeneralRoundFrameLayout;
import com.garrora.xes.business.course.R;

public final class CourseItemHomeBannerNewImgBinding implements ViewBinding {
  @NonNull
  private final GeneralRoundFrameLayout rootView;

  @NonNull
  public final ImageView homeBannerNewImg;

  private CourseItemHomeBannerNewImgBinding(@NonNull GeneralRoundFrameLayout rootView,
      @NonNull ImageView homeBannerNewImg) {
    this.rootView = rootView;
    this.homeBannerNewImg = homeBannerNewImg;
  }

  @Override
  @NonNull
  public GeneralRoundFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemHomeBannerNewImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemHomeBannerNewImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_item_home_banner_new_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemHomeBannerNewImgBinding bind(@NonNull View rootView) {
    // With only one lookup, no labeled block or missingId is needed; the id name is written
    // straight into the exception.
    ImageView homeBannerNewImg = (ImageView) rootView.findViewById(R.id.homeBannerNewImg);
    if (homeBannerNewImg == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("homeBannerNewImg"));
    }

    // The root is cast to GeneralRoundFrameLayout, so a layout with a different top view type
    // throws ClassCastException here.
    return new CourseItemHomeBannerNewImgBinding((GeneralRoundFrameLayout) rootView, homeBannerNewImg);
  }
}
