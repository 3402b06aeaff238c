/*
 * Binds course_item_long_term_class_pattern_second: a ConstraintLayout root with a card container,
 * a background image and three TextViews. Its five IDs are cardRoot, content, imgBg, price and
 * title, the same as the subject long-term binding without divHomeSubjectLong. Inflation routes
 * through bind, which returns a complete binding or throws naming the first absent ID.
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

public final class CourseItemLongTermClassPatternSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardRoot;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  private CourseItemLongTermClassPatternSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardRoot, @NonNull TextView content, @NonNull ImageView imgBg,
      @NonNull TextView price, @NonNull TextView title) {
    this.rootView = rootView;
    this.cardRoot = cardRoot;
    this.content = content;
    this.imgBg = imgBg;
    this.price = price;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemLongTermClassPatternSecondBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemLongTermClassPatternSecondBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; if attachToParent is true, it is done by the
    // explicit addView that follows.
    View root = inflater.inflate(R.layout.course_item_long_term_class_pattern_second, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemLongTermClassPatternSecondBinding bind(@NonNull View rootView) {
    String missingId;
    // Only a null lookup triggers the break. If cardRoot exists but is not a ConstraintLayout, the
    // assignment throws ClassCastException before the null check.
    missingId: {
      missingId = "cardRoot";
      ConstraintLayout cardRoot = rootView.findViewById(R.id.cardRoot);
      if (cardRoot == null) {
        break missingId;
      }

      missingId = "content";
      TextView content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      missingId = "imgBg";
      ImageView imgBg = rootView.findViewById(R.id.imgBg);
      if (imgBg == null) {
        break missingId;
      }

      missingId = "price";
      TextView price = rootView.findViewById(R.id.price);
      if (price == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // All five lookups succeeded by this point, so the constructor receives only non-null
      // children.
      return new CourseItemLongTermClassPatternSecondBinding((ConstraintLayout) rootView, cardRoot,
          content, imgBg, price, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
