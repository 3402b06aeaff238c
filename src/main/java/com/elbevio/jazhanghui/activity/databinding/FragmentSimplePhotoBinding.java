/*
 * Wraps the inflated fragment_simple_photo layout, whose root is an ImageView, so callers get a
 * typed field instead of repeated lookups. Both inflate overloads end in bind, which does the
 * single lookup and builds the instance.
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

public final class FragmentSimplePhotoBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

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
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is left to the next step, so the root is added to parent at most once.
    View root = inflater.inflate(R.layout.fragment_simple_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimplePhotoBinding bind(@NonNull View rootView) {
    String viewName;
    missingId: {
      // The root is a plain ImageView with no children, so this lookup can succeed only by
      // matching the root's own id. That makes imgBanner the same object as rootView whenever bind
      // returns.
      ImageView imgBanner = rootView.findViewById(R.id.img_banner);
      if (imgBanner == null) {
        viewName = "imgBanner";
        break missingId;
      }

      return new FragmentSimplePhotoBinding((ImageView) rootView, imgBanner);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(viewName));
  }
}
