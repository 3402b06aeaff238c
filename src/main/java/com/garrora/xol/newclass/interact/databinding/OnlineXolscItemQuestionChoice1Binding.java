/*
 * Wraps a layout whose root LinearLayout row holds an ImageView, a CustomScrollView, a TextView
 * and an AnswerRichTextView. inflate builds the row from its layout resource and passes the root
 * to bind. bind looks up the four children in a fixed order (img_value, scoreView, txt_key,
 * txt_value) and returns a binding holding all of them. The first child that is not found ends the
 * search, and a NullPointerException names that id.
 */
package com.garrora.xol.newclass.interact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.interact.ui.question.view.CustomScrollView;
import com.garrora.xol.newclass.interact.ui.richtextview.AnswerRichTextView;

public final class OnlineXolscItemQuestionChoice1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgValue;

  @NonNull
  public final CustomScrollView scoreView;

  @NonNull
  public final TextView txtKey;

  @NonNull
  public final AnswerRichTextView txtValue;

  private OnlineXolscItemQuestionChoice1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgValue, @NonNull CustomScrollView scoreView, @NonNull TextView txtKey,
      @NonNull AnswerRichTextView txtValue) {
    this.rootView = rootView;
    this.imgValue = imgValue;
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
  public static OnlineXolscItemQuestionChoice1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The row is inflated unattached even when attachToParent is true and is added by addView
   * afterwards, so parent must be non-null in that case.
   */
  @NonNull
  public static OnlineXolscItemQuestionChoice1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.online_xolsc_item_question_choice1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscItemQuestionChoice1Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each break leaves id set to the lookup that failed. For example, if txt_key is absent, id
    // equals R.id.txt_key, txt_value is never searched, and the message names txt_key.
    missingId: {
      id = R.id.img_value;
      ImageView imgValue = (ImageView) rootView.findViewById(id);
      if (imgValue == null) {
        break missingId;
      }

      id = R.id.scoreView;
      // findViewById searches the root and all of its descendants, so each child may sit at any
      // depth under the row.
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

      // The root is cast to LinearLayout only after all four lookups succeed, so a root of another
      // type passes them and then throws ClassCastException here.
      return new OnlineXolscItemQuestionChoice1Binding((LinearLayout) rootView, imgValue, scoreView,
          txtKey, txtValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
