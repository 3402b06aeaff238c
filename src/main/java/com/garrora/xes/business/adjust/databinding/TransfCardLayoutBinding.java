/*
 * Binds the transf_card_layout resource, a ConstraintLayout with sixteen required children. They
 * are a course label, two Group helpers, a star bar, a teacher list view, nine text views and two
 * plain views. Both inflate overloads funnel into bind, which resolves the children one by one,
 * recording each name first so the first absent ID can be reported. The constructor is called only
 * after every lookup succeeds, so all fields of a returned instance are non-null and final.
 */
package com.garrora.xes.business.adjust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.widget.CommonKtxCourseLabel;
import com.garrora.xes.app.common.ktx.widget.StarBar;
import com.garrora.xes.app.common.ktx.widget.TeacherListForCardView;
import com.garrora.xes.business.adjust.R;

public final class TransfCardLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonKtxCourseLabel cclCourseTitle;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so changing it
   * shows or hides several card views at once.
   */
  @NonNull
  public final Group groupTransfer;

  @NonNull
  public final Group groupTransferDetail;

  /**
   * Typed as StarBar, so the cast in bind accepts only that widget or a subclass under this ID.
   */
  @NonNull
  public final StarBar rbSchoolLevel;

  @NonNull
  public final TeacherListForCardView rvTeacherList;

  @NonNull
  public final TextView tvCapacity;

  @NonNull
  public final TextView tvCourseTime;

  @NonNull
  public final TextView tvCurrentSpeech;

  @NonNull
  public final TextView tvGoTransfer;

  @NonNull
  public final TextView tvSchoolLevelLabel;

  @NonNull
  public final TextView tvSpeechProgress;

  @NonNull
  public final TextView tvTeacherList;

  @NonNull
  public final TextView tvTransferDetail;

  @NonNull
  public final TextView tvVenue;

  /**
   * Declared as plain View, so bind looks it up with no cast and any view type with this ID is
   * accepted.
   */
  @NonNull
  public final View vLineDetailAndGoTransfer;

  @NonNull
  public final View vTransferLine;

  /**
   * Private, so instances come only from bind after every argument has passed its null check.
   */
  private TransfCardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonKtxCourseLabel cclCourseTitle, @NonNull Group groupTransfer,
      @NonNull Group groupTransferDetail, @NonNull StarBar rbSchoolLevel,
      @NonNull TeacherListForCardView rvTeacherList, @NonNull TextView tvCapacity,
      @NonNull TextView tvCourseTime, @NonNull TextView tvCurrentSpeech,
      @NonNull TextView tvGoTransfer, @NonNull TextView tvSchoolLevelLabel,
      @NonNull TextView tvSpeechProgress, @NonNull TextView tvTeacherList,
      @NonNull TextView tvTransferDetail, @NonNull TextView tvVenue,
      @NonNull View vLineDetailAndGoTransfer, @NonNull View vTransferLine) {
    this.rootView = rootView;
    this.cclCourseTitle = cclCourseTitle;
    this.groupTransfer = groupTransfer;
    this.groupTransferDetail = groupTransferDetail;
    this.rbSchoolLevel = rbSchoolLevel;
    this.rvTeacherList = rvTeacherList;
    this.tvCapacity = tvCapacity;
    this.tvCourseTime = tvCourseTime;
    this.tvCurrentSpeech = tvCurrentSpeech;
    this.tvGoTransfer = tvGoTransfer;
    this.tvSchoolLevelLabel = tvSchoolLevelLabel;
    this.tvSpeechProgress = tvSpeechProgress;
    this.tvTeacherList = tvTeacherList;
    this.tvTransferDetail = tvTransferDetail;
    this.tvVenue = tvVenue;
    this.vLineDetailAndGoTransfer = vLineDetailAndGoTransfer;
    this.vTransferLine = vTransferLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransfCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the card root is inflated without a container's layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransfCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the parent only shapes layout params. A true
    // attachToParent is handled by addView and then requires a non-null parent.
    View root = inflater.inflate(R.layout.transf_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransfCardLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // The lookup order is fixed, and missingId is overwritten before each lookup. If tvVenue and
      // vTransferLine are both absent, the break happens at tvVenue and only that name is
      // reported.
      missingId = "cclCourseTitle";
      CommonKtxCourseLabel cclCourseTitle = (CommonKtxCourseLabel) rootView.findViewById(R.id.cclCourseTitle);
      if (cclCourseTitle == null) {
        break missingId;
      }

      missingId = "groupTransfer";
      Group groupTransfer = (Group) rootView.findViewById(R.id.groupTransfer);
      if (groupTransfer == null) {
        break missingId;
      }

      missingId = "groupTransferDetail";
      Group groupTransferDetail = (Group) rootView.findViewById(R.id.groupTransferDetail);
      if (groupTransferDetail == null) {
        break missingId;
      }

      missingId = "rbSchoolLevel";
      StarBar rbSchoolLevel = (StarBar) rootView.findViewById(R.id.rbSchoolLevel);
      if (rbSchoolLevel == null) {
        break missingId;
      }

      missingId = "rvTeacherList";
      // The cast requires this exact custom view type or a subclass; a plain RecyclerView with
      // this ID would throw ClassCastException.
      TeacherListForCardView rvTeacherList = (TeacherListForCardView) rootView.findViewById(R.id.rvTeacherList);
      if (rvTeacherList == null) {
        break missingId;
      }

      missingId = "tvCapacity";
      TextView tvCapacity = (TextView) rootView.findViewById(R.id.tvCapacity);
      if (tvCapacity == null) {
        break missingId;
      }

      missingId = "tvCourseTime";
      TextView tvCourseTime = (TextView) rootView.findViewById(R.id.tvCourseTime);
      if (tvCourseTime == null) {
        break missingId;
      }

      missingId = "tvCurrentSpeech";
      TextView tvCurrentSpeech = (TextView) rootView.findViewById(R.id.tvCurrentSpeech);
      if (tvCurrentSpeech == null) {
        break missingId;
      }

      missingId = "tvGoTransfer";
      TextView tvGoTransfer = (TextView) rootView.findViewById(R.id.tvGoTransfer);
      if (tvGoTransfer == null) {
        break missingId;
      }

      missingId = "tvSchoolLevelLabel";
      TextView tvSchoolLevelLabel = (TextView) rootView.findViewById(R.id.tvSchoolLevelLabel);
      if (tvSchoolLevelLabel == null) {
        break missingId;
      }

      missingId = "tvSpeechProgress";
      TextView tvSpeechProgress = (TextView) rootView.findViewById(R.id.tvSpeechProgress);
      if (tvSpeechProgress == null) {
        break missingId;
      }

      missingId = "tvTeacherList";
      TextView tvTeacherList = (TextView) rootView.findViewById(R.id.tvTeacherList);
      if (tvTeacherList == null) {
        break missingId;
      }

      missingId = "tvTransferDetail";
      TextView tvTransferDetail = (TextView) rootView.findViewById(R.id.tvTransferDetail);
      if (tvTransferDetail == null) {
        break missingId;
      }

      missingId = "tvVenue";
      TextView tvVenue = (TextView) rootView.findViewById(R.id.tvVenue);
      if (tvVenue == null) {
        break missingId;
      }

      missingId = "vLineDetailAndGoTransfer";
      // No cast, matching the View field type.
      View vLineDetailAndGoTransfer = rootView.findViewById(R.id.vLineDetailAndGoTransfer);
      if (vLineDetailAndGoTransfer == null) {
        break missingId;
      }

      missingId = "vTransferLine";
      View vTransferLine = rootView.findViewById(R.id.vTransferLine);
      if (vTransferLine == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout runs only after all sixteen lookups succeed, so a wrong
      // root type gives ClassCastException, not a missing-view message.
      return new TransfCardLayoutBinding((ConstraintLayout) rootView, cclCourseTitle, groupTransfer,
          groupTransferDetail, rbSchoolLevel, rvTeacherList, tvCapacity, tvCourseTime, tvCurrentSpeech,
          tvGoTransfer, tvSchoolLevelLabel, tvSpeechProgress, tvTeacherList, tvTransferDetail,
          tvVenue, vLineDetailAndGoTransfer, vTransferLine);
    }
    // Reached only by a break, with missingId naming the first absent child, for example Missing
    // required view with ID: tvCapacity.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
