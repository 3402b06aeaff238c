/*
 * Inflates course_home_item_two_course and wraps its ConstraintLayout root with a RoundImageView
 * and three TextViews. The inflate overloads inflate the layout detached, attach it only on
 * request, and pass the root to bind. bind finds ivImage, tvDesc, tvPrice and tvTitle in that
 * order and throws a NullPointerException naming the first missing one.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.course.R;
import com.garrora.xes.business.course.widget.RoundImageView;

public final class CourseHomeItemTwoCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivImage;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private CourseHomeItemTwoCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivImage, @NonNull TextView tvDesc, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvDesc = tvDesc;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseHomeItemTwoCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseHomeItemTwoCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the inflated root rather than the parent, which is the view
    // bind must receive.
    View root = inflater.inflate(R.layout.course_home_item_two_course, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseHomeItemTwoCourseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // Each lookup is preceded by setting missingId, so a miss reports the field just attempted.
    // Example: with iv_image present but tv_desc absent, the block breaks at the second step and
    // the message ends in "tvDesc", even if tv_price and tv_title are also absent.
    missingId: {
      missingId = "ivImage";
      RoundImageView ivImage = rootView.findViewById(R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      missingId = "tvDesc";
      TextView tvDesc = rootView.findViewById(R.id.tv_desc);
      if (tvDesc == null) {
        break missingId;
      }

      missingId = "tvPrice";
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type makes this cast throw
      // ClassCastException.
      return new CourseHomeItemTwoCourseBinding((ConstraintLayout) rootView, ivImage, tvDesc,
          tvPrice, tvTitle);
    }
    // Only reached by a break; missingId names the first view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
