/*
 * Holds the progress dialog's close icon and progress list next to a LinearLayoutCompat root.
 * inflate creates the layout and passes it to bind, which checks ivDialogClose first and
 * rvProgress second before building the instance.
 */
package com.garrora.xes.business.adjust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.adjust.R;

public final class CrossreportProgressDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivDialogClose;

  /**
   * The RecyclerView is only stored here; this class sets neither an adapter nor a layout manager.
   */
  @NonNull
  public final RecyclerView rvProgress;

  private CrossreportProgressDialogLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivDialogClose, @NonNull RecyclerView rvProgress) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.rvProgress = rvProgress;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent, so layout_ attributes on the root are not
   * turned into layout parameters until a container adds it.
   */
  @NonNull
  public static CrossreportProgressDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrossreportProgressDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.crossreport_progress_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrossreportProgressDialogLayoutBinding bind(@NonNull View rootView) {
    // Holds the name of the view checked last, reported if it is missing.
    String missingId;
    // If both views are absent, the exception names ivDialogClose, because the check stops at the
    // first miss.
    missingId: {
      missingId = "ivDialogClose";
      ImageView ivDialogClose = (ImageView) rootView.findViewById(R.id.ivDialogClose);
      if (ivDialogClose == null) {
        break missingId;
      }

      missingId = "rvProgress";
      RecyclerView rvProgress = (RecyclerView) rootView.findViewById(R.id.rvProgress);
      if (rvProgress == null) {
        break missingId;
      }

      // A root of any type other than LinearLayoutCompat fails this cast, and only after both
      // children were found.
      return new CrossreportProgressDialogLayoutBinding((LinearLayoutCompat) rootView, ivDialogClose,
          rvProgress);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
