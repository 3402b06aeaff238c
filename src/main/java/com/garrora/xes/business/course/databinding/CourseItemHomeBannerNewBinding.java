/*
 * Wraps the course_item_home_banner_new layout and keeps references to its ConstraintLayout root
 * and eleven views inside it. These include a HomeBannerView, four TextViews, a Guideline, two
 * GeneralRoundConstraintLayouts and two nested ConstraintLayouts. The inflate methods build the
 * tree and pass it to bind, which looks up all eleven by id in a fixed order. bind throws a
 * NullPointerException naming the first one absent. The layout root and the view with id rootView
 * are held in two separate fields.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.resource.widget.roundlayout.GeneralRoundConstraintLayout;
import com.garrora.xes.business.course.R;
import com.garrora.xes.business.course.mvvm.home.view.HomeBannerView;

public final class CourseItemHomeBannerNewBinding implements ViewBinding {
  /**
   * This is the top view of the layout and the one getRoot returns. The trailing underscore keeps
   * it apart from the public rootView field below.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final HomeBannerView bannerHomeNew;

  @NonNull
  public final AppCompatImageView ivHomeBannerFrame;

  @NonNull
  public final TextView leftTextBottom;

  @NonNull
  public final TextView leftTextTop;

  /**
   * A Guideline only positions constraints and is not drawn, yet it is still a required lookup.
   * Removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline lineBanner;

  @NonNull
  public final GeneralRoundConstraintLayout lineResource1;

  @NonNull
  public final GeneralRoundConstraintLayout lineResource2;

  @NonNull
  public final ConstraintLayout newBannerRoot;

  @NonNull
  public final TextView rightTextBottom;

  @NonNull
  public final TextView rightTextTop;

  /**
   * Holds whatever view bind finds for R.id.rootView, not the layout root. Because findViewById
   * also checks the view it is called on, this is the same object as getRoot() only if the root
   * carries that id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private CourseItemHomeBannerNewBinding(@NonNull ConstraintLayout rootView_,
      @NonNull HomeBannerView bannerHomeNew, @NonNull AppCompatImageView ivHomeBannerFrame,
      @NonNull TextView leftTextBottom, @NonNull TextView leftTextTop, @NonNull Guideline lineBanner,
      @NonNull GeneralRoundConstraintLayout lineResource1,
      @NonNull GeneralRoundConstraintLayout lineResource2,
      @NonNull ConstraintLayout newBannerRoot, @NonNull TextView rightTextBottom,
      @NonNull TextView rightTextTop, @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.bannerHomeNew = bannerHomeNew;
    this.ivHomeBannerFrame = ivHomeBannerFrame;
    this.leftTextBottom = leftTextBottom;
    this.leftTextTop = leftTextTop;
    this.lineBanner = lineBanner;
    this.lineResource1 = lineResource1;
    this.lineResource2 = lineResource2;
    this.newBannerRoot = newBannerRoot;
    this.rightTextBottom = rightTextBottom;
    this.rightTextTop = rightTextTop;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static CourseItemHomeBannerNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemHomeBannerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params but the inflater does not attach. The view is added below when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.course_item_home_banner_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemHomeBannerNewBinding bind(@NonNull View rootView) {
    String missingId;
    // The eleven lookups run in order, each recording its name first. For example, if every view
    // up to lineBanner is found but lineResource1 is not, the message ends with "lineResource1".
    // The last four views are then not searched.
    missingId: {
      missingId = "bannerHomeNew";
      HomeBannerView bannerHomeNew = (HomeBannerView) rootView.findViewById(R.id.bannerHomeNew);
      if (bannerHomeNew == null) {
        break missingId;
      }

      missingId = "ivHomeBannerFrame";
      AppCompatImageView ivHomeBannerFrame = (AppCompatImageView) rootView.findViewById(R.id.ivHomeBannerFrame);
      if (ivHomeBannerFrame == null) {
        break missingId;
      }

      missingId = "leftTextBottom";
      // The four text ids are snake_case in the resources, such as left_text_bottom. The exception
      // message still uses the camelCase name stored in missingId.
      TextView leftTextBottom = (TextView) rootView.findViewById(R.id.left_text_bottom);
      if (leftTextBottom == null) {
        break missingId;
      }

      missingId = "leftTextTop";
      TextView leftTextTop = (TextView) rootView.findViewById(R.id.left_text_top);
      if (leftTextTop == null) {
        break missingId;
      }

      missingId = "lineBanner";
      Guideline lineBanner = (Guideline) rootView.findViewById(R.id.lineBanner);
      if (lineBanner == null) {
        break missingId;
      }

      missingId = "lineResource1";
      GeneralRoundConstraintLayout lineResource1 = (GeneralRoundConstraintLayout) rootView.findViewById(R.id.lineResource1);
      if (lineResource1 == null) {
        break missingId;
      }

      missingId = "lineResource2";
      GeneralRoundConstraintLayout lineResource2 = (GeneralRoundConstraintLayout) rootView.findViewById(R.id.lineResource2);
      if (lineResource2 == null) {
        break missingId;
      }

      missingId = "newBannerRoot";
      ConstraintLayout newBannerRoot = (ConstraintLayout) rootView.findViewById(R.id.newBannerRoot);
      if (newBannerRoot == null) {
        break missingId;
      }

      missingId = "rightTextBottom";
      TextView rightTextBottom = (TextView) rootView.findViewById(R.id.right_text_bottom);
      if (rightTextBottom == null) {
        break missingId;
      }

      missingId = "rightTextTop";
      TextView rightTextTop = (TextView) rootView.findViewById(R.id.right_text_top);
      if (rightTextTop == null) {
        break missingId;
      }

      missingId = "rootView";
      // The local is named innerRootView because the parameter is already called rootView. The
      // parameter is the layout root, while this local is the child with id R.id.rootView.
      ConstraintLayout innerRootView = (ConstraintLayout) rootView.findViewById(R.id.rootView);
      if (innerRootView == null) {
        break missingId;
      }

      return new CourseItemHomeBannerNewBinding((ConstraintLayout) rootView, bannerHomeNew,
          ivHomeBannerFrame, leftTextBottom, leftTextTop, lineBanner, lineResource1, lineResource2,
          newBannerRoot, rightTextBottom, rightTextTop, innerRootView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
