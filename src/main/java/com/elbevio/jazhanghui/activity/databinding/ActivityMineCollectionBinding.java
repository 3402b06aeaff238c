/*
 * Gives typed access to the views of the activity_mine_collection layout, so callers need not look
 * them up by ID again. Both inflate overloads build the view tree and pass it to bind. bind finds
 * seven child views under the root and hands them, with the root cast to RelativeLayout, to the
 * private constructor. Every reference is final and set once, so a binding always describes the
 * one tree it was built from; inflating again gives a new tree and a new binding.
 */
package com.elbevio.jazhanghui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.resource.widget.xrecyclerview.XRecyclerView;
import com.elbevio.jazhanghui.activity.R;

public final class ActivityMineCollectionBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, typed as RelativeLayout because bind casts the root to
   * that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final XRecyclerView collectionXRecyclerView;

  @NonNull
  public final CheckBox deleteAllCheckbox;

  @NonNull
  public final LinearLayout layoutDeleteAll;

  @NonNull
  public final RelativeLayout layoutEdit;

  @NonNull
  public final LinearLayout noCollection;

  @NonNull
  public final View viewCutline;

  /**
   * Private, so instances come only from bind, which has already rejected a null for every
   * argument.
   */
  private ActivityMineCollectionBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDelete,
      @NonNull XRecyclerView collectionXRecyclerView, @NonNull CheckBox deleteAllCheckbox,
      @NonNull LinearLayout layoutDeleteAll, @NonNull RelativeLayout layoutEdit,
      @NonNull LinearLayout noCollection, @NonNull View viewCutline) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.collectionXRecyclerView = collectionXRecyclerView;
    this.deleteAllCheckbox = deleteAllCheckbox;
    this.layoutDeleteAll = layoutDeleteAll;
    this.layoutEdit = layoutEdit;
    this.noCollection = noCollection;
    this.viewCutline = viewCutline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root is detached and the caller must add
   * getRoot to a container or set it as content.
   */
  @NonNull
  public static ActivityMineCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent fixed at false lets the parent supply layout parameters for
    // the root without attaching it. The root is then added only when the flag asks. A true flag
    // with a null parent calls addView on null.
    View root = inflater.inflate(R.layout.activity_mine_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineCollectionBinding bind(@NonNull View rootView) {
    // The error names the binding field of the first view that is missing.
    int id;
    String missingId;
    // Labeled block: any failed lookup breaks to the throw below, and a full pass returns from
    // inside, so the throw runs only when a view is missing. Lookups follow field order, so with
    // both btn_delete and view_cutline absent the message names btnDelete.
    missingId: {
      id = R.id.btn_delete;
      missingId = "btnDelete";
      Button btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.collectionXRecyclerView;
      missingId = "collectionXRecyclerView";
      XRecyclerView collectionXRecyclerView = rootView.findViewById(id);
      if (collectionXRecyclerView == null) {
        break missingId;
      }

      id = R.id.delete_all_checkbox;
      missingId = "deleteAllCheckbox";
      CheckBox deleteAllCheckbox = rootView.findViewById(id);
      if (deleteAllCheckbox == null) {
        break missingId;
      }

      id = R.id.layout_delete_all;
      missingId = "layoutDeleteAll";
      LinearLayout layoutDeleteAll = rootView.findViewById(id);
      if (layoutDeleteAll == null) {
        break missingId;
      }

      id = R.id.layout_edit;
      missingId = "layoutEdit";
      RelativeLayout layoutEdit = rootView.findViewById(id);
      if (layoutEdit == null) {
        break missingId;
      }

      id = R.id.noCollection;
      missingId = "noCollection";
      LinearLayout noCollection = rootView.findViewById(id);
      if (noCollection == null) {
        break missingId;
      }

      id = R.id.view_cutline;
      missingId = "viewCutline";
      View viewCutline = rootView.findViewById(id);
      if (viewCutline == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout or this cast throws ClassCastException. Each
      // findViewById result above is likewise cast to its variable's declared type.
      return new ActivityMineCollectionBinding((RelativeLayout) rootView, btnDelete,
          collectionXRecyclerView, deleteAllCheckbox, layoutDeleteAll, layoutEdit, noCollection,
          viewCutline);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
