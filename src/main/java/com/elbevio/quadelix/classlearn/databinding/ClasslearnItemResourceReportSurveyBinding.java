/*
 * Binds the course resource/report/survey layout, which holds four RelativeLayout containers, four
 * icons, four text labels and one inner divider image, covering report, resource, service and
 * survey. The inflate overloads create the layout and hand its root to bind. bind resolves all
 * thirteen children in a fixed order before calling the private constructor, so every field of a
 * returned binding is non-null. Callers reach the children through the public fields and use
 * getRoot to place the layout.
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
public final class ClasslearnItemResourceReportSurveyBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind casts the given view to RelativeLayout, so the root must
   * be one even though the four rl children share that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivReportIcon;

  @NonNull
  public final ImageView ivResourceIcon;

  @NonNull
  public final ImageView ivServiceIcon;

  @NonNull
  public final ImageView ivSurveyIcon;

  @NonNull
  public final ImageView ivSurveyInnerDivider;

  @NonNull
  public final RelativeLayout rlCourseReport;

  @NonNull
  public final RelativeLayout rlCourseResource;

  @NonNull
  public final RelativeLayout rlCourseService;

  @NonNull
  public final RelativeLayout rlCourseSurvey;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvResource;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvSurvey;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so the thirteen
   * fields are each assigned once and never null.
   */
  private ClasslearnItemResourceReportSurveyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivReportIcon, @NonNull ImageView ivResourceIcon,
      @NonNull ImageView ivServiceIcon, @NonNull ImageView ivSurveyIcon,
      @NonNull ImageView ivSurveyInnerDivider, @NonNull RelativeLayout rlCourseReport,
      @NonNull RelativeLayout rlCourseResource, @NonNull RelativeLayout rlCourseService,
      @NonNull RelativeLayout rlCourseSurvey, @NonNull TextView tvReport,
      @NonNull TextView tvResource, @NonNull TextView tvService, @NonNull TextView tvSurvey) {
    this.rootView = rootView;
    this.ivReportIcon = ivReportIcon;
    this.ivResourceIcon = ivResourceIcon;
    this.ivServiceIcon = ivServiceIcon;
    this.ivSurveyIcon = ivSurveyIcon;
    this.ivSurveyInnerDivider = ivSurveyInnerDivider;
    this.rlCourseReport = rlCourseReport;
    this.rlCourseResource = rlCourseResource;
    this.rlCourseService = rlCourseService;
    this.rlCourseSurvey = rlCourseSurvey;
    this.tvReport = tvReport;
    this.tvResource = tvResource;
    this.tvService = tvService;
    this.tvSurvey = tvSurvey;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClasslearnItemResourceReportSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and detached; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClasslearnItemResourceReportSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root that bind requires, and the
    // parent only lends layout params. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.classlearn_item_resource_report_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClasslearnItemResourceReportSurveyBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing from the layout
    String id;
    // Lookup order matches the field order: icons, divider, containers, then labels. The first
    // null leaves id naming that field and jumps to the throw, so later views are never searched.
    // For example, with rlCourseService missing, eight lookups run (the eighth returns null), the
    // message ends with rlCourseService, and none of the four labels is looked up.
    missingId: {
      id = "ivReportIcon";
      ImageView ivReportIcon = rootView.findViewById(R.id.ivReportIcon);
      if (ivReportIcon == null) {
        break missingId;
      }

      id = "ivResourceIcon";
      ImageView ivResourceIcon = rootView.findViewById(R.id.ivResourceIcon);
      if (ivResourceIcon == null) {
        break missingId;
      }

      id = "ivServiceIcon";
      ImageView ivServiceIcon = rootView.findViewById(R.id.ivServiceIcon);
      if (ivServiceIcon == null) {
        break missingId;
      }

      id = "ivSurveyIcon";
      ImageView ivSurveyIcon = rootView.findViewById(R.id.ivSurveyIcon);
      if (ivSurveyIcon == null) {
        break missingId;
      }

      id = "ivSurveyInnerDivider";
      ImageView ivSurveyInnerDivider = rootView.findViewById(R.id.ivSurveyInnerDivider);
      if (ivSurveyInnerDivider == null) {
        break missingId;
      }

      id = "rlCourseReport";
      RelativeLayout rlCourseReport = rootView.findViewById(R.id.rlCourseReport);
      if (rlCourseReport == null) {
        break missingId;
      }

      id = "rlCourseResource";
      RelativeLayout rlCourseResource = rootView.findViewById(R.id.rlCourseResource);
      if (rlCourseResource == null) {
        break missingId;
      }

      id = "rlCourseService";
      RelativeLayout rlCourseService = rootView.findViewById(R.id.rlCourseService);
      if (rlCourseService == null) {
        break missingId;
      }

      id = "rlCourseSurvey";
      RelativeLayout rlCourseSurvey = rootView.findViewById(R.id.rlCourseSurvey);
      if (rlCourseSurvey == null) {
        break missingId;
      }

      id = "tvReport";
      TextView tvReport = rootView.findViewById(R.id.tvReport);
      if (tvReport == null) {
        break missingId;
      }

      id = "tvResource";
      TextView tvResource = rootView.findViewById(R.id.tvResource);
      if (tvResource == null) {
        break missingId;
      }

      id = "tvService";
      TextView tvService = rootView.findViewById(R.id.tvService);
      if (tvService == null) {
        break missingId;
      }

      id = "tvSurvey";
      TextView tvSurvey = rootView.findViewById(R.id.tvSurvey);
      if (tvSurvey == null) {
        break missingId;
      }

      return new ClasslearnItemResourceReportSurveyBinding((RelativeLayout) rootView, ivReportIcon,
          ivResourceIcon, ivServiceIcon, ivSurveyIcon, ivSurveyInnerDivider, rlCourseReport,
          rlCourseResource, rlCourseService, rlCourseSurvey, tvReport, tvResource, tvService,
          tvSurvey);
    }
    // Reached only through a break, so id always holds the field name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
