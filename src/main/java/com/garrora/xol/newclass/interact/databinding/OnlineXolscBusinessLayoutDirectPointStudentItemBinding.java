/*
 * Gives typed access to a layout with a ConstraintLayout root that holds a CircleImageView for the
 * student head and a TextView for the name. The inflate overloads inflate the layout and call
 * bind, or callers can call bind on a root they already hold. bind looks up both children in order
 * and throws a NullPointerException naming the first one that is missing. When both are found, it
 * builds the object around them.
 */
package com.garrora.xol.newclass.interact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.online.ui.imageview.CircleImageView;

public final class OnlineXolscBusinessLayoutDirectPointStudentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivStudentHeadView;

  @NonNull
  public final TextView tvStudentName;

  private OnlineXolscBusinessLayoutDirectPointStudentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivStudentHeadView, @NonNull TextView tvStudentName) {
    this.rootView = rootView;
    this.ivStudentHeadView = ivStudentHeadView;
    this.tvStudentName = tvStudentName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscBusinessLayoutDirectPointStudentItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscBusinessLayoutDirectPointStudentItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // attaching it, so the returned root is the layout's own view.
    View root = inflater.inflate(R.layout.online_xolsc_business_layout_direct_point_student_item, parent, false);
    // Manual attaching, done only when asked; parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscBusinessLayoutDirectPointStudentItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so the error can name the missing view. If
      // iv_student_head_view is present and tv_student_name is not, the message names
      // tv_student_name.
      id = R.id.iv_student_head_view;
      CircleImageView ivStudentHeadView = rootView.findViewById(id);
      if (ivStudentHeadView == null) {
        break missingId;
      }

      id = R.id.tv_student_name;
      TextView tvStudentName = rootView.findViewById(id);
      if (tvStudentName == null) {
        break missingId;
      }

      // The root is cast, not searched for, so it must be a ConstraintLayout or the cast throws
      // ClassCastException.
      return new OnlineXolscBusinessLayoutDirectPointStudentItemBinding((ConstraintLayout) rootView,
          ivStudentHeadView, tvStudentName);
    }
    // Reached only after a break, and id then holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
