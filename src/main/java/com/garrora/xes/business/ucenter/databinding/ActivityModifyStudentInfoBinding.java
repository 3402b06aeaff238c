/*
 * Holds the views of the activity_modify_student_info layout, whose root is a FrameLayout; its
 * children are an XesEditText, a nested FrameLayout and five text views. inflate builds the tree
 * from the layout and hands the root to bind. bind resolves the seven children in field order and
 * builds the holder only if each lookup succeeds. A missing view ends the lookups at once and
 * throws a NullPointerException carrying that view's field name.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.xeslogin.widget.XesEditText;

public final class ActivityModifyStudentInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final XesEditText etChangeNameContent;

  @NonNull
  public final FrameLayout flChangeNameContent;

  @NonNull
  public final TextView tvChangeCancel;

  @NonNull
  public final TextView tvChangeOk;

  @NonNull
  public final TextView tvSetTips;

  @NonNull
  public final TextView tvSetType;

  @NonNull
  public final TextView tvUsernameDescTips;

  private ActivityModifyStudentInfoBinding(@NonNull FrameLayout rootView,
      @NonNull XesEditText etChangeNameContent, @NonNull FrameLayout flChangeNameContent,
      @NonNull TextView tvChangeCancel, @NonNull TextView tvChangeOk, @NonNull TextView tvSetTips,
      @NonNull TextView tvSetType, @NonNull TextView tvUsernameDescTips) {
    this.rootView = rootView;
    this.etChangeNameContent = etChangeNameContent;
    this.flChangeNameContent = flChangeNameContent;
    this.tvChangeCancel = tvChangeCancel;
    this.tvChangeOk = tvChangeOk;
    this.tvSetTips = tvSetTips;
    this.tvSetType = tvSetType;
    this.tvUsernameDescTips = tvUsernameDescTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyStudentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyStudentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes layout params from parent but returns the inflated root itself because
    // attach is false; attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_modify_student_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyStudentInfoBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the error can report which view is missing.
    String missingId;
    // Lookups stop at the first null and later views are never searched, so only one missing ID is
    // reported per call even if several are absent.
    missingId: {
      missingId = "etChangeNameContent";
      XesEditText etChangeNameContent = rootView.findViewById(R.id.et_change_name_content);
      if (etChangeNameContent == null) {
        break missingId;
      }

      missingId = "flChangeNameContent";
      // This FrameLayout is a child found by ID, distinct from the root FrameLayout passed in.
      FrameLayout flChangeNameContent = rootView.findViewById(R.id.fl_change_name_content);
      if (flChangeNameContent == null) {
        break missingId;
      }

      missingId = "tvChangeCancel";
      TextView tvChangeCancel = rootView.findViewById(R.id.tv_change_cancel);
      if (tvChangeCancel == null) {
        break missingId;
      }

      missingId = "tvChangeOk";
      TextView tvChangeOk = rootView.findViewById(R.id.tv_change_ok);
      if (tvChangeOk == null) {
        break missingId;
      }

      missingId = "tvSetTips";
      TextView tvSetTips = rootView.findViewById(R.id.tv_set_tips);
      if (tvSetTips == null) {
        break missingId;
      }

      missingId = "tvSetType";
      TextView tvSetType = rootView.findViewById(R.id.tv_set_type);
      if (tvSetType == null) {
        break missingId;
      }

      missingId = "tvUsernameDescTips";
      TextView tvUsernameDescTips = rootView.findViewById(R.id.tv_username_desc_tips);
      if (tvUsernameDescTips == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout, for example when bind
      // is called with the root of another layout.
      return new ActivityModifyStudentInfoBinding((FrameLayout) rootView, etChangeNameContent,
          flChangeNameContent, tvChangeCancel, tvChangeOk, tvSetTips, tvSetType,
          tvUsernameDescTips);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
