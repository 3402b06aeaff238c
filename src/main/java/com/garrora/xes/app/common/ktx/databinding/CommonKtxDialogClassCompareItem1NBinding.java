/*
 * Binds the one-to-many class compare item layout, which has a LinearLayoutCompat root with a
 * header text view, a RecyclerView and a divider view. inflate passes the new view tree to bind.
 * bind resolves the three children by ID and constructs the binding only when all are present, so
 * the public fields are non-null for the binding's whole life.
 */
package com.garrora.xes.app.common.ktx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.R;

/**
 * A view binding for the resource common_ktx_dialog_class_compare_item_1_n.xml.
 */
public final class CommonKtxDialogClassCompareItem1NBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView headerTitle;

  /**
   * bind sets no adapter on this RecyclerView, so filling it is up to the code holding the
   * binding.
   */
  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final View line;

  private CommonKtxDialogClassCompareItem1NBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView headerTitle, @NonNull RecyclerView itemList, @NonNull View line) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
    this.itemList = itemList;
    this.line = line;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonKtxDialogClassCompareItem1NBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root's layout_ size attributes go unused until it is
    // added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonKtxDialogClassCompareItem1NBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate. A supplied parent only informs the root's layout params, so the value
    // passed to bind is the new item and not the parent.
    View root = inflater.inflate(R.layout.common_ktx_dialog_class_compare_item_1_n, parent, false);
    // Requires a non-null parent when true, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonKtxDialogClassCompareItem1NBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // Checked in the order headerTitle, itemList, line, and the first null stops the block. With
      // both itemList and line missing, the error names itemList.
      TextView headerTitle = rootView.findViewById(R.id.headerTitle);
      if (headerTitle == null) {
        missingId = "headerTitle";
        break missingId;
      }

      RecyclerView itemList = rootView.findViewById(R.id.itemList);
      if (itemList == null) {
        missingId = "itemList";
        break missingId;
      }

      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        missingId = "line";
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a LinearLayoutCompat.
      return new CommonKtxDialogClassCompareItem1NBinding((LinearLayoutCompat) rootView,
          headerTitle, itemList, line);
    }
    // Reached only by a break, and carries the first missing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
