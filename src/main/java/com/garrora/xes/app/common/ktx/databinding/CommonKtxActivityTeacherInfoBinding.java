/*
 * Maps the common_ktx_activity_teacher_info layout, whose root is a MultipleStatusLayout, to
 * twelve typed fields: six LinearLayouts, one nested MultipleStatusLayout and five TextViews. The
 * inflate overloads create the view tree and pass its root to bind. bind checks each child by
 * resource ID in declaration order and builds the binding only after all twelve lookups succeed;
 * the first failure ends the lookups and throws. The fields are final and set once in the private
 * constructor.
 */
package com.garrora.xes.app.common.ktx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.R;
import com.garrora.xes.app.resource.widget.MultipleStatusLayout;

public final class CommonKtxActivityTeacherInfoBinding implements ViewBinding {
  @NonNull
  private final MultipleStatusLayout rootView;

  @NonNull
  public final LinearLayout llCertificationNum;

  @NonNull
  public final LinearLayout llGrade;

  @NonNull
  public final LinearLayout llTeachExprience;

  @NonNull
  public final LinearLayout llTeachFeature;

  @NonNull
  public final LinearLayout llTeachResult;

  @NonNull
  public final LinearLayout llTeacherInfoVideo;

  /**
   * It has the same type as the root, and findViewById also checks the view it is called on, so
   * this can be the same object as rootView if the root carries
   * R.id.teacher_info_fragment_multipStatusLayout.
   */
  @NonNull
  public final MultipleStatusLayout teacherInfoFragmentMultipStatusLayout;

  @NonNull
  public final TextView tvCertificationNum;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvTeachExprience;

  @NonNull
  public final TextView tvTeachFeature;

  @NonNull
  public final TextView tvTeachResult;

  /**
   * The argument order matches bind's lookup order, and each argument is non-null because bind
   * breaks out before reaching this call otherwise.
   */
  private CommonKtxActivityTeacherInfoBinding(@NonNull MultipleStatusLayout rootView,
      @NonNull LinearLayout llCertificationNum, @NonNull LinearLayout llGrade,
      @NonNull LinearLayout llTeachExprience, @NonNull LinearLayout llTeachFeature,
      @NonNull LinearLayout llTeachResult, @NonNull LinearLayout llTeacherInfoVideo,
      @NonNull MultipleStatusLayout teacherInfoFragmentMultipStatusLayout,
      @NonNull TextView tvCertificationNum, @NonNull TextView tvGrade,
      @NonNull TextView tvTeachExprience, @NonNull TextView tvTeachFeature,
      @NonNull TextView tvTeachResult) {
    this.rootView = rootView;
    this.llCertificationNum = llCertificationNum;
    this.llGrade = llGrade;
    this.llTeachExprience = llTeachExprience;
    this.llTeachFeature = llTeachFeature;
    this.llTeachResult = llTeachResult;
    this.llTeacherInfoVideo = llTeacherInfoVideo;
    this.teacherInfoFragmentMultipStatusLayout = teacherInfoFragmentMultipStatusLayout;
    this.tvCertificationNum = tvCertificationNum;
    this.tvGrade = tvGrade;
    this.tvTeachExprience = tvTeachExprience;
    this.tvTeachFeature = tvTeachFeature;
    this.tvTeachResult = tvTeachResult;
  }

  @Override
  @NonNull
  public MultipleStatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonKtxActivityTeacherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonKtxActivityTeacherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the MultipleStatusLayout root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.common_ktx_activity_teacher_info, parent, false);
    // When true, parent must be non-null, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child makes bind throw after the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static CommonKtxActivityTeacherInfoBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first view that is missing.
    String missingId;
    missingId: {
      // missingId uses the camel-case field name while the lookup uses the snake-case resource
      // name, so a missing R.id.ll_certification_num is reported as llCertificationNum.
      missingId = "llCertificationNum";
      LinearLayout llCertificationNum = rootView.findViewById(R.id.ll_certification_num);
      if (llCertificationNum == null) {
        break missingId;
      }

      missingId = "llGrade";
      LinearLayout llGrade = rootView.findViewById(R.id.ll_grade);
      if (llGrade == null) {
        break missingId;
      }

      missingId = "llTeachExprience";
      LinearLayout llTeachExprience = rootView.findViewById(R.id.ll_teach_exprience);
      if (llTeachExprience == null) {
        break missingId;
      }

      missingId = "llTeachFeature";
      LinearLayout llTeachFeature = rootView.findViewById(R.id.ll_teach_feature);
      if (llTeachFeature == null) {
        break missingId;
      }

      missingId = "llTeachResult";
      LinearLayout llTeachResult = rootView.findViewById(R.id.ll_teach_result);
      if (llTeachResult == null) {
        break missingId;
      }

      missingId = "llTeacherInfoVideo";
      LinearLayout llTeacherInfoVideo = rootView.findViewById(R.id.ll_teacher_info_video);
      if (llTeacherInfoVideo == null) {
        break missingId;
      }

      // Found under the root with a plain findViewById call, so if this ID is absent the lookup
      // returns null and the break fires.
      missingId = "teacherInfoFragmentMultipStatusLayout";
      MultipleStatusLayout teacherInfoFragmentMultipStatusLayout =
          rootView.findViewById(R.id.teacher_info_fragment_multipStatusLayout);
      if (teacherInfoFragmentMultipStatusLayout == null) {
        break missingId;
      }

      missingId = "tvCertificationNum";
      TextView tvCertificationNum = rootView.findViewById(R.id.tv_certification_num);
      if (tvCertificationNum == null) {
        break missingId;
      }

      missingId = "tvGrade";
      TextView tvGrade = rootView.findViewById(R.id.tv_grade);
      if (tvGrade == null) {
        break missingId;
      }

      missingId = "tvTeachExprience";
      TextView tvTeachExprience = rootView.findViewById(R.id.tv_teach_exprience);
      if (tvTeachExprience == null) {
        break missingId;
      }

      missingId = "tvTeachFeature";
      TextView tvTeachFeature = rootView.findViewById(R.id.tv_teach_feature);
      if (tvTeachFeature == null) {
        break missingId;
      }

      // Last of the twelve checks; it runs only after the other eleven views have been found.
      missingId = "tvTeachResult";
      TextView tvTeachResult = rootView.findViewById(R.id.tv_teach_result);
      if (tvTeachResult == null) {
        break missingId;
      }

      // The cast requires a MultipleStatusLayout root; any other root type throws
      // ClassCastException even when all children exist.
      return new CommonKtxActivityTeacherInfoBinding((MultipleStatusLayout) rootView,
          llCertificationNum, llGrade, llTeachExprience, llTeachFeature, llTeachResult,
          llTeacherInfoVideo, teacherInfoFragmentMultipStatusLayout, tvCertificationNum, tvGrade,
          tvTeachExprience, tvTeachFeature, tvTeachResult);
    }
    // For example, if the first six lookups succeed and
    // R.id.teacher_info_fragment_multipStatusLayout is absent, the message ends with
    // teacherInfoFragmentMultipStatusLayout and the five TextView lookups are skipped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
