/*
 * Wraps one course_item_home_short_term view tree and keeps direct references to seven of its
 * children, so callers can fill them without repeated lookups. Either inflate overload builds the
 * tree and hands it to bind. bind can also be called alone on a view inflated elsewhere. It looks
 * up every child by ID and constructs the binding only when all of them are present. Every
 * reference is set once in the private constructor, so a binding stays tied to the single tree it
 * was built from.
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

import com.garrora.xes.app.common.ktx.widget.NoTouchRecyclerView;
import com.garrora.xes.business.course.R;

public final class CourseItemHomeShortTermBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardRoot;

  /**
   * The assignment in bind checks the found view against this type, so the element with this ID
   * must be a NoTouchRecyclerView or a subclass, or a ClassCastException is thrown instead of the
   * missing-ID exception.
   */
  @NonNull
  public final NoTouchRecyclerView rvItemShortTeachers;

  /**
   * This field is typed as ConstraintLayout, not TextView, so it has no text of its own to set.
   */
  @NonNull
  public final ConstraintLayout tvItemShortDesc;

  @NonNull
  public final TextView tvItemShortDescTag;

  @NonNull
  public final TextView tvItemShortDescTime;

  @NonNull
  public final TextView tvItemShortPrice;

  @NonNull
  public final TextView tvItemShortTitle;

  private CourseItemHomeShortTermBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardRoot, @NonNull NoTouchRecyclerView rvItemShortTeachers,
      @NonNull ConstraintLayout tvItemShortDesc, @NonNull TextView tvItemShortDescTag,
      @NonNull TextView tvItemShortDescTime, @NonNull TextView tvItemShortPrice,
      @NonNull TextView tvItemShortTitle) {
    this.rootView = rootView;
    this.cardRoot = cardRoot;
    this.rvItemShortTeachers = rvItemShortTeachers;
    this.tvItemShortDesc = tvItemShortDesc;
    this.tvItemShortDescTag = tvItemShortDescTag;
    this.tvItemShortDescTime = tvItemShortDescTime;
    this.tvItemShortPrice = tvItemShortPrice;
    this.tvItemShortTitle = tvItemShortTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemHomeShortTermBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemHomeShortTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller asked to attach; parent only supplies
    // layout params here, and the view is added separately below. When attachToParent is true,
    // parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.course_item_home_short_term, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemHomeShortTermBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set to each field name just before its lookup, so a break leaves it naming the
    // first view not found. A layout with the first four views but no tvItemShortPrice ends in
    // "Missing required view with ID: tvItemShortPrice".
    missingId: {
      missingId = "cardRoot";
      ConstraintLayout cardRoot = rootView.findViewById(R.id.cardRoot);
      if (cardRoot == null) {
        break missingId;
      }

      missingId = "rvItemShortTeachers";
      NoTouchRecyclerView rvItemShortTeachers = rootView.findViewById(R.id.rvItemShortTeachers);
      if (rvItemShortTeachers == null) {
        break missingId;
      }

      missingId = "tvItemShortDesc";
      ConstraintLayout tvItemShortDesc = rootView.findViewById(R.id.tvItemShortDesc);
      if (tvItemShortDesc == null) {
        break missingId;
      }

      missingId = "tvItemShortDescTag";
      TextView tvItemShortDescTag = rootView.findViewById(R.id.tvItemShortDescTag);
      if (tvItemShortDescTag == null) {
        break missingId;
      }

      missingId = "tvItemShortDescTime";
      TextView tvItemShortDescTime = rootView.findViewById(R.id.tvItemShortDescTime);
      if (tvItemShortDescTime == null) {
        break missingId;
      }

      missingId = "tvItemShortPrice";
      TextView tvItemShortPrice = rootView.findViewById(R.id.tvItemShortPrice);
      if (tvItemShortPrice == null) {
        break missingId;
      }

      missingId = "tvItemShortTitle";
      TextView tvItemShortTitle = rootView.findViewById(R.id.tvItemShortTitle);
      if (tvItemShortTitle == null) {
        break missingId;
      }

      // This is reached only after all seven lookups succeed; the cast also requires the layout
      // root itself to be a ConstraintLayout.
      return new CourseItemHomeShortTermBinding((ConstraintLayout) rootView, cardRoot,
          rvItemShortTeachers, tvItemShortDesc, tvItemShortDescTag, tvItemShortDescTime,
          tvItemShortPrice, tvItemShortTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
