/*
 * Inflates the class-list screen layout and binds its search container and its list. inflate runs
 * the layout through LayoutInflater, can attach the result to a parent, and then hands it to bind.
 * bind checks both children in order and throws for the first one that is missing.
 */
package com.garrora.xes.business.adjust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.resource.widget.xrecyclerview.XRecyclerView;
import com.garrora.xes.business.adjust.R;

/**
 * Both public fields are final and non-null once an instance exists, because only bind builds one.
 */
public final class TransfClassesActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout searchLayoutRoot;

  @NonNull
  public final XRecyclerView transfClassesRecyclerView;

  private TransfClassesActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout searchLayoutRoot,
      @NonNull XRecyclerView transfClassesRecyclerView) {
    this.rootView = rootView;
    this.searchLayoutRoot = searchLayoutRoot;
    this.transfClassesRecyclerView = transfClassesRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransfClassesActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransfClassesActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching happens on the next lines,
    // and a true flag with a null parent throws.
    View root = inflater.inflate(R.layout.transf_classes_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout for the final cast. A missing transf_classes_recyclerView id
   * is reported as "transfClassesRecyclerView".
   */
  @NonNull
  public static TransfClassesActivityLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    String missingId;
    missingId: {
      missingId = "searchLayoutRoot";
      LinearLayout searchLayoutRoot = rootView.findViewById(R.id.searchLayoutRoot);
      if (searchLayoutRoot == null) {
        break missingId;
      }

      missingId = "transfClassesRecyclerView";
      XRecyclerView transfClassesRecyclerView = rootView.findViewById(R.id.transf_classes_recyclerView);
      if (transfClassesRecyclerView == null) {
        break missingId;
      }

      // Both lookups succeeded, so the cast of the root is the only step left that can fail.
      return new TransfClassesActivityLayoutBinding((LinearLayout) rootView, searchLayoutRoot,
          transfClassesRecyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
