/*
 * Binds course_item_home_long_term_top, a ConstraintLayout holding an image, a title, a
 * description and one embedded long-term item. bind checks the image, then the embedded item's
 * root, which it passes to CourseItemHomeLongTermBinding.bind, then the two text views. The nested
 * binding is stored as layoutHomeLongTop. Any missing view stops binding with a
 * NullPointerException, thrown either by this class or by the nested bind.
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
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.course.R;

/**
 * 长期课程顶部 item
 */
public final class CourseItemHomeLongTermTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHomeLongImage;

  /**
   * Holds the nested binding rather than a View. Its getRoot() returns the view found at
   * R.id.layoutHomeLongTop, which must be a ConstraintLayout because the nested bind casts it.
   */
  @NonNull
  public final CourseItemHomeLongTermBinding layoutHomeLongTop;

  @NonNull
  public final TextView tvHomeLongDesc;

  @NonNull
  public final TextView tvHomeLongTitle;

  private CourseItemHomeLongTermTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHomeLongImage,
      @NonNull CourseItemHomeLongTermBinding layoutHomeLongTop,
      @NonNull TextView tvHomeLongDesc, @NonNull TextView tvHomeLongTitle) {
    this.rootView = rootView;
    this.ivHomeLongImage = ivHomeLongImage;
    this.layoutHomeLongTop = layoutHomeLongTop;
    this.tvHomeLongDesc = tvHomeLongDesc;
    this.tvHomeLongTitle = tvHomeLongTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemHomeLongTermTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemHomeLongTermTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent.addView is reached only when attachToParent is true, so the one-argument inflate,
    // which passes null and false, never touches a parent.
    View root = inflater.inflate(R.layout.course_item_home_long_term_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemHomeLongTermTopBinding bind(@NonNull View rootView) {
    // Holds the name of the first missing view when the block is left early.
    String missingId;
    missingId: {
      missingId = "ivHomeLongImage";
      ImageView ivHomeLongImage = rootView.findViewById(R.id.ivHomeLongImage);
      if (ivHomeLongImage == null) {
        break missingId;
      }

      missingId = "layoutHomeLongTop";
      View layoutHomeLongTop = rootView.findViewById(R.id.layoutHomeLongTop);
      if (layoutHomeLongTop == null) {
        break missingId;
      }
      // This runs before the two text views are checked, so a broken embedded item is reported
      // even when tvHomeLongDesc or tvHomeLongTitle is also missing.
      CourseItemHomeLongTermBinding binding_layoutHomeLongTop = CourseItemHomeLongTermBinding.bind(layoutHomeLongTop);

      missingId = "tvHomeLongDesc";
      TextView tvHomeLongDesc = rootView.findViewById(R.id.tvHomeLongDesc);
      if (tvHomeLongDesc == null) {
        break missingId;
      }

      missingId = "tvHomeLongTitle";
      TextView tvHomeLongTitle = rootView.findViewById(R.id.tvHomeLongTitle);
      if (tvHomeLongTitle == null) {
        break missingId;
      }

      return new CourseItemHomeLongTermTopBinding((ConstraintLayout) rootView, ivHomeLongImage,
          binding_layoutHomeLongTop, tvHomeLongDesc, tvHomeLongTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
