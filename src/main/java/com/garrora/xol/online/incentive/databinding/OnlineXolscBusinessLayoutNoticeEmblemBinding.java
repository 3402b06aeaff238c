/*
 * Binds a FrameLayout-rooted layout to four required views: an animation view, a LinearLayout, an
 * ImageView and one TextView. Both inflate overloads give the inflated root to bind, and bind also
 * accepts a root inflated elsewhere. It finds each view by id and returns a holder referring to
 * those views, or throws naming the first missing id.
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

public final class OnlineXolscBusinessLayoutNoticeEmblemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TALLottieAnimationView animationView;

  @NonNull
  public final LinearLayout capsuleContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvTitle;

  private OnlineXolscBusinessLayoutNoticeEmblemBinding(@NonNull FrameLayout rootView,
      @NonNull TALLottieAnimationView animationView, @NonNull LinearLayout capsuleContainer,
      @NonNull ImageView imageView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.capsuleContainer = capsuleContainer;
    this.imageView = imageView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscBusinessLayoutNoticeEmblemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscBusinessLayoutNoticeEmblemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is this layout's root, which bind needs; the parent
    // still provides layout params.
    View root = inflater.inflate(R.layout.online_xolsc_business_layout_notice_emblem, parent, false);
    // When attachToParent is true, parent has to be non-null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscBusinessLayoutNoticeEmblemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      // The first null lookup stops the search; for example, a missing capsule_container leaves id
      // at R.id.capsule_container, and image_view and tv_title are never searched.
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast requires the layout root to be a FrameLayout, otherwise ClassCastException.
      return new OnlineXolscBusinessLayoutNoticeEmblemBinding((FrameLayout) rootView, animationView,
          capsuleContainer, imageView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
