/*
 * Binds the view_course_lable layout, exposing its single TextView clvCourseLable under a
 * LinearLayout root. inflate builds the layout and passes the root to bind, which throws if that
 * view is absent.
 */
package com.garrora.xes.business.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.purchase.R;

public final class ViewCourseLableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind casts the view under R.id.clv_course_lable to TextView, so it must be a TextView or a
   * subclass.
   */
  @NonNull
  public final TextView clvCourseLable;

  private ViewCourseLableBinding(@NonNull LinearLayout rootView,
      @NonNull TextView clvCourseLable) {
    this.rootView = rootView;
    this.clvCourseLable = clvCourseLable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCourseLableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCourseLableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; a given parent only supplies the root's layout params.
    View root = inflater.inflate(R.layout.view_course_lable, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCourseLableBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.clv_course_lable;
      missingId = "clvCourseLable";
      TextView clvCourseLable = rootView.findViewById(id);
      if (clvCourseLable == null) {
        break missingId;
      }

      // The layout's top element must be a LinearLayout, or this cast throws ClassCastException.
      return new ViewCourseLableBinding((LinearLayout) rootView, clvCourseLable);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
