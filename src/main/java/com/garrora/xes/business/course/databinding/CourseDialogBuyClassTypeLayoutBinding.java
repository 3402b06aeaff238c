/*
 * Wraps the course_dialog_buy_class_type_layout tree, with a ConstraintLayout root, in one object
 * that exposes sixteen child views as final fields. The inflate overloads inflate the layout and
 * hand the result to bind, and callers that already hold an inflated view call bind directly. bind
 * resolves every child by ID in a fixed order, builds the instance only when all are present, and
 * otherwise throws a NullPointerException that names the first absent field. After construction
 * the fields and the root never change.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.course.R;

public final class CourseDialogBuyClassTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnClickBuy;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final RelativeLayout rlRemainCourse;

  @NonNull
  public final RelativeLayout rlTotalCourse;

  @NonNull
  public final AppCompatTextView tvBuyRemain;

  @NonNull
  public final AppCompatTextView tvBuyRemainClass;

  @NonNull
  public final AppCompatTextView tvBuyTotal;

  @NonNull
  public final AppCompatTextView tvBuyTotalClass;

  @NonNull
  public final AppCompatTextView tvCheckRemain;

  @NonNull
  public final AppCompatTextView tvCheckTotal;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvListEntrance;

  @NonNull
  public final AppCompatTextView tvRemainTips;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final AppCompatTextView tvTotalTips;

  /**
   * Private, so bind is the only place an instance is created. That means every field was checked
   * as non-null before it is assigned here.
   */
  private CourseDialogBuyClassTypeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnClickBuy, @NonNull AppCompatImageView btnClose,
      @NonNull ConstraintLayout contentView, @NonNull RelativeLayout rlRemainCourse,
      @NonNull RelativeLayout rlTotalCourse, @NonNull AppCompatTextView tvBuyRemain,
      @NonNull AppCompatTextView tvBuyRemainClass, @NonNull AppCompatTextView tvBuyTotal,
      @NonNull AppCompatTextView tvBuyTotalClass, @NonNull AppCompatTextView tvCheckRemain,
      @NonNull AppCompatTextView tvCheckTotal, @NonNull AppCompatTextView tvLabel,
      @NonNull AppCompatTextView tvListEntrance, @NonNull AppCompatTextView tvRemainTips,
      @NonNull AppCompatTextView tvTips, @NonNull AppCompatTextView tvTotalTips) {
    this.rootView = rootView;
    this.btnClickBuy = btnClickBuy;
    this.btnClose = btnClose;
    this.contentView = contentView;
    this.rlRemainCourse = rlRemainCourse;
    this.rlTotalCourse = rlTotalCourse;
    this.tvBuyRemain = tvBuyRemain;
    this.tvBuyRemainClass = tvBuyRemainClass;
    this.tvBuyTotal = tvBuyTotal;
    this.tvBuyTotalClass = tvBuyTotalClass;
    this.tvCheckRemain = tvCheckRemain;
    this.tvCheckTotal = tvCheckTotal;
    this.tvLabel = tvLabel;
    this.tvListEntrance = tvListEntrance;
    this.tvRemainTips = tvRemainTips;
    this.tvTips = tvTips;
    this.tvTotalTips = tvTotalTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same ConstraintLayout that bind was given, which is also the view that inflate
    // adds to the parent when attachToParent is true.
    return rootView;
  }

  @NonNull
  public static CourseDialogBuyClassTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: no parent is supplied, so no layout params are derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseDialogBuyClassTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. The parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.course_dialog_buy_class_type_layout, parent, false);
    if (attachToParent) {
      // Attaching happens here, after inflation, so the view is added once. This requires a
      // non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseDialogBuyClassTypeLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set to a field name just before each lookup. A null result breaks out of this
    // labeled block with that name still set, which skips the constructor and reaches the throw.
    missingId: {
      missingId = "btnClickBuy";
      // findViewById searches rootView and all of its descendants, so each ID may sit at any depth
      // of the tree.
      TextView btnClickBuy = rootView.findViewById(R.id.btnClickBuy);
      if (btnClickBuy == null) {
        break missingId;
      }

      missingId = "btnClose";
      AppCompatImageView btnClose = rootView.findViewById(R.id.btnClose);
      if (btnClose == null) {
        break missingId;
      }

      missingId = "contentView";
      ConstraintLayout contentView = rootView.findViewById(R.id.contentView);
      if (contentView == null) {
        break missingId;
      }

      missingId = "rlRemainCourse";
      RelativeLayout rlRemainCourse = rootView.findViewById(R.id.rlRemainCourse);
      if (rlRemainCourse == null) {
        break missingId;
      }

      missingId = "rlTotalCourse";
      RelativeLayout rlTotalCourse = rootView.findViewById(R.id.rlTotalCourse);
      if (rlTotalCourse == null) {
        break missingId;
      }

      missingId = "tvBuyRemain";
      AppCompatTextView tvBuyRemain = rootView.findViewById(R.id.tvBuyRemain);
      if (tvBuyRemain == null) {
        break missingId;
      }

      missingId = "tvBuyRemainClass";
      AppCompatTextView tvBuyRemainClass = rootView.findViewById(R.id.tvBuyRemainClass);
      if (tvBuyRemainClass == null) {
        break missingId;
      }

      missingId = "tvBuyTotal";
      AppCompatTextView tvBuyTotal = rootView.findViewById(R.id.tvBuyTotal);
      if (tvBuyTotal == null) {
        break missingId;
      }

      missingId = "tvBuyTotalClass";
      AppCompatTextView tvBuyTotalClass = rootView.findViewById(R.id.tvBuyTotalClass);
      if (tvBuyTotalClass == null) {
        break missingId;
      }

      missingId = "tvCheckRemain";
      AppCompatTextView tvCheckRemain = rootView.findViewById(R.id.tvCheckRemain);
      if (tvCheckRemain == null) {
        break missingId;
      }

      // The checks run in this fixed order. For example, if both tvCheckTotal and tvTips are
      // absent, the block stops here, and the message names only tvCheckTotal.
      missingId = "tvCheckTotal";
      AppCompatTextView tvCheckTotal = rootView.findViewById(R.id.tvCheckTotal);
      if (tvCheckTotal == null) {
        break missingId;
      }

      missingId = "tvLabel";
      AppCompatTextView tvLabel = rootView.findViewById(R.id.tvLabel);
      if (tvLabel == null) {
        break missingId;
      }

      missingId = "tvListEntrance";
      AppCompatTextView tvListEntrance = rootView.findViewById(R.id.tvListEntrance);
      if (tvListEntrance == null) {
        break missingId;
      }

      missingId = "tvRemainTips";
      AppCompatTextView tvRemainTips = rootView.findViewById(R.id.tvRemainTips);
      if (tvRemainTips == null) {
        break missingId;
      }

      missingId = "tvTips";
      AppCompatTextView tvTips = rootView.findViewById(R.id.tvTips);
      if (tvTips == null) {
        break missingId;
      }

      missingId = "tvTotalTips";
      AppCompatTextView tvTotalTips = rootView.findViewById(R.id.tvTotalTips);
      if (tvTotalTips == null) {
        break missingId;
      }

      // This line is reached only when all sixteen lookups succeeded. The cast still needs a
      // ConstraintLayout root and throws ClassCastException for any other type.
      return new CourseDialogBuyClassTypeLayoutBinding((ConstraintLayout) rootView, btnClickBuy,
          btnClose, contentView, rlRemainCourse, rlTotalCourse, tvBuyRemain, tvBuyRemainClass,
          tvBuyTotal, tvBuyTotalClass, tvCheckRemain, tvCheckTotal, tvLabel, tvListEntrance,
          tvRemainTips, tvTips, tvTotalTips);
    }
    // The message is the prefix followed by the field name, e.g. "Missing required view with ID:
    // btnClose" when btnClose is the first one absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
