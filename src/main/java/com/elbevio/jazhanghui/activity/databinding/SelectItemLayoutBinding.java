/*
 * Binds the select_item_layout tree, a ConstraintLayout root with one ImageView and two TextViews,
 * to final fields. Callers either inflate a fresh tree, optionally added to a parent, or pass an
 * existing root to bind. In both cases bind does the three ID lookups and will not build a partial
 * binding.
 */
package com.elbevio.jazhanghui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbevio.jazhanghui.activity.R;

public final class SelectItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemInstruction;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemNum;

  private SelectItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemInstruction, @NonNull TextView itemName, @NonNull TextView itemNum) {
    this.rootView = rootView;
    this.itemInstruction = itemInstruction;
    this.itemName = itemName;
    this.itemNum = itemNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_item_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view.
    String missingId;
    // The order is itemInstruction, itemName, itemNum, and the first null sets the name in the
    // exception; a layout lacking only item_num reports itemNum.
    missingId: {
      missingId = "itemInstruction";
      ImageView itemInstruction = rootView.findViewById(R.id.item_instruction);
      if (itemInstruction == null) {
        break missingId;
      }

      missingId = "itemName";
      TextView itemName = rootView.findViewById(R.id.item_name);
      if (itemName == null) {
        break missingId;
      }

      missingId = "itemNum";
      TextView itemNum = rootView.findViewById(R.id.item_num);
      if (itemNum == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new SelectItemLayoutBinding((ConstraintLayout) rootView, itemInstruction, itemName,
          itemNum);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
