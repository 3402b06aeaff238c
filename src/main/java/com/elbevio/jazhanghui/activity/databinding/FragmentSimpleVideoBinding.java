/*
 * Binds the fragment_simple_video layout, a RelativeLayout holding a DefaultRabbitPlayerView and
 * three other views, to typed fields. Both inflate overloads lead into bind. bind resolves the
 * four ids in a fixed order and builds the binding only when all of them are present, so every
 * public field is non-null afterwards.
 */
package com.elbevio.jazhanghui.activity.databinding;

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
import com.elbevio.jazhanghui.activity.R;

public final class FragmentSimpleVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound to R.id.img_banner but typed as DefaultRabbitPlayerView. The assignment in bind depends
   * on the layout declaring that view class for this id.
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

  @NonNull
  public static FragmentSimpleVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached. The caller
    // must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimpleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_simple_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimpleVideoBinding bind(@NonNull View rootView) {
    String viewName;
    // The labeled block lets any failed lookup break out to the single throw below, carrying the
    // field name. For example, if pkg_detail_video_im is absent, the message ends in
    // pkgDetailVideoIm and the last two ids are never looked up.
    missingId: {
      DefaultRabbitPlayerView imgBanner = rootView.findViewById(R.id.img_banner);
      if (imgBanner == null) {
        viewName = "imgBanner";
        break missingId;
      }

      ImageView pkgDetailVideoIm = rootView.findViewById(R.id.pkg_detail_video_im);
      if (pkgDetailVideoIm == null) {
        viewName = "pkgDetailVideoIm";
        break missingId;
      }

      RelativeLayout pkgDetailVideoRl = rootView.findViewById(R.id.pkg_detail_video_rl);
      if (pkgDetailVideoRl == null) {
        viewName = "pkgDetailVideoRl";
        break missingId;
      }

      TextView pkgDetailVideoTv = rootView.findViewById(R.id.pkg_detail_video_tv);
      if (pkgDetailVideoTv == null) {
        viewName = "pkgDetailVideoTv";
        break missingId;
      }

      // The cast succeeds only if the view passed in is a RelativeLayout. Any other root type
      // throws ClassCastException even when all four ids are found.
      return new FragmentSimpleVideoBinding((RelativeLayout) rootView, imgBanner, pkgDetailVideoIm,
          pkgDetailVideoRl, pkgDetailVideoTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(viewName));
  }
}
