/*
 * Inflates or binds the fragment_simple_video layout and hands out typed references to its player
 * view, image, inner RelativeLayout and text view. Both inflate overloads inflate without
 * attaching, add the root to the parent only when asked, then defer to bind. bind resolves the
 * four IDs in a fixed order and either builds the binding or throws, naming the first missing
 * field. The object holds no state beyond these final references.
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

import com.garrora.xes.app.player.rabbit.DefaultRabbitPlayerView;
import com.garrora.xes.business.ucenter.R;

public final class FragmentSimpleVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Despite the field name, this holds a DefaultRabbitPlayerView found under R.id.img_banner, not
   * an ImageView.
   */
  @NonNull
  public final DefaultRabbitPlayerView imgBanner;

  @NonNull
  public final ImageView pkgDetailVideoIm;

  @NonNull
  public final RelativeLayout pkgDetailVideoRl;

  @NonNull
  public final TextView pkgDetailVideoTv;

  private FragmentSimpleVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull DefaultRabbitPlayerView imgBanner, @NonNull ImageView pkgDetailVideoIm,
      @NonNull RelativeLayout pkgDetailVideoRl, @NonNull TextView pkgDetailVideoTv) {
    this.rootView = rootView;
    this.imgBanner = imgBanner;
    this.pkgDetailVideoIm = pkgDetailVideoIm;
    this.pkgDetailVideoRl = pkgDetailVideoRl;
    this.pkgDetailVideoTv = pkgDetailVideoTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout parameters and stays
   * detached.
   */
  @NonNull
  public static FragmentSimpleVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimpleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true the root is added by addView
    // instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_simple_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimpleVideoBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    String missingId;
    // Lookups run in the order below and stop at the first null. For example, if both
    // pkg_detail_video_im and pkg_detail_video_tv are missing, the message names only
    // pkgDetailVideoIm.
    missingId: {
      missingId = "imgBanner";
      DefaultRabbitPlayerView imgBanner = (DefaultRabbitPlayerView) rootView.findViewById(R.id.img_banner);
      if (imgBanner == null) {
        break missingId;
      }

      missingId = "pkgDetailVideoIm";
      ImageView pkgDetailVideoIm = (ImageView) rootView.findViewById(R.id.pkg_detail_video_im);
      if (pkgDetailVideoIm == null) {
        break missingId;
      }

      missingId = "pkgDetailVideoRl";
      RelativeLayout pkgDetailVideoRl = (RelativeLayout) rootView.findViewById(R.id.pkg_detail_video_rl);
      if (pkgDetailVideoRl == null) {
        break missingId;
      }

      missingId = "pkgDetailVideoTv";
      TextView pkgDetailVideoTv = (TextView) rootView.findViewById(R.id.pkg_detail_video_tv);
      if (pkgDetailVideoTv == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout; any other root raises ClassCastException rather
      // than the NullPointerException below.
      return new FragmentSimpleVideoBinding((RelativeLayout) rootView, imgBanner, pkgDetailVideoIm,
          pkgDetailVideoRl, pkgDetailVideoTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
