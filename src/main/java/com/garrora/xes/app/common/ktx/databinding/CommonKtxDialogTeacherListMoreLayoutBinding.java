/*
 * Binds the layout common_ktx_dialog_teacher_list_more_layout, whose root must be a
 * LinearLayoutCompat, to two typed final fields: a TeacherListMoreView and a LinearLayoutCompat.
 * An inflate method creates the layout and hands its root to bind. bind finds list and then maxLL,
 * and throws with the name of the first one that is missing, so an instance exists only when both
 * are present.
 */
package com.garrora.xes.app.common.ktx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.R;
import com.garrora.xes.app.common.ktx.mvvm.courseselect.view.TeacherListMoreView;

public final class CommonKtxDialogTeacherListMoreLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TeacherListMoreView list;

  @NonNull
  public final LinearLayoutCompat maxLL;

  private CommonKtxDialogTeacherListMoreLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TeacherListMoreView list, @NonNull LinearLayoutCompat maxLL) {
    this.rootView = rootView;
    this.list = list;
    this.maxLL = maxLL;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonKtxDialogTeacherListMoreLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonKtxDialogTeacherListMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the root layout parameters from
    // parent; when attachToParent is true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.common_ktx_dialog_teacher_list_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonKtxDialogTeacherListMoreLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its field name, which is reported if the view is missing.
    String missingId;
    missingId: {
      missingId = "list";
      // If the view with this ID is of another class, the cast throws ClassCastException instead
      // of the lookup reaching the null check.
      TeacherListMoreView list = (TeacherListMoreView) rootView.findViewById(R.id.list);
      if (list == null) {
        break missingId;
      }

      missingId = "maxLL";
      LinearLayoutCompat maxLL = (LinearLayoutCompat) rootView.findViewById(R.id.maxLL);
      if (maxLL == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayoutCompat, or this cast throws ClassCastException after
      // both lookups have succeeded.
      return new CommonKtxDialogTeacherListMoreLayoutBinding((LinearLayoutCompat) rootView, list,
          maxLL);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
