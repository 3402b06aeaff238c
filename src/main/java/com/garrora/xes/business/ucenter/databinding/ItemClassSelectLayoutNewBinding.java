/*
 * Binds the item_class_select_layout_new layout, whose root is itself a TextView, to typed final
 * fields. The inflate overloads inflate the layout and pass it to bind. bind requires a view with
 * ID class_item_tv and returns a binding holding both it and the root.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;

public final class ItemClassSelectLayoutNewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView classItemTv;

  /**
   * Because the root is a plain TextView with no children, the two arguments refer to the same
   * view whenever bind succeeds.
   */
  private ItemClassSelectLayoutNewBinding(@NonNull TextView rootView,
      @NonNull TextView classItemTv) {
    this.rootView = rootView;
    this.classItemTv = classItemTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassSelectLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassSelectLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the TextView itself is returned and bound. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_class_select_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassSelectLayoutNewBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "classItemTv";
      // Called on a TextView, which is not a ViewGroup, findViewById can only match the view
      // itself. It therefore returns rootView when the root carries class_item_tv and null
      // otherwise.
      TextView classItemTv = rootView.findViewById(R.id.class_item_tv);
      if (classItemTv == null) {
        break missingId;
      }

      // The cast requires the bound view to be a TextView. After the check above, rootView and
      // classItemTv are the same object.
      return new ItemClassSelectLayoutNewBinding((TextView) rootView, classItemTv);
    }
    // Reached only when the root lacks the class_item_tv ID, with the message naming classItemTv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
