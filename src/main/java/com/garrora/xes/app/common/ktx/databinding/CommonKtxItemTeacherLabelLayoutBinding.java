/*
 * Binds a LinearLayoutCompat-rooted layout to its one text view, label. Callers get an instance
 * either from an inflate overload, which inflates and then binds, or from bind on an existing
 * view. bind throws NullPointerException naming label when the ID is not found.
 */
package com.garrora.xes.app.common.ktx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.R;

public final class CommonKtxItemTeacherLabelLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView label;

  private CommonKtxItemTeacherLabelLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonKtxItemTeacherLabelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is standalone and has no
    // layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonKtxItemTeacherLabelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_ktx_item_teacher_label_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonKtxItemTeacherLabelLayoutBinding bind(@NonNull View rootView) {
    TextView label = rootView.findViewById(R.id.label);
    if (label == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("label"));
    }

    // Reached only with a non-null label. The root must be a LinearLayoutCompat, or the cast
    // throws ClassCastException.
    return new CommonKtxItemTeacherLabelLayoutBinding((LinearLayoutCompat) rootView, label);
  }
}
