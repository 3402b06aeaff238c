/*
 * Binds the class teacher group item, a ConstraintLayout root holding a RecyclerView and a
 * TextView. Inflating through either overload leads to bind, which looks up both children and
 * throws if one is absent. An instance therefore exists only when both views were found.
 */
package com.elbevio.jazhanghui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elbevio.jazhanghui.activity.R;

/**
 * 班级教师分组的item布局
 */
public final class ItemClassGroupTeacherBinding implements ViewBinding {
  /**
   * Exposed through getRoot with the narrowed ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 班级下面的教师分组RV
   */
  @NonNull
  public final RecyclerView rvTeacherGroup;

  /**
   * 查看分组教师
   */
  @NonNull
  public final TextView tvCheckGroupTeacher;

  private ItemClassGroupTeacherBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvTeacherGroup, @NonNull TextView tvCheckGroupTeacher) {
    this.rootView = rootView;
    this.rvTeacherGroup = rvTeacherGroup;
    this.tvCheckGroupTeacher = tvCheckGroupTeacher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassGroupTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassGroupTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attachment happens through addView, which fails with
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_class_group_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassGroupTeacherBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view
    String missingName;
    missingId: {
      missingName = "rvTeacherGroup";
      // The IDs in this layout are written in the same camelCase as the field names.
      RecyclerView rvTeacherGroup = rootView.findViewById(R.id.rvTeacherGroup);
      if (rvTeacherGroup == null) {
        break missingId;
      }

      missingName = "tvCheckGroupTeacher";
      TextView tvCheckGroupTeacher = rootView.findViewById(R.id.tvCheckGroupTeacher);
      if (tvCheckGroupTeacher == null) {
        break missingId;
      }

      return new ItemClassGroupTeacherBinding((ConstraintLayout) rootView, rvTeacherGroup,
          tvCheckGroupTeacher);
    }
    // If rvTeacherGroup is missing, the message ends in "rvTeacherGroup" and tvCheckGroupTeacher
    // is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
