/*
 * Wraps the completed-correction list item layout in a holder of typed view references. inflate()
 * builds the view tree, attaches it to the parent if asked, and passes the root to bind(). bind()
 * can also be called on a view that already exists, such as a recycled row. It looks up four child
 * views by ID in a fixed order, and the first lookup that returns null ends the search with a
 * NullPointerException naming that ID, so a binding only exists when every view was found.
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

/**
 * Instances are only made through bind(), so each public field holds a view that bind() checked
 * was not null.
 */
public final class VodPlayCorrectionCompletedAdapterItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView goTxv;

  @NonNull
  public final View splitCorrection;

  @NonNull
  public final TextView statusTxv;

  @NonNull
  public final TextView titleCorrection;

  private VodPlayCorrectionCompletedAdapterItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView goTxv, @NonNull View splitCorrection, @NonNull TextView statusTxv,
      @NonNull TextView titleCorrection) {
    this.rootView = rootView;
    this.goTxv = goTxv;
    this.splitCorrection = splitCorrection;
    this.statusTxv = statusTxv;
    this.titleCorrection = titleCorrection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VodPlayCorrectionCompletedAdapterItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the layout_
    // attributes on the layout's root are dropped; use the three-argument form when the row's
    // container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VodPlayCorrectionCompletedAdapterItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that layout params are resolved against it, but attaching is left to
    // the lines below, so root stays the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.vod_play_correction_completed_adapter_item_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VodPlayCorrectionCompletedAdapterItemViewBinding bind(@NonNull View rootView) {
    // Breaks out to report the first missing view ID.
    int id;
    // id is set before each lookup so that after a break it still holds the ID that failed; if
    // go_txv is found but split_correction is not, the message below names split_correction.
    missingId: {
      id = R.id.go_txv;
      TextView goTxv = rootView.findViewById(id);
      if (goTxv == null) {
        break missingId;
      }

      id = R.id.split_correction;
      View splitCorrection = rootView.findViewById(id);
      if (splitCorrection == null) {
        break missingId;
      }

      id = R.id.status_txv;
      TextView statusTxv = rootView.findViewById(id);
      if (statusTxv == null) {
        break missingId;
      }

      id = R.id.title_correction;
      TextView titleCorrection = rootView.findViewById(id);
      if (titleCorrection == null) {
        break missingId;
      }

      // The cast only succeeds when the layout's root is a ConstraintLayout; any other root type
      // throws ClassCastException here, after all four lookups have passed.
      return new VodPlayCorrectionCompletedAdapterItemViewBinding((ConstraintLayout) rootView,
          goTxv, splitCorrection, statusTxv, titleCorrection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
