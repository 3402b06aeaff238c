/*
 * Turns the crossreport_success_guide_layout resource into a typed holder for its views. Each
 * inflate overload builds the view tree and passes its root to bind. bind looks up the single
 * required child by ID and throws if it is absent, so a returned instance always holds a non-null
 * image view and root.
 */
package com.garrora.xes.business.adjust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.adjust.R;

public final class CrossreportSuccessGuideLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView guideFilterHandle;

  private CrossreportSuccessGuideLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView guideFilterHandle) {
    this.rootView = rootView;
    this.guideFilterHandle = guideFilterHandle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrossreportSuccessGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrossreportSuccessGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params. A true
    // attachToParent is carried out by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.crossreport_success_guide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrossreportSuccessGuideLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // The name is recorded before the lookup so the throw below can say which view was absent.
      // The cast fails if the view with this ID is not an ImageView.
      missingId = "guideFilterHandle";
      ImageView guideFilterHandle = (ImageView) rootView.findViewById(R.id.guide_filter_handle);
      if (guideFilterHandle == null) {
        break missingId;
      }

      return new CrossreportSuccessGuideLayoutBinding((ConstraintLayout) rootView, guideFilterHandle
          );
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
