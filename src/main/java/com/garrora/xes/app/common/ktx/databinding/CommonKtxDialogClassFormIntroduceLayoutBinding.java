/*
 * Binds the views of a dialog layout whose root is a MaxAndMinLinearLayout holding a RecyclerView
 * and a second MaxAndMinLinearLayout. Both inflate overloads inflate the layout resource and pass
 * the root to bind. bind looks up each required child by id, throws a NullPointerException naming
 * the first one it cannot find, and otherwise wraps the root and children in a holder whose fields
 * are final.
 */
package com.garrora.xes.app.common.ktx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.R;
import com.garrora.xes.app.common.ktx.widget.MaxAndMinLinearLayout;

public final class CommonKtxDialogClassFormIntroduceLayoutBinding implements ViewBinding {
  @NonNull
  private final MaxAndMinLinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final MaxAndMinLinearLayout maxLL;

  /**
   * The constructor is private, so every instance comes from bind, after each child has been found
   * non-null.
   */
  private CommonKtxDialogClassFormIntroduceLayoutBinding(@NonNull MaxAndMinLinearLayout rootView,
      @NonNull RecyclerView list, @NonNull MaxAndMinLinearLayout maxLL) {
    this.rootView = rootView;
    this.list = list;
    this.maxLL = maxLL;
  }

  @Override
  @NonNull
  public MaxAndMinLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonKtxDialogClassFormIntroduceLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonKtxDialogClassFormIntroduceLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout params. Attaching
    // is done separately, which keeps the inflated view itself as the root handed to bind.
    View root = inflater.inflate(R.layout.common_ktx_dialog_class_form_introduce_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonKtxDialogClassFormIntroduceLayoutBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    // Each break jumps past the return to the throw. missingId is set before each lookup so the
    // message names the view that failed. For example, if list is found but maxLL is not, the
    // message ends in "maxLL".
    missingId: {
      missingId = "list";
      RecyclerView list = (RecyclerView) rootView.findViewById(R.id.list);
      if (list == null) {
        break missingId;
      }

      missingId = "maxLL";
      MaxAndMinLinearLayout maxLL = (MaxAndMinLinearLayout) rootView.findViewById(R.id.maxLL);
      if (maxLL == null) {
        break missingId;
      }

      // The root is cast to the layout's root type, so binding a view of any other type throws
      // ClassCastException.
      return new CommonKtxDialogClassFormIntroduceLayoutBinding((MaxAndMinLinearLayout) rootView, list,
          maxLL);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
