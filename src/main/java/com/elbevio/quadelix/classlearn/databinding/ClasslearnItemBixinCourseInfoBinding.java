/*
 * Binds the classlearn_item_bixin_course_info layout, a ConstraintLayout root holding one plain
 * View and four typed children: an ImageView and three TextViews. inflate creates the view and can
 * attach it to a parent, then calls bind, which finds each child by ID and throws if any is
 * absent. Only then is the immutable binding built.
 */
package com.elbevio.quadelix.classlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbevio.quadelix.classlearn.R;

public final class ClasslearnItemBixinCourseInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divisionLine;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvLearn;

  @NonNull
  public final TextView tvResource;

  @NonNull
  public final TextView tvTitle;

  private ClasslearnItemBixinCourseInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divisionLine, @NonNull ImageView ivCover, @NonNull TextView tvLearn,
      @NonNull TextView tvResource, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divisionLine = divisionLine;
    this.ivCover = ivCover;
    this.tvLearn = tvLearn;
    this.tvResource = tvResource;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClasslearnItemBixinCourseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClasslearnItemBixinCourseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, so it returns the item root itself; the
    // parent only supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.classlearn_item_bixin_course_info, parent, false);
    // parent has to be non-null here, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClasslearnItemBixinCourseInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its field name.
    int id;
    String name;
    // The lookups run in field order, and the first null result jumps to the throw, carrying the
    // name set just before it.
    missingId: {
      id = R.id.division_line;
      name = "divisionLine";
      View divisionLine = rootView.findViewById(id);
      if (divisionLine == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      name = "ivCover";
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_learn;
      name = "tvLearn";
      TextView tvLearn = rootView.findViewById(id);
      if (tvLearn == null) {
        break missingId;
      }

      id = R.id.tv_resource;
      name = "tvResource";
      TextView tvResource = rootView.findViewById(id);
      if (tvResource == null) {
        break missingId;
      }

      id = R.id.tv_title;
      name = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after every
      // child has been found.
      return new ClasslearnItemBixinCourseInfoBinding((ConstraintLayout) rootView, divisionLine,
          ivCover, tvLearn, tvResource, tvTitle);
    }
    // If tv_learn is the first child missing, the message ends with tvLearn, and tv_resource and
    // tv_title are not looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
