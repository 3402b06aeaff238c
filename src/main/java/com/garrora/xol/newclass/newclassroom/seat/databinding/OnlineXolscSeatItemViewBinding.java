/*
 * Gives typed access to four views of the online_xolsc_seat_item_view layout: a SeatStageView, a
 * FrameLayout, an ImageView and a TextView. inflate builds the layout and hands its root to bind.
 * bind finds each child by id and throws, naming the first one that is absent. Otherwise it wraps
 * the four views together with the root, which must be a FrameLayout.
 */
package com.garrora.xol.newclass.newclassroom.seat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.newclassroom.seat.R;
import com.garrora.xol.newclass.newclassroom.seatnew.view.SeatStageView;

public final class OnlineXolscSeatItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SeatStageView seatItemStageContainer;

  @NonNull
  public final FrameLayout seatItemWrapperContainer;

  @NonNull
  public final ImageView seatListGroupDef;

  @NonNull
  public final TextView tvDebugInfo;

  /**
   * Called only from bind once all four lookups have succeeded, so every stored reference is
   * non-null.
   */
  private OnlineXolscSeatItemViewBinding(@NonNull FrameLayout rootView,
      @NonNull SeatStageView seatItemStageContainer, @NonNull FrameLayout seatItemWrapperContainer,
      @NonNull ImageView seatListGroupDef, @NonNull TextView tvDebugInfo) {
    this.rootView = rootView;
    this.seatItemStageContainer = seatItemStageContainer;
    this.seatItemWrapperContainer = seatItemWrapperContainer;
    this.seatListGroupDef = seatListGroupDef;
    this.tvDebugInfo = tvDebugInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscSeatItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscSeatItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is attached afterwards, and only when
    // attachToParent is set, in which case parent must not be null.
    View root = inflater.inflate(R.layout.online_xolsc_seat_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscSeatItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order and id is overwritten before each one, so the thrown message
    // reports the first id whose view was not found. For example, it reports tv_debug_info when
    // the other three views exist.
    missingId: {
      id = R.id.seat_item_stage_container;
      SeatStageView seatItemStageContainer = rootView.findViewById(id);
      if (seatItemStageContainer == null) {
        break missingId;
      }

      id = R.id.seat_item_wrapper_container;
      FrameLayout seatItemWrapperContainer = rootView.findViewById(id);
      if (seatItemWrapperContainer == null) {
        break missingId;
      }

      id = R.id.seat_list_group_def;
      ImageView seatListGroupDef = rootView.findViewById(id);
      if (seatListGroupDef == null) {
        break missingId;
      }

      id = R.id.tv_debug_info;
      TextView tvDebugInfo = rootView.findViewById(id);
      if (tvDebugInfo == null) {
        break missingId;
      }

      // All four references are non-null at this point; the cast fails with ClassCastException
      // when the root view is not a FrameLayout.
      return new OnlineXolscSeatItemViewBinding((FrameLayout) rootView, seatItemStageContainer,
          seatItemWrapperContainer, seatListGroupDef, tvDebugInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
