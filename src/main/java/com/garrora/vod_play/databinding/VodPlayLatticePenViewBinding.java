/*
 * Holds a ConstraintLayout root and its three text views for the lattice pen prompt layout.
 * inflate builds the layout, optionally adds it to a parent and then calls bind on the new root.
 * bind finds the three views by id and throws if any is absent.
 */
package com.garrora.vod_play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.vod_play.R;

public final class VodPlayLatticePenViewBinding implements ViewBinding {
  /**
   * The inflated root itself, cast from the View passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView latticeViewCancel;

  @NonNull
  public final TextView latticeViewSure;

  @NonNull
  public final TextView latticeViewTitle;

  private VodPlayLatticePenViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView latticeViewCancel, @NonNull TextView latticeViewSure,
      @NonNull TextView latticeViewTitle) {
    this.rootView = rootView;
    this.latticeViewCancel = latticeViewCancel;
    this.latticeViewSure = latticeViewSure;
    this.latticeViewTitle = latticeViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VodPlayLatticePenViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached view with no parent, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static VodPlayLatticePenViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets layout params be built from parent without
    // adding the view yet. The add happens explicitly below so that bind can run on the layout's
    // own root.
    View root = inflater.inflate(R.layout.vod_play_lattice_pen_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up cancel, sure and title in that order. The first null breaks out with id set to that
   * view's id, which the error then names.
   */
  @NonNull
  public static VodPlayLatticePenViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.lattice_view_cancel;
      TextView latticeViewCancel = rootView.findViewById(id);
      if (latticeViewCancel == null) {
        break missingId;
      }

      id = R.id.lattice_view_sure;
      TextView latticeViewSure = rootView.findViewById(id);
      if (latticeViewSure == null) {
        break missingId;
      }

      id = R.id.lattice_view_title;
      TextView latticeViewTitle = rootView.findViewById(id);
      if (latticeViewTitle == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the view passed in is not a ConstraintLayout.
      return new VodPlayLatticePenViewBinding((ConstraintLayout) rootView, latticeViewCancel,
          latticeViewSure, latticeViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
