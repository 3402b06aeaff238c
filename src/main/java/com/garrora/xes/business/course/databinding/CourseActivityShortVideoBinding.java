/*
 * Binds the four child views of the course_activity_short_video layout, which has a
 * ConstraintLayout root, to non-null final fields. inflate creates the root and delegates to bind.
 * bind checks the views in order and throws, naming the first missing one, so a binding is never
 * built with a null field.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.widget.EmptyView;
import com.garrora.xes.business.course.R;
import androidx.viewpager2.widget.ViewPager2;

public final class CourseActivityShortVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyView emptyHome;

  /**
   * main is a ConstraintLayout found by ID; findViewById checks the view it is called on as well
   * as its descendants, so main is the same object as the root when the root itself carries this
   * ID.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatImageView videoBack;

  @NonNull
  public final ViewPager2 videoViewPager;

  private CourseActivityShortVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyView emptyHome, @NonNull ConstraintLayout main,
      @NonNull AppCompatImageView videoBack, @NonNull ViewPager2 videoViewPager) {
    this.rootView = rootView;
    this.emptyHome = emptyHome;
    this.main = main;
    this.videoBack = videoBack;
    this.videoViewPager = videoViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseActivityShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseActivityShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the root is added with addView only when requested, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.course_activity_short_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseActivityShortVideoBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    int id;
    String missingId;
    // Each name is set before its lookup, so on a break the throw below reports the view that was
    // just found missing: a layout without videoBack passes emptyHome and main and then fails
    // naming videoBack.
    missingId: {
      id = R.id.emptyHome;
      missingId = "emptyHome";
      EmptyView emptyHome = rootView.findViewById(id);
      if (emptyHome == null) {
        break missingId;
      }

      id = R.id.main;
      missingId = "main";
      ConstraintLayout main = rootView.findViewById(id);
      if (main == null) {
        break missingId;
      }

      id = R.id.videoBack;
      missingId = "videoBack";
      AppCompatImageView videoBack = rootView.findViewById(id);
      if (videoBack == null) {
        break missingId;
      }

      id = R.id.videoViewPager;
      missingId = "videoViewPager";
      ViewPager2 videoViewPager = rootView.findViewById(id);
      if (videoViewPager == null) {
        break missingId;
      }

      return new CourseActivityShortVideoBinding((ConstraintLayout) rootView, emptyHome, main,
          videoBack, videoViewPager);
    }
    // missingId is assigned before every break, so it always holds a name here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
