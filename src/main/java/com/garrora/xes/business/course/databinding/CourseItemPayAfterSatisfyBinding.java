/*
 * Binds course_item_pay_after_satisfy: a ConstraintLayout root with two TextViews whose layout IDs
 * are tv_rule_describe and tv_rule_tile. bind looks both up in order and throws on the first one
 * absent.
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

public final class CourseItemPayAfterSatisfyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvRuleDescribe;

  /**
   * The field and the error text use tvRuleTile, while the layout ID is tv_rule_tile, so the
   * message follows the field spelling.
   */
  @NonNull
  public final TextView tvRuleTile;

  private CourseItemPayAfterSatisfyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvRuleDescribe, @NonNull TextView tvRuleTile) {
    this.rootView = rootView;
    this.tvRuleDescribe = tvRuleDescribe;
    this.tvRuleTile = tvRuleTile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemPayAfterSatisfyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemPayAfterSatisfyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_item_pay_after_satisfy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemPayAfterSatisfyBinding bind(@NonNull View rootView) {
    String missingId;
    // If neither view exists, only tvRuleDescribe is reported, because the block exits at the
    // first null.
    missingId: {
      missingId = "tvRuleDescribe";
      TextView tvRuleDescribe = rootView.findViewById(R.id.tv_rule_describe);
      if (tvRuleDescribe == null) {
        break missingId;
      }

      missingId = "tvRuleTile";
      TextView tvRuleTile = rootView.findViewById(R.id.tv_rule_tile);
      if (tvRuleTile == null) {
        break missingId;
      }

      // A layout whose root is not a ConstraintLayout fails here with ClassCastException, even
      // when both children were found.
      return new CourseItemPayAfterSatisfyBinding((ConstraintLayout) rootView, tvRuleDescribe,
          tvRuleTile);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
