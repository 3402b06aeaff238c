/*
 * Binds the preselection dialog layout. inflate creates the view tree and passes it to bind, which
 * looks up seven children by resource ID and stores them in final fields next to the root. Both
 * paths end in the same constructor, so once an instance exists every public field is non-null. If
 * a view is missing, construction stops with a NullPointerException that names the first absent
 * field.
 */
package com.garrora.xes.business.adjust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.widget.EmptyView;
import com.garrora.xes.app.common.ktx.widget.MaxAndMinLinearLayout;
import com.garrora.xes.business.adjust.R;

public final class CrossreportPreselectionDialogLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; bind fills it by casting the given
   * view to MaxAndMinLinearLayout.
   */
  @NonNull
  private final MaxAndMinLinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTips;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ImageView ivTips;

  /**
   * Found by ID inside the root. findViewById also matches the view it is called on, so this can
   * be the same object as rootView when the root carries that ID.
   */
  @NonNull
  public final MaxAndMinLinearLayout mmllRoot;

  @NonNull
  public final RecyclerView rvPreselection;

  @NonNull
  public final TextView tvTips;

  private CrossreportPreselectionDialogLayoutBinding(@NonNull MaxAndMinLinearLayout rootView,
      @NonNull ConstraintLayout clTips, @NonNull EmptyView emptyView,
      @NonNull ImageView ivDialogClose, @NonNull ImageView ivTips,
      @NonNull MaxAndMinLinearLayout mmllRoot, @NonNull RecyclerView rvPreselection,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.clTips = clTips;
    this.emptyView = emptyView;
    this.ivDialogClose = ivDialogClose;
    this.ivTips = ivTips;
    this.mmllRoot = mmllRoot;
    this.rvPreselection = rvPreselection;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public MaxAndMinLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrossreportPreselectionDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the parent only supplies layout parameters, then adds the root
   * itself. Passing attachToParent true with a null parent fails in addView.
   */
  @NonNull
  public static CrossreportPreselectionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.crossreport_preselection_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrossreportPreselectionDialogLayoutBinding bind(@NonNull View rootView) {
    // Holds the name of the view checked last, reported if it is missing.
    String missingId;
    // The checks run in field order, and the first null lookup breaks out of the block, so when
    // several views are absent only the earliest one is named.
    missingId: {
      missingId = "clTips";
      ConstraintLayout clTips = (ConstraintLayout) rootView.findViewById(R.id.clTips);
      if (clTips == null) {
        break missingId;
      }

      missingId = "emptyView";
      EmptyView emptyView = (EmptyView) rootView.findViewById(R.id.emptyView);
      if (emptyView == null) {
        break missingId;
      }

      missingId = "ivDialogClose";
      ImageView ivDialogClose = (ImageView) rootView.findViewById(R.id.ivDialogClose);
      if (ivDialogClose == null) {
        break missingId;
      }

      missingId = "ivTips";
      ImageView ivTips = (ImageView) rootView.findViewById(R.id.ivTips);
      if (ivTips == null) {
        break missingId;
      }

      missingId = "mmllRoot";
      MaxAndMinLinearLayout mmllRoot = (MaxAndMinLinearLayout) rootView.findViewById(R.id.mmllRoot);
      if (mmllRoot == null) {
        break missingId;
      }

      missingId = "rvPreselection";
      RecyclerView rvPreselection = (RecyclerView) rootView.findViewById(R.id.rvPreselection);
      if (rvPreselection == null) {
        break missingId;
      }

      missingId = "tvTips";
      TextView tvTips = (TextView) rootView.findViewById(R.id.tvTips);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. A root that is not a MaxAndMinLinearLayout
      // fails here with ClassCastException rather than the missing-view error.
      return new CrossreportPreselectionDialogLayoutBinding((MaxAndMinLinearLayout) rootView,
          clTips, emptyView, ivDialogClose, ivTips, mmllRoot, rvPreselection, tvTips);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
