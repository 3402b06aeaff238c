/*
 * Binds the item_message_detail_pic_layout layout, a ConstraintLayout root with a single ImageView
 * child. Either inflate overload builds the tree and passes its root to bind, which makes exactly
 * one id lookup and then wraps both views in a new instance.
 */
package com.garrora.xes.plugin.classgroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.plugin.classgroup.R;

public final class ItemMessageDetailPicLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemMessageDetailPicIv;

  private ItemMessageDetailPicLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemMessageDetailPicIv) {
    this.rootView = rootView;
    this.itemMessageDetailPicIv = itemMessageDetailPicIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageDetailPicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageDetailPicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the item root while still applying LayoutParams from
    // parent when one is given.
    View root = inflater.inflate(R.layout.item_message_detail_pic_layout, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageDetailPicLayoutBinding bind(@NonNull View rootView) {
    // missingId names the view being looked up; a missing view ends the block and is reported.
    String missingId;
    missingId: {
      missingId = "itemMessageDetailPicIv";
      // With only one lookup, the missingId label can only hold itemMessageDetailPicIv. A failure
      // message therefore always ends with that name, and a view of another type under this id
      // throws ClassCastException instead.
      ImageView itemMessageDetailPicIv = rootView.findViewById(R.id.item_message_detail_pic_iv);
      if (itemMessageDetailPicIv == null) {
        break missingId;
      }

      // Casting the root after the lookup means a non-ConstraintLayout root that contains the
      // image still fails here with ClassCastException.
      return new ItemMessageDetailPicLayoutBinding((ConstraintLayout) rootView,
          itemMessageDetailPicIv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
