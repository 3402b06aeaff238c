/*
 * Gives typed access to the course_item_add_price_goods layout: a RoundImageView from the module's
 * widget package and three TextViews under a ConstraintLayout root. inflate creates the tree and
 * forwards its root to bind. bind can also be given a root that is already inflated. It resolves
 * all four children before constructing, so every public field of a result is set.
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

public final class CourseItemAddPriceGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivImg;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private CourseItemAddPriceGoodsBinding(@NonNull ConstraintLayout rootView,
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
  public static CourseItemAddPriceGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemAddPriceGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching returns this layout's root rather than the
    // parent, so bind receives the right view; addView below attaches it when requested.
    View root = inflater.inflate(R.layout.course_item_add_price_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemAddPriceGoodsBinding bind(@NonNull View rootView) {
    String missingName;
    // missingName is updated just before each search, so the exception names the first absent view
    // in the order ivImg, tvButton, tvDesc, tvTitle; a layout lacking only tvDesc produces a
    // message ending in tvDesc.
    missingId: {
      missingName = "ivImg";
      // The typed assignment requires the view with id ivImg to be a RoundImageView or a subclass;
      // any other view type there throws ClassCastException.
      RoundImageView ivImg = rootView.findViewById(R.id.ivImg);
      if (ivImg == null) {
        break missingId;
      }

      missingName = "tvButton";
      TextView tvButton = rootView.findViewById(R.id.tvButton);
      if (tvButton == null) {
        break missingId;
      }

      missingName = "tvDesc";
      TextView tvDesc = rootView.findViewById(R.id.tvDesc);
      if (tvDesc == null) {
        break missingId;
      }

      missingName = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      return new CourseItemAddPriceGoodsBinding((ConstraintLayout) rootView, ivImg, tvButton, tvDesc,
          tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
