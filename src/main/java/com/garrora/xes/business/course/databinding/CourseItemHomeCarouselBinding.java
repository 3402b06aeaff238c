/*
 * Binds the course_item_home_carousel layout: a ConstraintLayout root holding one ImageView. Both
 * inflate methods end in bind, and code that inflated the view itself can call bind directly. bind
 * looks up the image by ID and only then builds the instance through the private constructor, so a
 * returned binding always holds both views.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.course.R;

/**
 * 轮播图
 */
public final class CourseItemHomeCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView homeCarouselImg;

  private CourseItemHomeCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView homeCarouselImg) {
    this.rootView = rootView;
    this.homeCarouselImg = homeCarouselImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemHomeCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemHomeCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params that fit it. Attaching is
    // done by hand below, so a parent must be given whenever attachToParent is true.
    View root = inflater.inflate(R.layout.course_item_home_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemHomeCarouselBinding bind(@NonNull View rootView) {
    // Holds the name of the first missing view when the block is left early.
    String missingId;
    missingId: {
      missingId = "homeCarouselImg";
      ImageView homeCarouselImg = rootView.findViewById(R.id.homeCarouselImg);
      if (homeCarouselImg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of another class throws
      // ClassCastException.
      return new CourseItemHomeCarouselBinding((ConstraintLayout) rootView, homeCarouselImg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
