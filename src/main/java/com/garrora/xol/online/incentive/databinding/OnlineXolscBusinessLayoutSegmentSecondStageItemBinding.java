/*
 * Holds typed references to the views of the segment second-stage item layout, with the cup view
 * typed as a TALLottieAnimationView. inflate builds the layout and passes its root to bind, and
 * bind can also be called on an existing view that holds that layout. bind checks five children in
 * a fixed order and either returns a binding with every field set or throws at the first one it
 * cannot find. The constructor is private, so every instance has passed those checks.
 */
package com.garrora.xol.online.incentive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.base.business.view.TALLottieAnimationView;
import com.garrora.xol.online.incentive.R;

public final class OnlineXolscBusinessLayoutSegmentSecondStageItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Because of this type, bind throws ClassCastException instead of the absent-view error if
   * iv_cup names a view of another class.
   */
  @NonNull
  public final TALLottieAnimationView ivCup;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * Read from the id ll_head_Container, with a capital C, and typed as a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llHeadContainer;

  @NonNull
  public final TextView tvTeamName;

  private OnlineXolscBusinessLayoutSegmentSecondStageItemBinding(@NonNull FrameLayout rootView,
      @NonNull TALLottieAnimationView ivCup, @NonNull ImageView ivFlag,
      @NonNull LinearLayout llContainer, @NonNull RelativeLayout llHeadContainer,
      @NonNull TextView tvTeamName) {
    this.rootView = rootView;
    this.ivCup = ivCup;
    this.ivFlag = ivFlag;
    this.llContainer = llContainer;
    this.llHeadContainer = llHeadContainer;
    this.tvTeamName = tvTeamName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscBusinessLayoutSegmentSecondStageItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the root keeps no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscBusinessLayoutSegmentSecondStageItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here; the explicit addView below is the
    // single point where attaching happens.
    View root = inflater.inflate(R.layout.online_xolsc_business_layout_segment_second_stage_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscBusinessLayoutSegmentSecondStageItemBinding bind(
      @NonNull View rootView) {
    // The first view that is not found breaks out and its id is reported.
    int id;
    missingId: {
      id = R.id.iv_cup;
      // Each lookup walks the root's subtree depth-first, so these views may sit at any depth, not
      // just as direct children.
      TALLottieAnimationView ivCup = rootView.findViewById(id);
      if (ivCup == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      ImageView ivFlag = rootView.findViewById(id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      // The lookup must use ll_head_Container exactly, capital C included; an id spelled any other
      // way would not match and would make bind throw.
      id = R.id.ll_head_Container;
      RelativeLayout llHeadContainer = rootView.findViewById(id);
      if (llHeadContainer == null) {
        break missingId;
      }

      id = R.id.tv_team_name;
      TextView tvTeamName = rootView.findViewById(id);
      if (tvTeamName == null) {
        break missingId;
      }

      // Casting the root to FrameLayout assumes that class; a root of any other class throws
      // ClassCastException once all five lookups have passed.
      return new OnlineXolscBusinessLayoutSegmentSecondStageItemBinding((FrameLayout) rootView,
          ivCup, ivFlag, llContainer, llHeadContainer, tvTeamName);
    }
    // Example: if iv_cup is absent, the first check breaks out with id equal to R.id.iv_cup, so
    // the message names only iv_cup, even if later views are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
