/*
 * Binds a ConstraintLayout-rooted layout to six required child views: an animation view, a
 * RecyclerView, a LinearLayout, a FrameLayout and two TextViews. Both inflate overloads end in
 * bind, which can also be called on a root inflated elsewhere. Each public field refers to the
 * very view found in that tree, so changes made through a field show on screen. The constructor is
 * private and only bind calls it, so every holder has all six views.
 */
package com.garrora.xol.online.incentive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.base.business.view.TALLottieAnimationView;
import com.garrora.xol.online.incentive.R;

public final class OnlineXolscBusinessLayoutAdvanceGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TALLottieAnimationView animationView;

  @NonNull
  public final RecyclerView capsuleAdvanceRy;

  @NonNull
  public final LinearLayout capsuleContainer;

  @NonNull
  public final FrameLayout ryCntentFram;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTitle;

  private OnlineXolscBusinessLayoutAdvanceGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TALLottieAnimationView animationView, @NonNull RecyclerView capsuleAdvanceRy,
      @NonNull LinearLayout capsuleContainer, @NonNull FrameLayout ryCntentFram,
      @NonNull TextView tvLabel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.capsuleAdvanceRy = capsuleAdvanceRy;
    this.capsuleContainer = capsuleContainer;
    this.ryCntentFram = ryCntentFram;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscBusinessLayoutAdvanceGroupBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscBusinessLayoutAdvanceGroupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the step below because inflating with attach set to true returns the
    // parent, not the layout root that bind needs; the parent is still used for layout params.
    View root = inflater.inflate(R.layout.online_xolsc_business_layout_advance_group, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscBusinessLayoutAdvanceGroupBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order, starting with the animation view; findViewById searches the
      // root and all its descendants, so a view may sit at any depth.
      id = R.id.animation_view;
      TALLottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.capsule_advance_ry;
      RecyclerView capsuleAdvanceRy = rootView.findViewById(id);
      if (capsuleAdvanceRy == null) {
        break missingId;
      }

      id = R.id.capsule_container;
      LinearLayout capsuleContainer = rootView.findViewById(id);
      if (capsuleContainer == null) {
        break missingId;
      }

      id = R.id.ry_cntent_fram;
      FrameLayout ryCntentFram = rootView.findViewById(id);
      if (ryCntentFram == null) {
        break missingId;
      }

      // Example: if tv_label is absent, id still holds R.id.tv_label at the break, tv_title is
      // never looked up, and the error message names tv_label.
      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout, otherwise ClassCastException is
      // thrown.
      return new OnlineXolscBusinessLayoutAdvanceGroupBinding((ConstraintLayout) rootView,
          animationView, capsuleAdvanceRy, capsuleContainer, ryCntentFram, tvLabel, tvTitle);
    }
    // getResourceName gives the id's full package:type/name form for the message, and throws
    // Resources.NotFoundException for an id it does not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
