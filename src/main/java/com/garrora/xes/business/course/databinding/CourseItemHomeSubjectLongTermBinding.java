/*
 * Binds course_item_home_subject_long_term: a ConstraintLayout root holding a card container, an
 * image, three TextViews and one plain View. Both inflate overloads end in bind, which fills six
 * fields in one pass. It either returns a fully populated binding or throws naming the first
 * absent ID, so no field is ever null on a returned instance.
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

public final class CourseItemHomeSubjectLongTermBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardRoot;

  @NonNull
  public final TextView content;

  /**
   * This field is declared as plain View, so a view of any type with this ID satisfies bind;
   * callers who need a subtype must cast it themselves.
   */
  @NonNull
  public final View divHomeSubjectLong;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  private CourseItemHomeSubjectLongTermBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardRoot, @NonNull TextView content,
      @NonNull View divHomeSubjectLong, @NonNull ImageView imgBg, @NonNull TextView price,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cardRoot = cardRoot;
    this.content = content;
    this.divHomeSubjectLong = divHomeSubjectLong;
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
  public static CourseItemHomeSubjectLongTermBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemHomeSubjectLongTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent supply layout params; the optional addView comes
    // next, and parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.course_item_home_subject_long_term, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemHomeSubjectLongTermBinding bind(@NonNull View rootView) {
    String missingId;
    // The six lookups run in the order cardRoot, content, divHomeSubjectLong, imgBg, price, title.
    // If both imgBg and title are absent, the message names imgBg, because the block exits at the
    // first null.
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

      missingId = "divHomeSubjectLong";
      View divHomeSubjectLong = rootView.findViewById(R.id.divHomeSubjectLong);
      if (divHomeSubjectLong == null) {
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

      // Every local is non-null at this point, which is what the NonNull field annotations rely
      // on.
      return new CourseItemHomeSubjectLongTermBinding((ConstraintLayout) rootView, cardRoot,
          content, divHomeSubjectLong, imgBg, price, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
