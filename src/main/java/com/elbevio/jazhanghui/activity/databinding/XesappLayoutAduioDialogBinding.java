/*
 * Binds the xesapp_layout_aduio_dialog layout, rooted at a RelativeLayout, to seven child views:
 * close, list and play-and-pause images, the rl_audio_dialog container, and a container holding
 * the audio name and time texts. Instances come from inflate, which builds the tree and delegates
 * to bind, or from bind on a tree that already exists. bind validates all seven ids before the
 * private constructor runs, so a returned binding has no null fields.
 */
package com.elbevio.jazhanghui.activity.databinding;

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

import com.elbevio.jazhanghui.activity.R;

public final class XesappLayoutAduioDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPlayerClose;

  @NonNull
  public final ImageView ivPlayerList;

  @NonNull
  public final ImageView ivPlayerPlayAndPause;

  @NonNull
  public final LinearLayout llAudioNameAndTime;

  /**
   * findViewById checks the view it is called on before its children, so if the root itself
   * carries R.id.rl_audio_dialog this field and getRoot return the same object.
   */
  @NonNull
  public final RelativeLayout rlAudioDialog;

  @NonNull
  public final TextView tvAudioName;

  @NonNull
  public final TextView tvAudioTime;

  private XesappLayoutAduioDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPlayerClose, @NonNull ImageView ivPlayerList,
      @NonNull ImageView ivPlayerPlayAndPause, @NonNull LinearLayout llAudioNameAndTime,
      @NonNull RelativeLayout rlAudioDialog, @NonNull TextView tvAudioName,
      @NonNull TextView tvAudioTime) {
    this.rootView = rootView;
    this.ivPlayerClose = ivPlayerClose;
    this.ivPlayerList = ivPlayerList;
    this.ivPlayerPlayAndPause = ivPlayerPlayAndPause;
    this.llAudioNameAndTime = llAudioNameAndTime;
    this.rlAudioDialog = rlAudioDialog;
    this.tvAudioName = tvAudioName;
    this.tvAudioTime = tvAudioTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XesappLayoutAduioDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and no attach, so the root stays detached with no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XesappLayoutAduioDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; addView below does it when attachToParent is true, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.xesapp_layout_aduio_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XesappLayoutAduioDialogBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Lookups follow field order and the first missing view ends the block; for example, with
    // R.id.ll_audio_name_and_time absent, the three image lookups succeed, missingId is
    // "llAudioNameAndTime", and the last three lookups never run.
    missingId: {
      missingId = "ivPlayerClose";
      ImageView ivPlayerClose = rootView.findViewById(R.id.iv_player_close);
      if (ivPlayerClose == null) {
        break missingId;
      }

      missingId = "ivPlayerList";
      ImageView ivPlayerList = rootView.findViewById(R.id.iv_player_list);
      if (ivPlayerList == null) {
        break missingId;
      }

      missingId = "ivPlayerPlayAndPause";
      // The generic findViewById casts on assignment, so a non-ImageView under this id throws
      // ClassCastException rather than breaking to the missing-view message.
      ImageView ivPlayerPlayAndPause = rootView.findViewById(R.id.iv_player_play_and_pause);
      if (ivPlayerPlayAndPause == null) {
        break missingId;
      }

      missingId = "llAudioNameAndTime";
      LinearLayout llAudioNameAndTime = rootView.findViewById(R.id.ll_audio_name_and_time);
      if (llAudioNameAndTime == null) {
        break missingId;
      }

      missingId = "rlAudioDialog";
      RelativeLayout rlAudioDialog = rootView.findViewById(R.id.rl_audio_dialog);
      if (rlAudioDialog == null) {
        break missingId;
      }

      missingId = "tvAudioName";
      TextView tvAudioName = rootView.findViewById(R.id.tv_audio_name);
      if (tvAudioName == null) {
        break missingId;
      }

      missingId = "tvAudioTime";
      TextView tvAudioTime = rootView.findViewById(R.id.tv_audio_time);
      if (tvAudioTime == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new XesappLayoutAduioDialogBinding((RelativeLayout) rootView, ivPlayerClose,
          ivPlayerList, ivPlayerPlayAndPause, llAudioNameAndTime, rlAudioDialog, tvAudioName,
          tvAudioTime);
    }
    // Reached only through a break; the message names the Java field, e.g. "tvAudioTime", not the
    // resource id tv_audio_time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
