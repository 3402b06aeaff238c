/*
 * Binds course_item_home_term_container: an image, a RecyclerView and two TextViews inside a
 * ConstraintLayout root. bind resolves the four children in field order and passes them to the
 * private constructor, the only place the fields are set. Any missing child stops construction
 * with an exception naming it.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.course.R;

public final class CourseItemHomeTermContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHomeLongImage;

  /**
   * The layout ID is rv_home_long, while the field and the error message use rvHomeLong, so the
   * message text does not match the ID as written in the layout.
   */
  @NonNull
  public final RecyclerView rvHomeLong;

  @NonNull
  public final TextView tvHomeLongDesc;

  @NonNull
  public final TextView tvHomeLongName;

  private CourseItemHomeTermContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHomeLongImage, @NonNull RecyclerView rvHomeLong,
      @NonNull TextView tvHomeLongDesc, @NonNull TextView tvHomeLongName) {
    this.rootView = rootView;
    this.ivHomeLongImage = ivHomeLongImage;
    this.rvHomeLong = rvHomeLong;
    this.tvHomeLongDesc = tvHomeLongDesc;
    this.tvHomeLongName = tvHomeLongName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemHomeTermContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemHomeTermContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only provides layout params for root; attaching happens below, and it requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.course_item_home_term_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemHomeTermContainerBinding bind(@NonNull View rootView) {
    String missingId;
    // If the layout has ivHomeLongImage but lacks rv_home_long, the first lookup passes and the
    // block exits at the second with "Missing required view with ID: rvHomeLong".
    missingId: {
      missingId = "ivHomeLongImage";
      ImageView ivHomeLongImage = rootView.findViewById(R.id.ivHomeLongImage);
      if (ivHomeLongImage == null) {
        break missingId;
      }

      missingId = "rvHomeLong";
      RecyclerView rvHomeLong = rootView.findViewById(R.id.rv_home_long);
      if (rvHomeLong == null) {
        break missingId;
      }

      missingId = "tvHomeLongDesc";
      TextView tvHomeLongDesc = rootView.findViewById(R.id.tvHomeLongDesc);
      if (tvHomeLongDesc == null) {
        break missingId;
      }

      missingId = "tvHomeLongName";
      TextView tvHomeLongName = rootView.findViewById(R.id.tvHomeLongName);
      if (tvHomeLongName == null) {
        break missingId;
      }

      // Reaching this line means all four children were found; the cast then requires a
      // ConstraintLayout root.
      return new CourseItemHomeTermContainerBinding((ConstraintLayout) rootView, ivHomeLongImage,
          rvHomeLong, tvHomeLongDesc, tvHomeLongName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
