/*
 * Binds the item_user_center_banner layout under its RelativeLayout root. inflate builds the tree
 * and hands the root to bind, which resolves an AutoSlidingViewPager and a LinearLayout in that
 * order. bind returns them in a holder with the root, and throws if either view is absent, so
 * callers never receive a null field.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.widget.AutoSlidingViewPager;

public final class ItemUserCenterBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoSlidingViewPager bannerMine;

  @NonNull
  public final LinearLayout llMineBannerIndicator;

  private ItemUserCenterBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoSlidingViewPager bannerMine, @NonNull LinearLayout llMineBannerIndicator) {
    this.rootView = rootView;
    this.bannerMine = bannerMine;
    this.llMineBannerIndicator = llMineBannerIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserCenterBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCenterBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to inflate only to size the root's layout params. Adding the root to the
    // parent happens below, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.item_user_center_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCenterBannerBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first missing view.
    String missingId;
    missingId: {
      missingId = "bannerMine";
      // Lookups run in field order. If both views are missing, the message names bannerMine,
      // because the first null breaks out before the second search runs.
      AutoSlidingViewPager bannerMine = rootView.findViewById(R.id.banner_mine);
      if (bannerMine == null) {
        break missingId;
      }

      missingId = "llMineBannerIndicator";
      LinearLayout llMineBannerIndicator = rootView.findViewById(R.id.ll_mine_banner_indicator);
      if (llMineBannerIndicator == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemUserCenterBannerBinding((RelativeLayout) rootView, bannerMine,
          llMineBannerIndicator);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
