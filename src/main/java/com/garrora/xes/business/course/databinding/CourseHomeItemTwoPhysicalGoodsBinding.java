/*
 * Inflates course_home_item_two_physical_goods and keeps its ConstraintLayout root with a
 * RoundImageView and five TextViews. The inflate overloads inflate the layout detached, optionally
 * add it to a parent, and delegate to bind. bind resolves all six children in declaration order.
 * The first one it cannot find aborts with a NullPointerException naming that field, so a returned
 * binding has all six references set.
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

public final class CourseHomeItemTwoPhysicalGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivImage;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvPrice;

  /**
   * Found under R.id.tv_tag. Of the course item layouts here, only this one binds a tag view.
   */
  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  private CourseHomeItemTwoPhysicalGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivImage, @NonNull TextView tvDesc, @NonNull TextView tvLabel,
      @NonNull TextView tvPrice, @NonNull TextView tvTag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvDesc = tvDesc;
    this.tvLabel = tvLabel;
    this.tvPrice = tvPrice;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseHomeItemTwoPhysicalGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseHomeItemTwoPhysicalGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false prevents automatic attachment, so the inflated root, not the parent, is returned and
    // handed to bind.
    View root = inflater.inflate(R.layout.course_home_item_two_physical_goods, parent, false);
    // parent must be non-null when this branch runs, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseHomeItemTwoPhysicalGoodsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // There are six sequential lookups, each of which can break out with missingId already set to
    // its field name. Example: if tv_label and tv_tag are both missing, the block exits at the
    // third step and reports "tvLabel"; tv_tag is never searched.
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

      missingId = "tvLabel";
      TextView tvLabel = rootView.findViewById(R.id.tv_label);
      if (tvLabel == null) {
        break missingId;
      }

      missingId = "tvPrice";
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      // tvTag is looked up after tvPrice, matching the constructor's parameter order.
      missingId = "tvTag";
      TextView tvTag = rootView.findViewById(R.id.tv_tag);
      if (tvTag == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or the cast throws ClassCastException.
      return new CourseHomeItemTwoPhysicalGoodsBinding((ConstraintLayout) rootView, ivImage, tvDesc,
          tvLabel, tvPrice, tvTag, tvTitle);
    }
    // Reached only through a break; missingId holds the camelCase field name rather than the
    // snake_case resource ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
