/*
 * Maps the accompany-teacher playback layout onto typed fields: a FrameLayout root, a constraint
 * container, a video frame, three icons, a head image, a name label and a nested cover sub-layout.
 * Both inflate overloads end in bind, which looks up each child by id in a fixed order and passes
 * the results to the private constructor. An instance exists only when every lookup succeeds, so
 * each public field is non-null and never reassigned.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;

public final class OnlineXolscPhoneSmallClassPlaybackAccompanyTeacherVideoBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the very object also stored in fmPlaybackAccompanyTeacherVideoRoot,
   * since bind fills both from the same root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clAccompanyTeacherVideoRoot;

  /**
   * Stores a binding built from the cover view rather than the view itself, so the cover's
   * children are reached through that object.
   */
  @NonNull
  public final OnlineXolscPhoneViewSeatItemStreamAccompanyTeacherCoverBinding clTeacherNoVideoTip;

  @NonNull
  public final FrameLayout fmPlaybackAccompanyTeacherVideoRoot;

  @NonNull
  public final FrameLayout fmVideo;

  @NonNull
  public final ImageView ivBorder;

  @NonNull
  public final ImageView ivChatIcon;

  @NonNull
  public final ImageView ivMicState;

  @NonNull
  public final ImageView ivTeacherHead;

  @NonNull
  public final TextView tvTeacherName;

  private OnlineXolscPhoneSmallClassPlaybackAccompanyTeacherVideoBinding(
      @NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clAccompanyTeacherVideoRoot,
      @NonNull OnlineXolscPhoneViewSeatItemStreamAccompanyTeacherCoverBinding clTeacherNoVideoTip,
      @NonNull FrameLayout fmPlaybackAccompanyTeacherVideoRoot,
      @NonNull FrameLayout fmVideo, @NonNull ImageView ivBorder, @NonNull ImageView ivChatIcon,
      @NonNull ImageView ivMicState, @NonNull ImageView ivTeacherHead,
      @NonNull TextView tvTeacherName) {
    this.rootView = rootView;
    this.clAccompanyTeacherVideoRoot = clAccompanyTeacherVideoRoot;
    this.clTeacherNoVideoTip = clTeacherNoVideoTip;
    this.fmPlaybackAccompanyTeacherVideoRoot = fmPlaybackAccompanyTeacherVideoRoot;
    this.fmVideo = fmVideo;
    this.ivBorder = ivBorder;
    this.ivChatIcon = ivChatIcon;
    this.ivMicState = ivMicState;
    this.ivTeacherHead = ivTeacherHead;
    this.tvTeacherName = tvTeacherName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneSmallClassPlaybackAccompanyTeacherVideoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneSmallClassPlaybackAccompanyTeacherVideoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done by hand below so that
    // bind always gets the layout's own root rather than the parent; with attachToParent true the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.online_xolsc_phone_small_class_playback_accompany_teacher_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneSmallClassPlaybackAccompanyTeacherVideoBinding bind(
      @NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_accompany_teacher_video_root;
      // Lookups run in this order and the first null result exits the block, so only the earliest
      // missing id is reported even when several are absent.
      ConstraintLayout clAccompanyTeacherVideoRoot = rootView.findViewById(id);
      if (clAccompanyTeacherVideoRoot == null) {
        break missingId;
      }

      id = R.id.cl_teacher_no_video_tip;
      View clTeacherNoVideoTip = rootView.findViewById(id);
      if (clTeacherNoVideoTip == null) {
        break missingId;
      }
      // The cover view is passed to the cover binding's bind, and only the binding it returns
      // reaches the constructor.
      OnlineXolscPhoneViewSeatItemStreamAccompanyTeacherCoverBinding binding_clTeacherNoVideoTip = OnlineXolscPhoneViewSeatItemStreamAccompanyTeacherCoverBinding.bind(clTeacherNoVideoTip);

      // The root is cast directly rather than looked up, so a root that is not a FrameLayout fails
      // here with ClassCastException instead of the missing-view message.
      FrameLayout fmPlaybackAccompanyTeacherVideoRoot = (FrameLayout) rootView;

      id = R.id.fm_video;
      FrameLayout fmVideo = rootView.findViewById(id);
      if (fmVideo == null) {
        break missingId;
      }

      id = R.id.iv_border;
      ImageView ivBorder = rootView.findViewById(id);
      if (ivBorder == null) {
        break missingId;
      }

      id = R.id.iv_chat_icon;
      ImageView ivChatIcon = rootView.findViewById(id);
      if (ivChatIcon == null) {
        break missingId;
      }

      id = R.id.iv_mic_state;
      ImageView ivMicState = rootView.findViewById(id);
      if (ivMicState == null) {
        break missingId;
      }

      id = R.id.iv_teacher_head;
      ImageView ivTeacherHead = rootView.findViewById(id);
      if (ivTeacherHead == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = rootView.findViewById(id);
      if (tvTeacherName == null) {
        break missingId;
      }

      return new OnlineXolscPhoneSmallClassPlaybackAccompanyTeacherVideoBinding((FrameLayout) rootView,
          clAccompanyTeacherVideoRoot, binding_clTeacherNoVideoTip, fmPlaybackAccompanyTeacherVideoRoot,
          fmVideo, ivBorder, ivChatIcon, ivMicState, ivTeacherHead, tvTeacherName);
    }
    // Reached only through a break, with id left at the failing lookup: if fm_video is absent, the
    // two earlier lookups pass, id is R.id.fm_video when the block exits, and its full resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
