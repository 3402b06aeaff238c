/*
 * Binds a LinearLayout root that contains six included item layouts, segment_item_0 to
 * segment_item_5, and wraps each one in its own
 * OnlineXolscBusinessLayoutSegmentFirstStageItemBinding. inflate builds the tree and passes it to
 * bind. bind finds each item root in index order and binds it before moving on, so the outer
 * binding holds six nested bindings instead of raw views. Any absent item id ends in a
 * NullPointerException that names that id.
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

public final class OnlineXolscBusinessViewSegmentFirstStageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of six item bindings. Each field wraps the subtree at the matching segment_item_N id, so
   * segmentItem3 reaches views under segment_item_3.
   */
  @NonNull
  public final OnlineXolscBusinessLayoutSegmentFirstStageItemBinding segmentItem0;

  @NonNull
  public final OnlineXolscBusinessLayoutSegmentFirstStageItemBinding segmentItem1;

  @NonNull
  public final OnlineXolscBusinessLayoutSegmentFirstStageItemBinding segmentItem2;

  @NonNull
  public final OnlineXolscBusinessLayoutSegmentFirstStageItemBinding segmentItem3;

  @NonNull
  public final OnlineXolscBusinessLayoutSegmentFirstStageItemBinding segmentItem4;

  @NonNull
  public final OnlineXolscBusinessLayoutSegmentFirstStageItemBinding segmentItem5;

  private OnlineXolscBusinessViewSegmentFirstStageBinding(@NonNull LinearLayout rootView,
      @NonNull OnlineXolscBusinessLayoutSegmentFirstStageItemBinding segmentItem0,
      @NonNull OnlineXolscBusinessLayoutSegmentFirstStageItemBinding segmentItem1,
      @NonNull OnlineXolscBusinessLayoutSegmentFirstStageItemBinding segmentItem2,
      @NonNull OnlineXolscBusinessLayoutSegmentFirstStageItemBinding segmentItem3,
      @NonNull OnlineXolscBusinessLayoutSegmentFirstStageItemBinding segmentItem4,
      @NonNull OnlineXolscBusinessLayoutSegmentFirstStageItemBinding segmentItem5) {
    this.rootView = rootView;
    this.segmentItem0 = segmentItem0;
    this.segmentItem1 = segmentItem1;
    this.segmentItem2 = segmentItem2;
    this.segmentItem3 = segmentItem3;
    this.segmentItem4 = segmentItem4;
    this.segmentItem5 = segmentItem5;
  }

  /**
   * Returns the LinearLayout that bind received and that contains all six items.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscBusinessViewSegmentFirstStageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscBusinessViewSegmentFirstStageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the returned view is the layout root, which bind needs;
    // attachment happens in the addView call below.
    View root = inflater.inflate(R.layout.online_xolsc_business_view_segment_first_stage, parent, false);
    // Requesting attachment with a null parent fails here, so a parent is required whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscBusinessViewSegmentFirstStageBinding bind(@NonNull View rootView) {
    // Kept outside the block so the id of the failed lookup is still available after the break.
    int id;
    missingId: {
      id = R.id.segment_item_0;
      // Looked up as a plain View, because only the item's root is needed here; the item binding's
      // own bind resolves that subtree's children.
      View segmentItem0 = rootView.findViewById(id);
      if (segmentItem0 == null) {
        break missingId;
      }
      // Bound immediately after the null check. Any exception from the item's bind for index 0
      // therefore surfaces before segment_item_1 is looked up.
      OnlineXolscBusinessLayoutSegmentFirstStageItemBinding binding_segmentItem0 = OnlineXolscBusinessLayoutSegmentFirstStageItemBinding.bind(segmentItem0);

      id = R.id.segment_item_1;
      View segmentItem1 = rootView.findViewById(id);
      if (segmentItem1 == null) {
        break missingId;
      }
      OnlineXolscBusinessLayoutSegmentFirstStageItemBinding binding_segmentItem1 = OnlineXolscBusinessLayoutSegmentFirstStageItemBinding.bind(segmentItem1);

      id = R.id.segment_item_2;
      View segmentItem2 = rootView.findViewById(id);
      if (segmentItem2 == null) {
        break missingId;
      }
      OnlineXolscBusinessLayoutSegmentFirstStageItemBinding binding_segmentItem2 = OnlineXolscBusinessLayoutSegmentFirstStageItemBinding.bind(segmentItem2);

      id = R.id.segment_item_3;
      View segmentItem3 = rootView.findViewById(id);
      if (segmentItem3 == null) {
        break missingId;
      }
      OnlineXolscBusinessLayoutSegmentFirstStageItemBinding binding_segmentItem3 = OnlineXolscBusinessLayoutSegmentFirstStageItemBinding.bind(segmentItem3);

      id = R.id.segment_item_4;
      View segmentItem4 = rootView.findViewById(id);
      if (segmentItem4 == null) {
        break missingId;
      }
      OnlineXolscBusinessLayoutSegmentFirstStageItemBinding binding_segmentItem4 = OnlineXolscBusinessLayoutSegmentFirstStageItemBinding.bind(segmentItem4);

      id = R.id.segment_item_5;
      View segmentItem5 = rootView.findViewById(id);
      if (segmentItem5 == null) {
        break missingId;
      }
      OnlineXolscBusinessLayoutSegmentFirstStageItemBinding binding_segmentItem5 = OnlineXolscBusinessLayoutSegmentFirstStageItemBinding.bind(segmentItem5);

      // Casts the root to LinearLayout; a root of another type fails here after all six items have
      // already been bound.
      return new OnlineXolscBusinessViewSegmentFirstStageBinding((LinearLayout) rootView,
          binding_segmentItem0, binding_segmentItem1, binding_segmentItem2, binding_segmentItem3,
          binding_segmentItem4, binding_segmentItem5);
    }
    // Runs only after a break; it names the first segment item id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
