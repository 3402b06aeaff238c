/*
 * Binds the progress card layout. bind resolves five children of a ConstraintLayout root by ID in
 * a fixed order, and the private constructor stores them as final fields. Both inflate overloads
 * lead into bind, so a binding never holds a null view.
 */
package com.garrora.xes.business.adjust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.adjust.R;
import com.garrora.xes.business.atc.widget.CrossReportProgressLineView;

public final class CrossreportProgressCardLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCard;

  /**
   * Typed as CrossReportProgressLineView; the cast in bind throws ClassCastException if the view
   * under this ID has another class.
   */
  @NonNull
  public final CrossReportProgressLineView crplvLine;

  @NonNull
  public final TextView tvStatusName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTypeName;

  private CrossreportProgressCardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCard, @NonNull CrossReportProgressLineView crplvLine,
      @NonNull TextView tvStatusName, @NonNull TextView tvTime, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.clCard = clCard;
    this.crplvLine = crplvLine;
    this.tvStatusName = tvStatusName;
    this.tvTime = tvTime;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrossreportProgressCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so the returned root is the inflated layout and not
   * the parent; attaching is done by hand afterwards.
   */
  @NonNull
  public static CrossreportProgressCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.crossreport_progress_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrossreportProgressCardLayoutBinding bind(@NonNull View rootView) {
    // Holds the name of the view checked last, reported if it is missing.
    String missingId;
    // Each failed lookup breaks to the throw below, carrying the name set just before it. For
    // example, a missing tvTime reports "tvTime" even if tvTypeName is also absent.
    missingId: {
      missingId = "clCard";
      ConstraintLayout clCard = (ConstraintLayout) rootView.findViewById(R.id.clCard);
      if (clCard == null) {
        break missingId;
      }

      missingId = "crplvLine";
      CrossReportProgressLineView crplvLine =
          (CrossReportProgressLineView) rootView.findViewById(R.id.crplvLine);
      if (crplvLine == null) {
        break missingId;
      }

      missingId = "tvStatusName";
      TextView tvStatusName = (TextView) rootView.findViewById(R.id.tvStatusName);
      if (tvStatusName == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = (TextView) rootView.findViewById(R.id.tvTime);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvTypeName";
      TextView tvTypeName = (TextView) rootView.findViewById(R.id.tvTypeName);
      if (tvTypeName == null) {
        break missingId;
      }

      // rootView itself is cast to ConstraintLayout only after every child has been found.
      return new CrossreportProgressCardLayoutBinding((ConstraintLayout) rootView, clCard, crplvLine,
          tvStatusName, tvTime, tvTypeName);
    }
    // Reached only through a break, so missingId holds the name of a view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
