/*
 * Binds the fragment_overlay_homework layout: a ConstraintLayout root with a CameraTabLayout and a
 * TicTacToeTextView. bind looks up both by id and throws a NullPointerException naming the first
 * missing one, so a returned binding holds both views.
 */
package com.elbevio.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbevio.business.R;
import com.elbevio.business.camera.view.CameraTabLayout;
import com.elbevio.business.camera.view.TicTacToeTextView;

public final class FragmentOverlayHomeworkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CameraTabLayout homeworkTabLayout;

  @NonNull
  public final TicTacToeTextView homeworkTicTacToe;

  /**
   * Private; bind is the only caller and has already rejected null for both views.
   */
  private FragmentOverlayHomeworkBinding(@NonNull ConstraintLayout rootView,
      @NonNull CameraTabLayout homeworkTabLayout, @NonNull TicTacToeTextView homeworkTicTacToe) {
    this.rootView = rootView;
    this.homeworkTabLayout = homeworkTabLayout;
    this.homeworkTicTacToe = homeworkTicTacToe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOverlayHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOverlayHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so it returns the layout's own root; with attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_overlay_homework, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOverlayHomeworkBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its field name.
    int id;
    String missingId;
    missingId: {
      // homeworkTabLayout is checked first, so if both ids are absent the message names
      // homeworkTabLayout.
      id = R.id.homeworkTabLayout;
      CameraTabLayout homeworkTabLayout = rootView.findViewById(id);
      if (homeworkTabLayout == null) {
        missingId = "homeworkTabLayout";
        break missingId;
      }

      // A view with this id that is not a TicTacToeTextView throws ClassCastException on
      // assignment, not the missing-view error.
      id = R.id.homeworkTicTacToe;
      TicTacToeTextView homeworkTicTacToe = rootView.findViewById(id);
      if (homeworkTicTacToe == null) {
        missingId = "homeworkTicTacToe";
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new FragmentOverlayHomeworkBinding((ConstraintLayout) rootView, homeworkTabLayout,
          homeworkTicTacToe);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
