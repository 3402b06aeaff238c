/*
 * Binds a layout whose only bound view is its root FrameLayout, so the class exposes no child
 * fields. inflate creates the tree, and bind only checks the root and casts it.
 */
package com.garrora.xol.newclass.interact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.interact.R;

public final class OnlineXolscViewQuestionOverlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private OnlineXolscViewQuestionOverlayBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscViewQuestionOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscViewQuestionOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is handled here rather than by the inflater, so bind receives the FrameLayout root
    // and not the parent.
    View root = inflater.inflate(R.layout.online_xolsc_view_question_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscViewQuestionOverlayBinding bind(@NonNull View rootView) {
    // Casting null would succeed and build a binding with a null root, so a null argument is
    // rejected here instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a FrameLayout.
    return new OnlineXolscViewQuestionOverlayBinding((FrameLayout) rootView);
  }
}
