/*
 * Binds a FrameLayout-rooted layout to six required views: an animation view, a LinearLayout, an
 * ImageView and three TextViews. The lookups match OnlineXolscBusinessLayoutNoticeAutoGroupBinding
 * plus tv_name, against a different layout resource. Both inflate overloads pass the inflated root
 * to bind, which can also be called on a root inflated elsewhere. It returns a holder whose fields
 * point into that tree, or throws naming the first id it could not find.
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

public final class OnlineXolscBusinessLayoutNoticeAutoGroupPersonBinding implements ViewBinding {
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
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private OnlineXolscBusinessLayoutNoticeAutoGroupPersonBinding(@NonNull FrameLayout rootView,
      @NonNull TALLottieAnimationView animationView, @NonNull LinearLayout capsuleContainer,
      @NonNull ImageView imageView, @NonNull TextView tvLabel, @NonNull TextView tvName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.capsuleContainer = capsuleContainer;
    this.imageView = imageView;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscBusinessLayoutNoticeAutoGroupPersonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscBusinessLayoutNoticeAutoGroupPersonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns this layout's root for bind to search, while the
    // parent still supplies layout params; attaching is done below.
    View root = inflater.inflate(R.layout.online_xolsc_business_layout_notice_auto_group_person, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscBusinessLayoutNoticeAutoGroupPersonBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      // Ids are checked in field order; findViewById also searches nested children, so position in
      // the tree does not matter.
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

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      // If tv_name is missing, id holds R.id.tv_name at the break, tv_title is never looked up,
      // and the message reports tv_name.
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new OnlineXolscBusinessLayoutNoticeAutoGroupPersonBinding((FrameLayout) rootView,
          animationView, capsuleContainer, imageView, tvLabel, tvName, tvTitle);
    }
    // getResourceName turns the id into its package:type/name form; it throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
