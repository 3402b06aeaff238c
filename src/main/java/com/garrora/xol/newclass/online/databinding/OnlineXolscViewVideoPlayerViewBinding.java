/*
 * Binds the online_xolsc_view_video_player_view layout by finding three required views under a
 * ConstraintLayout root: a TextView, a CircleProgressBarView and an ImageView. Each inflate
 * overload ends in bind, and bind builds the binding only after all three lookups succeed.
 * Otherwise it throws a NullPointerException that names the missing id.
 */
package com.garrora.xol.newclass.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.online.R;
import com.garrora.xol.newclass.online.ui.progressbar.view.CircleProgressBarView;

public final class OnlineXolscViewVideoPlayerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView inputText;

  @NonNull
  public final CircleProgressBarView videoProgressBar;

  @NonNull
  public final ImageView voicePreviewIcon;

  private OnlineXolscViewVideoPlayerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView inputText, @NonNull CircleProgressBarView videoProgressBar,
      @NonNull ImageView voicePreviewIcon) {
    this.rootView = rootView;
    this.inputText = inputText;
    this.videoProgressBar = videoProgressBar;
    this.voicePreviewIcon = voicePreviewIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscViewVideoPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so layout params and placement are left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscViewVideoPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, is what gets bound. A true
    // attachToParent needs a non-null parent for the add below.
    View root = inflater.inflate(R.layout.online_xolsc_view_video_player_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscViewVideoPlayerViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each of the three lookups. For instance, if voice_preview_icon is
    // absent, the first two lookups succeed and the message names voice_preview_icon.
    missingId: {
      id = R.id.input_text;
      TextView inputText = rootView.findViewById(id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.video_progressBar;
      CircleProgressBarView videoProgressBar = rootView.findViewById(id);
      if (videoProgressBar == null) {
        break missingId;
      }

      id = R.id.voice_preview_icon;
      ImageView voicePreviewIcon = rootView.findViewById(id);
      if (voicePreviewIcon == null) {
        break missingId;
      }

      // Cast to ConstraintLayout; a root of another type fails with ClassCastException after the
      // lookups succeed.
      return new OnlineXolscViewVideoPlayerViewBinding((ConstraintLayout) rootView, inputText,
          videoProgressBar, voicePreviewIcon);
    }
    // getResourceName turns the failing id into its entry name, keeping mixed-case entries such as
    // video_progressBar exactly as declared.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
