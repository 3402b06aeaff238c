/*
 * Wraps the fragment_banner layout, whose root is an ImageView, and exposes one required
 * ImageView, imgBanner. inflate hands the new tree to bind, which checks for img_banner before
 * building the binding.
 */
package com.elbevio.jazhanghui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbevio.jazhanghui.activity.R;

public final class FragmentBannerBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imgBanner;

  private FragmentBannerBinding(@NonNull ImageView rootView, @NonNull ImageView imgBanner) {
    this.rootView = rootView;
    this.imgBanner = imgBanner;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBannerBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "imgBanner";
      // findViewById also tests the view it is called on, so if the root ImageView itself has id
      // img_banner, the lookup returns the root and both fields hold the same view.
      ImageView imgBanner = rootView.findViewById(R.id.img_banner);
      if (imgBanner == null) {
        break missingId;
      }

      // Casting to ImageView requires the layout's single top element to be an ImageView.
      return new FragmentBannerBinding((ImageView) rootView, imgBanner);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
