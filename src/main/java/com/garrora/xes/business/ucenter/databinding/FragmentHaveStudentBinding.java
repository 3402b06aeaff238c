/*
 * Binds the fragment_have_student layout, whose root is a ConstraintLayout, to nine typed
 * children. These are a Button, two plain Views, two Guidelines, two XesEditTexts and two
 * TextViews. inflate builds the tree and passes the root to bind. bind resolves the children in
 * alphabetical field order and builds the binding only when all nine are found, otherwise throwing
 * with the first missing field name. Callers reach the controls through the public final fields
 * and reach the container through getRoot.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.xeslogin.widget.XesEditText;

public final class FragmentHaveStudentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addHaveBtn;

  /**
   * Typed only as View, so the lookup succeeds for any element type carrying horView1.
   */
  @NonNull
  public final View horView1;

  @NonNull
  public final View horView2;

  /**
   * Guidelines are ConstraintLayout helpers that are never drawn; bind still treats them as
   * required.
   */
  @NonNull
  public final Guideline leftGuideLine;

  @NonNull
  public final Guideline rightGuideLine;

  /**
   * Must be an XesEditText or a subclass in the layout, or bind throws ClassCastException on
   * assignment.
   */
  @NonNull
  public final XesEditText xesAccountEdittext;

  @NonNull
  public final TextView xesCompleteCityLabel;

  @NonNull
  public final TextView xesCompleteUsernameLabel;

  @NonNull
  public final XesEditText xesPwdEdittext;

  private FragmentHaveStudentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addHaveBtn, @NonNull View horView1, @NonNull View horView2,
      @NonNull Guideline leftGuideLine, @NonNull Guideline rightGuideLine,
      @NonNull XesEditText xesAccountEdittext, @NonNull TextView xesCompleteCityLabel,
      @NonNull TextView xesCompleteUsernameLabel, @NonNull XesEditText xesPwdEdittext) {
    this.rootView = rootView;
    this.addHaveBtn = addHaveBtn;
    this.horView1 = horView1;
    this.horView2 = horView2;
    this.leftGuideLine = leftGuideLine;
    this.rightGuideLine = rightGuideLine;
    this.xesAccountEdittext = xesAccountEdittext;
    this.xesCompleteCityLabel = xesCompleteCityLabel;
    this.xesCompleteUsernameLabel = xesCompleteUsernameLabel;
    this.xesPwdEdittext = xesPwdEdittext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHaveStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach; the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHaveStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root rather than the parent; a
    // requested attach is done just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_have_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHaveStudentBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first required view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.add_have_btn;
      // The first of nine checks; any failure skips every later lookup and goes straight to the
      // throw.
      Button addHaveBtn = rootView.findViewById(id);
      if (addHaveBtn == null) {
        missingId = "addHaveBtn";
        break missingId;
      }

      id = R.id.horView1;
      View horView1 = rootView.findViewById(id);
      if (horView1 == null) {
        missingId = "horView1";
        break missingId;
      }

      id = R.id.horView2;
      View horView2 = rootView.findViewById(id);
      if (horView2 == null) {
        missingId = "horView2";
        break missingId;
      }

      id = R.id.leftGuideLine;
      Guideline leftGuideLine = rootView.findViewById(id);
      if (leftGuideLine == null) {
        missingId = "leftGuideLine";
        break missingId;
      }

      id = R.id.rightGuideLine;
      Guideline rightGuideLine = rootView.findViewById(id);
      if (rightGuideLine == null) {
        missingId = "rightGuideLine";
        break missingId;
      }

      id = R.id.xes_account_edittext;
      XesEditText xesAccountEdittext = rootView.findViewById(id);
      if (xesAccountEdittext == null) {
        missingId = "xesAccountEdittext";
        break missingId;
      }

      id = R.id.xes_complete_city_label;
      // The field name matches the one in FragmentAddNewStudentBinding, but each bind searches
      // only its own root, so the two bindings hold different view objects.
      TextView xesCompleteCityLabel = rootView.findViewById(id);
      if (xesCompleteCityLabel == null) {
        missingId = "xesCompleteCityLabel";
        break missingId;
      }

      id = R.id.xes_complete_username_label;
      TextView xesCompleteUsernameLabel = rootView.findViewById(id);
      if (xesCompleteUsernameLabel == null) {
        missingId = "xesCompleteUsernameLabel";
        break missingId;
      }

      id = R.id.xes_pwd_edittext;
      // The last lookup; if it succeeds, every one of the nine children is non-null.
      XesEditText xesPwdEdittext = rootView.findViewById(id);
      if (xesPwdEdittext == null) {
        missingId = "xesPwdEdittext";
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new FragmentHaveStudentBinding((ConstraintLayout) rootView, addHaveBtn, horView1,
          horView2, leftGuideLine, rightGuideLine, xesAccountEdittext, xesCompleteCityLabel,
          xesCompleteUsernameLabel, xesPwdEdittext);
    }
    // For example, if xes_account_edittext is absent, the message ends in xesAccountEdittext,
    // after the five earlier lookups succeeded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
