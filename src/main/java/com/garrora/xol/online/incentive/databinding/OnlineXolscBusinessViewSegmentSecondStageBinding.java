/*
 * Wraps one inflated LinearLayout and keeps typed references to its three second-stage item
 * children, each held as its own item binding. An instance comes either from inflate, which
 * inflates the layout and passes the root straight to bind, or from bind called on a view inflated
 * elsewhere. bind checks the three IDs in order and either returns a fully populated object or
 * throws, so no public field of an instance is ever null.
 */
package com.garrora.xol.online.incentive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.online.incentive.R;

public final class OnlineXolscBusinessViewSegmentSecondStageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OnlineXolscBusinessLayoutSegmentSecondStageItemBinding itemSecondStageItem1;

  @NonNull
  public final OnlineXolscBusinessLayoutSegmentSecondStageItemBinding itemSecondStageItem2;

  @NonNull
  public final OnlineXolscBusinessLayoutSegmentSecondStageItemBinding itemSecondStageItem3;

  private OnlineXolscBusinessViewSegmentSecondStageBinding(@NonNull LinearLayout rootView,
      @NonNull OnlineXolscBusinessLayoutSegmentSecondStageItemBinding itemSecondStageItem1,
      @NonNull OnlineXolscBusinessLayoutSegmentSecondStageItemBinding itemSecondStageItem2,
      @NonNull OnlineXolscBusinessLayoutSegmentSecondStageItemBinding itemSecondStageItem3) {
    this.rootView = rootView;
    this.itemSecondStageItem1 = itemSecondStageItem1;
    this.itemSecondStageItem2 = itemSecondStageItem2;
    this.itemSecondStageItem3 = itemSecondStageItem3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscBusinessViewSegmentSecondStageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is inflated without parent layout params and returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscBusinessViewSegmentSecondStageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent then only supplies layout
    // params, and the returned view is the layout's own root rather than the parent; attaching is
    // done below.
    View root = inflater.inflate(R.layout.online_xolsc_business_view_segment_second_stage, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscBusinessViewSegmentSecondStageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.item_second_stage_item_1;
      View itemSecondStageItem1 = rootView.findViewById(id);
      if (itemSecondStageItem1 == null) {
        break missingId;
      }
      // Each item binding is built as soon as its view is found, so an error raised inside it
      // stops the method before the next ID is checked.
      OnlineXolscBusinessLayoutSegmentSecondStageItemBinding binding_itemSecondStageItem1 = OnlineXolscBusinessLayoutSegmentSecondStageItemBinding.bind(itemSecondStageItem1);

      id = R.id.item_second_stage_item_2;
      View itemSecondStageItem2 = rootView.findViewById(id);
      if (itemSecondStageItem2 == null) {
        break missingId;
      }
      OnlineXolscBusinessLayoutSegmentSecondStageItemBinding binding_itemSecondStageItem2 = OnlineXolscBusinessLayoutSegmentSecondStageItemBinding.bind(itemSecondStageItem2);

      id = R.id.item_second_stage_item_3;
      View itemSecondStageItem3 = rootView.findViewById(id);
      if (itemSecondStageItem3 == null) {
        break missingId;
      }
      OnlineXolscBusinessLayoutSegmentSecondStageItemBinding binding_itemSecondStageItem3 = OnlineXolscBusinessLayoutSegmentSecondStageItemBinding.bind(itemSecondStageItem3);

      return new OnlineXolscBusinessViewSegmentSecondStageBinding((LinearLayout) rootView,
          binding_itemSecondStageItem1, binding_itemSecondStageItem2, binding_itemSecondStageItem3);
    }
    // id still holds the ID being looked up when the block was left. For example, with items 1 and
    // 2 present and item 3 absent, id is R.id.item_second_stage_item_3, and the message ends with
    // that resource's package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
