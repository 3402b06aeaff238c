/*
 * Binds the fill-in edit layout: a ConstraintLayout root holding a nested ConstraintLayout, an
 * EditText, a LinearLayout and a TextView. The inflate overloads produce the root and pass it to
 * bind, which looks up the four views by id in declaration order and builds the binding only if
 * all are present, otherwise throwing with the first absent id.
 */
package com.garrora.xol.newclass.interact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.interact.R;

public final class OnlineXolscBusinessViewEditLayoutFillInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved by id search starting at the root, separately from rootView, which is the view handed
   * to bind.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final EditText etInputText;

  @NonNull
  public final LinearLayout llNoInput;

  @NonNull
  public final TextView tvRightAnswer;

  private OnlineXolscBusinessViewEditLayoutFillInBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull EditText etInputText,
      @NonNull LinearLayout llNoInput, @NonNull TextView tvRightAnswer) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.etInputText = etInputText;
    this.llNoInput = llNoInput;
    this.tvRightAnswer = tvRightAnswer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscBusinessViewEditLayoutFillInBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscBusinessViewEditLayoutFillInBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the addView below does the
    // attaching and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.online_xolsc_business_view_edit_layout_fill_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscBusinessViewEditLayoutFillInBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.cl_parent;
      ConstraintLayout clParent = (ConstraintLayout) rootView.findViewById(id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.et_input_text;
      // A view with id et_input_text that is not an EditText throws ClassCastException at this
      // cast.
      EditText etInputText = (EditText) rootView.findViewById(id);
      if (etInputText == null) {
        break missingId;
      }

      id = R.id.ll_no_input;
      LinearLayout llNoInput = (LinearLayout) rootView.findViewById(id);
      if (llNoInput == null) {
        break missingId;
      }

      id = R.id.tv_right_answer;
      TextView tvRightAnswer = (TextView) rootView.findViewById(id);
      if (tvRightAnswer == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new OnlineXolscBusinessViewEditLayoutFillInBinding((ConstraintLayout) rootView,
          clParent, etInputText, llNoInput, tvRightAnswer);
    }
    // Example: with cl_parent and et_input_text found but ll_no_input absent, the search stops
    // there, id holds R.id.ll_no_input, and tv_right_answer is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
