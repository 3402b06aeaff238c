/*
 * Binds the vod_play_phone_ai_view_playback layout, whose root is a ConstraintLayout, to
 * twenty-five public fields typed as plain widgets and as player, control, navigation, loading and
 * correction views. Both inflate methods end in bind. bind finds twenty-four child views by id in
 * a fixed order and stops at the first one missing, throwing a NullPointerException that names it.
 * The root is not looked up; it is cast and exposed as playBackRoot, so every field is non-null
 * once a binding exists.
 */
package com.garrora.vod_play_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.garrora.vod_play.playback.video.view.BaseCorrectionCompletedView;
import com.garrora.vod_play.playback.view.LoadingView;
import com.garrora.vod_play_phone.R;
import com.garrora.vod_play_phone.playback.view.subview.TopNavigationAiPlayBackPhone;
import com.garrora.vod_play_phone.playback.view.subview.VodPlaybackControlPhoneView;
import com.garrora.xol.base.business.player.PlaybackPlayerView;

public final class VodPlayPhoneAiViewPlaybackBinding implements ViewBinding {
  /**
   * Root returned by getRoot; the same object as playBackRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView changeDefinition;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final BaseCorrectionCompletedView correctionView;

  @NonNull
  public final ConstraintLayout corverView;

  @NonNull
  public final TextView errReload;

  @NonNull
  public final FrameLayout flContentInteractive;

  /**
   * A ConstraintLayout Guideline is a positioning helper that is never drawn; other views in the
   * layout are constrained against it.
   */
  @NonNull
  public final Guideline guidelineAiplay;

  @NonNull
  public final ImageView imgToast;

  @NonNull
  public final VodPlaybackControlPhoneView layoutControlBottom;

  @NonNull
  public final LinearLayout llPopTips;

  @NonNull
  public final LinearLayout llProcessTime;

  @NonNull
  public final LinearLayout llTopToast;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final TextView netReload;

