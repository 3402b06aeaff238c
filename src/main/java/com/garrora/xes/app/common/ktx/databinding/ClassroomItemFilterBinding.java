/*
 * Binds the classroom filter item layout to its two child views, a TextView and a
 * ConstraintLayout. inflate builds the layout and passes its root to bind. bind looks each view up
 * by ID, throws naming the first one not found, and otherwise casts the root to ConstraintLayout.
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

public final class ClassroomItemFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView classItem;

  /**
   * findViewById also checks the root itself, so if the root carries this ID, this field is the
   * same object as rootView.
   */
  @NonNull
  public final ConstraintLayout rootFilterView;

  private ClassroomItemFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView classItem, @NonNull ConstraintLayout rootFilterView) {
    this.rootView = rootView;
    this.classItem = classItem;
    this.rootFilterView = rootFilterView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassroomItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassroomItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the item root, not the parent; attachToParent
    // with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.classroom_item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassroomItemFilterBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the error names the missing view.
    int id;
    String missingName;
    missingId: {
      id = R.id.class_item;
      missingName = "classItem";
      TextView classItem = rootView.findViewById(id);
      if (classItem == null) {
        break missingId;
      }

      id = R.id.root_filter_view;
      missingName = "rootFilterView";
      ConstraintLayout rootFilterView = rootView.findViewById(id);
      if (rootFilterView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new ClassroomItemFilterBinding((ConstraintLayout) rootView, classItem, rootFilterView);
    }
    // Reached only by a break; for example, an absent class_item view yields Missing required view
    // with ID: classItem.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
