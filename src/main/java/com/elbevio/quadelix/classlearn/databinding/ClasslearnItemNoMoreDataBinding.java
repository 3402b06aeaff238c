/*
 * Binds the no-more-data row layout, which exposes only its ConstraintLayout root and no child
 * views. inflate creates the row, adds it to the parent if asked, and bind then wraps the root.
 */
package com.elbevio.quadelix.classlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbevio.quadelix.classlearn.R;

@SuppressWarnings("all")
public final class ClasslearnItemNoMoreDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ClasslearnItemNoMoreDataBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClasslearnItemNoMoreDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClasslearnItemNoMoreDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.classlearn_item_no_more_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClasslearnItemNoMoreDataBinding bind(@NonNull View rootView) {
    // No child lookup runs here that would fail on a null root, so the null check is explicit. Its
    // message names the parameter rather than a view id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException.
    return new ClasslearnItemNoMoreDataBinding((ConstraintLayout) rootView);
  }
}
