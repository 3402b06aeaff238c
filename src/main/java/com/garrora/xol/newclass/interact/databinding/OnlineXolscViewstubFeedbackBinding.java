/*
 * Wraps a layout whose root is a FeedbackView, with no child views bound. inflate builds the view
 * without attaching it, optionally adds it to parent, and bind only checks the root for null and
 * casts it.
 */
package com.garrora.xol.newclass.interact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.interact.ui.feedback.FeedbackView;

public final class OnlineXolscViewstubFeedbackBinding implements ViewBinding {
  @NonNull
  private final FeedbackView rootView;

  private OnlineXolscViewstubFeedbackBinding(@NonNull FeedbackView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FeedbackView getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscViewstubFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscViewstubFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the FeedbackView itself rather than parent, which bind
    // needs for its cast.
    View root = inflater.inflate(R.layout.online_xolsc_viewstub_feedback, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscViewstubFeedbackBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a FeedbackView. No ids are looked up,
    // so no missing-view error can occur.
    return new OnlineXolscViewstubFeedbackBinding((FeedbackView) rootView);
  }
}
