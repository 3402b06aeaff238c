/*
 * Wraps one rating item row: inflate builds the row from its layout resource and passes the root
 * to bind. bind finds the RatingBar and two TextViews by ID and keeps them in final fields along
 * with the RelativeLayout root. Because inflate always ends in bind, a row missing any of the
 * three views fails when it is created rather than on first use.
 */
package com.garrora.xes.plugin.classgroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.message.utils.RatingBar;
import com.garrora.xes.plugin.classgroup.R;

public final class AdapterAppraiseRatItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RatingBar classVenueAppraiseMarkRatingbar;

  @NonNull
  public final TextView classVenueAppraiseMarkTitleTv;

  @NonNull
  public final TextView classVenueAppraiseRMarkStarMean;

  private AdapterAppraiseRatItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RatingBar classVenueAppraiseMarkRatingbar,
      @NonNull TextView classVenueAppraiseMarkTitleTv,
      @NonNull TextView classVenueAppraiseRMarkStarMean) {
    this.rootView = rootView;
    this.classVenueAppraiseMarkRatingbar = classVenueAppraiseMarkRatingbar;
    this.classVenueAppraiseMarkTitleTv = classVenueAppraiseMarkTitleTv;
    this.classVenueAppraiseRMarkStarMean = classVenueAppraiseRMarkStarMean;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAppraiseRatItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAppraiseRatItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from it without
    // adding the view. addView then attaches only when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_appraise_rat_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAppraiseRatItemLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run classVenueAppraiseMarkRatingbar, classVenueAppraiseMarkTitleTv, then
    // classVenueAppraiseRMarkStarMean. The first null sets missingId and breaks to the
    // NullPointerException. So a row lacking both TextViews reports only
    // classVenueAppraiseMarkTitleTv.
    missingId: {
      RatingBar classVenueAppraiseMarkRatingbar = rootView.findViewById(R.id.class_venue_appraise_mark_ratingbar);
      if (classVenueAppraiseMarkRatingbar == null) {
        missingId = "classVenueAppraiseMarkRatingbar";
        break missingId;
      }

      TextView classVenueAppraiseMarkTitleTv = rootView.findViewById(R.id.class_venue_appraise_mark_title_tv);
      if (classVenueAppraiseMarkTitleTv == null) {
        missingId = "classVenueAppraiseMarkTitleTv";
        break missingId;
      }

      TextView classVenueAppraiseRMarkStarMean = rootView.findViewById(R.id.class_venue_appraise_r_mark_star_mean);
      if (classVenueAppraiseRMarkStarMean == null) {
        missingId = "classVenueAppraiseRMarkStarMean";
        break missingId;
      }

      return new AdapterAppraiseRatItemLayoutBinding((RelativeLayout) rootView,
          classVenueAppraiseMarkRatingbar, classVenueAppraiseMarkTitleTv,
          classVenueAppraiseRMarkStarMean);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
