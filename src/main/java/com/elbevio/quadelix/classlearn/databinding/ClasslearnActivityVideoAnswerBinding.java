/*
 * Binds the classlearn_activity_video_answer layout, whose root is a RelativeLayout holding a cast
 * button with its icon and status text, plus a DefaultRabbitPlayerView player. inflate yields the
 * root view and bind finds the four children by their snake_case resource IDs, storing them in
 * camelCase fields. The first absent child makes bind throw a NullPointerException with that
 * field's name; otherwise the private constructor stores all four.
 */
package com.elbevio.quadelix.classlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.player.rabbit.DefaultRabbitPlayerView;
import com.elbevio.quadelix.classlearn.R;

public final class ClasslearnActivityVideoAnswerBinding implements ViewBinding {
  /**
   * Unlike the ConstraintLayout roots of the other layouts, this root is typed and cast as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A LinearLayout, so click handling and child access go through LinearLayout.
   */
  @NonNull
  public final LinearLayout btnCast;

  @NonNull
  public final ImageView ivCastIcon;

  @NonNull
  public final TextView tvCastStatus;

  /**
   * Player view from the com.garrora.xes.app.player.rabbit package; it is found by ID like any
   * other view.
   */
  @NonNull
  public final DefaultRabbitPlayerView videoPlayer;

  private ClasslearnActivityVideoAnswerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnCast, @NonNull ImageView ivCastIcon,
      @NonNull TextView tvCastStatus, @NonNull DefaultRabbitPlayerView videoPlayer) {
    this.rootView = rootView;
    this.btnCast = btnCast;
    this.ivCastIcon = ivCastIcon;
    this.tvCastStatus = tvCastStatus;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClasslearnActivityVideoAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClasslearnActivityVideoAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the layout root that bind needs.
    View root = inflater.inflate(R.layout.classlearn_activity_video_answer, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClasslearnActivityVideoAnswerBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, reported in the exception.
    String missingId;
    // Each step sets missingId before its lookup; for example, if btn_cast exists but iv_cast_icon
    // does not, the block exits with missingId set to "ivCastIcon".
    missingId: {
      missingId = "btnCast";
      LinearLayout btnCast = rootView.findViewById(R.id.btn_cast);
      if (btnCast == null) {
        break missingId;
      }

      missingId = "ivCastIcon";
      ImageView ivCastIcon = rootView.findViewById(R.id.iv_cast_icon);
      if (ivCastIcon == null) {
        break missingId;
      }

      missingId = "tvCastStatus";
      TextView tvCastStatus = rootView.findViewById(R.id.tv_cast_status);
      if (tvCastStatus == null) {
        break missingId;
      }

      missingId = "videoPlayer";
      DefaultRabbitPlayerView videoPlayer = rootView.findViewById(R.id.video_player);
      if (videoPlayer == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new ClasslearnActivityVideoAnswerBinding((RelativeLayout) rootView, btnCast, ivCastIcon,
          tvCastStatus, videoPlayer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
