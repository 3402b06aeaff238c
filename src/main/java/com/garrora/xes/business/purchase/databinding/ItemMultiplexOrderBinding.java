/*
 * Holds typed references to three child views of the item_multiplex_order layout under a
 * LinearLayout root: a FrameLayout, a LinearLayout and a RecyclerView. inflate creates the tree
 * and calls bind, which finds the three views by id and stores them in final fields. Nothing here
 * sets up the RecyclerView; it is handed over as found.
 */
package com.garrora.xes.business.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.purchase.R;

public final class ItemMultiplexOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layout1v1QtFlag;

  @NonNull
  public final LinearLayout llPyItemOrderBg;

  @NonNull
  public final RecyclerView rvMultiplexOrder;

  private ItemMultiplexOrderBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layout1v1QtFlag, @NonNull LinearLayout llPyItemOrderBg,
      @NonNull RecyclerView rvMultiplexOrder) {
    this.rootView = rootView;
    this.layout1v1QtFlag = layout1v1QtFlag;
    this.llPyItemOrderBg = llPyItemOrderBg;
    this.rvMultiplexOrder = rvMultiplexOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiplexOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiplexOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this layout's LinearLayout root is returned for bind. parent, if
    // given, supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_multiplex_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiplexOrderBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one not found is reported by field name.
    int id;
    String missingName;
    missingId: {
      // The field name layout1v1QtFlag differs from the id layout_1v1_qt_flag, and the exception
      // reports the field name.
      missingName = "layout1v1QtFlag";
      id = R.id.layout_1v1_qt_flag;
      FrameLayout layout1v1QtFlag = rootView.findViewById(id);
      if (layout1v1QtFlag == null) {
        break missingId;
      }

      missingName = "llPyItemOrderBg";
      id = R.id.ll_py_item_order_bg;
      LinearLayout llPyItemOrderBg = rootView.findViewById(id);
      if (llPyItemOrderBg == null) {
        break missingId;
      }

      // Example: if rv_multiplex_order is absent, this third lookup breaks and the message reads
      // "Missing required view with ID: rvMultiplexOrder"; the constructor and cast are skipped.
      missingName = "rvMultiplexOrder";
      id = R.id.rv_multiplex_order;
      RecyclerView rvMultiplexOrder = rootView.findViewById(id);
      if (rvMultiplexOrder == null) {
        break missingId;
      }

      // The cast needs the bound view itself to be a LinearLayout, not merely to contain one.
      return new ItemMultiplexOrderBinding((LinearLayout) rootView, layout1v1QtFlag, llPyItemOrderBg,
          rvMultiplexOrder);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
