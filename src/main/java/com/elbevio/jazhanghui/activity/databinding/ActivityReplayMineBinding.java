/*
 * Binds the activity_replay_mine tree, whose root is a MultipleStatusLayout, to typed fields.
 * These cover the delete button, the select-all checkbox and its row, the edit bar, an
 * XRecyclerView and a divider view. The inflate overloads create the tree and call bind. bind
 * finds the six children by ID in field order and fails on the first missing one with a
 * NullPointerException naming that field. A binding stays tied to the tree it wraps, so inflating
 * again gives a separate binding.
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

import com.garrora.xes.app.resource.widget.MultipleStatusLayout;
import com.garrora.xes.app.resource.widget.xrecyclerview.XRecyclerView;
import com.elbevio.jazhanghui.activity.R;

public final class ActivityReplayMineBinding implements ViewBinding {
  /**
   * getRoot returns this as MultipleStatusLayout, so callers can use that class's own methods on
   * the root without a cast.
   */
  @NonNull
  private final MultipleStatusLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final CheckBox deleteAllCheckbox;

  @NonNull
  public final LinearLayout layoutDeleteAll;

  @NonNull
  public final RelativeLayout layoutEdit;

  @NonNull
  public final XRecyclerView replayXRecyclerView;

  @NonNull
  public final View viewCutline;

  /**
   * Private, so a binding exists only after bind has confirmed that all six child views are
   * present.
   */
  private ActivityReplayMineBinding(@NonNull MultipleStatusLayout rootView,
      @NonNull Button btnDelete, @NonNull CheckBox deleteAllCheckbox,
      @NonNull LinearLayout layoutDeleteAll, @NonNull RelativeLayout layoutEdit,
      @NonNull XRecyclerView replayXRecyclerView, @NonNull View viewCutline) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.deleteAllCheckbox = deleteAllCheckbox;
    this.layoutDeleteAll = layoutDeleteAll;
    this.layoutEdit = layoutEdit;
    this.replayXRecyclerView = replayXRecyclerView;
    this.viewCutline = viewCutline;
  }

  @Override
  @NonNull
  public MultipleStatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplayMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the full overload with a null parent and false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplayMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The view is added afterwards only if attachToParent is true, and
    // that call needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_replay_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplayMineBinding bind(@NonNull View rootView) {
    // The error names the binding field of the first view that is missing.
    int id;
    String missingId;
    // Each null lookup exits this block to the throw, so a layout lacking both btn_delete and
    // replayXRecyclerView reports btnDelete, the first in order.
    missingId: {
      id = R.id.btn_delete;
      missingId = "btnDelete";
      Button btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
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

      id = R.id.replayXRecyclerView;
      missingId = "replayXRecyclerView";
      XRecyclerView replayXRecyclerView = rootView.findViewById(id);
      if (replayXRecyclerView == null) {
        break missingId;
      }

      id = R.id.view_cutline;
      missingId = "viewCutline";
      View viewCutline = rootView.findViewById(id);
      if (viewCutline == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root element is a MultipleStatusLayout.
      return new ActivityReplayMineBinding((MultipleStatusLayout) rootView, btnDelete,
          deleteAllCheckbox, layoutDeleteAll, layoutEdit, replayXRecyclerView, viewCutline);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
