/*
 * Holds typed references to the fourteen child views of a seat list item's state layer, whose root
 * is a ConstraintLayout. Callers either call an inflate overload, which inflates the layout and
 * passes the root to bind, or hand an already inflated root straight to bind. bind resolves every
 * child by ID before it builds the instance, so every constructed binding has all fields set. The
 * first child that cannot be found stops the lookup with a NullPointerException naming its
 * resource ID.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.newclassroom.seat.R;
import com.garrora.xol.newclass.newclassroom.seat.item.view.MicVolumeChangeView;
import com.garrora.xol.newclass.newclassroom.seat.view.AutoGroupFlagView;
import com.garrora.xol.newclass.online.ui.widget.DancingTextView;

public final class OnlineXolscSeatListItemLayerStateBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It is typed as ConstraintLayout because bind casts the inflated root
   * to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView seatAttentionShow;

  @NonNull
  public final View seatItemBorderSpeaker;

  @NonNull
  public final ImageView seatItemCourseAuth;

  @NonNull
  public final ImageView seatItemGraffitiAuth;

  @NonNull
  public final AutoGroupFlagView seatItemGroupName;

  @NonNull
  public final ImageView seatItemIcInvisibleState;

  @NonNull
  public final ImageView seatItemIcPoint;

  @NonNull
  public final LinearLayoutCompat seatItemInfoContainer;

  @NonNull
  public final ImageView seatItemIvCameraState;

  @NonNull
  public final ImageView seatItemIvMicClosed;

  @NonNull
  public final MicVolumeChangeView seatItemIvMicVolumeChange;

  @NonNull
  public final FrameLayout seatItemMicContainer;

  @NonNull
  public final TextView seatItemTvName;

  @NonNull
  public final DancingTextView seatItemTvPointsNum;

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private OnlineXolscSeatListItemLayerStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView seatAttentionShow, @NonNull View seatItemBorderSpeaker,
      @NonNull ImageView seatItemCourseAuth, @NonNull ImageView seatItemGraffitiAuth,
      @NonNull AutoGroupFlagView seatItemGroupName, @NonNull ImageView seatItemIcInvisibleState,
      @NonNull ImageView seatItemIcPoint, @NonNull LinearLayoutCompat seatItemInfoContainer,
      @NonNull ImageView seatItemIvCameraState, @NonNull ImageView seatItemIvMicClosed,
      @NonNull MicVolumeChangeView seatItemIvMicVolumeChange,
      @NonNull FrameLayout seatItemMicContainer, @NonNull TextView seatItemTvName,
      @NonNull DancingTextView seatItemTvPointsNum) {
    this.rootView = rootView;
    this.seatAttentionShow = seatAttentionShow;
    this.seatItemBorderSpeaker = seatItemBorderSpeaker;
    this.seatItemCourseAuth = seatItemCourseAuth;
    this.seatItemGraffitiAuth = seatItemGraffitiAuth;
    this.seatItemGroupName = seatItemGroupName;
    this.seatItemIcInvisibleState = seatItemIcInvisibleState;
    this.seatItemIcPoint = seatItemIcPoint;
    this.seatItemInfoContainer = seatItemInfoContainer;
    this.seatItemIvCameraState = seatItemIvCameraState;
    this.seatItemIvMicClosed = seatItemIvMicClosed;
    this.seatItemIvMicVolumeChange = seatItemIvMicVolumeChange;
    this.seatItemMicContainer = seatItemMicContainer;
    this.seatItemTvName = seatItemTvName;
    this.seatItemTvPointsNum = seatItemTvPointsNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscSeatListItemLayerStateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the root gets no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscSeatListItemLayerStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, so this call returns the item's own root and not the
    // parent. A non-null parent only supplies layout params here, and attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.online_xolsc_seat_list_item_layer_state, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscSeatListItemLayerStateBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the ID it just tried, so
    // the code after the block reports the first missing view in lookup order. For example, if
    // both seat_item_course_auth and seat_item_tv_name are absent, only seat_item_course_auth is
    // named and the later lookups never run.
    missingId: {
      id = R.id.seat_attention_show;
      // findViewById searches rootView and all its descendants, so the root itself would also
      // match if it carried this ID.
      ImageView seatAttentionShow = rootView.findViewById(id);
      if (seatAttentionShow == null) {
        break missingId;
      }

      id = R.id.seat_item_border_speaker;
      View seatItemBorderSpeaker = rootView.findViewById(id);
      if (seatItemBorderSpeaker == null) {
        break missingId;
      }

      id = R.id.seat_item_course_auth;
      ImageView seatItemCourseAuth = rootView.findViewById(id);
      if (seatItemCourseAuth == null) {
        break missingId;
      }

      id = R.id.seat_item_graffiti_auth;
      ImageView seatItemGraffitiAuth = rootView.findViewById(id);
      if (seatItemGraffitiAuth == null) {
        break missingId;
      }

      id = R.id.seat_item_group_name;
      AutoGroupFlagView seatItemGroupName = rootView.findViewById(id);
      if (seatItemGroupName == null) {
        break missingId;
      }

      id = R.id.seat_item_ic_invisible_state;
      ImageView seatItemIcInvisibleState = rootView.findViewById(id);
      if (seatItemIcInvisibleState == null) {
        break missingId;
      }

      id = R.id.seat_item_ic_point;
      ImageView seatItemIcPoint = rootView.findViewById(id);
      if (seatItemIcPoint == null) {
        break missingId;
      }

      id = R.id.seat_item_info_container;
      LinearLayoutCompat seatItemInfoContainer = rootView.findViewById(id);
      if (seatItemInfoContainer == null) {
        break missingId;
      }

      id = R.id.seat_item_iv_camera_state;
      ImageView seatItemIvCameraState = rootView.findViewById(id);
      if (seatItemIvCameraState == null) {
        break missingId;
      }

      id = R.id.seat_item_iv_mic_closed;
      ImageView seatItemIvMicClosed = rootView.findViewById(id);
      if (seatItemIvMicClosed == null) {
        break missingId;
      }

      id = R.id.seat_item_iv_mic_volume_change;
      MicVolumeChangeView seatItemIvMicVolumeChange = rootView.findViewById(id);
      if (seatItemIvMicVolumeChange == null) {
        break missingId;
      }

      id = R.id.seat_item_mic_container;
      FrameLayout seatItemMicContainer = rootView.findViewById(id);
      if (seatItemMicContainer == null) {
        break missingId;
      }

      id = R.id.seat_item_tv_name;
      TextView seatItemTvName = rootView.findViewById(id);
      if (seatItemTvName == null) {
        break missingId;
      }

      id = R.id.seat_item_tv_points_num;
      DancingTextView seatItemTvPointsNum = rootView.findViewById(id);
      if (seatItemTvPointsNum == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast requires rootView to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new OnlineXolscSeatListItemLayerStateBinding((ConstraintLayout) rootView,
          seatAttentionShow, seatItemBorderSpeaker, seatItemCourseAuth, seatItemGraffitiAuth,
          seatItemGroupName, seatItemIcInvisibleState, seatItemIcPoint, seatItemInfoContainer,
          seatItemIvCameraState, seatItemIvMicClosed, seatItemIvMicVolumeChange,
          seatItemMicContainer, seatItemTvName, seatItemTvPointsNum);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message shows a
    // readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
