/*
 * Wraps the item_teacher_course_list_item_teacher layout, whose root is a RelativeLayout, in typed
 * references to a head image and two text views. inflate builds the tree and passes the root to
 * bind. bind looks up the three children in order and builds the instance only when all exist. The
 * instance keeps these views and has no other state.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;

public final class ItemTeacherCourseListItemTeacherBinding implements ViewBinding {
  @SuppressLint("NonConstantResourceId")
  @NonNull
  private final RelativeLayout rootView;

  @SuppressLint("NonConstantResourceId")
  @NonNull
  public final ImageView itemTeacherdetailCourseItemTeacherHeadimgIv;

  @SuppressLint("NonConstantResourceId")
  @NonNull
  public final TextView itemTeacherdetailCourseItemTeacherNameTv;

  @SuppressLint("NonConstantResourceId")
  @NonNull
  public final TextView itemTeacherdetailCourseItemTeacherTypeTv;

  private ItemTeacherCourseListItemTeacherBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemTeacherdetailCourseItemTeacherHeadimgIv,
      @NonNull TextView itemTeacherdetailCourseItemTeacherNameTv,
      @NonNull TextView itemTeacherdetailCourseItemTeacherTypeTv) {
    this.rootView = rootView;
    this.itemTeacherdetailCourseItemTeacherHeadimgIv = itemTeacherdetailCourseItemTeacherHeadimgIv;
    this.itemTeacherdetailCourseItemTeacherNameTv = itemTeacherdetailCourseItemTeacherNameTv;
    this.itemTeacherdetailCourseItemTeacherTypeTv = itemTeacherdetailCourseItemTeacherTypeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherCourseListItemTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container supplies layout parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherCourseListItemTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens below, so attachToParent
    // true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_teacher_course_list_item_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherCourseListItemTeacherBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by field name.
    String missingId;
    missingId: {
      // The error message uses the camelCase field name, not the resource name. For example,
      // "itemTeacherdetailCourseItemTeacherNameTv" refers to
      // item_teacherdetail_course_item_teacher_name_tv, so convert it to snake case before
      // searching the layout.
      ImageView itemTeacherdetailCourseItemTeacherHeadimgIv =
          rootView.findViewById(R.id.item_teacherdetail_course_item_teacher_headimg_iv);
      if (itemTeacherdetailCourseItemTeacherHeadimgIv == null) {
        missingId = "itemTeacherdetailCourseItemTeacherHeadimgIv";
        break missingId;
      }

      TextView itemTeacherdetailCourseItemTeacherNameTv =
          rootView.findViewById(R.id.item_teacherdetail_course_item_teacher_name_tv);
      if (itemTeacherdetailCourseItemTeacherNameTv == null) {
        missingId = "itemTeacherdetailCourseItemTeacherNameTv";
        break missingId;
      }

      TextView itemTeacherdetailCourseItemTeacherTypeTv =
          rootView.findViewById(R.id.item_teacherdetail_course_item_teacher_type_tv);
      if (itemTeacherdetailCourseItemTeacherTypeTv == null) {
        missingId = "itemTeacherdetailCourseItemTeacherTypeTv";
        break missingId;
      }

      // The name and type views are both TextView. They must be passed in the constructor's order,
      // because swapping them would compile and bind each field to the wrong view.
      return new ItemTeacherCourseListItemTeacherBinding((RelativeLayout) rootView,
          itemTeacherdetailCourseItemTeacherHeadimgIv, itemTeacherdetailCourseItemTeacherNameTv,
          itemTeacherdetailCourseItemTeacherTypeTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
