/*
 * Binds the views of the playback top navigation layout. inflate builds the layout, optionally
 * attaches it to a parent, and hands the new root to bind. bind checks seven child ids in order
 * and throws, naming the first one missing. The layout's root is exposed twice: through getRoot
 * and as the public rootView field.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;

public final class OnlineXolscPhoneViewTopNavigationPlaybackBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. It is named root because the public field rootView holds the
   * same view.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivAirdropPlayback;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCaptureImg;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Not found by id: bind sets it to the root view cast to ConstraintLayout, so it is the same
   * object that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvInteractEnd;

  @NonNull
  public final TextView tvLiveTitle;

  private OnlineXolscPhoneViewTopNavigationPlaybackBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView ivAirdropPlayback, @NonNull ImageView ivBack,
      @NonNull ImageView ivCaptureImg, @NonNull ImageView ivMore, @NonNull LinearLayout llTitle,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvInteractEnd,
      @NonNull TextView tvLiveTitle) {
    this.root = root;
    this.ivAirdropPlayback = ivAirdropPlayback;
    this.ivBack = ivBack;
    this.ivCaptureImg = ivCaptureImg;
    this.ivMore = ivMore;
    this.llTitle = llTitle;
    this.rootView = rootView;
    this.tvInteractEnd = tvInteractEnd;
    this.tvLiveTitle = tvLiveTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static OnlineXolscPhoneViewTopNavigationPlaybackBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneViewTopNavigationPlaybackBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params. Passing true for
    // attachToParent needs a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.online_xolsc_phone_view_top_navigation_playback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneViewTopNavigationPlaybackBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.iv_airdrop_playback;
      ImageView ivAirdropPlayback = rootView.findViewById(id);
      if (ivAirdropPlayback == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_capture_img;
      ImageView ivCaptureImg = rootView.findViewById(id);
      if (ivCaptureImg == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a ConstraintLayout throws
      // ClassCastException only after iv_airdrop_playback through ll_title were found; an earlier
      // missing id gives the NullPointerException below instead.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tv_interact_end;
      TextView tvInteractEnd = rootView.findViewById(id);
      if (tvInteractEnd == null) {
        break missingId;
      }

      id = R.id.tv_live_title;
      TextView tvLiveTitle = rootView.findViewById(id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      // The first argument and rootView_ are the same root cast twice, so the root and rootView
      // fields hold one object.
      return new OnlineXolscPhoneViewTopNavigationPlaybackBinding((ConstraintLayout) rootView,
          ivAirdropPlayback, ivBack, ivCaptureImg, ivMore, llTitle, rootView_, tvInteractEnd,
          tvLiveTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
