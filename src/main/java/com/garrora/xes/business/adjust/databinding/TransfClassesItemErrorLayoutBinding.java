/*
 * Inflates the error row of the class list, whose root is an EmptyView, and binds one child
 * EmptyView. inflate feeds the inflated view to bind. bind does a single id lookup, throws if it
 * fails, and otherwise casts the root.
 */
package com.garrora.xes.business.adjust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.widget.EmptyView;
import com.garrora.xes.business.adjust.R;

public final class TransfClassesItemErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final EmptyView rootView;

  /**
   * It is found by id through findViewById, which also checks the root itself; if the root carries
   * this id, this field and rootView are the same object.
   */
  @NonNull
  public final EmptyView transfClassesEmptyView;

  private TransfClassesItemErrorLayoutBinding(@NonNull EmptyView rootView,
      @NonNull EmptyView transfClassesEmptyView) {
    this.rootView = rootView;
    this.transfClassesEmptyView = transfClassesEmptyView;
  }

  @Override
  @NonNull
  public EmptyView getRoot() {
    return rootView;
  }

  @NonNull
  public static TransfClassesItemErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransfClassesItemErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so bind always gets the inflated root; a true flag with a
    // null parent throws.
    View root = inflater.inflate(R.layout.transf_classes_item_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransfClassesItemErrorLayoutBinding bind(@NonNull View rootView) {
    // There is only one lookup, so it throws directly without the labeled block the larger
    // bindings use.
    EmptyView transfClassesEmptyView = rootView.findViewById(R.id.transf_classes_emptyView);
    if (transfClassesEmptyView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("transfClassesEmptyView"));
    }

    // The root must be an EmptyView, or this cast throws a ClassCastException.
    return new TransfClassesItemErrorLayoutBinding((EmptyView) rootView, transfClassesEmptyView);
  }
}
