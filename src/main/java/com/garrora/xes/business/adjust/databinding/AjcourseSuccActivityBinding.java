/*
 * Binds the success screen layout: a constraint Group plus four text views under a
 * ConstraintLayout root. The inflate overloads build the root detached, add it to the parent on
 * request, and hand it to bind. bind resolves the five children in a fixed order, stops at the
 * first one not found, and throws with its name; only a fully resolved set reaches the private
 * constructor.
 */
package com.garrora.xes.business.adjust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.adjust.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AjcourseSuccActivityBinding implements ViewBinding {
  @NotNull
  private final ConstraintLayout rootView;

  /**
   * A Group is found like any other child; it is found by id through the same findViewById lookup
   * as the text views.
   */
  @NotNull
  public final Group ajSuccGroup;

  @NotNull
  public final TextView ajcourseBtnAddWX;

  @NotNull
  public final TextView ajcourseBtnAddWXTips;

  @NotNull
  public final TextView ajcourseBtnGo2detail;

  /**
   * The field keeps the layout id's spelling, which is also the name used in the missing-view
   * message.
   */
  @NotNull
  public final TextView ajcouurseTvSucc;

  private AjcourseSuccActivityBinding(@NotNull ConstraintLayout rootView,
      @NotNull Group ajSuccGroup, @NotNull TextView ajcourseBtnAddWX,
      @NotNull TextView ajcourseBtnAddWXTips, @NotNull TextView ajcourseBtnGo2detail,
      @NotNull TextView ajcouurseTvSucc) {
    this.rootView = rootView;
    this.ajSuccGroup = ajSuccGroup;
    this.ajcourseBtnAddWX = ajcourseBtnAddWX;
    this.ajcourseBtnAddWXTips = ajcourseBtnAddWXTips;
    this.ajcourseBtnGo2detail = ajcourseBtnGo2detail;
    this.ajcouurseTvSucc = ajcouurseTvSucc;
  }

  @Override
  @NotNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static AjcourseSuccActivityBinding inflate(@NotNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and carries no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NotNull
  public static AjcourseSuccActivityBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attach false leaves joining the parent to the
    // explicit addView.
    View root = inflater.inflate(R.layout.ajcourse_succ_activity, parent, false);
    // Asking to attach with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static AjcourseSuccActivityBinding bind(@NotNull View rootView) {
    int id;
    String missingId;
    // missingId is updated before each of the five searches, so the exception names exactly the
    // first absent view; a root lacking only ajcourseBtnGo2detail yields "Missing required view
    // with ID: ajcourseBtnGo2detail".
    missingId: {
      id = R.id.ajSuccGroup;
      missingId = "ajSuccGroup";
      Group ajSuccGroup = rootView.findViewById(id);
      if (ajSuccGroup == null) {
        break missingId;
      }

      id = R.id.ajcourseBtnAddWX;
      missingId = "ajcourseBtnAddWX";
      TextView ajcourseBtnAddWX = rootView.findViewById(id);
      if (ajcourseBtnAddWX == null) {
        break missingId;
      }

      id = R.id.ajcourseBtnAddWXTips;
      missingId = "ajcourseBtnAddWXTips";
      TextView ajcourseBtnAddWXTips = rootView.findViewById(id);
      if (ajcourseBtnAddWXTips == null) {
        break missingId;
      }

      id = R.id.ajcourseBtnGo2detail;
      missingId = "ajcourseBtnGo2detail";
      TextView ajcourseBtnGo2detail = rootView.findViewById(id);
      if (ajcourseBtnGo2detail == null) {
        break missingId;
      }

      // The last lookup; once it succeeds every field of the binding is non-null.
      id = R.id.ajcouurseTvSucc;
      missingId = "ajcouurseTvSucc";
      TextView ajcouurseTvSucc = rootView.findViewById(id);
      if (ajcouurseTvSucc == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind receives a view that is not a
      // ConstraintLayout.
      return new AjcourseSuccActivityBinding((ConstraintLayout) rootView, ajSuccGroup,
          ajcourseBtnAddWX, ajcourseBtnAddWXTips, ajcourseBtnGo2detail, ajcouurseTvSucc);
    }
    // concat appends the recorded name to the fixed prefix; this line runs only after a failed
    // lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
