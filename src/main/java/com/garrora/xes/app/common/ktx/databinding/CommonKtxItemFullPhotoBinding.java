/*
 * Binds a layout whose root is a single AppCompatImageView and exposes it as ivPic. The inflate
 * overloads inflate the layout and pass the root to bind, which checks for the one required ID and
 * wraps the view.
 */
package com.garrora.xes.app.common.ktx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.R;

public final class CommonKtxItemFullPhotoBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView ivPic;

  private CommonKtxItemFullPhotoBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView ivPic) {
    this.rootView = rootView;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonKtxItemFullPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonKtxItemFullPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_ktx_item_full_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonKtxItemFullPhotoBinding bind(@NonNull View rootView) {
    // When rootView is the inflated AppCompatImageView, it has no children, so this lookup
    // succeeds only if the root itself carries the ivPic ID. In that case rootView and ivPic refer
    // to the same object.
    AppCompatImageView ivPic = rootView.findViewById(R.id.ivPic);
    if (ivPic == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("ivPic"));
    }

    return new CommonKtxItemFullPhotoBinding((AppCompatImageView) rootView, ivPic);
  }
}
