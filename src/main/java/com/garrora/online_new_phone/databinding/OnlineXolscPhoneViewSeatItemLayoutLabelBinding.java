/*
 * Binds a label overlay whose root is a ConstraintLayout holding a FrameLayout state container,
 * four ImageViews and two TextViews. The layout is inflated detached and is added to a parent only
 * on request. bind then looks up the IDs in a fixed order and builds the binding from the views it
 * finds. layoutLabel and getRoot both refer to the root view itself, so the label has no separate
 * child view.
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

public final class OnlineXolscPhoneViewSeatItemLayoutLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout groupStateContainer;

  @NonNull
  public final ImageView ivAnswering;

  @NonNull
  public final ImageView ivHandUp;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivWinNum;

  /**
   * Same object as rootView: bind takes it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout layoutLabel;

  @NonNull
  public final TextView seatHintText;

  @NonNull
  public final TextView tvGroupHint;

  private OnlineXolscPhoneViewSeatItemLayoutLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout groupStateContainer, @NonNull ImageView ivAnswering,
      @NonNull ImageView ivHandUp, @NonNull ImageView ivLogo, @NonNull ImageView ivWinNum,
      @NonNull ConstraintLayout layoutLabel, @NonNull TextView seatHintText,
      @NonNull TextView tvGroupHint) {
    this.rootView = rootView;
    this.groupStateContainer = groupStateContainer;
    this.ivAnswering = ivAnswering;
    this.ivHandUp = ivHandUp;
    this.ivLogo = ivLogo;
    this.ivWinNum = ivWinNum;
    this.layoutLabel = layoutLabel;
    this.seatHintText = seatHintText;
    this.tvGroupHint = tvGroupHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneViewSeatItemLayoutLabelBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the layout params of the XML root are not resolved against any container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneViewSeatItemLayoutLabelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params. Attaching is done by addView below, so the returned root is always the
    // inflated view and not the parent.
    View root = inflater.inflate(R.layout.online_xolsc_phone_view_seat_item_layout_label, parent, false);
    // attachToParent may only be true when parent is non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneViewSeatItemLayoutLabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // IDs are checked in this order, and if several are absent only the first is reported.
      id = R.id.group_state_container;
      FrameLayout groupStateContainer = rootView.findViewById(id);
      if (groupStateContainer == null) {
        break missingId;
      }

      id = R.id.iv_answering;
      ImageView ivAnswering = rootView.findViewById(id);
      if (ivAnswering == null) {
        break missingId;
      }

      id = R.id.iv_hand_up;
      ImageView ivHandUp = rootView.findViewById(id);
      if (ivHandUp == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_winNum;
      ImageView ivWinNum = rootView.findViewById(id);
      if (ivWinNum == null) {
        break missingId;
      }

      // No lookup here: the root itself is the label layout, and this cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout layoutLabel = (ConstraintLayout) rootView;

      id = R.id.seat_hint_text;
      TextView seatHintText = rootView.findViewById(id);
      if (seatHintText == null) {
        break missingId;
      }

      id = R.id.tv_group_hint;
      TextView tvGroupHint = rootView.findViewById(id);
      if (tvGroupHint == null) {
        break missingId;
      }

      return new OnlineXolscPhoneViewSeatItemLayoutLabelBinding((ConstraintLayout) rootView,
          groupStateContainer, ivAnswering, ivHandUp, ivLogo, ivWinNum, layoutLabel, seatHintText,
          tvGroupHint);
    }
    // getResourceName gives the qualified name in package:type/entry form, so the message names
    // the missing view instead of its raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
