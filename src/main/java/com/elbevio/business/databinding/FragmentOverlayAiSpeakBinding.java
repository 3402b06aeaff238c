/*
 * Binds the fragment_overlay_ai_speak layout: a ConstraintLayout root holding a TextView, a
 * CameraTabLayout and a TicTacToeTextView. inflate builds the views, and bind looks up the three
 * children by id and throws on the first missing one, so every field of a returned binding is set.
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

public final class FragmentOverlayAiSpeakBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aiSpeakImage;

  /**
   * The views under these ids must be CameraTabLayout and TicTacToeTextView or their subclasses,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final CameraTabLayout aiSpeakTabLayout;

  @NonNull
  public final TicTacToeTextView aiSpeakTicTacToe;

  private FragmentOverlayAiSpeakBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aiSpeakImage, @NonNull CameraTabLayout aiSpeakTabLayout,
      @NonNull TicTacToeTextView aiSpeakTicTacToe) {
    this.rootView = rootView;
    this.aiSpeakImage = aiSpeakImage;
    this.aiSpeakTabLayout = aiSpeakTabLayout;
    this.aiSpeakTicTacToe = aiSpeakTicTacToe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOverlayAiSpeakBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes stay unresolved until it is placed in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOverlayAiSpeakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the layout's own root is returned; attaching happens below
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_overlay_ai_speak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOverlayAiSpeakBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its field name.
    int id;
    String missingId;
    missingId: {
      // Checked in the order aiSpeakImage, aiSpeakTabLayout, aiSpeakTicTacToe; the first null is
      // the one named.
      id = R.id.aiSpeakImage;
      TextView aiSpeakImage = rootView.findViewById(id);
      if (aiSpeakImage == null) {
        missingId = "aiSpeakImage";
        break missingId;
      }

      id = R.id.aiSpeakTabLayout;
      CameraTabLayout aiSpeakTabLayout = rootView.findViewById(id);
      if (aiSpeakTabLayout == null) {
        missingId = "aiSpeakTabLayout";
        break missingId;
      }

      id = R.id.aiSpeakTicTacToe;
      TicTacToeTextView aiSpeakTicTacToe = rootView.findViewById(id);
      if (aiSpeakTicTacToe == null) {
        missingId = "aiSpeakTicTacToe";
        break missingId;
      }

      // The root cast requires a ConstraintLayout root.
      return new FragmentOverlayAiSpeakBinding((ConstraintLayout) rootView, aiSpeakImage,
          aiSpeakTabLayout, aiSpeakTicTacToe);
    }
    // A missing aiSpeakTicTacToe gives Missing required view with ID: aiSpeakTicTacToe.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
