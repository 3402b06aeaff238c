/*
 * Binds the white board layout, whose root FrameLayout doubles as the board container, so both
 * fields hold the same view. inflate builds the view tree and passes it to bind, which wraps it.
 */
package com.elbevio.online.graffiti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbevio.online.graffiti.R;

public final class WhiteBoardLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout boardViewContainer;

  private WhiteBoardLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout boardViewContainer) {
    this.rootView = rootView;
    this.boardViewContainer = boardViewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhiteBoardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhiteBoardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout params; the view is
    // added below when attachToParent is set, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.white_board_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhiteBoardLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is cast as the container; a root that is not a FrameLayout throws
    // ClassCastException.
    FrameLayout boardViewContainer = (FrameLayout) rootView;

    return new WhiteBoardLayoutBinding((FrameLayout) rootView, boardViewContainer);
  }
}
