/*
 * Binds the vod_play_phone_ai_video_view layout, whose FrameLayout root holds one
 * PhoneAIVideoView. inflate creates the view tree and passes it to bind, which casts the root and
 * looks up video_view_ai, throwing a NullPointerException that names the id when it is absent.
 */
package com.garrora.vod_play_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.vod_play_phone.R;
import com.garrora.vod_play_phone.playback.ai.PhoneAIVideoView;

public final class VodPlayPhoneAiVideoViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final PhoneAIVideoView videoViewAi;

  private VodPlayPhoneAiVideoViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutRoot, @NonNull PhoneAIVideoView videoViewAi) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.videoViewAi = videoViewAi;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VodPlayPhoneAiVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VodPlayPhoneAiVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout parameters from parent without attaching it;
    // addView below does the attaching, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.vod_play_phone_ai_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VodPlayPhoneAiVideoViewBinding bind(@NonNull View rootView) {
    // The root itself is exposed as layoutRoot; a root that is not a FrameLayout fails here with
    // ClassCastException, before any lookup.
    FrameLayout layoutRoot = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.video_view_ai;
      PhoneAIVideoView videoViewAi = rootView.findViewById(id);
      if (videoViewAi == null) {
        break missingId;
      }

      return new VodPlayPhoneAiVideoViewBinding((FrameLayout) rootView, layoutRoot, videoViewAi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
