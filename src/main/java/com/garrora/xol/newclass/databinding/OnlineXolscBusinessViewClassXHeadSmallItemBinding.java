/*
 * Wraps a second item layout with a FrameLayout root, holding typed references to the root and
 * five views found by id. inflate creates the view from its layout resource and hands it to bind,
 * which may also receive a view inflated elsewhere. bind checks the ids in a fixed order and
 * constructs the binding only when all five are present, so the public fields are never null.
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

public final class OnlineXolscBusinessViewClassXHeadSmallItemBinding implements ViewBinding {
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

  private OnlineXolscBusinessViewClassXHeadSmallItemBinding(@NonNull FrameLayout rootView,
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
  public static OnlineXolscBusinessViewClassXHeadSmallItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscBusinessViewClassXHeadSmallItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false but with the parent for layout params, then attaches through
    // addView when asked; a null parent only works with attachToParent false.
    View root = inflater.inflate(R.layout.online_xolsc_business_view_class_x_head_small_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscBusinessViewClassXHeadSmallItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fl_root_view;
      // Here flRootView is found by id rather than taken from the root; findViewById also checks
      // the root view itself, so the match can be the root or a descendant.
      FrameLayout flRootView = rootView.findViewById(id);
      if (flRootView == null) {
        break missingId;
      }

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

      // The root cast happens only after all five lookups pass, so a non-FrameLayout root surfaces
      // as ClassCastException rather than the missing-view message.
      return new OnlineXolscBusinessViewClassXHeadSmallItemBinding((FrameLayout) rootView,
          flRootView, fmHeadBg, ivHead, tvName, vRing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
