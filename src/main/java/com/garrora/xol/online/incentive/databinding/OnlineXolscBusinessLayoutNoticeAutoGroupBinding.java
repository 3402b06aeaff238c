/*
 * Binds a FrameLayout-rooted layout to five required views: an animation view, a LinearLayout, an
 * ImageView and two TextViews. Either inflate overload inflates the layout resource and passes its
 * root to bind; callers with an already inflated root call bind directly. bind finds each view by
 * id in a fixed order and builds a holder whose public fields refer to those views, or throws with
 * the name of the first missing id.
 */
package com.garrora.xol.online.incentive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.base.business.view.TALLottieAnimationView;
import com.garrora.xol.online.incentive.R;

public final class OnlineXolscBusinessLayoutNoticeAutoGroupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TALLottieAnimationView animationView;

  @NonNull
  public final LinearLayout capsuleContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTitle;

  private OnlineXolscBusinessLayoutNoticeAutoGroupBinding(@NonNull FrameLayout rootView,
      @NonNull TALLottieAnimationView animationView, @NonNull LinearLayout capsuleContainer,
      @NonNull ImageView imageView, @NonNull TextView tvLabel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.capsuleContainer = capsuleContainer;
    this.imageView = imageView;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscBusinessLayoutNoticeAutoGroupBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscBusinessLayoutNoticeAutoGroupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns this layout's root, the view bind must search;
    // the parent is used only for layout params here.
    View root = inflater.inflate(R.layout.online_xolsc_business_layout_notice_auto_group, parent, false);
    // A true attachToParent requires a non-null parent, since addView runs on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscBusinessLayoutNoticeAutoGroupBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      // findViewById searches the root and every descendant, so each view may sit at any depth;
      // the first lookup to return null ends the search.
      id = R.id.animation_view;
      TALLottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.capsule_container;
      LinearLayout capsuleContainer = rootView.findViewById(id);
      if (capsuleContainer == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // Example: with image_view present but tv_label absent, id is R.id.tv_label at the break,
      // tv_title is skipped, and tv_label is named in the error.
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

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new OnlineXolscBusinessLayoutNoticeAutoGroupBinding((FrameLayout) rootView,
          animationView, capsuleContainer, imageView, tvLabel, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
