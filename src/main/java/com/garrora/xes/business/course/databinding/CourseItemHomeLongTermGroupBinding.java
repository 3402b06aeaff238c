/*
 * Binds course_item_home_long_term_group: a ConstraintLayout root holding an image, a
 * RecyclerView, a LinearLayout, two TextViews and a nested ConstraintLayout. Both inflate
 * overloads go through bind, which finds the six children by ID in a fixed order. At the first one
 * missing, it leaves with a NullPointerException naming it. Only a full set of views reaches the
 * private constructor, so all public fields are non-null on any instance.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.course.R;

/**
 * 长期课程分组 item
 */
public final class CourseItemHomeLongTermGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.ivHomeLongImage, the same ID that CourseItemHomeLongTermTopBinding uses for
   * its image.
   */
  @NonNull
  public final ImageView ivHomeLongImage;

  @NonNull
  public final RecyclerView rvItemHomeLongGroup;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView tvHomeLongDesc;

  /**
   * In CourseItemHomeLongTermBottomBinding, R.id.tvHomeLongMore is a TextView; this layout must
   * instead hold a ConstraintLayout at that ID. The generic findViewById result is cast to this
   * type, so a mismatch throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout tvHomeLongMore;

  @NonNull
  public final TextView tvHomeLongTitle;

  private CourseItemHomeLongTermGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHomeLongImage, @NonNull RecyclerView rvItemHomeLongGroup,
      @NonNull LinearLayout titleLayout, @NonNull TextView tvHomeLongDesc,
      @NonNull ConstraintLayout tvHomeLongMore, @NonNull TextView tvHomeLongTitle) {
    this.rootView = rootView;
    this.ivHomeLongImage = ivHomeLongImage;
    this.rvItemHomeLongGroup = rvItemHomeLongGroup;
    this.titleLayout = titleLayout;
    this.tvHomeLongDesc = tvHomeLongDesc;
    this.tvHomeLongMore = tvHomeLongMore;
    this.tvHomeLongTitle = tvHomeLongTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemHomeLongTermGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemHomeLongTermGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the inflated root itself rather than the
    // parent. bind needs that root to find the children.
    View root = inflater.inflate(R.layout.course_item_home_long_term_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemHomeLongTermGroupBinding bind(@NonNull View rootView) {
    // Holds the name of the first missing view when the block is left early.
    String missingId;
    // Example: a layout with every view except titleLayout and tvHomeLongTitle passes the first
    // two checks, then throws with the message ending in titleLayout.
    missingId: {
      missingId = "ivHomeLongImage";
      ImageView ivHomeLongImage = rootView.findViewById(R.id.ivHomeLongImage);
      if (ivHomeLongImage == null) {
        break missingId;
      }

      missingId = "rvItemHomeLongGroup";
      RecyclerView rvItemHomeLongGroup = rootView.findViewById(R.id.rvItemHomeLongGroup);
      if (rvItemHomeLongGroup == null) {
        break missingId;
      }

      missingId = "titleLayout";
      LinearLayout titleLayout = rootView.findViewById(R.id.titleLayout);
      if (titleLayout == null) {
        break missingId;
      }

      missingId = "tvHomeLongDesc";
      TextView tvHomeLongDesc = rootView.findViewById(R.id.tvHomeLongDesc);
      if (tvHomeLongDesc == null) {
        break missingId;
      }

      missingId = "tvHomeLongMore";
      ConstraintLayout tvHomeLongMore = rootView.findViewById(R.id.tvHomeLongMore);
      if (tvHomeLongMore == null) {
        break missingId;
      }

      missingId = "tvHomeLongTitle";
      TextView tvHomeLongTitle = rootView.findViewById(R.id.tvHomeLongTitle);
      if (tvHomeLongTitle == null) {
        break missingId;
      }

      return new CourseItemHomeLongTermGroupBinding((ConstraintLayout) rootView, ivHomeLongImage,
          rvItemHomeLongGroup, titleLayout, tvHomeLongDesc, tvHomeLongMore, tvHomeLongTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
