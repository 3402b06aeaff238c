/*
 * Holds typed references to the views of the item_class_teacher layout: a ConstraintLayout root
 * with a teacher-info container, a photo ImageView, a FlowLayout of tags and three TextViews. Both
 * inflate overloads end in bind, which finds each child by id and only then calls the private
 * constructor. An instance therefore exists only when every view was found. All fields are final
 * and set once.
 */
package com.elbevio.jazhanghui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbevio.quadelix.home.view.FlowLayout;
import com.elbevio.jazhanghui.activity.R;

public final class ItemClassTeacherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout teacherInfo;

  @NonNull
  public final ImageView teacherPhoto;

  @NonNull
  public final FlowLayout teacherTag;

  @NonNull
  public final TextView tvCheckTeacher;

  @NonNull
  public final TextView tvTeacherMode;

  @NonNull
  public final TextView tvTeacherName;

  private ItemClassTeacherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout teacherInfo, @NonNull ImageView teacherPhoto,
      @NonNull FlowLayout teacherTag, @NonNull TextView tvCheckTeacher,
      @NonNull TextView tvTeacherMode, @NonNull TextView tvTeacherName) {
    this.rootView = rootView;
    this.teacherInfo = teacherInfo;
    this.teacherPhoto = teacherPhoto;
    this.teacherTag = teacherTag;
    this.tvCheckTeacher = tvCheckTeacher;
    this.tvTeacherMode = tvTeacherMode;
    this.tvTeacherName = tvTeacherName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and the view is added by hand below; passing parent still lets
    // the inflater build layout params for the root. If attachToParent is true, parent must not be
    // null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_class_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassTeacherBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported.
    String missingId;
    // Each failed lookup sets missingId and breaks out of this block to the throw below. For
    // example, a missing teacherPhoto ends the search there and gives "Missing required view with
    // ID: teacherPhoto" without trying the later ids.
    missingId: {
      ConstraintLayout teacherInfo = rootView.findViewById(R.id.teacherInfo);
      if (teacherInfo == null) {
        missingId = "teacherInfo";
        break missingId;
      }
      ImageView teacherPhoto = rootView.findViewById(R.id.teacherPhoto);
      if (teacherPhoto == null) {
        missingId = "teacherPhoto";
        break missingId;
      }
      FlowLayout teacherTag = rootView.findViewById(R.id.teacherTag);
      if (teacherTag == null) {
        missingId = "teacherTag";
        break missingId;
      }
      TextView tvCheckTeacher = rootView.findViewById(R.id.tvCheckTeacher);
      if (tvCheckTeacher == null) {
        missingId = "tvCheckTeacher";
        break missingId;
      }
      TextView tvTeacherMode = rootView.findViewById(R.id.tvTeacherMode);
      if (tvTeacherMode == null) {
        missingId = "tvTeacherMode";
        break missingId;
      }
      TextView tvTeacherName = rootView.findViewById(R.id.tvTeacherName);
      if (tvTeacherName == null) {
        missingId = "tvTeacherName";
        break missingId;
      }
      // Reached only if all six lookups succeeded; the root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new ItemClassTeacherBinding((ConstraintLayout) rootView, teacherInfo, teacherPhoto,
          teacherTag, tvCheckTeacher, tvTeacherMode, tvTeacherName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
