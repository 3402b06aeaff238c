/*
 * Binds a layout whose root is a ConstraintLayout and exposes three of its child views. inflate
 * always expands the layout without attaching it, adds the root to parent only when asked, and
 * hands the root to bind. bind finds each child by ID and throws with the name of the first one
 * that is missing.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;

public final class OnlineXolscPhoneViewFunctionDemotionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCaret;

  @NonNull
  public final LinearLayout llLineSet;

  @NonNull
  public final TextView txtKnow;

  private OnlineXolscPhoneViewFunctionDemotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCaret, @NonNull LinearLayout llLineSet, @NonNull TextView txtKnow) {
    this.rootView = rootView;
    this.ivCaret = ivCaret;
    this.llLineSet = llLineSet;
    this.txtKnow = txtKnow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneViewFunctionDemotionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached and without layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneViewFunctionDemotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false so the root's layout parameters are generated for
    // that parent while attachment stays under the caller's control; attachToParent true with a
    // null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.online_xolsc_phone_view_function_demotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneViewFunctionDemotionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_caret;
      ImageView ivCaret = rootView.findViewById(id);
      if (ivCaret == null) {
        break missingId;
      }

      id = R.id.ll_line_set;
      LinearLayout llLineSet = rootView.findViewById(id);
      if (llLineSet == null) {
        break missingId;
      }

      id = R.id.txt_know;
      TextView txtKnow = rootView.findViewById(id);
      if (txtKnow == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all three children were found.
      return new OnlineXolscPhoneViewFunctionDemotionBinding((ConstraintLayout) rootView, ivCaret,
          llLineSet, txtKnow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
