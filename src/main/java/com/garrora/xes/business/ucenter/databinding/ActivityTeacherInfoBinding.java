/*
 * Holds typed references to the views of the activity_teacher_info layout, whose root is a
 * NestedScrollView, so callers reach them without looking each one up. Either inflate overload
 * builds the view tree from the layout resource and passes its root to bind. bind finds each
 * required ID under that root, checks that it is present and hands all of them to the private
 * constructor. Since instances come only from bind, every public field is set once and is non-null
 * afterwards. A layout that lacks any of these IDs makes bind throw a NullPointerException naming
 * the first missing field, before any binding object exists.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.resource.widget.MultipleStatusLayout;
import com.garrora.xes.app.resource.widget.xrecyclerview.XRecyclerView;
import com.garrora.xes.business.course.widget.ReputationRadarView;
import com.garrora.xes.business.ucenter.R;

/**
 * Implements ViewBinding so code that only knows the interface can still call getRoot and get the
 * top of this layout.
 */
public final class ActivityTeacherInfoBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the return type to NestedScrollView so
   * callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clTeacherInfoVideo;

  @NonNull
  public final FrameLayout flTeacherInfoVideo;

  @NonNull
  public final LinearLayout llCertificationNum;

  @NonNull
  public final LinearLayout llParentApprise;

  @NonNull
  public final LinearLayout llTeachExprience;

  @NonNull
  public final LinearLayout llTeachFeature;

  @NonNull
  public final LinearLayout llTeachIntro;

  @NonNull
  public final LinearLayout llTeachResult;

  @NonNull
  public final ReputationRadarView radarView;

  @NonNull
  public final LinearLayout reputationView;

  @NonNull
  public final XRecyclerView rvApprisePhoto;

  @NonNull
  public final MultipleStatusLayout teacherInfoFragmentMultipStatusLayout;

  @NonNull
  public final LinearLayout teacherInfoTeacherSignLl;

  @NonNull
  public final ImageView teacherVideoBtnIv;

  @NonNull
  public final TextView tvApprisePhoto;

  @NonNull
  public final TextView tvCertificationNum;

  @NonNull
  public final TextView tvTeachExprience;

  @NonNull
  public final TextView tvTeachFeature;

  @NonNull
  public final TextView tvTeachIntro;

  @NonNull
  public final TextView tvTeachResult;

  @NonNull
  public final TextView tvTeacherWords;

  @NonNull
  public final TextView tvTeacherWordsSign;

  /**
   * Private so that bind, after confirming every view exists, is the only way to build an
   * instance. Arguments must follow the field order exactly: eight are LinearLayout and eight are
   * TextView, so swapping two of the same type would still compile but would wire the wrong view
   * to a field.
   */
  private ActivityTeacherInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clTeacherInfoVideo, @NonNull FrameLayout flTeacherInfoVideo,
      @NonNull LinearLayout llCertificationNum, @NonNull LinearLayout llParentApprise,
      @NonNull LinearLayout llTeachExprience, @NonNull LinearLayout llTeachFeature,
      @NonNull LinearLayout llTeachIntro, @NonNull LinearLayout llTeachResult,
      @NonNull ReputationRadarView radarView, @NonNull LinearLayout reputationView,
      @NonNull XRecyclerView rvApprisePhoto,
      @NonNull MultipleStatusLayout teacherInfoFragmentMultipStatusLayout,
      @NonNull LinearLayout teacherInfoTeacherSignLl, @NonNull ImageView teacherVideoBtnIv,
      @NonNull TextView tvApprisePhoto, @NonNull TextView tvCertificationNum,
      @NonNull TextView tvTeachExprience, @NonNull TextView tvTeachFeature,
      @NonNull TextView tvTeachIntro, @NonNull TextView tvTeachResult,
      @NonNull TextView tvTeacherWords, @NonNull TextView tvTeacherWordsSign) {
    this.rootView = rootView;
    this.clTeacherInfoVideo = clTeacherInfoVideo;
    this.flTeacherInfoVideo = flTeacherInfoVideo;
    this.llCertificationNum = llCertificationNum;
    this.llParentApprise = llParentApprise;
    this.llTeachExprience = llTeachExprience;
    this.llTeachFeature = llTeachFeature;
    this.llTeachIntro = llTeachIntro;
    this.llTeachResult = llTeachResult;
    this.radarView = radarView;
    this.reputationView = reputationView;
    this.rvApprisePhoto = rvApprisePhoto;
    this.teacherInfoFragmentMultipStatusLayout = teacherInfoFragmentMultipStatusLayout;
    this.teacherInfoTeacherSignLl = teacherInfoTeacherSignLl;
    this.teacherVideoBtnIv = teacherVideoBtnIv;
    this.tvApprisePhoto = tvApprisePhoto;
    this.tvCertificationNum = tvCertificationNum;
    this.tvTeachExprience = tvTeachExprience;
    this.tvTeachFeature = tvTeachFeature;
    this.tvTeachIntro = tvTeachIntro;
    this.tvTeachResult = tvTeachResult;
    this.tvTeacherWords = tvTeacherWords;
    this.tvTeacherWordsSign = tvTeacherWordsSign;
  }

  /**
   * Returns the view that was passed to bind; adding it to a window or setting it as content is
   * left to the caller.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root gets no layout params derived from a parent and is not attached,
   * so the caller must place getRoot() somewhere itself.
   */
  @NonNull
  public static ActivityTeacherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Takes the parent only to derive layout params for the root; attaching is decided separately by
   * attachToParent.
   */
  @NonNull
  public static ActivityTeacherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so the call
    // returns the layout's own root rather than the parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.activity_teacher_info, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException; when it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a layout with a missing view still throws even
    // though its root was already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherInfoBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // Labeled block: each lookup that returns null records its field name and breaks out to the
    // throw below; the return inside the block runs only when all twenty-two lookups succeed.
    missingId: {
      id = R.id.cl_teacher_info_video;
      // findViewById searches rootView itself and its descendants; the cast throws
      // ClassCastException if the view with this ID has another type, a case the null check does
      // not cover.
      ConstraintLayout clTeacherInfoVideo = (ConstraintLayout) rootView.findViewById(id);
      if (clTeacherInfoVideo == null) {
        missingName = "clTeacherInfoVideo";
        break missingId;
      }

      id = R.id.fl_teacher_info_video;
      FrameLayout flTeacherInfoVideo = (FrameLayout) rootView.findViewById(id);
      if (flTeacherInfoVideo == null) {
        missingName = "flTeacherInfoVideo";
        break missingId;
      }

      id = R.id.ll_certification_num;
      LinearLayout llCertificationNum = (LinearLayout) rootView.findViewById(id);
      if (llCertificationNum == null) {
        missingName = "llCertificationNum";
        break missingId;
      }

      id = R.id.ll_parent_apprise;
      LinearLayout llParentApprise = (LinearLayout) rootView.findViewById(id);
      // Lookups run in field order and stop at the first gap, so only one missing ID is reported
      // per call; for example, if ll_parent_apprise is absent, the first three lookups succeed,
      // this one returns null, and the message reads "Missing required view with ID:
      // llParentApprise".
      if (llParentApprise == null) {
        missingName = "llParentApprise";
        break missingId;
      }

      id = R.id.ll_teach_exprience;
      LinearLayout llTeachExprience = (LinearLayout) rootView.findViewById(id);
      if (llTeachExprience == null) {
        missingName = "llTeachExprience";
        break missingId;
      }

      id = R.id.ll_teach_feature;
      LinearLayout llTeachFeature = (LinearLayout) rootView.findViewById(id);
      if (llTeachFeature == null) {
        missingName = "llTeachFeature";
        break missingId;
      }

      id = R.id.ll_teach_intro;
      LinearLayout llTeachIntro = (LinearLayout) rootView.findViewById(id);
      if (llTeachIntro == null) {
        missingName = "llTeachIntro";
        break missingId;
      }

      id = R.id.ll_teach_result;
      LinearLayout llTeachResult = (LinearLayout) rootView.findViewById(id);
      if (llTeachResult == null) {
        missingName = "llTeachResult";
        break missingId;
      }

      id = R.id.radarView;
      // The layout must declare a ReputationRadarView, or a subclass of it, under this ID, or the
      // cast fails.
      ReputationRadarView radarView = (ReputationRadarView) rootView.findViewById(id);
      if (radarView == null) {
        missingName = "radarView";
        break missingId;
      }

      id = R.id.reputationView;
      LinearLayout reputationView = (LinearLayout) rootView.findViewById(id);
      if (reputationView == null) {
        missingName = "reputationView";
        break missingId;
      }

      id = R.id.rv_apprise_photo;
      XRecyclerView rvApprisePhoto = (XRecyclerView) rootView.findViewById(id);
      if (rvApprisePhoto == null) {
        missingName = "rvApprisePhoto";
        break missingId;
      }

      id = R.id.teacher_info_fragment_multipStatusLayout;
      // The same holds for the MultipleStatusLayout and XRecyclerView lookups: the declared class
      // under each ID must match the cast.
      MultipleStatusLayout teacherInfoFragmentMultipStatusLayout = (MultipleStatusLayout) rootView.findViewById(id);
      if (teacherInfoFragmentMultipStatusLayout == null) {
        missingName = "teacherInfoFragmentMultipStatusLayout";
        break missingId;
      }

      id = R.id.teacher_info_teacher_sign_ll;
      LinearLayout teacherInfoTeacherSignLl = (LinearLayout) rootView.findViewById(id);
      if (teacherInfoTeacherSignLl == null) {
        missingName = "teacherInfoTeacherSignLl";
        break missingId;
      }

      id = R.id.teacher_video_btn_iv;
      ImageView teacherVideoBtnIv = (ImageView) rootView.findViewById(id);
      if (teacherVideoBtnIv == null) {
        missingName = "teacherVideoBtnIv";
        break missingId;
      }

      id = R.id.tv_apprise_photo;
      TextView tvApprisePhoto = (TextView) rootView.findViewById(id);
      if (tvApprisePhoto == null) {
        missingName = "tvApprisePhoto";
        break missingId;
      }

      id = R.id.tv_certification_num;
      TextView tvCertificationNum = (TextView) rootView.findViewById(id);
      if (tvCertificationNum == null) {
        missingName = "tvCertificationNum";
        break missingId;
      }

      id = R.id.tv_teach_exprience;
      TextView tvTeachExprience = (TextView) rootView.findViewById(id);
      if (tvTeachExprience == null) {
        missingName = "tvTeachExprience";
        break missingId;
      }

      id = R.id.tv_teach_feature;
      TextView tvTeachFeature = (TextView) rootView.findViewById(id);
      if (tvTeachFeature == null) {
        missingName = "tvTeachFeature";
        break missingId;
      }

      id = R.id.tv_teach_intro;
      TextView tvTeachIntro = (TextView) rootView.findViewById(id);
      if (tvTeachIntro == null) {
        missingName = "tvTeachIntro";
        break missingId;
      }

      id = R.id.tv_teach_result;
      TextView tvTeachResult = (TextView) rootView.findViewById(id);
      if (tvTeachResult == null) {
        missingName = "tvTeachResult";
        break missingId;
      }

      id = R.id.tv_teacher_words;
      TextView tvTeacherWords = (TextView) rootView.findViewById(id);
      if (tvTeacherWords == null) {
        missingName = "tvTeacherWords";
        break missingId;
      }

      id = R.id.tv_teacher_words_sign;
      // Last child lookup; once it passes, the only step left that can fail is the root cast.
      TextView tvTeacherWordsSign = (TextView) rootView.findViewById(id);
      if (tvTeacherWordsSign == null) {
        missingName = "tvTeacherWordsSign";
        break missingId;
      }

      // The root is cast only after every child has been found, so a root that is not a
      // NestedScrollView throws ClassCastException here instead of the missing-view exception.
      return new ActivityTeacherInfoBinding((NestedScrollView) rootView, clTeacherInfoVideo,
          flTeacherInfoVideo, llCertificationNum, llParentApprise, llTeachExprience, llTeachFeature,
          llTeachIntro, llTeachResult, radarView, reputationView, rvApprisePhoto,
          teacherInfoFragmentMultipStatusLayout, teacherInfoTeacherSignLl, teacherVideoBtnIv,
          tvApprisePhoto, tvCertificationNum, tvTeachExprience, tvTeachFeature, tvTeachIntro,
          tvTeachResult, tvTeacherWords, tvTeacherWordsSign);
    }
    // Reached only through a break, so missingName is always assigned here; the message carries
    // the field name, not the numeric ID held in id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
