/*
 * Gives typed access to the course_fragment_detail_banner_simple_photo layout, whose root is a
 * single AppCompatImageView. inflate creates it and passes it to bind. bind checks for the
 * mImgBanner id, then wraps the root.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.course.R;

public final class CourseFragmentDetailBannerSimplePhotoBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView mImgBanner;

  private CourseFragmentDetailBannerSimplePhotoBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView mImgBanner) {
    this.rootView = rootView;
    this.mImgBanner = mImgBanner;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseFragmentDetailBannerSimplePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseFragmentDetailBannerSimplePhotoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_fragment_detail_banner_simple_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseFragmentDetailBannerSimplePhotoBinding bind(@NonNull View rootView) {
    // The root is an AppCompatImageView, which has no children, and findViewById on such a view
    // matches only the view itself. So once the root cast below succeeds, mImgBanner is the same
    // object as the root.
    AppCompatImageView mImgBanner = rootView.findViewById(R.id.mImgBanner);
    if (mImgBanner == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("mImgBanner"));
    }

    // The cast follows the id check, so a root without the id fails with NullPointerException
    // before the cast is tried.
    return new CourseFragmentDetailBannerSimplePhotoBinding((AppCompatImageView) rootView,
        mImgBanner);
  }
}
