/*
 * Binds the segment-list rank card layout, which is a ConstraintLayout root holding a
 * SegmentFirstStageView, a SegmentSecondStageView and an ImageView. The inflate overloads create
 * the layout detached, attach it to the parent only on request, and pass the root to bind. bind
 * resolves the three children by ID in a fixed order and returns an immutable holder. If a child
 * is absent, it throws a NullPointerException carrying the resource name of the first missing ID.
 */
package com.garrora.xol.online.incentive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.online.incentive.R;
import com.garrora.xol.online.incentive.newclass.ranklist.submodule.incentivelist.view.SegmentFirstStageView;
import com.garrora.xol.online.incentive.newclass.ranklist.submodule.incentivelist.view.SegmentSecondStageView;

public final class OnlineXolscBusinessViewCardSegmentListRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SegmentFirstStageView segmentFirstStageView;

  @NonNull
  public final SegmentSecondStageView segmentSecondStageView;

  /**
   * The view with ID tv_segment_title is cast to and stored as an ImageView, so the layout must
   * declare an ImageView or a subclass under that ID.
   */
  @NonNull
  public final ImageView tvSegmentTitle;

  private OnlineXolscBusinessViewCardSegmentListRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull SegmentFirstStageView segmentFirstStageView,
      @NonNull SegmentSecondStageView segmentSecondStageView, @NonNull ImageView tvSegmentTitle) {
    this.rootView = rootView;
    this.segmentFirstStageView = segmentFirstStageView;
    this.segmentSecondStageView = segmentSecondStageView;
    this.tvSegmentTitle = tvSegmentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscBusinessViewCardSegmentListRankBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscBusinessViewCardSegmentListRankBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, which may be null, is used only for layout params; attachment happens afterwards
    // through addView, so bind sees the layout root rather than the parent.
    View root = inflater.inflate(R.layout.online_xolsc_business_view_card_segment_list_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscBusinessViewCardSegmentListRankBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run first stage, second stage, then title. A break leaves id at the failing lookup:
    // a missing second-stage view leaves id equal to R.id.segment_second_stage_view, and the title
    // lookup is never made.
    missingId: {
      id = R.id.segment_first_stage_view;
      SegmentFirstStageView segmentFirstStageView = (SegmentFirstStageView) rootView.findViewById(id);
      if (segmentFirstStageView == null) {
        break missingId;
      }

      id = R.id.segment_second_stage_view;
      SegmentSecondStageView segmentSecondStageView = (SegmentSecondStageView) rootView.findViewById(id);
      if (segmentSecondStageView == null) {
        break missingId;
      }

      id = R.id.tv_segment_title;
      ImageView tvSegmentTitle = (ImageView) rootView.findViewById(id);
      if (tvSegmentTitle == null) {
        break missingId;
      }

      // Only reached once all three children were found; the cast requires the layout root to be a
      // ConstraintLayout.
      return new OnlineXolscBusinessViewCardSegmentListRankBinding((ConstraintLayout) rootView,
          segmentFirstStageView, segmentSecondStageView, tvSegmentTitle);
    }
    // The message names the ID left in id by the break, converted to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
