/*
 * Holds the six child views of the teacher chooser item together with its LinearLayout root. The
 * two inflate overloads inflate R.layout.item_choose_teacher and end in bind; bind can also wrap a
 * view inflated elsewhere. bind searches for each child in field order and builds the binding only
 * when all are present, otherwise it throws with the name of the first one missing. Since the
 * constructor is private, bind is the only way to get an instance.
 */
package com.elbevio.jazhanghui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbevio.jazhanghui.activity.R;

public final class ItemChooseTeacherBinding implements ViewBinding {
  /**
   * Given back by getRoot as a LinearLayout with no extra cast needed by the caller.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * An ImageView; bind looks for it first, so it is the name reported when several views are
   * missing.
   */
  @NonNull
  public final ImageView chooseteaherAvaster;

  @NonNull
  public final RadioButton chooseteaherCheckbtn;

  @NonNull
  public final TextView chooseteaherName;

  @NonNull
  public final TextView chooseteaherNo;

  @NonNull
  public final TextView chooseteaherSchool;

  @NonNull
  public final LinearLayout layoutall;

  /**
   * Stores references only; it does no lookups or checks of its own.
   */
  private ItemChooseTeacherBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chooseteaherAvaster, @NonNull RadioButton chooseteaherCheckbtn,
      @NonNull TextView chooseteaherName, @NonNull TextView chooseteaherNo,
      @NonNull TextView chooseteaherSchool, @NonNull LinearLayout layoutall) {
    this.rootView = rootView;
    this.chooseteaherAvaster = chooseteaherAvaster;
    this.chooseteaherCheckbtn = chooseteaherCheckbtn;
    this.chooseteaherName = chooseteaherName;
    this.chooseteaherNo = chooseteaherNo;
    this.chooseteaherSchool = chooseteaherSchool;
    this.layoutall = layoutall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams from the parent without
    // adding it; addView then attaches it only when requested, and needs a non-null parent to do
    // so.
    View root = inflater.inflate(R.layout.item_choose_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseTeacherBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view
    String missingName;
    // Each name is set before its lookup, so a break always carries the name of the view whose
    // search just failed.
    missingId: {
      missingName = "chooseteaherAvaster";
      ImageView chooseteaherAvaster = rootView.findViewById(R.id.chooseteaher_avaster);
      if (chooseteaherAvaster == null) {
        break missingId;
      }

      missingName = "chooseteaherCheckbtn";
      RadioButton chooseteaherCheckbtn = rootView.findViewById(R.id.chooseteaher_checkbtn);
      if (chooseteaherCheckbtn == null) {
        break missingId;
      }

      missingName = "chooseteaherName";
      TextView chooseteaherName = rootView.findViewById(R.id.chooseteaher_name);
      if (chooseteaherName == null) {
        break missingId;
      }

      missingName = "chooseteaherNo";
      TextView chooseteaherNo = rootView.findViewById(R.id.chooseteaher_no);
      if (chooseteaherNo == null) {
        break missingId;
      }

      missingName = "chooseteaherSchool";
      TextView chooseteaherSchool = rootView.findViewById(R.id.chooseteaher_school);
      if (chooseteaherSchool == null) {
        break missingId;
      }

      missingName = "layoutall";
      LinearLayout layoutall = rootView.findViewById(R.id.layoutall);
      if (layoutall == null) {
        break missingId;
      }

      // Cast to LinearLayout; a root of another type throws ClassCastException here after all six
      // lookups succeed.
      return new ItemChooseTeacherBinding((LinearLayout) rootView, chooseteaherAvaster,
          chooseteaherCheckbtn, chooseteaherName, chooseteaherNo, chooseteaherSchool, layoutall);
    }
    // For example, if chooseteaher_name is the first ID not found, the message ends in
    // "chooseteaherName" and the later three views are not searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
