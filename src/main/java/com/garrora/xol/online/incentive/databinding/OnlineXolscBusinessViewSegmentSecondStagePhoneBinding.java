/*
 * Binds the phone second-stage segment layout: a LinearLayout root with three children, each
 * wrapped in a phone item binding. inflate produces the root view and defers to bind. bind
 * resolves the three children in a fixed order, builds each item binding immediately, and either
 * returns a complete instance or throws. The child IDs are the same ones
 * OnlineXolscBusinessViewSegmentSecondStageBinding reads, here looked up in a different layout.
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

public final class OnlineXolscBusinessViewSegmentSecondStagePhoneBinding implements ViewBinding {
  /**
   * Returned by getRoot; the field's LinearLayout type is what lets getRoot narrow ViewBinding's
   * View return type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OnlineXolscBusinessLayoutSegmentSecondStageItemPhoneBinding itemSecondStageItem1;

  @NonNull
  public final OnlineXolscBusinessLayoutSegmentSecondStageItemPhoneBinding itemSecondStageItem2;

  @NonNull
  public final OnlineXolscBusinessLayoutSegmentSecondStageItemPhoneBinding itemSecondStageItem3;

  private OnlineXolscBusinessViewSegmentSecondStagePhoneBinding(@NonNull LinearLayout rootView,
      @NonNull OnlineXolscBusinessLayoutSegmentSecondStageItemPhoneBinding itemSecondStageItem1,
      @NonNull OnlineXolscBusinessLayoutSegmentSecondStageItemPhoneBinding itemSecondStageItem2,
      @NonNull OnlineXolscBusinessLayoutSegmentSecondStageItemPhoneBinding itemSecondStageItem3) {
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
  public static OnlineXolscBusinessViewSegmentSecondStagePhoneBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Overload for a view the caller will attach itself; with no parent there are no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscBusinessViewSegmentSecondStagePhoneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding below keeps the return value the layout root; passing true
    // here would make inflate return the parent instead.
    View root = inflater.inflate(R.layout.online_xolsc_business_view_segment_second_stage_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscBusinessViewSegmentSecondStagePhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup jumps past the end of this labelled block with id left at the ID that was
    // not found; success leaves through the return inside it.
    missingId: {
      id = R.id.item_second_stage_item_1;
      View itemSecondStageItem1 = rootView.findViewById(id);
      if (itemSecondStageItem1 == null) {
        break missingId;
      }
      OnlineXolscBusinessLayoutSegmentSecondStageItemPhoneBinding binding_itemSecondStageItem1 = OnlineXolscBusinessLayoutSegmentSecondStageItemPhoneBinding.bind(itemSecondStageItem1);

      id = R.id.item_second_stage_item_2;
      View itemSecondStageItem2 = rootView.findViewById(id);
      if (itemSecondStageItem2 == null) {
        break missingId;
      }
      OnlineXolscBusinessLayoutSegmentSecondStageItemPhoneBinding binding_itemSecondStageItem2 = OnlineXolscBusinessLayoutSegmentSecondStageItemPhoneBinding.bind(itemSecondStageItem2);

      id = R.id.item_second_stage_item_3;
      View itemSecondStageItem3 = rootView.findViewById(id);
      if (itemSecondStageItem3 == null) {
        break missingId;
      }
      OnlineXolscBusinessLayoutSegmentSecondStageItemPhoneBinding binding_itemSecondStageItem3 = OnlineXolscBusinessLayoutSegmentSecondStageItemPhoneBinding.bind(itemSecondStageItem3);

      // Reached only when all three lookups succeeded; the root must itself be a LinearLayout or
      // the cast throws ClassCastException.
      return new OnlineXolscBusinessViewSegmentSecondStagePhoneBinding((LinearLayout) rootView,
          binding_itemSecondStageItem1, binding_itemSecondStageItem2, binding_itemSecondStageItem3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException reports a missing view, not a null argument. For example, a layout
    // lacking only item_second_stage_item_2 reports that ID and never item 3, because checking
    // stops at the first miss.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
