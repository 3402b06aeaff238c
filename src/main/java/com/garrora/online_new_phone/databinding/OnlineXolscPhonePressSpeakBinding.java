/*
 * Binds the inflated layout online_xolsc_phone_press_speak to typed, final references to its
 * ConstraintLayout root and six required descendant views. Both inflate overloads end in bind, and
 * callers may also call bind directly on a tree that is already inflated. bind looks up each view
 * by id in turn and builds the holder, or throws a NullPointerException naming the first id it
 * could not find.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;
import com.garrora.xol.base.business.view.TALLottieAnimationView;
import com.garrora.xol.newclass.newclassroom.speak.view.PressAnimView;

public final class OnlineXolscPhonePressSpeakBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View clickSpan;

  @NonNull
  public final ImageView ivSpeak;

  @NonNull
  public final Space ivSpeakSpace;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final PressAnimView viewPressBg;

  @NonNull
  public final TALLottieAnimationView viewPressDiamond;

  /**
   * Private, so an instance exists only after bind has found every view; each field is set here
   * once and never reassigned.
   */
  private OnlineXolscPhonePressSpeakBinding(@NonNull ConstraintLayout rootView,
      @NonNull View clickSpan, @NonNull ImageView ivSpeak, @NonNull Space ivSpeakSpace,
      @NonNull TextView tvTips, @NonNull PressAnimView viewPressBg,
      @NonNull TALLottieAnimationView viewPressDiamond) {
    this.rootView = rootView;
    this.clickSpan = clickSpan;
    this.ivSpeak = ivSpeak;
    this.ivSpeakSpace = ivSpeakSpace;
    this.tvTips = tvTips;
    this.viewPressBg = viewPressBg;
    this.viewPressDiamond = viewPressDiamond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent and stays detached, so the caller
   * must add it to a hierarchy itself.
   */
  @NonNull
  public static OnlineXolscPhonePressSpeakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhonePressSpeakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when a parent is given. The parent only supplies layout
    // params, and the returned view stays the layout root rather than the parent, which bind needs
    // for its cast. If attachToParent is true, parent must be non-null, because addView is called
    // on it.
    View root = inflater.inflate(R.layout.online_xolsc_phone_press_speak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhonePressSpeakBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so leaving the block on a null result lets the code
    // after it report that exact id; lookups run in field order, so the first absent view is the
    // one named.
    missingId: {
      id = R.id.click_span;
      View clickSpan = rootView.findViewById(id);
      if (clickSpan == null) {
        break missingId;
      }

      id = R.id.iv_speak;
      ImageView ivSpeak = rootView.findViewById(id);
      if (ivSpeak == null) {
        break missingId;
      }

      id = R.id.iv_speak_space;
      Space ivSpeakSpace = rootView.findViewById(id);
      if (ivSpeakSpace == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view_press_bg;
      PressAnimView viewPressBg = rootView.findViewById(id);
      if (viewPressBg == null) {
        break missingId;
      }

      id = R.id.view_press_diamond;
      TALLottieAnimationView viewPressDiamond = rootView.findViewById(id);
      if (viewPressDiamond == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root is not a ConstraintLayout, even
      // after every lookup has succeeded.
      return new OnlineXolscPhonePressSpeakBinding((ConstraintLayout) rootView, clickSpan, ivSpeak,
          ivSpeakSpace, tvTips, viewPressBg, viewPressDiamond);
    }
    // getResourceName gives the full name. For example, if only the tips view is absent, id holds
    // the tv_tips id and the message ends in package:id/tv_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
