/*
 * Wraps the inflated subject-box-empty layout, whose root is a LinearLayout with no child views
 * exposed. Both inflate overloads inflate the layout and hand the root to bind, which only wraps
 * it, so getRoot returns the same view.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;

/**
 * A view binding for {@link com.garrora.online_new_phone.R.layout#online_xolsc_view_subject_box_empty}
 * The root view: {@link #getRoot()}
 */
public final class OnlineXolscViewSubjectBoxEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private OnlineXolscViewSubjectBoxEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscViewSubjectBoxEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscViewSubjectBoxEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards, so the root returned is the
    // inflated layout rather than the parent; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.online_xolsc_view_subject_box_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscViewSubjectBoxEmptyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed; the cast throws ClassCastException if the view is not a
    // LinearLayout.
    return new OnlineXolscViewSubjectBoxEmptyBinding((LinearLayout) rootView);
  }
}
