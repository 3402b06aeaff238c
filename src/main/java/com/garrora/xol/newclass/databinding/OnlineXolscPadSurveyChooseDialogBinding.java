/*
 * Binds the online_xolsc_pad_survey_choose_dialog layout, a RelativeLayout root with a
 * RecyclerView and a TextView, to typed fields. inflate creates the view tree and hands its root
 * to bind. bind finds both children by ID and builds the instance, or throws if either is absent.
 */
package com.garrora.xol.newclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.R;

public final class OnlineXolscPadSurveyChooseDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvSchool;

  @NonNull
  public final TextView tvTip;

  private OnlineXolscPadSurveyChooseDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvSchool, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.rvSchool = rvSchool;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPadSurveyChooseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams, so the
    // caller must supply them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPadSurveyChooseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Passing parent only supplies matching LayoutParams, and
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.online_xolsc_pad_survey_choose_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPadSurveyChooseDialogBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing ID is reported.
    int id;
    missingId: {
      // rv_school is checked before tv_tip, so when both are absent the exception names rv_school.
      id = R.id.rv_school;
      RecyclerView rvSchool = rootView.findViewById(id);
      if (rvSchool == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; another root type throws
      // ClassCastException.
      return new OnlineXolscPadSurveyChooseDialogBinding((RelativeLayout) rootView, rvSchool,
          tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
