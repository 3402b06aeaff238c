/*
 * Binds the views of the fragment_overlay_photo_question layout to typed fields: a text view, a
 * CameraTabLayout and a TicTacToeTextView, kept beside the ConstraintLayout root. Both inflate
 * overloads build the view tree and pass its root to bind, and callers with an already-inflated
 * root call bind directly. Lookup and the missing-view check therefore live only in bind.
 */
package com.elbevio.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbevio.business.R;
import com.elbevio.business.camera.view.CameraTabLayout;
import com.elbevio.business.camera.view.TicTacToeTextView;

public final class FragmentOverlayPhotoQuestionBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to ConstraintLayout, so a root of any other
   * type throws ClassCastException rather than the NullPointerException used for missing views.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView photoQuestionImage;

  @NonNull
  public final CameraTabLayout photoQuestionTabLayout;

  @NonNull
  public final TicTacToeTextView photoQuestionTicTacToe;

  private FragmentOverlayPhotoQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView photoQuestionImage, @NonNull CameraTabLayout photoQuestionTabLayout,
      @NonNull TicTacToeTextView photoQuestionTicTacToe) {
    this.rootView = rootView;
    this.photoQuestionImage = photoQuestionImage;
    this.photoQuestionTabLayout = photoQuestionTabLayout;
    this.photoQuestionTicTacToe = photoQuestionTicTacToe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOverlayPhotoQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOverlayPhotoQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by the addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_overlay_photo_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOverlayPhotoQuestionBinding bind(@NonNull View rootView) {
    String missingId;
    // Each failed lookup records the field name and breaks out of this labelled block, so the
    // first missing view decides the message. Reaching the return means all three were found.
    missingView: {
      TextView photoQuestionImage = rootView.findViewById(R.id.photoQuestionImage);
      if (photoQuestionImage == null) {
        missingId = "photoQuestionImage";
        break missingView;
      }

      CameraTabLayout photoQuestionTabLayout = rootView.findViewById(R.id.photoQuestionTabLayout);
      if (photoQuestionTabLayout == null) {
        missingId = "photoQuestionTabLayout";
        break missingView;
      }

      TicTacToeTextView photoQuestionTicTacToe = rootView.findViewById(R.id.photoQuestionTicTacToe);
      if (photoQuestionTicTacToe == null) {
        missingId = "photoQuestionTicTacToe";
        break missingView;
      }

      return new FragmentOverlayPhotoQuestionBinding((ConstraintLayout) rootView,
          photoQuestionImage, photoQuestionTabLayout, photoQuestionTicTacToe);
    }
    // Reached only through a break, so missingId is always assigned here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
