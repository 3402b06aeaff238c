/*
 * Binds the children of one inflated dialog layout to typed fields, so callers reach its close
 * icon, title text, list, inner layout and empty view without repeated lookups. Either inflate
 * overload inflates the layout and hands the root to bind. bind finds each child by ID and builds
 * the binding only when all five are present; otherwise it throws, naming the first ID it failed
 * to find.
 */
package com.garrora.xes.business.adjust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.widget.EmptyView;
import com.garrora.xes.app.common.ktx.widget.MaxAndMinLinearLayout;
import com.garrora.xes.app.resource.widget.xrecyclerview.XRecyclerView;
import com.garrora.xes.business.adjust.R;

/** A view binding for {@code transf_tutor_teachers_dialog_layout.xml} */
public final class TransfTutorTeachersDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final MaxAndMinLinearLayout rootView;

  @NonNull
  public final MaxAndMinLinearLayout maxLL;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final XRecyclerView rvTutorTeachers;

  @NonNull
  public final TextView tvTutorTeachersTitle;

  /**
   * Parameters arrive in the order bind looks the children up, which differs from the field order;
   * rootView and maxLL share a type, so swapping those two arguments would still compile.
   */
  private TransfTutorTeachersDialogLayoutBinding(@NonNull MaxAndMinLinearLayout rootView,
      @NonNull EmptyView emptyView, @NonNull ImageView ivDialogClose,
      @NonNull MaxAndMinLinearLayout maxLL, @NonNull XRecyclerView rvTutorTeachers,
      @NonNull TextView tvTutorTeachersTitle) {
    this.rootView = rootView;
    this.maxLL = maxLL;
    this.emptyView = emptyView;
    this.ivDialogClose = ivDialogClose;
    this.rvTutorTeachers = rvTutorTeachers;
    this.tvTutorTeachersTitle = tvTutorTeachersTitle;
  }

  @NonNull
  @Override
  public MaxAndMinLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransfTutorTeachersDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransfTutorTeachersDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done by hand below, so a true attachToParent needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.transf_tutor_teachers_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransfTutorTeachersDialogLayoutBinding bind(@NonNull View rootView) {
    // Name of the first required child view that could not be found
    String id;
    // Each step records the ID name before its lookup, so a break leaves id naming the child that
    // was not found; lookups run in a fixed order and stop at the first null.
    missingId: {
      id = "emptyView";
      EmptyView emptyView = rootView.findViewById(R.id.emptyView);
      if (emptyView == null) {
        break missingId;
      }

      id = "ivDialogClose";
      ImageView ivDialogClose = rootView.findViewById(R.id.ivDialogClose);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = "maxLL";
      MaxAndMinLinearLayout maxLL = rootView.findViewById(R.id.maxLL);
      if (maxLL == null) {
        break missingId;
      }

      id = "rvTutorTeachers";
      XRecyclerView rvTutorTeachers = rootView.findViewById(R.id.rvTutorTeachers);
      if (rvTutorTeachers == null) {
        break missingId;
      }

      id = "tvTutorTeachersTitle";
      TextView tvTutorTeachersTitle = rootView.findViewById(R.id.tvTutorTeachersTitle);
      if (tvTutorTeachersTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a MaxAndMinLinearLayout; any other root type
      // throws ClassCastException here.
      return new TransfTutorTeachersDialogLayoutBinding((MaxAndMinLinearLayout) rootView, emptyView,
          ivDialogClose, maxLL, rvTutorTeachers, tvTutorTeachersTitle);
    }
    // Reached only through a break: if both maxLL and rvTutorTeachers are absent, the message
    // names only maxLL, because the lookups stop there.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
