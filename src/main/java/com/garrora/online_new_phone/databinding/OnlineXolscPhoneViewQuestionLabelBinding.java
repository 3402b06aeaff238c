/*
 * Binds the question-label layout, rooted at a ConstraintLayout, to six TextView fields plus a
 * label field. The inflate overloads create the tree and call bind. bind looks up each TextView by
 * ID and throws on the first one it cannot find. label is not looked up at all but taken from the
 * root itself, so it and getRoot refer to the same view.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;

public final class OnlineXolscPhoneViewQuestionLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind passes the cast root for both, so changes made through label
   * show on getRoot() too.
   */
  @NonNull
  public final ConstraintLayout label;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtNext;

  @NonNull
  public final TextView txtNum;

  @NonNull
  public final TextView txtPre;

  @NonNull
  public final TextView txtType;

  /**
   * Private; bind is the only caller, and rootView and label receive the same view.
   */
  private OnlineXolscPhoneViewQuestionLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout label, @NonNull TextView txt1, @NonNull TextView txtCount,
      @NonNull TextView txtNext, @NonNull TextView txtNum, @NonNull TextView txtPre,
      @NonNull TextView txtType) {
    this.rootView = rootView;
    this.label = label;
    this.txt1 = txt1;
    this.txtCount = txtCount;
    this.txtNext = txtNext;
    this.txtNum = txtNum;
    this.txtPre = txtPre;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneViewQuestionLabelBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are ignored by the inflater until the caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneViewQuestionLabelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; addView below does it, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.online_xolsc_phone_view_question_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneViewQuestionLabelBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The root is used as label with no findViewById call or null check, so label can never be
      // the view reported missing. A root that is not a ConstraintLayout throws ClassCastException
      // here, before any lookup.
      ConstraintLayout label = (ConstraintLayout) rootView;

      id = R.id.txt1;
      TextView txt1 = rootView.findViewById(id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt_count;
      TextView txtCount = rootView.findViewById(id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txt_next;
      TextView txtNext = rootView.findViewById(id);
      if (txtNext == null) {
        break missingId;
      }

      id = R.id.txt_num;
      TextView txtNum = rootView.findViewById(id);
      if (txtNum == null) {
        break missingId;
      }

      id = R.id.txt_pre;
      TextView txtPre = rootView.findViewById(id);
      if (txtPre == null) {
        break missingId;
      }

      id = R.id.txt_type;
      TextView txtType = rootView.findViewById(id);
      if (txtType == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as label.
      return new OnlineXolscPhoneViewQuestionLabelBinding((ConstraintLayout) rootView, label, txt1,
          txtCount, txtNext, txtNum, txtPre, txtType);
    }
    // For example, with both txt_count and txt_type absent, the message names txt_count, because
    // it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
