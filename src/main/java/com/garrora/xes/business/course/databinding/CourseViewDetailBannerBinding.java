/*
 * Binds the course_view_detail_banner layout and exposes a ViewPager2, a placeholder image and an
 * index text view. The views are inflated straight into a parent the caller supplies, and that
 * parent becomes the binding's root, so the parent is required and getRoot returns it rather than
 * a view from this layout.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.garrora.xes.business.course.R;

public final class CourseViewDetailBannerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ViewPager2 bannerPager;

  @NonNull
  public final AppCompatImageView ivPlaceHolder;

  @NonNull
  public final AppCompatTextView mTvIndex;

  private CourseViewDetailBannerBinding(@NonNull View rootView, @NonNull ViewPager2 bannerPager,
      @NonNull AppCompatImageView ivPlaceHolder, @NonNull AppCompatTextView mTvIndex) {
    this.rootView = rootView;
    this.bannerPager = bannerPager;
    this.ivPlaceHolder = ivPlaceHolder;
    this.mTvIndex = mTvIndex;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseViewDetailBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation and is not checked at runtime, so a null parent is rejected
    // here with an explicit exception before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so bind then searches from
    // parent; a view with one of these ids already in parent, ahead of the new children, could be
    // returned instead.
    inflater.inflate(R.layout.course_view_detail_banner, parent);
    return bind(parent);
  }

  @NonNull
  public static CourseViewDetailBannerBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      ViewPager2 bannerPager = rootView.findViewById(R.id.bannerPager);
      if (bannerPager == null) {
        missingId = "bannerPager";
        break missingId;
      }

      AppCompatImageView ivPlaceHolder = rootView.findViewById(R.id.ivPlaceHolder);
      if (ivPlaceHolder == null) {
        missingId = "ivPlaceHolder";
        break missingId;
      }

      AppCompatTextView mTvIndex = rootView.findViewById(R.id.mTvIndex);
      if (mTvIndex == null) {
        missingId = "mTvIndex";
        break missingId;
      }

      return new CourseViewDetailBannerBinding(rootView, bannerPager, ivPlaceHolder, mTvIndex);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
