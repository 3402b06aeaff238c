/*
 * Binds the phone variant of the segment-list rank card: a ConstraintLayout root with a
 * SegmentFirstStageView, a SegmentSecondStagePhoneView and an ImageView. It shares the first-stage
 * and title IDs with the non-phone binding, but the second-stage view is looked up under
 * segment_second_stage_view_phone. The inflate overloads hand the detached root to bind. bind
 * either returns a holder with all three views or throws a NullPointerException naming the first
 * ID it could not find.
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
import com.garrora.xol.online.incentive.newclass.ranklist.submodule.incentivelist.view.SegmentSecondStagePhoneView;

public final class OnlineXolscBusinessViewCardSegmentListRankPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SegmentFirstStageView segmentFirstStageView;

  /**
   * Typed as SegmentSecondStagePhoneView and looked up by its own phone ID, so a layout containing
   * only the non-phone second-stage view fails the lookup here.
   */
  @NonNull
  public final SegmentSecondStagePhoneView segmentSecondStageViewPhone;

  @NonNull
  public final ImageView tvSegmentTitle;

  private OnlineXolscBusinessViewCardSegmentListRankPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull SegmentFirstStageView segmentFirstStageView,
      @NonNull SegmentSecondStagePhoneView segmentSecondStageViewPhone,
      @NonNull ImageView tvSegmentTitle) {
    this.rootView = rootView;
    this.segmentFirstStageView = segmentFirstStageView;
    this.segmentSecondStageViewPhone = segmentSecondStageViewPhone;
    this.tvSegmentTitle = tvSegmentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscBusinessViewCardSegmentListRankPhoneBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscBusinessViewCardSegmentListRankPhoneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the returned view is its root; attachment is
    // decided by the flag below.
    View root = inflater.inflate(R.layout.online_xolsc_business_view_card_segment_list_rank_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscBusinessViewCardSegmentListRankPhoneBinding bind(
      @NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The order is fixed: first stage, then phone second stage, then title. If the phone
    // second-stage view is absent, id is left at R.id.segment_second_stage_view_phone and the
    // title lookup is skipped.
    missingId: {
      id = R.id.segment_first_stage_view;
      SegmentFirstStageView segmentFirstStageView = (SegmentFirstStageView) rootView.findViewById(id);
      if (segmentFirstStageView == null) {
        break missingId;
      }

      id = R.id.segment_second_stage_view_phone;
      // A view found under this ID but of another class makes the cast throw ClassCastException
      // rather than taking the missing-ID path.
      SegmentSecondStagePhoneView segmentSecondStageViewPhone = (SegmentSecondStagePhoneView) rootView.findViewById(id);
      if (segmentSecondStageViewPhone == null) {
        break missingId;
      }

      id = R.id.tv_segment_title;
      ImageView tvSegmentTitle = (ImageView) rootView.findViewById(id);
      if (tvSegmentTitle == null) {
        break missingId;
      }

      // Reached only with all three views non-null; the root must be a ConstraintLayout for this
      // cast to succeed.
      return new OnlineXolscBusinessViewCardSegmentListRankPhoneBinding((ConstraintLayout) rootView,
          segmentFirstStageView, segmentSecondStageViewPhone, tvSegmentTitle);
    }
    // The ID recorded just before the failed lookup is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
