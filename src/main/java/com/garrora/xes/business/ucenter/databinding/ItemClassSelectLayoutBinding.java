/*
 * Binds the item_class_select_layout layout, a LinearLayout root holding one TextView, to typed
 * final fields. Both inflate overloads end in bind. bind looks up the TextView with ID
 * class_item_tv and either wraps it with the root in a new binding or throws naming it.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;

public final class ItemClassSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView classItemTv;

  private ItemClassSelectLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView classItemTv) {
    this.rootView = rootView;
    this.classItemTv = classItemTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind receives the inflated LinearLayout. A non-null parent
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.item_class_select_layout, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassSelectLayoutBinding bind(@NonNull View rootView) {
    // Assigned before the lookup it describes, so the throw below always has a value to report.
    String missingId;
    missingId: {
      missingId = "classItemTv";
      TextView classItemTv = rootView.findViewById(R.id.class_item_tv);
      if (classItemTv == null) {
        break missingId;
      }

      // The cast requires the root of the bound view to be a LinearLayout.
      return new ItemClassSelectLayoutBinding((LinearLayout) rootView, classItemTv);
    }
    // Thrown only when class_item_tv is absent, with the message naming classItemTv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
