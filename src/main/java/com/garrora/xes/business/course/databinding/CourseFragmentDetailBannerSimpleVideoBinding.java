/*
 * Gives typed access to the views of the course_fragment_detail_banner_simple_video layout: a
 * DefaultRabbitPlayerView player, an image, a RelativeLayout and a text view under a
 * ConstraintLayout root. inflate builds the tree from the resource and passes the root to bind.
 * bind resolves the four children by id into final fields, or throws naming the first one missing.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.player.rabbit.DefaultRabbitPlayerView;
import com.garrora.xes.business.course.R;

public final class CourseFragmentDetailBannerSimpleVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as DefaultRabbitPlayerView. A view with this id of any other class throws
   * ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final DefaultRabbitPlayerView mXesVideoView;

  @NonNull
  public final AppCompatImageView pkgDetailVideoIm;

  @NonNull
  public final RelativeLayout pkgDetailVideoRl;

  @NonNull
  public final AppCompatTextView pkgDetailVideoTv;

  private CourseFragmentDetailBannerSimpleVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull DefaultRabbitPlayerView mXesVideoView, @NonNull AppCompatImageView pkgDetailVideoIm,
      @NonNull RelativeLayout pkgDetailVideoRl, @NonNull AppCompatTextView pkgDetailVideoTv) {
    this.rootView = rootView;
    this.mXesVideoView = mXesVideoView;
    this.pkgDetailVideoIm = pkgDetailVideoIm;
    this.pkgDetailVideoRl = pkgDetailVideoRl;
    this.pkgDetailVideoTv = pkgDetailVideoTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseFragmentDetailBannerSimpleVideoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Creates the view tree with no parent, so it is unattached and lacks parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseFragmentDetailBannerSimpleVideoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. A given parent only supplies layout params, and the
    // addView below attaches the root when attachToParent is true, requiring parent to be non-null
    // then.
    View root = inflater.inflate(R.layout.course_fragment_detail_banner_simple_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseFragmentDetailBannerSimpleVideoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its name.
    int id;
    String missingId;
    missingId: {
      // Lookups go in field order and stop at the first null. If mXesVideoView is absent, the
      // block breaks right away with missingId "mXesVideoView", and the three pkgDetailVideo views
      // are not searched.
      id = R.id.mXesVideoView;
      missingId = "mXesVideoView";
      DefaultRabbitPlayerView mXesVideoView = rootView.findViewById(id);
      if (mXesVideoView == null) {
        break missingId;
      }

      id = R.id.pkgDetailVideoIm;
      missingId = "pkgDetailVideoIm";
      AppCompatImageView pkgDetailVideoIm = rootView.findViewById(id);
      if (pkgDetailVideoIm == null) {
        break missingId;
      }

      id = R.id.pkgDetailVideoRl;
      missingId = "pkgDetailVideoRl";
      RelativeLayout pkgDetailVideoRl = rootView.findViewById(id);
      if (pkgDetailVideoRl == null) {
        break missingId;
      }

      id = R.id.pkgDetailVideoTv;
      missingId = "pkgDetailVideoTv";
      AppCompatTextView pkgDetailVideoTv = rootView.findViewById(id);
      if (pkgDetailVideoTv == null) {
        break missingId;
      }

      // Runs only after all four children are found. The root is then cast to ConstraintLayout,
      // which throws ClassCastException if the layout root is another type.
      return new CourseFragmentDetailBannerSimpleVideoBinding((ConstraintLayout) rootView,
          mXesVideoView, pkgDetailVideoIm, pkgDetailVideoRl, pkgDetailVideoTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
