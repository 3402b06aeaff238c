/*
 * Binds the class difficulty compare dialog layout. Its root is a MaxAndMinLinearLayout, and it
 * holds a CourseIntroduceView, a ClassDifficultyCompareView and another MaxAndMinLinearLayout.
 * inflate forwards the inflated tree to bind, which resolves all three children by ID before
 * creating the binding. The custom view fields therefore always point at live views in this tree
 * once a binding exists.
 */
package com.garrora.xes.app.common.ktx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.R;
import com.garrora.xes.app.common.ktx.mvvm.courseselect.view.ClassDifficultyCompareView;
import com.garrora.xes.app.common.ktx.widget.CourseIntroduceView;
import com.garrora.xes.app.common.ktx.widget.MaxAndMinLinearLayout;

/**
 * A view binding for the resource common_ktx_dialog_class_diff_compare_layout.xml.
 */
public final class CommonKtxDialogClassDiffCompareLayoutBinding implements ViewBinding {
  @NonNull
  private final MaxAndMinLinearLayout rootView;

  @NonNull
  public final CourseIntroduceView classIntroduce;

  @NonNull
  public final ClassDifficultyCompareView list;

  /**
   * Looked up by ID separately from the root even though both have the same type. findViewById
   * also matches the root itself, so maxLL is the root view when the root carries that ID.
   */
  @NonNull
  public final MaxAndMinLinearLayout maxLL;

  private CommonKtxDialogClassDiffCompareLayoutBinding(@NonNull MaxAndMinLinearLayout rootView,
      @NonNull CourseIntroduceView classIntroduce, @NonNull ClassDifficultyCompareView list,
      @NonNull MaxAndMinLinearLayout maxLL) {
    this.rootView = rootView;
    this.classIntroduce = classIntroduce;
    this.list = list;
    this.maxLL = maxLL;
  }

  @Override
  @NonNull
  public MaxAndMinLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonKtxDialogClassDiffCompareLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root's layout params come only from whatever later adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonKtxDialogClassDiffCompareLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always detached here. A non-null parent only supplies layout params, which keeps root
    // pointing at this layout for bind.
    View root = inflater.inflate(R.layout.common_ktx_dialog_class_diff_compare_layout, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonKtxDialogClassDiffCompareLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // The order is classIntroduce, list, maxLL, and the first null ends the search. With list
      // and maxLL both missing, the message names list.
      CourseIntroduceView classIntroduce = rootView.findViewById(R.id.classIntroduce);
      if (classIntroduce == null) {
        missingId = "classIntroduce";
        break missingId;
      }

      ClassDifficultyCompareView list = rootView.findViewById(R.id.list);
      if (list == null) {
        missingId = "list";
        break missingId;
      }

      MaxAndMinLinearLayout maxLL = rootView.findViewById(R.id.maxLL);
      if (maxLL == null) {
        missingId = "maxLL";
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a MaxAndMinLinearLayout.
      return new CommonKtxDialogClassDiffCompareLayoutBinding((MaxAndMinLinearLayout) rootView,
          classIntroduce, list, maxLL);
    }
    // Reached only after a break, with the first missing ID appended to the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
