/*
 * Wraps the common_ktx_activity_full_video layout, a ConstraintLayout root holding a back icon and
 * a DefaultRabbitPlayerView. Both inflate methods pass the new root to bind. bind resolves the two
 * children by ID and returns a binding with both set, or throws a NullPointerException naming the
 * first one it could not find.
 */
package com.garrora.xes.app.common.ktx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.R;
import com.garrora.xes.app.player.rabbit.DefaultRabbitPlayerView;

public final class CommonKtxActivityFullVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final DefaultRabbitPlayerView playerView;

  /**
   * Only bind calls this, after both lookups succeed, so neither field is ever null.
   */
  private CommonKtxActivityFullVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull DefaultRabbitPlayerView playerView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonKtxActivityFullVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonKtxActivityFullVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the layout root; attaching happens
    // separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.common_ktx_activity_full_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonKtxActivityFullVideoBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first view that is missing.
    String missingId;
    missingId: {
      // ivBack is checked first, so when both views are missing the message names ivBack and the
      // player view is not searched for.
      missingId = "ivBack";
      AppCompatImageView ivBack = rootView.findViewById(R.id.ivBack);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "playerView";
      DefaultRabbitPlayerView playerView = rootView.findViewById(R.id.playerView);
      if (playerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new CommonKtxActivityFullVideoBinding((ConstraintLayout) rootView, ivBack, playerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
