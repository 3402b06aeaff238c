/*
 * Gives typed, final references to the views of the playback layout, so callers need not call
 * findViewById themselves. Every instance comes from bind: the inflate overloads inflate the
 * layout resource and pass its root to bind, and bind can also be called on a view tree inflated
 * elsewhere. bind walks a fixed list of ids in order, stops at the first id with no view, and
 * throws NullPointerException naming that id, so an instance exists only when every required view
 * was found. The root ConstraintLayout is shared by getRoot and the playBackRoot field.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.playback.view.subview.PhonePlayBackPointsView;
import com.garrora.online_new_phone.playback.view.subview.PhoneSpeedRewindToastView;
import com.garrora.online_new_phone.playback.view.subview.PhoneSpeedRewindView;
import com.garrora.online_new_phone.playback.view.subview.PlaybackPlayControlView;
import com.garrora.online_new_phone.playback.view.subview.TopNavigationPlayBackPhone;
import com.garrora.xol.base.business.player.PlaybackPlayerView;
import com.garrora.xol.newclass.online.ui.loading.LoadingView;
import com.garrora.xol.newclass.player.cutplayer.LiveCutPlayerView;

/**
 * Instances cannot change after construction, and the private constructor means each one comes
 * from bind, which has already null-checked every view.
 */
