/*
 * Wraps the course_item_goods layout and keeps references to its ConstraintLayout root, a
 * RoundImageView and three TextViews. Both inflate methods finish in bind, which resolves every
 * child by id in a fixed order. It builds the binding only when all four are found, and otherwise
 * throws a NullPointerException naming the first absent one.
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

public final class CourseItemGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup casts to RoundImageView, so the layout must declare that exact class, or a subclass
   * of it, for the id ivImg.
   */
  @NonNull
  public final RoundImageView ivImg;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private CourseItemGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivImg, @NonNull TextView tvButton, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvButton = tvButton;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent for layout params only. Attaching is done below on request and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.course_item_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemGoodsBinding bind(@NonNull View rootView) {
    String missingId;
    // Each name is stored before its lookup, so the break reports the failing view. For example,
    // if ivImg and tvButton are found but tvDesc is not, the message ends with "tvDesc".
    missingId: {
      missingId = "ivImg";
      RoundImageView ivImg = (RoundImageView) rootView.findViewById(R.id.ivImg);
      if (ivImg == null) {
        break missingId;
      }

      missingId = "tvButton";
      TextView tvButton = (TextView) rootView.findViewById(R.id.tvButton);
      if (tvButton == null) {
        break missingId;
      }

      missingId = "tvDesc";
      TextView tvDesc = (TextView) rootView.findViewById(R.id.tvDesc);
      if (tvDesc == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      return new CourseItemGoodsBinding((ConstraintLayout) rootView, ivImg, tvButton, tvDesc,
          tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
