/*
 * Binds a detail screen rooted in a ConstraintLayout and exposes seven child views: a background
 * view, three TextViews, a constraint Group, an AdjustCourseDetailView and an EmptyView. Both
 * inflate overloads build the tree detached, attach it only on request, and pass the root to bind.
 * bind resolves the seven IDs in a fixed order and stops at the first absent one with a
 * NullPointerException naming it. A binding therefore exists only when every field is non-null.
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

import com.garrora.xes.app.common.ktx.widget.EmptyView;
import com.garrora.xes.business.adjust.R;
import com.garrora.xes.business.atc.widget.AdjustCourseDetailView;

public final class AjcourseDetailActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View ajcourseBg;

  @NonNull
  public final TextView ajcourseBtnAgain;

  @NonNull
  public final TextView ajcourseBtnCancel;

  @NonNull
  public final TextView ajcourseBtnCancelHalf;

  /**
   * A constraint Group is a helper inside the ConstraintLayout; its visibility is applied to the
   * views it references, and those references come from the layout rather than from this class.
   */
  @NonNull
  public final Group ajcourseBtnGroup;

  @NonNull
  public final AdjustCourseDetailView ajcourseDetailView;

  @NonNull
  public final EmptyView ajcourseEmptyView;

  private AjcourseDetailActivityBinding(@NonNull ConstraintLayout rootView, @NonNull View ajcourseBg,
      @NonNull TextView ajcourseBtnAgain, @NonNull TextView ajcourseBtnCancel,
      @NonNull TextView ajcourseBtnCancelHalf, @NonNull Group ajcourseBtnGroup,
      @NonNull AdjustCourseDetailView ajcourseDetailView, @NonNull EmptyView ajcourseEmptyView) {
    this.rootView = rootView;
    this.ajcourseBg = ajcourseBg;
    this.ajcourseBtnAgain = ajcourseBtnAgain;
    this.ajcourseBtnCancel = ajcourseBtnCancel;
    this.ajcourseBtnCancelHalf = ajcourseBtnCancelHalf;
    this.ajcourseBtnGroup = ajcourseBtnGroup;
    this.ajcourseDetailView = ajcourseDetailView;
    this.ajcourseEmptyView = ajcourseEmptyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AjcourseDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root's layout parameters are not resolved against
    // a container and the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AjcourseDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout parameters, and attachToParent true
    // needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.ajcourse_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AjcourseDetailActivityBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup, so a break carries the name of the first view not
    // found; with ajcourseBtnCancel and ajcourseEmptyView both absent, only ajcourseBtnCancel is
    // reported and the later four IDs are never searched.
    missingId: {
      missingId = "ajcourseBg";
      View ajcourseBg = rootView.findViewById(R.id.ajcourseBg);
      if (ajcourseBg == null) {
        break missingId;
      }

      missingId = "ajcourseBtnAgain";
      TextView ajcourseBtnAgain = rootView.findViewById(R.id.ajcourseBtnAgain);
      if (ajcourseBtnAgain == null) {
        break missingId;
      }

      missingId = "ajcourseBtnCancel";
      TextView ajcourseBtnCancel = rootView.findViewById(R.id.ajcourseBtnCancel);
      if (ajcourseBtnCancel == null) {
        break missingId;
      }

      missingId = "ajcourseBtnCancelHalf";
      TextView ajcourseBtnCancelHalf = rootView.findViewById(R.id.ajcourseBtnCancelHalf);
      if (ajcourseBtnCancelHalf == null) {
        break missingId;
      }

      missingId = "ajcourseBtnGroup";
      Group ajcourseBtnGroup = rootView.findViewById(R.id.ajcourseBtnGroup);
      if (ajcourseBtnGroup == null) {
        break missingId;
      }

      missingId = "ajcourseDetailView";
      AdjustCourseDetailView ajcourseDetailView = rootView.findViewById(R.id.ajcourseDetailView);
      if (ajcourseDetailView == null) {
        break missingId;
      }

      missingId = "ajcourseEmptyView";
      EmptyView ajcourseEmptyView = rootView.findViewById(R.id.ajcourseEmptyView);
      if (ajcourseEmptyView == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after all seven lookups succeed, so a root of another type
      // passes the ID checks and then fails with ClassCastException.
      return new AjcourseDetailActivityBinding((ConstraintLayout) rootView, ajcourseBg,
          ajcourseBtnAgain, ajcourseBtnCancel, ajcourseBtnCancelHalf, ajcourseBtnGroup,
          ajcourseDetailView, ajcourseEmptyView);
    }
    // Reached only through a break; the message is the fixed prefix joined with the recorded name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