public final class OnlineXolscPhoneViewPlaybackBinding implements ViewBinding {
  /**
   * Top view of the bound tree, and the same object as playBackRoot, because bind passes one cast
   * reference for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView attentionFloatImage;

  @NonNull
  public final View baseViewFlag;

  @NonNull
  public final FrameLayout contentFloatWindowScreen;

  @NonNull
  public final FrameLayout contentLayerAchievementArea;

  @NonNull
  public final FrameLayout contentLayerChatArea;

  @NonNull
  public final ConstraintLayout contentLayerSafeArea;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final LinearLayout corverView;

  @NonNull
  public final Button errorReloadBtn;

  @NonNull
  public final FrameLayout flContentInteractive;

  @NonNull
  public final FrameLayout flPlaybackVideo;

  @NonNull
  public final FrameLayout flPlaybackVideoCut;

  @NonNull
  public final FrameLayout flScreenContentInteractive;

  @NonNull
  public final ImageView imgToast;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final ImageView ivPopTips;

  @NonNull
  public final PlaybackPlayControlView layoutControlBottom;

  @NonNull
  public final PhoneSpeedRewindView layoutSpeedRewindControl;

  @NonNull
  public final PhoneSpeedRewindToastView layoutSpeedRewindToast;

  @NonNull
  public final LiveCutPlayerView liveVideoCutPlayer;

  @NonNull
  public final LinearLayout llPopTips;

  @NonNull
  public final LinearLayout llProcessTime;

  @NonNull
  public final LinearLayout llTopToast;

  @NonNull
  public final LoadingView loading;

  /**
   * Not looked up by id: bind casts the root itself, so this always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout playBackRoot;

  @NonNull
  public final PhonePlayBackPointsView playbackPoint;

  @NonNull
  public final PlaybackPlayerView playbackVideoPlayer;

  @NonNull
  public final LinearLayout pressPlay;

  @NonNull
  public final ProgressBar progressBarToast;

  @NonNull
  public final LinearLayout refreshLoading;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlMark;

  @NonNull
  public final ImageView shuiyinLogo;

  @NonNull
  public final FrameLayout teacherVideoArea;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final TopNavigationPlayBackPhone topNavigationView;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvPopTips;

  @NonNull
  public final TextView tvProcessTime;

  @NonNull
  public final TextView tvSwitchLineLoading;

  @NonNull
  public final TextView userIdWarterMark;

  @NonNull
  public final View wElasticLayer;

  /**
   * Only copies references and does no lookups or checks, relying on bind to pass non-null views
   * found under the same root.
   */
  private OnlineXolscPhoneViewPlaybackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView attentionFloatImage, @NonNull View baseViewFlag,
      @NonNull FrameLayout contentFloatWindowScreen,
      @NonNull FrameLayout contentLayerAchievementArea, @NonNull FrameLayout contentLayerChatArea,
      @NonNull ConstraintLayout contentLayerSafeArea, @NonNull TextView contentText,
      @NonNull LinearLayout corverView, @NonNull Button errorReloadBtn,
      @NonNull FrameLayout flContentInteractive, @NonNull FrameLayout flPlaybackVideo,
      @NonNull FrameLayout flPlaybackVideoCut, @NonNull FrameLayout flScreenContentInteractive,
      @NonNull ImageView imgToast, @NonNull ImageView ivMark, @NonNull ImageView ivPopTips,
      @NonNull PlaybackPlayControlView layoutControlBottom,
      @NonNull PhoneSpeedRewindView layoutSpeedRewindControl,
      @NonNull PhoneSpeedRewindToastView layoutSpeedRewindToast,
      @NonNull LiveCutPlayerView liveVideoCutPlayer, @NonNull LinearLayout llPopTips,
      @NonNull LinearLayout llProcessTime, @NonNull LinearLayout llTopToast,
      @NonNull LoadingView loading, @NonNull ConstraintLayout playBackRoot,
      @NonNull PhonePlayBackPointsView playbackPoint,
      @NonNull PlaybackPlayerView playbackVideoPlayer, @NonNull LinearLayout pressPlay,
      @NonNull ProgressBar progressBarToast, @NonNull LinearLayout refreshLoading,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlMark,
      @NonNull ImageView shuiyinLogo, @NonNull FrameLayout teacherVideoArea,
      @NonNull ImageView titleImage, @NonNull TopNavigationPlayBackPhone topNavigationView,
      @NonNull TextView tvDuration, @NonNull TextView tvMark, @NonNull TextView tvPopTips,
      @NonNull TextView tvProcessTime, @NonNull TextView tvSwitchLineLoading,
      @NonNull TextView userIdWarterMark, @NonNull View wElasticLayer) {
    this.rootView = rootView;
    this.attentionFloatImage = attentionFloatImage;
    this.baseViewFlag = baseViewFlag;
    this.contentFloatWindowScreen = contentFloatWindowScreen;
    this.contentLayerAchievementArea = contentLayerAchievementArea;
    this.contentLayerChatArea = contentLayerChatArea;
    this.contentLayerSafeArea = contentLayerSafeArea;
    this.contentText = contentText;
    this.corverView = corverView;
    this.errorReloadBtn = errorReloadBtn;
    this.flContentInteractive = flContentInteractive;
    this.flPlaybackVideo = flPlaybackVideo;
    this.flPlaybackVideoCut = flPlaybackVideoCut;
    this.flScreenContentInteractive = flScreenContentInteractive;
    this.imgToast = imgToast;
    this.ivMark = ivMark;
    this.ivPopTips = ivPopTips;
    this.layoutControlBottom = layoutControlBottom;
    this.layoutSpeedRewindControl = layoutSpeedRewindControl;
    this.layoutSpeedRewindToast = layoutSpeedRewindToast;
    this.liveVideoCutPlayer = liveVideoCutPlayer;
    this.llPopTips = llPopTips;
    this.llProcessTime = llProcessTime;
    this.llTopToast = llTopToast;
    this.loading = loading;
    this.playBackRoot = playBackRoot;
    this.playbackPoint = playbackPoint;
    this.playbackVideoPlayer = playbackVideoPlayer;
    this.pressPlay = pressPlay;
    this.progressBarToast = progressBarToast;
    this.refreshLoading = refreshLoading;
    this.rlContent = rlContent;
    this.rlMark = rlMark;
    this.shuiyinLogo = shuiyinLogo;
    this.teacherVideoArea = teacherVideoArea;
    this.titleImage = titleImage;
    this.topNavigationView = topNavigationView;
    this.tvDuration = tvDuration;
    this.tvMark = tvMark;
    this.tvPopTips = tvPopTips;
    this.tvProcessTime = tvProcessTime;
    this.tvSwitchLineLoading = tvSwitchLineLoading;
    this.userIdWarterMark = userIdWarterMark;
    this.wElasticLayer = wElasticLayer;
  }

  /**
   * Returns the same ConstraintLayout as playBackRoot, and the return type is narrowed from View
   * so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller has to place getRoot() in a view tree itself.
   */
  @NonNull
  public static OnlineXolscPhoneViewPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. parent may be null only when attachToParent is false,
   * because the attach step calls parent.addView with no null check.
   */
  @NonNull
  public static OnlineXolscPhoneViewPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, and bind
    // needs that root; a non-null parent still supplies the layout params for it.
    View root = inflater.inflate(R.layout.online_xolsc_phone_view_playback, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation puts the view under parent, while root still points at
      // the inflated view rather than at parent.
      parent.addView(root);
    }
    // If a required view is missing, bind throws here, after the root may already have been added
    // to parent.
    return bind(root);
  }

  /**
   * Finds each required view under rootView, which can itself be matched because View.findViewById
   * also checks the view it is called on. A view with the right id but the wrong class throws
   * ClassCastException at its cast instead of the missing-view message. A rootView that is not a
   * ConstraintLayout fails the same way at the root cast further down.
   */
  @NonNull
  public static OnlineXolscPhoneViewPlaybackBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after a break it still holds the id of the lookup that
    // failed, for the message built below.
    int id;
    // Labeled block used as one exit point: each null check breaks out to the throw, and only the
    // final return leaves normally. Lookups run in this fixed order and stop at the first missing
    // view, so later ids are never checked. For example, if both tv_mark and tv_pop_tips are
    // absent, id holds R.id.tv_mark when the block is left, and only that id is reported.
    missingId: {
      // Each step assigns id before its lookup; swapping these two lines would report the previous
      // view's id when this one is missing.
      id = R.id.attention_float_image;
      ImageView attentionFloatImage = (ImageView) rootView.findViewById(id);
      if (attentionFloatImage == null) {
        break missingId;
      }

      id = R.id.base_view_flag;
      // Kept as a plain View with no cast, so whatever class the layout uses for this id is
      // accepted; w_elastic_layer below is handled the same way.
      View baseViewFlag = rootView.findViewById(id);
      if (baseViewFlag == null) {
        break missingId;
      }

      id = R.id.content_float_window_screen;
      FrameLayout contentFloatWindowScreen = (FrameLayout) rootView.findViewById(id);
      if (contentFloatWindowScreen == null) {
        break missingId;
      }

      id = R.id.content_layer_achievement_area;
      FrameLayout contentLayerAchievementArea = (FrameLayout) rootView.findViewById(id);
      if (contentLayerAchievementArea == null) {
        break missingId;
      }

      id = R.id.content_layer_chat_area;
      FrameLayout contentLayerChatArea = (FrameLayout) rootView.findViewById(id);
      if (contentLayerChatArea == null) {
        break missingId;
      }

      id = R.id.content_layer_safe_area;
      ConstraintLayout contentLayerSafeArea = (ConstraintLayout) rootView.findViewById(id);
      if (contentLayerSafeArea == null) {
        break missingId;
      }

      id = R.id.contentText;
      TextView contentText = (TextView) rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.corverView;
      LinearLayout corverView = (LinearLayout) rootView.findViewById(id);
      if (corverView == null) {
        break missingId;
      }

      id = R.id.errorReloadBtn;
      Button errorReloadBtn = (Button) rootView.findViewById(id);
      if (errorReloadBtn == null) {
        break missingId;
      }

      id = R.id.fl_content_interactive;
      FrameLayout flContentInteractive = (FrameLayout) rootView.findViewById(id);
      if (flContentInteractive == null) {
        break missingId;
      }

      id = R.id.fl_playback_video;
      FrameLayout flPlaybackVideo = (FrameLayout) rootView.findViewById(id);
      if (flPlaybackVideo == null) {
        break missingId;
      }

      id = R.id.fl_playback_video_cut;
      FrameLayout flPlaybackVideoCut = (FrameLayout) rootView.findViewById(id);
      if (flPlaybackVideoCut == null) {
        break missingId;
      }

      id = R.id.fl_screen_content_interactive;
      FrameLayout flScreenContentInteractive = (FrameLayout) rootView.findViewById(id);
      if (flScreenContentInteractive == null) {
        break missingId;
      }

      id = R.id.img_toast;
      ImageView imgToast = (ImageView) rootView.findViewById(id);
      if (imgToast == null) {
        break missingId;
      }

      id = R.id.iv_mark;
      ImageView ivMark = (ImageView) rootView.findViewById(id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.iv_pop_tips;
      ImageView ivPopTips = (ImageView) rootView.findViewById(id);
      if (ivPopTips == null) {
        break missingId;
      }

      id = R.id.layout_control_bottom;
      // Custom view classes are cast the same way as platform widgets, so the layout must declare
      // exactly this class or a subclass at this id.
      PlaybackPlayControlView layoutControlBottom = (PlaybackPlayControlView) rootView.findViewById(id);
      if (layoutControlBottom == null) {
        break missingId;
      }

      id = R.id.layout_speed_rewind_control;
      PhoneSpeedRewindView layoutSpeedRewindControl = (PhoneSpeedRewindView) rootView.findViewById(id);
      if (layoutSpeedRewindControl == null) {
        break missingId;
      }

      id = R.id.layout_speed_rewind_toast;
      PhoneSpeedRewindToastView layoutSpeedRewindToast = (PhoneSpeedRewindToastView) rootView.findViewById(id);
      if (layoutSpeedRewindToast == null) {
        break missingId;
      }

      id = R.id.live_video_cut_player;
      LiveCutPlayerView liveVideoCutPlayer = (LiveCutPlayerView) rootView.findViewById(id);
      if (liveVideoCutPlayer == null) {
        break missingId;
      }

      id = R.id.ll_pop_tips;
      LinearLayout llPopTips = (LinearLayout) rootView.findViewById(id);
      if (llPopTips == null) {
        break missingId;
      }

      id = R.id.ll_process_time;
      LinearLayout llProcessTime = (LinearLayout) rootView.findViewById(id);
      if (llProcessTime == null) {
        break missingId;
      }

      id = R.id.ll_top_toast;
      LinearLayout llTopToast = (LinearLayout) rootView.findViewById(id);
      if (llTopToast == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingView loading = (LoadingView) rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      // The root needs no lookup or null check because bind was handed it directly. The cast
      // throws ClassCastException if the layout's root is not a ConstraintLayout, which only
      // happens once every lookup above has succeeded.
      ConstraintLayout playBackRoot = (ConstraintLayout) rootView;

      id = R.id.playback_point;
      PhonePlayBackPointsView playbackPoint = (PhonePlayBackPointsView) rootView.findViewById(id);
      if (playbackPoint == null) {
        break missingId;
      }

      id = R.id.playback_video_player;
      PlaybackPlayerView playbackVideoPlayer = (PlaybackPlayerView) rootView.findViewById(id);
      if (playbackVideoPlayer == null) {
        break missingId;
      }

      id = R.id.press_play;
      LinearLayout pressPlay = (LinearLayout) rootView.findViewById(id);
      if (pressPlay == null) {
        break missingId;
      }

      id = R.id.progress_bar_toast;
      ProgressBar progressBarToast = (ProgressBar) rootView.findViewById(id);
      if (progressBarToast == null) {
        break missingId;
      }

      id = R.id.refreshLoading;
      LinearLayout refreshLoading = (LinearLayout) rootView.findViewById(id);
      if (refreshLoading == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = (RelativeLayout) rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_mark;
      RelativeLayout rlMark = (RelativeLayout) rootView.findViewById(id);
      if (rlMark == null) {
        break missingId;
      }

      id = R.id.shuiyin_logo;
      ImageView shuiyinLogo = (ImageView) rootView.findViewById(id);
      if (shuiyinLogo == null) {
        break missingId;
      }

      id = R.id.teacher_video_area;
      FrameLayout teacherVideoArea = (FrameLayout) rootView.findViewById(id);
      if (teacherVideoArea == null) {
        break missingId;
      }

      id = R.id.titleImage;
      ImageView titleImage = (ImageView) rootView.findViewById(id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.top_navigation_view;
      TopNavigationPlayBackPhone topNavigationView = (TopNavigationPlayBackPhone) rootView.findViewById(id);
      if (topNavigationView == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = (TextView) rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_mark;
      TextView tvMark = (TextView) rootView.findViewById(id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tv_pop_tips;
      TextView tvPopTips = (TextView) rootView.findViewById(id);
      if (tvPopTips == null) {
        break missingId;
      }

      id = R.id.tv_process_time;
      TextView tvProcessTime = (TextView) rootView.findViewById(id);
      if (tvProcessTime == null) {
        break missingId;
      }

      id = R.id.tv_switch_line_loading;
      TextView tvSwitchLineLoading = (TextView) rootView.findViewById(id);
      if (tvSwitchLineLoading == null) {
        break missingId;
      }

      id = R.id.userIdWarterMark;
      TextView userIdWarterMark = (TextView) rootView.findViewById(id);
      if (userIdWarterMark == null) {
        break missingId;
      }

      id = R.id.w_elastic_layer;
      View wElasticLayer = rootView.findViewById(id);
      if (wElasticLayer == null) {
        break missingId;
      }

      // playBackRoot is passed twice, once as the private root and once as the public field, so
      // both name the same view.
      return new OnlineXolscPhoneViewPlaybackBinding(playBackRoot,
          attentionFloatImage, baseViewFlag, contentFloatWindowScreen,
          contentLayerAchievementArea, contentLayerChatArea, contentLayerSafeArea, contentText,
          corverView, errorReloadBtn, flContentInteractive, flPlaybackVideo, flPlaybackVideoCut,
          flScreenContentInteractive, imgToast, ivMark, ivPopTips, layoutControlBottom,
          layoutSpeedRewindControl, layoutSpeedRewindToast, liveVideoCutPlayer, llPopTips,
          llProcessTime, llTopToast, loading, playBackRoot, playbackPoint, playbackVideoPlayer,
          pressPlay, progressBarToast, refreshLoading, rlContent, rlMark, shuiyinLogo,
          teacherVideoArea, titleImage, topNavigationView, tvDuration, tvMark, tvPopTips,
          tvProcessTime, tvSwitchLineLoading, userIdWarterMark, wElasticLayer);
    }
    // Turns the numeric id into its full resource name, so the message reads like "Missing
    // required view with ID: com.garrora.online_new_phone:id/loading".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so every view looked up before the failing one was found but
    // none is kept. The caller sees a NullPointerException even though no null reference was
    // dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
