/*
 * Holds typed references to a seat item's status overlay. The overlay is a ConstraintLayout root
 * with a guideline, state icons, mic volume and points views, a bottom text, a group flag, a
 * speaker border and a nested mask layer. bind looks up each child in a fixed order and stops at
 * the first absent one, reporting its ID in a NullPointerException. The mask layer is not stored
 * as a raw view but wrapped in the mask binding, so callers reach its view through
 * viewFloatLayer.getRoot().
 */
package com.garrora.xol.newclass.newclassroom.seat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.newclassroom.seat.R;
import com.garrora.xol.newclass.newclassroom.seat.item.view.MicVolumeChangeView;
import com.garrora.xol.newclass.newclassroom.seat.view.AutoGroupFlagView;
import com.garrora.xol.newclass.online.ui.widget.DancingTextView;

public final class OnlineXolscViewSeatItemLayoutStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivCameraState;

  @NonNull
  public final ImageView ivCourseWareState;

  @NonNull
  public final ImageView ivGraffitiState;

  @NonNull
  public final ImageView ivInvisibleState;

  @NonNull
  public final ImageView ivMicState;

  @NonNull
  public final MicVolumeChangeView micVolumeChange;

  @NonNull
  public final ImageView pointIcon;

  @NonNull
  public final TextView tvBottomText;

  @NonNull
  public final DancingTextView tvPointsNum;

  /**
   * Nested binding whose root is the view with ID view_float_layer, found inside this layout.
   */
  @NonNull
  public final OnlineXolscViewSeatItemLayoutMaskBinding viewFloatLayer;

  @NonNull
  public final AutoGroupFlagView viewGroupOrder;

  @NonNull
  public final View viewSpeakerBorder;

  private OnlineXolscViewSeatItemLayoutStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ImageView ivCameraState,
      @NonNull ImageView ivCourseWareState, @NonNull ImageView ivGraffitiState,
      @NonNull ImageView ivInvisibleState, @NonNull ImageView ivMicState,
      @NonNull MicVolumeChangeView micVolumeChange, @NonNull ImageView pointIcon,
      @NonNull TextView tvBottomText, @NonNull DancingTextView tvPointsNum,
      @NonNull OnlineXolscViewSeatItemLayoutMaskBinding viewFloatLayer,
      @NonNull AutoGroupFlagView viewGroupOrder, @NonNull View viewSpeakerBorder) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivCameraState = ivCameraState;
    this.ivCourseWareState = ivCourseWareState;
    this.ivGraffitiState = ivGraffitiState;
    this.ivInvisibleState = ivInvisibleState;
    this.ivMicState = ivMicState;
    this.micVolumeChange = micVolumeChange;
    this.pointIcon = pointIcon;
    this.tvBottomText = tvBottomText;
    this.tvPointsNum = tvPointsNum;
    this.viewFloatLayer = viewFloatLayer;
    this.viewGroupOrder = viewGroupOrder;
    this.viewSpeakerBorder = viewSpeakerBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscViewSeatItemLayoutStatusBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscViewSeatItemLayoutStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so bind receives the layout's own root. A non-null parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.online_xolsc_view_seat_item_layout_status, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscViewSeatItemLayoutStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup exits with id still holding that view's ID. For example, if
    // guideline is absent, the message names guideline and none of the twelve later lookups run.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_camera_state;
      ImageView ivCameraState = rootView.findViewById(id);
      if (ivCameraState == null) {
        break missingId;
      }

      id = R.id.iv_course_ware_state;
      ImageView ivCourseWareState = rootView.findViewById(id);
      if (ivCourseWareState == null) {
        break missingId;
      }

      id = R.id.iv_graffiti_state;
      ImageView ivGraffitiState = rootView.findViewById(id);
      if (ivGraffitiState == null) {
        break missingId;
      }

      id = R.id.iv_invisible_state;
      ImageView ivInvisibleState = rootView.findViewById(id);
      if (ivInvisibleState == null) {
        break missingId;
      }

      id = R.id.iv_mic_state;
      ImageView ivMicState = rootView.findViewById(id);
      if (ivMicState == null) {
        break missingId;
      }

      id = R.id.mic_volume_change;
      MicVolumeChangeView micVolumeChange = rootView.findViewById(id);
      if (micVolumeChange == null) {
        break missingId;
      }

      id = R.id.point_icon;
      ImageView pointIcon = rootView.findViewById(id);
      if (pointIcon == null) {
        break missingId;
      }

      id = R.id.tv_bottom_text;
      TextView tvBottomText = rootView.findViewById(id);
      if (tvBottomText == null) {
        break missingId;
      }

      id = R.id.tv_points_num;
      DancingTextView tvPointsNum = rootView.findViewById(id);
      if (tvPointsNum == null) {
        break missingId;
      }

      id = R.id.view_float_layer;
      // Typed as a plain View because it is only passed to the mask binding, whose bind accepts
      // any non-null view.
      View viewFloatLayer = rootView.findViewById(id);
      if (viewFloatLayer == null) {
        break missingId;
      }
      // This cannot fail here, since the null case was handled just above and the mask binding's
      // bind checks nothing else.
      OnlineXolscViewSeatItemLayoutMaskBinding binding_viewFloatLayer = OnlineXolscViewSeatItemLayoutMaskBinding.bind(viewFloatLayer);

      id = R.id.view_group_order;
      AutoGroupFlagView viewGroupOrder = rootView.findViewById(id);
      if (viewGroupOrder == null) {
        break missingId;
      }

      id = R.id.view_speaker_border;
      View viewSpeakerBorder = rootView.findViewById(id);
      if (viewSpeakerBorder == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The cast requires the root to be a
      // ConstraintLayout.
      return new OnlineXolscViewSeatItemLayoutStatusBinding((ConstraintLayout) rootView, guideline,
          ivCameraState, ivCourseWareState, ivGraffitiState, ivInvisibleState, ivMicState,
          micVolumeChange, pointIcon, tvBottomText, tvPointsNum, binding_viewFloatLayer,
          viewGroupOrder, viewSpeakerBorder);
    }
    // Converts the numeric ID of the first missing view into its resource name, so the exception
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
