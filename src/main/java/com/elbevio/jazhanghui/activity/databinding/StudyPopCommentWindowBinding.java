/*
 * Wraps the study_pop_comment_window layout, a ConstraintLayout root with eight child views, and
 * exposes each child as a typed final field. Callers get an instance from one of the inflate
 * overloads or from bind on an existing root. Every path ends in bind, which looks up the eight
 * IDs in a fixed order and builds the binding only if each lookup succeeds. A missing child causes
 * a NullPointerException whose message names the field, and a child of the wrong type causes a
 * ClassCastException at its lookup.
 */
package com.elbevio.jazhanghui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbevio.jazhanghui.activity.R;

public final class StudyPopCommentWindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commentC1;

  @NonNull
  public final TextView commentC2;

  @NonNull
  public final LinearLayoutCompat commentChoice;

  @NonNull
  public final ImageView commentClose;

  @NonNull
  public final TextView commentContent;

  @NonNull
  public final TextView commentEndLanguage;

  /**
   * Declared as AppCompatTextView, not TextView, so the view with ID comment_report must be that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final AppCompatTextView commentReport;

  @NonNull
  public final TextView commentTitle;

  /**
   * Assigns all nine references as given; bind, the only caller, ensures they are non-null.
   */
  private StudyPopCommentWindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commentC1, @NonNull TextView commentC2,
      @NonNull LinearLayoutCompat commentChoice, @NonNull ImageView commentClose,
      @NonNull TextView commentContent, @NonNull TextView commentEndLanguage,
      @NonNull AppCompatTextView commentReport, @NonNull TextView commentTitle) {
    this.rootView = rootView;
    this.commentC1 = commentC1;
    this.commentC2 = commentC2;
    this.commentChoice = commentChoice;
    this.commentClose = commentClose;
    this.commentContent = commentContent;
    this.commentEndLanguage = commentEndLanguage;
    this.commentReport = commentReport;
    this.commentTitle = commentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyPopCommentWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyPopCommentWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.study_pop_comment_window, parent, false);
    // addView needs a non-null parent; a true attachToParent with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyPopCommentWindowBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view.
    String missingId;
    // Lookups run in field-name order from commentC1 to commentTitle, and the first null ends
    // them, so a layout missing both comment_close and comment_title reports commentClose.
    missingId: {
      missingId = "commentC1";
      TextView commentC1 = rootView.findViewById(R.id.comment_c1);
      if (commentC1 == null) {
        break missingId;
      }

      missingId = "commentC2";
      TextView commentC2 = rootView.findViewById(R.id.comment_c2);
      if (commentC2 == null) {
        break missingId;
      }

      missingId = "commentChoice";
      LinearLayoutCompat commentChoice = rootView.findViewById(R.id.comment_choice);
      if (commentChoice == null) {
        break missingId;
      }

      missingId = "commentClose";
      ImageView commentClose = rootView.findViewById(R.id.comment_close);
      if (commentClose == null) {
        break missingId;
      }

      missingId = "commentContent";
      TextView commentContent = rootView.findViewById(R.id.comment_content);
      if (commentContent == null) {
        break missingId;
      }

      missingId = "commentEndLanguage";
      TextView commentEndLanguage = rootView.findViewById(R.id.comment_end_language);
      if (commentEndLanguage == null) {
        break missingId;
      }

      missingId = "commentReport";
      AppCompatTextView commentReport = rootView.findViewById(R.id.comment_report);
      if (commentReport == null) {
        break missingId;
      }

      missingId = "commentTitle";
      TextView commentTitle = rootView.findViewById(R.id.comment_title);
      if (commentTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new StudyPopCommentWindowBinding((ConstraintLayout) rootView, commentC1, commentC2,
          commentChoice, commentClose, commentContent, commentEndLanguage, commentReport,
          commentTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
