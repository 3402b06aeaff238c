/*
 * Wraps the course_item_exclusive_service_feature layout and keeps references to its
 * ConstraintLayout root and four views inside it: an image, a Space and two text views. inflate
 * builds the view tree and passes it to bind, which can also take a tree inflated elsewhere. bind
 * looks up each child by id in a fixed order and returns a binding only when all four are present.
 * Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.course.R;

public final class CourseItemExclusiveServiceFeatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgServce;

  /**
   * A Space takes up room in the layout but draws nothing. The cast expects the androidx.legacy
   * Space class, so a layout that declares a different Space class fails with ClassCastException.
   */
  @NonNull
  public final Space spHeight;

  @NonNull
  public final AppCompatTextView tvBotTitle;

  @NonNull
  public final AppCompatTextView tvTopTitle;

  private CourseItemExclusiveServiceFeatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgServce, @NonNull Space spHeight,
      @NonNull AppCompatTextView tvBotTitle, @NonNull AppCompatTextView tvTopTitle) {
    this.rootView = rootView;
    this.imgServce = imgServce;
    this.spHeight = spHeight;
    this.tvBotTitle = tvBotTitle;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemExclusiveServiceFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemExclusiveServiceFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater. Attaching happens separately below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.course_item_exclusive_service_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemExclusiveServiceFeatureBinding bind(@NonNull View rootView) {
    String missingId;
    // The name is assigned before each lookup so the break reports the failing view. For example,
    // if imgServce is found but spHeight is not, the message ends with "spHeight" and the two
    // title views are not searched.
    missingId: {
      missingId = "imgServce";
      AppCompatImageView imgServce = (AppCompatImageView) rootView.findViewById(R.id.imgServce);
      if (imgServce == null) {
        break missingId;
      }

      missingId = "spHeight";
      Space spHeight = (Space) rootView.findViewById(R.id.spHeight);
      if (spHeight == null) {
        break missingId;
      }

      missingId = "tvBotTitle";
      AppCompatTextView tvBotTitle = (AppCompatTextView) rootView.findViewById(R.id.tvBotTitle);
      if (tvBotTitle == null) {
        break missingId;
      }

      missingId = "tvTopTitle";
      AppCompatTextView tvTopTitle = (AppCompatTextView) rootView.findViewById(R.id.tvTopTitle);
      if (tvTopTitle == null) {
        break missingId;
      }

      return new CourseItemExclusiveServiceFeatureBinding((ConstraintLayout) rootView, imgServce,
          spHeight, tvBotTitle, tvTopTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
