/*
 * Wraps a layout whose root LinearLayout row holds only an ImageView and a TextView. bind looks up
 * img_value and then txt_key and pairs them with the root. The first one that is absent becomes
 * the id named in the NullPointerException.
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

public final class OnlineXolscItemQuestionChoice3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgValue;

  @NonNull
  public final TextView txtKey;

  private OnlineXolscItemQuestionChoice3Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgValue, @NonNull TextView txtKey) {
    this.rootView = rootView;
    this.imgValue = imgValue;
    this.txtKey = txtKey;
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
  public static OnlineXolscItemQuestionChoice3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The row is always inflated unattached and added by addView only if attachToParent is true,
   * which needs a non-null parent.
   */
  @NonNull
  public static OnlineXolscItemQuestionChoice3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.online_xolsc_item_question_choice3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscItemQuestionChoice3Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // img_value is searched first, so if both children are missing the message names img_value.
      id = R.id.img_value;
      ImageView imgValue = (ImageView) rootView.findViewById(id);
      if (imgValue == null) {
        break missingId;
      }

      id = R.id.txt_key;
      TextView txtKey = (TextView) rootView.findViewById(id);
      if (txtKey == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root of another type throws
      // ClassCastException here.
      return new OnlineXolscItemQuestionChoice3Binding((LinearLayout) rootView, imgValue, txtKey);
    }
    // getResourceName gives the full name of whichever id was set last, which is always the one
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
