/*
 * Wraps a layout with a ConstraintLayout root holding a title TextView and a sub-tree under
 * transf_source_class. The sub-tree is exposed as a TransfCardLayoutBinding instead of a raw view.
 * inflate creates the tree from R.layout.transf_class_dialog_item and delegates to bind, which
 * finds both ids and then binds the sub-tree.
 */
package com.garrora.xes.business.adjust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.adjust.R;

public final class TransfClassDialogItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  /**
   * A nested binding; its own fields give access to the views inside the sub-tree.
   */
  @NonNull
  public final TransfCardLayoutBinding transfSourceClass;

  private TransfClassDialogItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title,
      @NonNull TransfCardLayoutBinding transfSourceClass) {
    this.rootView = rootView;
    this.title = title;
    this.transfSourceClass = transfSourceClass;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransfClassDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransfClassDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.transf_class_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransfClassDialogItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.title;
      missingId = "title";
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.transf_source_class;
      missingId = "transfSourceClass";
      // Typed as plain View because only the sub-tree's root is needed here; its children are
      // resolved by the nested bind call.
      View transfSourceClass = rootView.findViewById(id);
      if (transfSourceClass == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind gets a non-null view; any exception it
      // throws leaves this method unchanged.
      TransfCardLayoutBinding binding_transfSourceClass = TransfCardLayoutBinding.bind(transfSourceClass);

      return new TransfClassDialogItemBinding((ConstraintLayout) rootView, title,
          binding_transfSourceClass);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
