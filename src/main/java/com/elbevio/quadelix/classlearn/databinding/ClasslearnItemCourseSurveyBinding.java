/*
 * Binds the course-survey row layout to typed fields for its survey icon, inner divider image and
 * survey label. Both inflate overloads end in bind, which looks up each child once and passes them
 * to the private constructor, so any returned binding holds all three views.
 */
package com.elbevio.quadelix.classlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbevio.quadelix.classlearn.R;

@SuppressWarnings("all")
public final class ClasslearnItemCourseSurveyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSurvey;

  @NonNull
  public final ImageView ivSurveyInnerDivider;

  @NonNull
  public final TextView tvSurvey;

  private ClasslearnItemCourseSurveyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSurvey, @NonNull ImageView ivSurveyInnerDivider,
      @NonNull TextView tvSurvey) {
    this.rootView = rootView;
    this.ivSurvey = ivSurvey;
    this.ivSurveyInnerDivider = ivSurveyInnerDivider;
    this.tvSurvey = tvSurvey;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClasslearnItemCourseSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClasslearnItemCourseSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout root rather than the parent;
    // the parent only supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.classlearn_item_course_survey, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClasslearnItemCourseSurveyBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing from the layout
    String id;
    // Lookups run in a fixed order, and the first null breaks out with id still naming that field;
    // for example, a layout lacking ivSurveyInnerDivider throws "Missing required view with ID:
    // ivSurveyInnerDivider".
    missingId: {
      id = "ivSurvey";
      ImageView ivSurvey = rootView.findViewById(R.id.ivSurvey);
      if (ivSurvey == null) {
        break missingId;
      }

      id = "ivSurveyInnerDivider";
      ImageView ivSurveyInnerDivider = rootView.findViewById(R.id.ivSurveyInnerDivider);
      if (ivSurveyInnerDivider == null) {
        break missingId;
      }

      id = "tvSurvey";
      TextView tvSurvey = rootView.findViewById(R.id.tvSurvey);
      if (tvSurvey == null) {
        break missingId;
      }

      return new ClasslearnItemCourseSurveyBinding((RelativeLayout) rootView, ivSurvey,
          ivSurveyInnerDivider, tvSurvey);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
