/*
 * Binds a ConstraintLayout-rooted header layout to its single text view, name. Both inflate
 * overloads lead to bind, which requires the name ID under the root and throws
 * NullPointerException with that name otherwise. When the ID is found, bind wraps the root and the
 * found view.
 */
package com.garrora.xes.app.common.ktx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.R;

public final class CommonKtxItemTeacherListMoreHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView name;

  private CommonKtxItemTeacherListMoreHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonKtxItemTeacherListMoreHeaderLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonKtxItemTeacherListMoreHeaderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false for attachToRoot so that attaching is decided by attachToParent
    // below. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.common_ktx_item_teacher_list_more_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonKtxItemTeacherListMoreHeaderLayoutBinding bind(@NonNull View rootView) {
    TextView name = rootView.findViewById(R.id.name);
    if (name == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("name"));
    }

    // The ConstraintLayout cast comes after the ID check, so a missing name is reported before any
    // type mismatch of the root.
    return new CommonKtxItemTeacherListMoreHeaderLayoutBinding((ConstraintLayout) rootView, name);
  }
}
