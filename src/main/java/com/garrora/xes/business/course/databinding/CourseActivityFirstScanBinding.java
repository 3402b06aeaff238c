/*
 * Wraps the layout course_activity_first_scan, a ConstraintLayout root with three nested
 * ConstraintLayouts, a code EditText, two plain views and several text and image views. inflate
 * builds the view tree and passes its root to bind. bind looks up the eleven children by ID in a
 * fixed order. It builds the binding only when all are present, and otherwise throws a
 * NullPointerException naming the first missing ID. Each public field then holds the matching view
 * for as long as the binding is kept.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.course.R;

public final class CourseActivityFirstScanBinding implements ViewBinding {
  /**
   * Kept private and returned only by getRoot; bind fills it by casting the given root to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView codeBtn;

  @NonNull
  public final EditText codeEdit;

  /**
   * codeRoot, scanRoot and textRoot share the ConstraintLayout type with the root. Only their IDs
   * decide which view each field receives.
   */
  @NonNull
  public final ConstraintLayout codeRoot;

  @NonNull
  public final View codeView;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final TextView scanBtn;

  @NonNull
  public final ImageView scanImg;

  @NonNull
  public final ConstraintLayout scanRoot;

  @NonNull
  public final View scanView;

  @NonNull
  public final ConstraintLayout textRoot;

  /**
   * Private, so instances come only from bind, with all eleven views already checked for null.
   */
  private CourseActivityFirstScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView codeBtn, @NonNull EditText codeEdit, @NonNull ConstraintLayout codeRoot,
      @NonNull View codeView, @NonNull TextView confirmBtn, @NonNull ImageView deleteBtn,
      @NonNull TextView scanBtn, @NonNull ImageView scanImg, @NonNull ConstraintLayout scanRoot,
      @NonNull View scanView, @NonNull ConstraintLayout textRoot) {
    this.rootView = rootView;
    this.codeBtn = codeBtn;
    this.codeEdit = codeEdit;
    this.codeRoot = codeRoot;
    this.codeView = codeView;
    this.confirmBtn = confirmBtn;
    this.deleteBtn = deleteBtn;
    this.scanBtn = scanBtn;
    this.scanImg = scanImg;
    this.scanRoot = scanRoot;
    this.scanView = scanView;
    this.textRoot = textRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseActivityFirstScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created unattached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseActivityFirstScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. A given parent only supplies layout params for the root, and
    // attaching is handled just below.
    View root = inflater.inflate(R.layout.course_activity_first_scan, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseActivityFirstScanBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing one is reported by name.
    String missingId;
    // Each step first sets missingId and then breaks if its lookup returned null, so the throw
    // reports that step's name. For example, if deleteBtn is missing, the five lookups before it
    // have passed and the message ends in deleteBtn.
    missingId: {
      missingId = "codeBtn";
      TextView codeBtn = rootView.findViewById(R.id.codeBtn);
      if (codeBtn == null) {
        break missingId;
      }

      missingId = "codeEdit";
      EditText codeEdit = rootView.findViewById(R.id.codeEdit);
      if (codeEdit == null) {
        break missingId;
      }

      missingId = "codeRoot";
      ConstraintLayout codeRoot = rootView.findViewById(R.id.codeRoot);
      if (codeRoot == null) {
        break missingId;
      }

      missingId = "codeView";
      View codeView = rootView.findViewById(R.id.codeView);
      if (codeView == null) {
        break missingId;
      }

      missingId = "confirmBtn";
      TextView confirmBtn = rootView.findViewById(R.id.confirmBtn);
      if (confirmBtn == null) {
        break missingId;
      }

      missingId = "deleteBtn";
      ImageView deleteBtn = rootView.findViewById(R.id.deleteBtn);
      if (deleteBtn == null) {
        break missingId;
      }

      missingId = "scanBtn";
      TextView scanBtn = rootView.findViewById(R.id.scanBtn);
      if (scanBtn == null) {
        break missingId;
      }

      missingId = "scanImg";
      ImageView scanImg = rootView.findViewById(R.id.scanImg);
      if (scanImg == null) {
        break missingId;
      }

      missingId = "scanRoot";
      ConstraintLayout scanRoot = rootView.findViewById(R.id.scanRoot);
      if (scanRoot == null) {
        break missingId;
      }

      missingId = "scanView";
      View scanView = rootView.findViewById(R.id.scanView);
      if (scanView == null) {
        break missingId;
      }

      missingId = "textRoot";
      ConstraintLayout textRoot = rootView.findViewById(R.id.textRoot);
      if (textRoot == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; another root type throws ClassCastException at
      // this cast.
      return new CourseActivityFirstScanBinding((ConstraintLayout) rootView, codeBtn, codeEdit,
          codeRoot, codeView, confirmBtn, deleteBtn, scanBtn, scanImg, scanRoot, scanView,
          textRoot);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
