/*
 * Binds a course-select dialog layout whose root is a LinearLayoutCompat. Its children are three
 * plain line views, a loading view, a reset/ensure button, a result view, a TabLayout, a
 * ViewPager2 and a nested title layout. inflate inflates the resource and passes the root to bind.
 * bind resolves the children in a fixed order and either builds the holder or throws for the first
 * child it cannot find. The title is exposed as its own binding object, built by calling
 * CommonKtxDialogTopTitleLayoutBinding.bind on the found title view, not as a bare view.
 */
package com.garrora.xes.app.common.ktx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.garrora.xes.app.common.ktx.R;
import com.garrora.xes.app.common.ktx.mvvm.courseselect.view.CourseSelectLoadingView;
import com.garrora.xes.app.common.ktx.mvvm.courseselect.view.ResetEnsureButton;
import com.garrora.xes.app.common.ktx.mvvm.courseselect.view.SelectResultView;

public final class CommonKtxDialogCourseSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final CourseSelectLoadingView loading;

  @NonNull
  public final ResetEnsureButton resetEnsure;

  @NonNull
  public final SelectResultView selectResult;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * This field holds a nested binding, not a view. Its root is the view found under
   * R.id.top_title.
   */
  @NonNull
  public final CommonKtxDialogTopTitleLayoutBinding topTitle;

  @NonNull
  public final ViewPager2 typePage;

  /**
   * Private, so callers get instances only through bind or inflate.
   */
  private CommonKtxDialogCourseSelectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View line, @NonNull View line1, @NonNull View line2,
      @NonNull CourseSelectLoadingView loading, @NonNull ResetEnsureButton resetEnsure,
      @NonNull SelectResultView selectResult, @NonNull TabLayout tabLayout,
      @NonNull CommonKtxDialogTopTitleLayoutBinding topTitle, @NonNull ViewPager2 typePage) {
    this.rootView = rootView;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.loading = loading;
    this.resetEnsure = resetEnsure;
    this.selectResult = selectResult;
    this.tabLayout = tabLayout;
    this.topTitle = topTitle;
    this.typePage = typePage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonKtxDialogCourseSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonKtxDialogCourseSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params can be generated from it. attachToRoot stays false,
    // and the attachToParent flag alone decides whether addView runs.
    View root = inflater.inflate(R.layout.common_ktx_dialog_course_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonKtxDialogCourseSelectBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    // The lookups run in a fixed order and stop at the first null, so only one missing view is
    // ever reported, even when several are absent.
    missingId: {
      missingId = "line";
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      missingId = "line1";
      View line1 = rootView.findViewById(R.id.line1);
      if (line1 == null) {
        break missingId;
      }

      missingId = "line2";
      View line2 = rootView.findViewById(R.id.line2);
      if (line2 == null) {
        break missingId;
      }

      missingId = "loading";
      CourseSelectLoadingView loading = (CourseSelectLoadingView) rootView.findViewById(R.id.loading);
      if (loading == null) {
        break missingId;
      }

      // The reported name is the field name, not the resource id. If R.id.reset_ensure is absent,
      // the message reads "Missing required view with ID: resetEnsure".
      missingId = "resetEnsure";
      ResetEnsureButton resetEnsure = (ResetEnsureButton) rootView.findViewById(R.id.reset_ensure);
      if (resetEnsure == null) {
        break missingId;
      }

      missingId = "selectResult";
      SelectResultView selectResult = (SelectResultView) rootView.findViewById(R.id.select_result);
      if (selectResult == null) {
        break missingId;
      }

      missingId = "tabLayout";
      TabLayout tabLayout = (TabLayout) rootView.findViewById(R.id.tabLayout);
      if (tabLayout == null) {
        break missingId;
      }

      missingId = "topTitle";
      // The title view is checked for null before it is bound. Only a found view reaches the
      // nested bind call.
      View topTitle = rootView.findViewById(R.id.top_title);
      if (topTitle == null) {
        break missingId;
      }
      // The nested binding is built before typePage is checked. If typePage is then missing, this
      // binding is discarded and the method throws.
      CommonKtxDialogTopTitleLayoutBinding binding_topTitle = CommonKtxDialogTopTitleLayoutBinding.bind(topTitle);

      missingId = "typePage";
      ViewPager2 typePage = (ViewPager2) rootView.findViewById(R.id.type_page);
      if (typePage == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw title view, into the holder.
      return new CommonKtxDialogCourseSelectBinding((LinearLayoutCompat) rootView, line, line1, line2,
          loading, resetEnsure, selectResult, tabLayout, binding_topTitle, typePage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
