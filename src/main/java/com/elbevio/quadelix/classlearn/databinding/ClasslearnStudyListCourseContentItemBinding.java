/*
 * Gives typed access to a course card content item: a ConstraintLayout root with a RecyclerView, a
 * LinearLayout and six TextViews arranged as first, second and third detail entries. inflate
 * creates the layout and passes its root to bind. bind performs eight ID lookups in declaration
 * order, stops at the first null and throws a NullPointerException naming that field. When all
 * eight lookups succeed, it builds the binding through the private constructor. The binding then
 * keeps only these final references, and getRoot returns the item root.
 */
package com.elbevio.quadelix.classlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elbevio.quadelix.classlearn.R;

public final class ClasslearnStudyListCourseContentItemBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; the eight public fields are separate descendants found under
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RecyclerView, so the view under study_course_card_content_button must be a
   * RecyclerView or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView studyCourseCardContentButton;

  @NonNull
  public final LinearLayout studyCourseCardContentDetail;

  @NonNull
  public final TextView studyCourseCardDetailFirstLeft;

  @NonNull
  public final TextView studyCourseCardDetailFirstRight;

  @NonNull
  public final TextView studyCourseCardDetailSecondLeft;

  @NonNull
  public final TextView studyCourseCardDetailSecondRight;

  /**
   * Only the eight IDs looked up in bind get fields; any other child of the layout is reachable
   * only through getRoot.
   */
  @NonNull
  public final TextView studyCourseCardDetailThirdRightOne;

  @NonNull
  public final TextView studyCourseCardDetailThirdRightTwo;

  /**
   * Private, and called only by bind once all eight views are known to be non-null.
   */
  private ClasslearnStudyListCourseContentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView studyCourseCardContentButton,
      @NonNull LinearLayout studyCourseCardContentDetail,
      @NonNull TextView studyCourseCardDetailFirstLeft,
      @NonNull TextView studyCourseCardDetailFirstRight,
      @NonNull TextView studyCourseCardDetailSecondLeft,
      @NonNull TextView studyCourseCardDetailSecondRight,
      @NonNull TextView studyCourseCardDetailThirdRightOne,
      @NonNull TextView studyCourseCardDetailThirdRightTwo) {
    this.rootView = rootView;
    this.studyCourseCardContentButton = studyCourseCardContentButton;
    this.studyCourseCardContentDetail = studyCourseCardContentDetail;
    this.studyCourseCardDetailFirstLeft = studyCourseCardDetailFirstLeft;
    this.studyCourseCardDetailFirstRight = studyCourseCardDetailFirstRight;
    this.studyCourseCardDetailSecondLeft = studyCourseCardDetailSecondLeft;
    this.studyCourseCardDetailSecondRight = studyCourseCardDetailSecondRight;
    this.studyCourseCardDetailThirdRightOne = studyCourseCardDetailThirdRightOne;
    this.studyCourseCardDetailThirdRightTwo = studyCourseCardDetailThirdRightTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClasslearnStudyListCourseContentItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClasslearnStudyListCourseContentItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches separately below, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.classlearn_study_list_course_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClasslearnStudyListCourseContentItemBinding bind(@NonNull View rootView) {
    // The exception names the binding field of the first missing view.
    String missingId;
    // Each step sets missingId and then looks up its view, so a break carries the current step's
    // field name to the throw. For example, if the first five views exist but
    // study_course_card_detail_second_right does not, the message is "Missing required view with
    // ID: studyCourseCardDetailSecondRight", and the five views found so far are discarded.
    missingView: {
      missingId = "studyCourseCardContentButton";
      RecyclerView studyCourseCardContentButton =
          rootView.findViewById(R.id.study_course_card_content_button);
      if (studyCourseCardContentButton == null) {
        break missingView;
      }

      missingId = "studyCourseCardContentDetail";
      // The detail container and its text views are looked up independently from the root, so bind
      // does not check that the texts sit inside this LinearLayout.
      LinearLayout studyCourseCardContentDetail =
          rootView.findViewById(R.id.study_course_card_content_detail);
      if (studyCourseCardContentDetail == null) {
        break missingView;
      }

      missingId = "studyCourseCardDetailFirstLeft";
      TextView studyCourseCardDetailFirstLeft =
          rootView.findViewById(R.id.study_course_card_detail_first_left);
      if (studyCourseCardDetailFirstLeft == null) {
        break missingView;
      }

      missingId = "studyCourseCardDetailFirstRight";
      TextView studyCourseCardDetailFirstRight =
          rootView.findViewById(R.id.study_course_card_detail_first_right);
      if (studyCourseCardDetailFirstRight == null) {
        break missingView;
      }

      missingId = "studyCourseCardDetailSecondLeft";
      TextView studyCourseCardDetailSecondLeft =
          rootView.findViewById(R.id.study_course_card_detail_second_left);
      if (studyCourseCardDetailSecondLeft == null) {
        break missingView;
      }

      missingId = "studyCourseCardDetailSecondRight";
      TextView studyCourseCardDetailSecondRight =
          rootView.findViewById(R.id.study_course_card_detail_second_right);
      if (studyCourseCardDetailSecondRight == null) {
        break missingView;
      }

      missingId = "studyCourseCardDetailThirdRightOne";
      TextView studyCourseCardDetailThirdRightOne =
          rootView.findViewById(R.id.study_course_card_detail_third_right_one);
      if (studyCourseCardDetailThirdRightOne == null) {
        break missingView;
      }

      missingId = "studyCourseCardDetailThirdRightTwo";
      // The last lookup; reaching the return below means all eight views were found.
      TextView studyCourseCardDetailThirdRightTwo =
          rootView.findViewById(R.id.study_course_card_detail_third_right_two);
      if (studyCourseCardDetailThirdRightTwo == null) {
        break missingView;
      }

      // Needs the root to be a ConstraintLayout, or ClassCastException is thrown after all lookups
      // have succeeded.
      return new ClasslearnStudyListCourseContentItemBinding((ConstraintLayout) rootView,
          studyCourseCardContentButton, studyCourseCardContentDetail,
          studyCourseCardDetailFirstLeft, studyCourseCardDetailFirstRight,
          studyCourseCardDetailSecondLeft, studyCourseCardDetailSecondRight,
          studyCourseCardDetailThirdRightOne, studyCourseCardDetailThirdRightTwo);
    }
    // Reached only by a break, with missingId naming the step whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
