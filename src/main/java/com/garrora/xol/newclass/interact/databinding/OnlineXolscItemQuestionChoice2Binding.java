/*
 * Wraps a layout whose root LinearLayout row holds a CustomScrollView, a TextView and an
 * AnswerRichTextView, with no image. inflate builds the row and hands the root to bind. bind
 * searches for scoreView, txt_key and txt_value in that order and returns a binding once all three
 * exist. The first id not found is named in a NullPointerException.
 */
package com.garrora.xol.newclass.interact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.interact.ui.question.view.CustomScrollView;
import com.garrora.xol.newclass.interact.ui.richtextview.AnswerRichTextView;

public final class OnlineXolscItemQuestionChoice2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomScrollView scoreView;

  @NonNull
  public final TextView txtKey;

  @NonNull
  public final AnswerRichTextView txtValue;

  private OnlineXolscItemQuestionChoice2Binding(@NonNull LinearLayout rootView,
      @NonNull CustomScrollView scoreView, @NonNull TextView txtKey,
      @NonNull AnswerRichTextView txtValue) {
    this.rootView = rootView;
    this.scoreView = scoreView;
    this.txtKey = txtKey;
    this.txtValue = txtValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent, so the row is not attached and no parent supplies its layout
   * parameters.
   */
  @NonNull
  public static OnlineXolscItemQuestionChoice2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only supplies layout parameters during inflation; when attachToParent is
   * true, addView attaches the row afterwards and needs that parent to be non-null.
   */
  @NonNull
  public static OnlineXolscItemQuestionChoice2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.online_xolsc_item_question_choice2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscItemQuestionChoice2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The search order decides the reported id. If scoreView and txt_value are both absent, the
    // message names scoreView because the search stops at the first miss.
    missingId: {
      id = R.id.scoreView;
      CustomScrollView scoreView = (CustomScrollView) rootView.findViewById(id);
      if (scoreView == null) {
        break missingId;
      }

      id = R.id.txt_key;
      TextView txtKey = (TextView) rootView.findViewById(id);
      if (txtKey == null) {
        break missingId;
      }

      id = R.id.txt_value;
      AnswerRichTextView txtValue = (AnswerRichTextView) rootView.findViewById(id);
      if (txtValue == null) {
        break missingId;
      }

      // The root is cast only after the three lookups succeed, so a root that is not a
      // LinearLayout throws ClassCastException here.
      return new OnlineXolscItemQuestionChoice2Binding((LinearLayout) rootView, scoreView, txtKey,
          txtValue);
    }
    // The failing id is turned into its full resource name, so the message shows the entry name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
