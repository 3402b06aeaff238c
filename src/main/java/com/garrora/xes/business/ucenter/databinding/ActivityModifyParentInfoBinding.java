/*
 * Exposes the views of the activity_modify_parent_info layout as final fields of one holder: a
 * submit button, two guidelines, two plain views, two XesEditText inputs and four text views. The
 * two inflate overloads build the tree and pass its root to bind. bind looks up every child by ID
 * in a fixed order and constructs the holder only when all eleven are found. The first missing
 * view stops the search and raises a NullPointerException naming it, so a layout edit that drops
 * or renames an ID fails at bind time rather than at first use.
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

public final class ActivityModifyParentInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button completeSubmit;

  @NonNull
  public final Guideline modifyLeftGuide;

  @NonNull
  public final View modifyLine1;

  @NonNull
  public final View modifyLine2;

  @NonNull
  public final Guideline modifyRightGuide;

  @NonNull
  public final XesEditText parentModifyEmailEditText;

  @NonNull
  public final XesEditText parentModifyNameEditText;

  @NonNull
  public final TextView tvModifyParentEmail;

  @NonNull
  public final TextView tvModifyParentInfo;

  @NonNull
  public final TextView tvModifyParentInfoTips;

  @NonNull
  public final TextView tvModifyParentName;

  private ActivityModifyParentInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button completeSubmit, @NonNull Guideline modifyLeftGuide, @NonNull View modifyLine1,
      @NonNull View modifyLine2, @NonNull Guideline modifyRightGuide,
      @NonNull XesEditText parentModifyEmailEditText, @NonNull XesEditText parentModifyNameEditText,
      @NonNull TextView tvModifyParentEmail, @NonNull TextView tvModifyParentInfo,
      @NonNull TextView tvModifyParentInfoTips, @NonNull TextView tvModifyParentName) {
    this.rootView = rootView;
    this.completeSubmit = completeSubmit;
    this.modifyLeftGuide = modifyLeftGuide;
    this.modifyLine1 = modifyLine1;
    this.modifyLine2 = modifyLine2;
    this.modifyRightGuide = modifyRightGuide;
    this.parentModifyEmailEditText = parentModifyEmailEditText;
    this.parentModifyNameEditText = parentModifyNameEditText;
    this.tvModifyParentEmail = tvModifyParentEmail;
    this.tvModifyParentInfo = tvModifyParentInfo;
    this.tvModifyParentInfoTips = tvModifyParentInfoTips;
    this.tvModifyParentName = tvModifyParentName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyParentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's XML layout params and the root is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyParentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attach false keeps the returned view the layout's root, so
    // bind receives the right view; attachToParent true with a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_modify_parent_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyParentInfoBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the error can report which view is missing.
    String missingId;
    // A break out of this labeled block skips the constructor and falls through to the throw, with
    // missingId still naming the lookup that failed.
    missingId: {
      missingId = "completeSubmit";
      // findViewById searches rootView and all its descendants, so these views may sit at any
      // depth under the root.
      Button completeSubmit = rootView.findViewById(R.id.complete_submit);
      if (completeSubmit == null) {
        break missingId;
      }

      missingId = "modifyLeftGuide";
      Guideline modifyLeftGuide = rootView.findViewById(R.id.modifyLeftGuide);
      if (modifyLeftGuide == null) {
        break missingId;
      }

      missingId = "modifyLine1";
      View modifyLine1 = rootView.findViewById(R.id.modifyLine1);
      if (modifyLine1 == null) {
        break missingId;
      }

      missingId = "modifyLine2";
      View modifyLine2 = rootView.findViewById(R.id.modifyLine2);
      if (modifyLine2 == null) {
        break missingId;
      }

      missingId = "modifyRightGuide";
      Guideline modifyRightGuide = rootView.findViewById(R.id.modifyRightGuide);
      if (modifyRightGuide == null) {
        break missingId;
      }

      missingId = "parentModifyEmailEditText";
      XesEditText parentModifyEmailEditText = rootView.findViewById(R.id.parentModifyEmailEditText);
      if (parentModifyEmailEditText == null) {
        break missingId;
      }

      missingId = "parentModifyNameEditText";
      XesEditText parentModifyNameEditText = rootView.findViewById(R.id.parentModifyNameEditText);
      if (parentModifyNameEditText == null) {
        break missingId;
      }

      missingId = "tvModifyParentEmail";
      TextView tvModifyParentEmail = rootView.findViewById(R.id.tvModifyParentEmail);
      if (tvModifyParentEmail == null) {
        break missingId;
      }

      missingId = "tvModifyParentInfo";
      TextView tvModifyParentInfo = rootView.findViewById(R.id.tvModifyParentInfo);
      if (tvModifyParentInfo == null) {
        break missingId;
      }

      missingId = "tvModifyParentInfoTips";
      TextView tvModifyParentInfoTips = rootView.findViewById(R.id.tvModifyParentInfoTips);
      if (tvModifyParentInfoTips == null) {
        break missingId;
      }

      missingId = "tvModifyParentName";
      TextView tvModifyParentName = rootView.findViewById(R.id.tvModifyParentName);
      if (tvModifyParentName == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ActivityModifyParentInfoBinding((ConstraintLayout) rootView, completeSubmit,
          modifyLeftGuide, modifyLine1, modifyLine2, modifyRightGuide, parentModifyEmailEditText,
          parentModifyNameEditText, tvModifyParentEmail, tvModifyParentInfo, tvModifyParentInfoTips,
          tvModifyParentName);
    }
    // Example: if complete_submit is found but the modifyLeftGuide ID is absent, the message reads
    // "Missing required view with ID: modifyLeftGuide"; the field name is reported, not the
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
