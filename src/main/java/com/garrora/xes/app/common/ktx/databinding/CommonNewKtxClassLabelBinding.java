/*
 * Binds the course-list label layout, exposing two text views under a RelativeLayout root. The
 * inflate overloads inflate it without attaching, add it to the parent only on request, and pass
 * it to bind. bind looks up tvCourseListLable and then tvCourseListTitle and builds the binding
 * only if both exist.
 */
package com.garrora.xes.app.common.ktx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.R;

public final class CommonNewKtxClassLabelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field name matches the layout id exactly, and bind uses the same spelling in its
   * missing-view message.
   */
  @NonNull
  public final TextView tvCourseListLable;

  @NonNull
  public final TextView tvCourseListTitle;

  private CommonNewKtxClassLabelBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCourseListLable, @NonNull TextView tvCourseListTitle) {
    this.rootView = rootView;
    this.tvCourseListLable = tvCourseListLable;
    this.tvCourseListTitle = tvCourseListTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonNewKtxClassLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false leaves the label unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonNewKtxClassLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The return value is the inflated label, not the parent, because attachToRoot is false.
    View root = inflater.inflate(R.layout.common_new_ktx_class_label, parent, false);
    if (attachToParent) {
      // This requires a non-null parent when attachToParent is true, or it throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonNewKtxClassLabelBinding bind(@NonNull View rootView) {
    // Each lookup first records the name reported if that view is missing.
    String missingId;
    // A missing label view breaks out before the title is looked up, so only one missing id is
    // ever reported.
    missingId: {
      missingId = "tvCourseListLable";
      TextView tvCourseListLable = rootView.findViewById(R.id.tvCourseListLable);
      if (tvCourseListLable == null) {
        break missingId;
      }

      missingId = "tvCourseListTitle";
      TextView tvCourseListTitle = rootView.findViewById(R.id.tvCourseListTitle);
      if (tvCourseListTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new CommonNewKtxClassLabelBinding((RelativeLayout) rootView, tvCourseListLable,
          tvCourseListTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
