/*
 * Gives typed access to the views of the classlearn_no_data_layout layout: two text views and an
 * image. The inflate methods create the tree, optionally add it to a parent, and pass the root to
 * bind. bind requires all three views and throws an exception naming the first absent one. The
 * root is exposed as a LinearLayout through getRoot.
 */
package com.elbevio.quadelix.classlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbevio.quadelix.classlearn.R;

public final class ClasslearnNoDataLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public and final, set once by the private constructor, which only bind calls.
   */
  @NonNull
  public final TextView clickText;

  @NonNull
  public final ImageView errorIv;

  @NonNull
  public final TextView errorText;

  private ClasslearnNoDataLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView clickText, @NonNull ImageView errorIv, @NonNull TextView errorText) {
    this.rootView = rootView;
    this.clickText = clickText;
    this.errorIv = errorIv;
    this.errorText = errorText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClasslearnNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root built without a parent, so no container-specific layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClasslearnNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below by hand rather than by the inflater. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.classlearn_no_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClasslearnNoDataLayoutBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before its lookup so a missing one can be reported.
    int id;
    String missingId;
    // Checked in the order clickText, errorIv, errorText. If several are missing, the earliest one
    // in that order is named.
    missingId: {
      id = R.id.clickText;
      missingId = "clickText";
      TextView clickText = rootView.findViewById(id);
      if (clickText == null) {
        break missingId;
      }

      id = R.id.errorIv;
      missingId = "errorIv";
      ImageView errorIv = rootView.findViewById(id);
      if (errorIv == null) {
        break missingId;
      }

      id = R.id.errorText;
      missingId = "errorText";
      TextView errorText = rootView.findViewById(id);
      if (errorText == null) {
        break missingId;
      }

      // Requires a LinearLayout root, or the cast throws ClassCastException.
      return new ClasslearnNoDataLayoutBinding((LinearLayout) rootView, clickText, errorIv,
          errorText);
    }
    // Example: a root holding no errorIv view but holding clickText yields "Missing required view
    // with ID: errorIv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
