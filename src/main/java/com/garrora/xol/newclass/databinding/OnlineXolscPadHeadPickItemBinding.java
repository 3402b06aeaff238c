/*
 * Wraps the online_xolsc_pad_head_pick_item layout, a FrameLayout root holding four views, behind
 * typed final fields. Both inflate overloads end in bind, and bind can also be called on a view
 * inflated elsewhere. bind either returns an instance with every field non-null or throws, so
 * callers never need to null-check the fields.
 */
package com.garrora.xol.newclass.databinding;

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

import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.online.ui.imageview.RoundedImageView;

public final class OnlineXolscPadHeadPickItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView ivContent;

  @NonNull
  public final ImageView ivPick;

  @NonNull
  public final LinearLayout llPick;

  @NonNull
  public final TextView tvPickDescribe;

  /**
   * Private, so bind creates every instance, and it passes only views it has already checked.
   */
  private OnlineXolscPadHeadPickItemBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView ivContent, @NonNull ImageView ivPick, @NonNull LinearLayout llPick,
      @NonNull TextView tvPickDescribe) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.ivPick = ivPick;
    this.llPick = llPick;
    this.tvPickDescribe = tvPickDescribe;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPadHeadPickItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPadHeadPickItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater. The parent is passed only so the root gets
    // that parent's LayoutParams, and addView then attaches it by hand. A true flag with a null
    // parent fails at parent.addView.
    View root = inflater.inflate(R.layout.online_xolsc_pad_head_pick_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPadHeadPickItemBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.iv_content;
      RoundedImageView ivContent = rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_pick;
      ImageView ivPick = rootView.findViewById(id);
      if (ivPick == null) {
        break missingId;
      }

      id = R.id.ll_pick;
      LinearLayout llPick = rootView.findViewById(id);
      if (llPick == null) {
        break missingId;
      }

      id = R.id.tv_pick_describe;
      TextView tvPickDescribe = rootView.findViewById(id);
      if (tvPickDescribe == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root passed in is not a FrameLayout.
      return new OnlineXolscPadHeadPickItemBinding((FrameLayout) rootView, ivContent, ivPick,
          llPick, tvPickDescribe);
    }
    // Example: if iv_pick and tv_pick_describe are both absent, id still holds R.id.iv_pick when
    // the block is left, so only iv_pick is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
