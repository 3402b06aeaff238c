/*
 * Binds the five child views of the course_classical_class layout to non-null fields, with the
 * inflated ConstraintLayout kept as the private root. The inflate overloads create the root and
 * hand it to bind. bind finds each view by ID in a fixed order and constructs the binding only
 * when all of them are present. Otherwise it throws, naming the first missing field. getRoot
 * returns the root passed to bind, not the separately looked-up rootview field.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.course.R;

public final class CourseClassicalClassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivShowMore;

  @NonNull
  public final TextView ivTitle;

  @NonNull
  public final AppCompatImageView ivTitleIcon;

  /**
   * rootview, in lower case, is a public field separate from the private rootView; it is whatever
   * the lookup finds for R.id.rootview, which is the root object itself if the root carries that
   * ID, because findViewById also checks the view it is called on.
   */
  @NonNull
  public final ConstraintLayout rootview;

  @NonNull
  public final RecyclerView rvItemHomeLongGroup;

  private CourseClassicalClassBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivShowMore, @NonNull TextView ivTitle,
      @NonNull AppCompatImageView ivTitleIcon, @NonNull ConstraintLayout rootview,
      @NonNull RecyclerView rvItemHomeLongGroup) {
    this.rootView = rootView;
    this.ivShowMore = ivShowMore;
    this.ivTitle = ivTitle;
    this.ivTitleIcon = ivTitleIcon;
    this.rootview = rootview;
    this.rvItemHomeLongGroup = rvItemHomeLongGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseClassicalClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseClassicalClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView below, so attachToParent set to true with a null parent is
    // not allowed.
    View root = inflater.inflate(R.layout.course_classical_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseClassicalClassBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    int id;
    String missingId;
    // The resource ID iv_showMore is reported under the field name ivShowMore, so the error
    // message names the field rather than the resource.
    missingId: {
      id = R.id.iv_showMore;
      missingId = "ivShowMore";
      AppCompatImageView ivShowMore = rootView.findViewById(id);
      if (ivShowMore == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      missingId = "ivTitle";
      TextView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ivTitleIcon;
      missingId = "ivTitleIcon";
      AppCompatImageView ivTitleIcon = rootView.findViewById(id);
      if (ivTitleIcon == null) {
        break missingId;
      }

      id = R.id.rootview;
      missingId = "rootview";
      ConstraintLayout rootview = rootView.findViewById(id);
      if (rootview == null) {
        break missingId;
      }

      id = R.id.rvItemHomeLongGroup;
      missingId = "rvItemHomeLongGroup";
      RecyclerView rvItemHomeLongGroup = rootView.findViewById(id);
      if (rvItemHomeLongGroup == null) {
        break missingId;
      }

      // The first argument is the method parameter cast to ConstraintLayout and the fifth is the
      // looked-up rootview; both are ConstraintLayouts, so swapping them would still compile but
      // change what getRoot returns.
      return new CourseClassicalClassBinding((ConstraintLayout) rootView, ivShowMore, ivTitle,
          ivTitleIcon, rootview, rvItemHomeLongGroup);
    }
    // Reports the first view that was missing in lookup order; views after it are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
