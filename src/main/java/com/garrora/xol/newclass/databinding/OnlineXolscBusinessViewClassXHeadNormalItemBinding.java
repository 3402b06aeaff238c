/*
 * Wraps one item layout whose root is a FrameLayout and holds typed references to that root and
 * four of its child views. Both inflate paths funnel into bind, which can also be called directly
 * on a view inflated elsewhere. bind resolves each child by id once, in a fixed order, and throws
 * before constructing if any is absent. As a result, every public field is non-null for the life
 * of the binding.
 */
package com.garrora.xol.newclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.online.ui.imageview.RoundedImageView;

public final class OnlineXolscBusinessViewClassXHeadNormalItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flRootView;

  @NonNull
  public final FrameLayout fmHeadBg;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vRing;

  /**
   * Private, so bind is the only way an instance is made, and only after every lookup has
   * succeeded.
   */
  private OnlineXolscBusinessViewClassXHeadNormalItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flRootView, @NonNull FrameLayout fmHeadBg,
      @NonNull RoundedImageView ivHead, @NonNull TextView tvName, @NonNull View vRing) {
    this.rootView = rootView;
    this.flRootView = flRootView;
    this.fmHeadBg = fmHeadBg;
    this.ivHead = ivHead;
    this.tvName = tvName;
    this.vRing = vRing;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscBusinessViewClassXHeadNormalItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscBusinessViewClassXHeadNormalItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives layout params from it; attaching is left to
    // the addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.online_xolsc_business_view_class_x_head_normal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscBusinessViewClassXHeadNormalItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // flRootView is the root itself rather than a looked-up child, so it and getRoot return the
      // same FrameLayout; a root of any other type fails here with ClassCastException before any
      // id is checked.
      FrameLayout rootView1 = (FrameLayout) rootView;

      id = R.id.fm_head_bg;
      FrameLayout fmHeadBg = rootView.findViewById(id);
      if (fmHeadBg == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundedImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_ring;
      View vRing = rootView.findViewById(id);
      if (vRing == null) {
        break missingId;
      }

      return new OnlineXolscBusinessViewClassXHeadNormalItemBinding((FrameLayout) rootView,
          rootView1, fmHeadBg, ivHead, tvName, vRing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
