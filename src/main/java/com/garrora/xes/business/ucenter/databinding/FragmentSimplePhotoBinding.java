/*
 * Inflates or binds the fragment_simple_photo layout and exposes its single ImageView. Both
 * inflate overloads end in bind, which looks the view up and throws a NullPointerException naming
 * imgBanner if the lookup fails.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;

public final class FragmentSimplePhotoBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * A plain ImageView root has no children, so findViewById can only match the root itself; after
   * a successful bind this field and rootView then hold the same view.
   */
  @NonNull
  public final ImageView imgBanner;

  private FragmentSimplePhotoBinding(@NonNull ImageView rootView, @NonNull ImageView imgBanner) {
    this.rootView = rootView;
    this.imgBanner = imgBanner;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimplePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimplePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout parameters, but the inflater never attaches;
    // attaching happens only below, and a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_simple_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimplePhotoBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "imgBanner";
      ImageView imgBanner = (ImageView) rootView.findViewById(R.id.img_banner);
      if (imgBanner == null) {
        break missingId;
      }

      // A root that is not an ImageView fails this cast with ClassCastException.
      return new FragmentSimplePhotoBinding((ImageView) rootView, imgBanner);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
