/*
 * Binds course_item_home_short_pre, a ConstraintLayout root with a RoundImageView and two
 * TextViews for one item on the course home page. inflate builds the tree from the layout and
 * passes it to bind. bind finds the three views by ID and throws a NullPointerException naming the
 * first one not found. Otherwise it builds the binding with the root cast to ConstraintLayout.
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

/**
 * 短期中早预，Course主页item
 */
public final class CourseItemHomeShortPreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed RoundImageView, so the view at R.id.ivItemShortPreImage must be of that class. A plain
   * ImageView there would fail with ClassCastException in bind.
   */
  @NonNull
  public final RoundImageView ivItemShortPreImage;

  @NonNull
  public final TextView tvItemShortPreDescTag;

  @NonNull
  public final TextView tvItemShortPreTitle;

  private CourseItemHomeShortPreBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivItemShortPreImage, @NonNull TextView tvItemShortPreDescTag,
      @NonNull TextView tvItemShortPreTitle) {
    this.rootView = rootView;
    this.ivItemShortPreImage = ivItemShortPreImage;
    this.tvItemShortPreDescTag = tvItemShortPreDescTag;
    this.tvItemShortPreTitle = tvItemShortPreTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemHomeShortPreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemHomeShortPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate reaches here with a null parent, so the root gets no
    // parent-specific layout params and is returned unattached.
    View root = inflater.inflate(R.layout.course_item_home_short_pre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemHomeShortPreBinding bind(@NonNull View rootView) {
    // Holds the name of the first missing view when the block is left early.
    String missingId;
    missingId: {
      // Lookups run image, tag, then title. With the tag and title both absent, the message ends
      // in tvItemShortPreDescTag.
      missingId = "ivItemShortPreImage";
      RoundImageView ivItemShortPreImage = rootView.findViewById(R.id.ivItemShortPreImage);
      if (ivItemShortPreImage == null) {
        break missingId;
      }

      missingId = "tvItemShortPreDescTag";
      TextView tvItemShortPreDescTag = rootView.findViewById(R.id.tvItemShortPreDescTag);
      if (tvItemShortPreDescTag == null) {
        break missingId;
      }

      missingId = "tvItemShortPreTitle";
      TextView tvItemShortPreTitle = rootView.findViewById(R.id.tvItemShortPreTitle);
      if (tvItemShortPreTitle == null) {
        break missingId;
      }

      return new CourseItemHomeShortPreBinding((ConstraintLayout) rootView, ivItemShortPreImage,
          tvItemShortPreDescTag, tvItemShortPreTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
