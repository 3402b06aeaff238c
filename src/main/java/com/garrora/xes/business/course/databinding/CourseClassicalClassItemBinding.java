/*
 * Binds the seven child views of the course_classical_class_item layout to typed final fields over
 * a ConstraintLayout root. Inflating the layout leads to bind, and bind can also be called on an
 * existing root. It looks the views up in a fixed order and builds the binding only when all are
 * found, so no field of a returned instance is null. A missing view makes bind throw, naming that
 * view's field.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.course.R;
import com.garrora.xes.business.course.mvvm.home.view.HomeCourseCardTagView;
import com.garrora.xes.business.course.widget.RoundImageView;

public final class CourseClassicalClassItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bgPrice;

  @NonNull
  public final TextView buClick;

  /**
   * Typed as the project's RoundImageView, so the view carrying this ID must be that class or a
   * subclass, since the found view is cast to it when assigned in bind.
   */
  @NonNull
  public final RoundImageView ivImage;

  @NonNull
  public final HomeCourseCardTagView labelGroup;

  /**
   * A nested ConstraintLayout found by ID, distinct from the private rootView unless the root
   * itself carries this ID, since findViewById checks the view it is called on first.
   */
  @NonNull
  public final ConstraintLayout rootClassicalItem;

  @NonNull
  public final TextView tvClassname;

  /**
   * Typed as AppCompatTextView while tvClassname is a plain TextView, so the two fields cannot be
   * swapped without a type change.
   */
  @NonNull
  public final AppCompatTextView tvPrice;

  private CourseClassicalClassItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgPrice, @NonNull TextView buClick,
      @NonNull RoundImageView ivImage, @NonNull HomeCourseCardTagView labelGroup,
      @NonNull ConstraintLayout rootClassicalItem, @NonNull TextView tvClassname,
      @NonNull AppCompatTextView tvPrice) {
    this.rootView = rootView;
    this.bgPrice = bgPrice;
    this.buClick = buClick;
    this.ivImage = ivImage;
    this.labelGroup = labelGroup;
    this.rootClassicalItem = rootClassicalItem;
    this.tvClassname = tvClassname;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseClassicalClassItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseClassicalClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added with addView only on request, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.course_classical_class_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseClassicalClassItemBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    int id;
    String missingId;
    // Lookups run in field order and stop at the first null: a layout missing both labelGroup and
    // tv_price breaks at labelGroup, so the message names labelGroup and tv_price is never looked
    // up.
    missingId: {
      id = R.id.bg_price;
      missingId = "bgPrice";
      ConstraintLayout bgPrice = rootView.findViewById(id);
      if (bgPrice == null) {
        break missingId;
      }

      id = R.id.bu_click;
      missingId = "buClick";
      TextView buClick = rootView.findViewById(id);
      if (buClick == null) {
        break missingId;
      }

      id = R.id.iv_image;
      missingId = "ivImage";
      RoundImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.labelGroup;
      missingId = "labelGroup";
      HomeCourseCardTagView labelGroup = rootView.findViewById(id);
      if (labelGroup == null) {
        break missingId;
      }

      id = R.id.root_classical_item;
      missingId = "rootClassicalItem";
      ConstraintLayout rootClassicalItem = rootView.findViewById(id);
      if (rootClassicalItem == null) {
        break missingId;
      }

      id = R.id.tv_classname;
      missingId = "tvClassname";
      TextView tvClassname = rootView.findViewById(id);
      if (tvClassname == null) {
        break missingId;
      }

      id = R.id.tv_price;
      missingId = "tvPrice";
      AppCompatTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; bgPrice and rootClassicalItem are both
      // ConstraintLayouts, so swapping them would still compile and bind the wrong views.
      return new CourseClassicalClassItemBinding((ConstraintLayout) rootView, bgPrice, buClick,
          ivImage, labelGroup, rootClassicalItem, tvClassname, tvPrice);
    }
    // missingId always holds the camelCase field name set just before the failed lookup, such as
    // bgPrice for R.id.bg_price.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
