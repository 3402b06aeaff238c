/*
 * Exposes the four views of the online_xolsc_phone_head_pick_item layout, whose root is a
 * FrameLayout, as typed final fields. inflate builds the tree and calls bind, which can also be
 * given a view inflated elsewhere. bind resolves the children in a fixed order and returns a
 * complete instance or throws, so no public field is ever null.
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

public final class OnlineXolscPhoneHeadPickItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * bind requires the view under iv_content to be a RoundedImageView or a subclass; any other
   * class fails at the assignment with ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivContent;

  @NonNull
  public final ImageView ivPick;

  @NonNull
  public final LinearLayout llPick;

  @NonNull
  public final TextView tvPickDescribe;

  private OnlineXolscPhoneHeadPickItemBinding(@NonNull FrameLayout rootView,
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
  public static OnlineXolscPhoneHeadPickItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument form with no parent and attachToParent false, so the caller
    // must place the root in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneHeadPickItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, which keeps the returned view as the layout
    // root for bind. With the flag true, parent.addView adds the root, which fails for a null
    // parent.
    View root = inflater.inflate(R.layout.online_xolsc_phone_head_pick_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneHeadPickItemBinding bind(@NonNull View rootView) {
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

      // Every lookup has succeeded at this point; the FrameLayout cast holds only if the supplied
      // root is one.
      return new OnlineXolscPhoneHeadPickItemBinding((FrameLayout) rootView, ivContent, ivPick,
          llPick, tvPickDescribe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
