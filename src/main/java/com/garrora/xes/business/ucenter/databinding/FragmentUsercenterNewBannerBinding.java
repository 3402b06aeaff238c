/*
 * Inflates or binds the fragment_usercenter_new_banner layout and keeps final references to two
 * text views, an image view and an inner RelativeLayout, all beneath a RelativeLayout root. Both
 * inflate overloads produce the tree without letting the inflater attach it, add it to the parent
 * only when asked, and hand it to bind. bind resolves the four IDs in a fixed order and succeeds
 * only when all are found. Otherwise it throws a NullPointerException naming the first absent
 * field.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;

public final class FragmentUsercenterNewBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView userCenterBannerDesc;

  /**
   * Held as a plain ImageView; nothing in this class loads or animates content into it.
   */
  @NonNull
  public final ImageView userCenterBannerGif;

  /**
   * An inner RelativeLayout, distinct from the root, looked up by its own ID.
   */
  @NonNull
  public final RelativeLayout userCenterBannerRl;

  @NonNull
  public final TextView userCenterBannerTitle;

  private FragmentUsercenterNewBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView userCenterBannerDesc, @NonNull ImageView userCenterBannerGif,
      @NonNull RelativeLayout userCenterBannerRl, @NonNull TextView userCenterBannerTitle) {
    this.rootView = rootView;
    this.userCenterBannerDesc = userCenterBannerDesc;
    this.userCenterBannerGif = userCenterBannerGif;
    this.userCenterBannerRl = userCenterBannerRl;
    this.userCenterBannerTitle = userCenterBannerTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsercenterNewBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsercenterNewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater does not add the root itself; the flag is honoured
    // only below, so the view is never added twice.
    View root = inflater.inflate(R.layout.fragment_usercenter_new_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsercenterNewBannerBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    String missingId;
    // The lookup order decides which name the exception reports. Desc is checked before title, so
    // a layout missing both reports userCenterBannerDesc.
    missingId: {
      missingId = "userCenterBannerDesc";
      TextView userCenterBannerDesc = (TextView) rootView.findViewById(R.id.user_center_banner_desc);
      if (userCenterBannerDesc == null) {
        break missingId;
      }

      missingId = "userCenterBannerGif";
      ImageView userCenterBannerGif = (ImageView) rootView.findViewById(R.id.user_center_banner_gif);
      if (userCenterBannerGif == null) {
        break missingId;
      }

      missingId = "userCenterBannerRl";
      RelativeLayout userCenterBannerRl = (RelativeLayout) rootView.findViewById(R.id.user_center_banner_rl);
      if (userCenterBannerRl == null) {
        break missingId;
      }

      missingId = "userCenterBannerTitle";
      TextView userCenterBannerTitle = (TextView) rootView.findViewById(R.id.user_center_banner_title);
      if (userCenterBannerTitle == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if a view of another type was
      // passed to bind.
      return new FragmentUsercenterNewBannerBinding((RelativeLayout) rootView, userCenterBannerDesc,
          userCenterBannerGif, userCenterBannerRl, userCenterBannerTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
