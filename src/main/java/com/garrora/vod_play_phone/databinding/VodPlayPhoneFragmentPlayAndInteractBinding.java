/*
 * Binds the vod_play_phone_fragment_play_and_interact layout: a ConstraintLayout root and one
 * required ShowAnswerToast child with id show_answer. Both inflate methods end in bind, which
 * throws a NullPointerException naming show_answer when that child is absent.
 */
package com.garrora.vod_play_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.vod_play.interact.base.widget.ShowAnswerToast;
import com.garrora.vod_play_phone.R;

public final class VodPlayPhoneFragmentPlayAndInteractBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShowAnswerToast showAnswer;

  private VodPlayPhoneFragmentPlayAndInteractBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShowAnswerToast showAnswer) {
    this.rootView = rootView;
    this.showAnswer = showAnswer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VodPlayPhoneFragmentPlayAndInteractBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VodPlayPhoneFragmentPlayAndInteractBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here; attaching waits for addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.vod_play_phone_fragment_play_and_interact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VodPlayPhoneFragmentPlayAndInteractBinding bind(@NonNull View rootView) {
    int id;
    // If the single lookup fails, control breaks out to the throw below; the return runs only once
    // show_answer is found.
    missingId: {
      id = R.id.show_answer;
      ShowAnswerToast showAnswer = rootView.findViewById(id);
      if (showAnswer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here, after
      // the child lookup has already succeeded.
      return new VodPlayPhoneFragmentPlayAndInteractBinding((ConstraintLayout) rootView,
          showAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
