/*
 * Binds the fill-in edit layout. inflate builds the view tree from the layout resource, then bind
 * looks up four required children by ID and keeps them as public final fields beside the
 * ConstraintLayout root. A missing child makes bind throw at once instead of returning a partly
 * filled object, so every field a caller reads is non-null.
 */
package com.garrora.online_new_phone.databinding;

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

import com.garrora.online_new_phone.R;

public final class OnlineXolscPhoneSmallClassViewEditLayoutFillInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final EditText etInputText;

  @NonNull
  public final LinearLayout llNoInput;

  @NonNull
  public final TextView tvRightAnswer;

  private OnlineXolscPhoneSmallClassViewEditLayoutFillInBinding(@NonNull ConstraintLayout rootView,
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
  public static OnlineXolscPhoneSmallClassViewEditLayoutFillInBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneSmallClassViewEditLayoutFillInBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create layout params that match the parent's
    // type without adding the view. The add below happens only when attachToParent is true, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.online_xolsc_phone_small_class_view_edit_layout_fill_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneSmallClassViewEditLayoutFillInBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. After a break it still names the missing view, which
    // the error message after the labeled block relies on.
    int id;
    missingId: {
      id = R.id.cl_parent;
      ConstraintLayout clParent = rootView.findViewById(id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.et_input_text;
      EditText etInputText = rootView.findViewById(id);
      if (etInputText == null) {
        break missingId;
      }

      id = R.id.ll_no_input;
      LinearLayout llNoInput = rootView.findViewById(id);
      if (llNoInput == null) {
        break missingId;
      }

      id = R.id.tv_right_answer;
      TextView tvRightAnswer = rootView.findViewById(id);
      if (tvRightAnswer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout with no check, so a layout with another root type
      // throws ClassCastException here.
      return new OnlineXolscPhoneSmallClassViewEditLayoutFillInBinding((ConstraintLayout) rootView,
          clParent, etInputText, llNoInput, tvRightAnswer);
    }
    // Lookups run in a fixed order and stop at the first miss, so only that ID is reported. For
    // example, if cl_parent is present and et_input_text is absent, id holds et_input_text's value
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