  /**
   * Not looked up by id: bind assigns the root itself here, so this field is never null and equals
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout playBackRoot;

  @NonNull
  public final ImageView playbackShuiyin;

  @NonNull
  public final PlaybackPlayerView playerContainer;

  @NonNull
  public final ProgressBar progressBarToast;

  @NonNull
  public final LinearLayout refreshLoading;

  @NonNull
  public final TopNavigationAiPlayBackPhone topNavigationView;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvPopTips;

  @NonNull
  public final TextView tvProcessTime;

  @NonNull
  public final TextView tvSwitchLineLoading;

  @NonNull
  public final TextView userIdWarterMerk;

  private VodPlayPhoneAiViewPlaybackBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView changeDefinition, @NonNull TextView contentText,
      @NonNull BaseCorrectionCompletedView correctionView, @NonNull ConstraintLayout corverView,
      @NonNull TextView errReload, @NonNull FrameLayout flContentInteractive,
      @NonNull Guideline guidelineAiplay, @NonNull ImageView imgToast,
      @NonNull VodPlaybackControlPhoneView layoutControlBottom, @NonNull LinearLayout llPopTips,
      @NonNull LinearLayout llProcessTime, @NonNull LinearLayout llTopToast,
      @NonNull LoadingView loading, @NonNull TextView netReload,
      @NonNull ConstraintLayout playBackRoot, @NonNull ImageView playbackShuiyin,
      @NonNull PlaybackPlayerView playerContainer, @NonNull ProgressBar progressBarToast,
      @NonNull LinearLayout refreshLoading,
      @NonNull TopNavigationAiPlayBackPhone topNavigationView, @NonNull TextView tvDuration,
      @NonNull TextView tvPopTips, @NonNull TextView tvProcessTime,
      @NonNull TextView tvSwitchLineLoading, @NonNull TextView userIdWarterMerk) {
    this.rootView = rootView;
    this.changeDefinition = changeDefinition;
    this.contentText = contentText;
    this.correctionView = correctionView;
    this.corverView = corverView;
    this.errReload = errReload;
    this.flContentInteractive = flContentInteractive;
    this.guidelineAiplay = guidelineAiplay;
    this.imgToast = imgToast;
    this.layoutControlBottom = layoutControlBottom;
    this.llPopTips = llPopTips;
    this.llProcessTime = llProcessTime;
    this.llTopToast = llTopToast;
    this.loading = loading;
    this.netReload = netReload;
    this.playBackRoot = playBackRoot;
    this.playbackShuiyin = playbackShuiyin;
    this.playerContainer = playerContainer;
    this.progressBarToast = progressBarToast;
    this.refreshLoading = refreshLoading;
    this.topNavigationView = topNavigationView;
    this.tvDuration = tvDuration;
    this.tvPopTips = tvPopTips;
    this.tvProcessTime = tvProcessTime;
    this.tvSwitchLineLoading = tvSwitchLineLoading;
    this.userIdWarterMerk = userIdWarterMerk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout_ attributes have no container to build layout parameters
   * from; the three-argument form supplies one.
   */
  @NonNull
  public static VodPlayPhoneAiViewPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VodPlayPhoneAiViewPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to build matching layout parameters; false keeps the root detached so
    // attaching happens in one place below.
    View root = inflater.inflate(R.layout.vod_play_phone_ai_view_playback, parent, false);
    if (attachToParent) {
      // Adding the root here is what attachToParent requests; a null parent with attachToParent
      // true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that contains these ids, whether just inflated or already on screen;
   * the root must be a ConstraintLayout or the casts below throw ClassCastException.
   */
  @NonNull
  public static VodPlayPhoneAiViewPlaybackBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, on failure, it names exactly the view that was not
    // found.
    int id;
    // Each lookup that returns null breaks out of this labeled block to the throw after it, and
    // the constructor call at the end runs only when all twenty-four lookups succeed. Lookups
    // follow field declaration order, so when several ids are missing the error reports the first
    // one in that order.
    missingId: {
      id = R.id.change_definition;
      TextView changeDefinition = rootView.findViewById(id);
      if (changeDefinition == null) {
        break missingId;
      }

      id = R.id.contentText;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.correction_view;
      BaseCorrectionCompletedView correctionView = rootView.findViewById(id);
      if (correctionView == null) {
        break missingId;
      }

      id = R.id.corverView;
      ConstraintLayout corverView = rootView.findViewById(id);
      if (corverView == null) {
        break missingId;
      }

      id = R.id.err_reload;
      TextView errReload = rootView.findViewById(id);
      if (errReload == null) {
        break missingId;
      }

      id = R.id.fl_content_interactive;
      FrameLayout flContentInteractive = rootView.findViewById(id);
      if (flContentInteractive == null) {
        break missingId;
      }

      id = R.id.guideline_aiplay;
      Guideline guidelineAiplay = rootView.findViewById(id);
      if (guidelineAiplay == null) {
        break missingId;
      }

      id = R.id.img_toast;
      ImageView imgToast = rootView.findViewById(id);
      if (imgToast == null) {
        break missingId;
      }

      id = R.id.layout_control_bottom;
      VodPlaybackControlPhoneView layoutControlBottom = rootView.findViewById(id);
      if (layoutControlBottom == null) {
        break missingId;
      }

      id = R.id.ll_pop_tips;
      LinearLayout llPopTips = rootView.findViewById(id);
      if (llPopTips == null) {
        break missingId;
      }

      id = R.id.ll_process_time;
      LinearLayout llProcessTime = rootView.findViewById(id);
      if (llProcessTime == null) {
        break missingId;
      }

      id = R.id.ll_top_toast;
      LinearLayout llTopToast = rootView.findViewById(id);
      if (llTopToast == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingView loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.net_reload;
      TextView netReload = rootView.findViewById(id);
      if (netReload == null) {
        break missingId;
      }

      // The root doubles as playBackRoot: it is cast, not searched for, so this step cannot fail
      // on a missing id, only on a root of another type.
      ConstraintLayout playBackRoot = (ConstraintLayout) rootView;

      id = R.id.playback_shuiyin;
      ImageView playbackShuiyin = rootView.findViewById(id);
      if (playbackShuiyin == null) {
        break missingId;
      }

      // The typed local fixes the class: a view with this id but of another type fails with
      // ClassCastException, not with the missing-view error.
      id = R.id.player_container;
      PlaybackPlayerView playerContainer = rootView.findViewById(id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar_toast;
      ProgressBar progressBarToast = rootView.findViewById(id);
      if (progressBarToast == null) {
        break missingId;
      }

      id = R.id.refreshLoading;
      LinearLayout refreshLoading = rootView.findViewById(id);
      if (refreshLoading == null) {
        break missingId;
      }

      id = R.id.top_navigation_view;
      TopNavigationAiPlayBackPhone topNavigationView = rootView.findViewById(id);
      if (topNavigationView == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_pop_tips;
      TextView tvPopTips = rootView.findViewById(id);
      if (tvPopTips == null) {
        break missingId;
      }

      id = R.id.tv_process_time;
      TextView tvProcessTime = rootView.findViewById(id);
      if (tvProcessTime == null) {
        break missingId;
      }

      id = R.id.tv_switch_line_loading;
      TextView tvSwitchLineLoading = rootView.findViewById(id);
      if (tvSwitchLineLoading == null) {
        break missingId;
      }

      // Last lookup; once it succeeds, the only step left is the root cast below, which already
      // passed at the playBackRoot step.
      id = R.id.userIdWarterMerk;
      TextView userIdWarterMerk = rootView.findViewById(id);
      if (userIdWarterMerk == null) {
        break missingId;
      }

      // The twenty-four found views and the root are passed in constructor parameter order, which
      // matches the field order.
      return new VodPlayPhoneAiViewPlaybackBinding((ConstraintLayout) rootView, changeDefinition,
          contentText, correctionView, corverView, errReload, flContentInteractive,
          guidelineAiplay, imgToast, layoutControlBottom, llPopTips, llProcessTime, llTopToast,
          loading, netReload, playBackRoot, playbackShuiyin, playerContainer, progressBarToast,
          refreshLoading, topNavigationView, tvDuration, tvPopTips, tvProcessTime,
          tvSwitchLineLoading, userIdWarterMerk);
    }
    // Reached only through a break; id still holds the failing lookup, for example R.id.loading if
    // only that view is absent, and getResourceName turns it into a package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
