/*
 * Binds the item_abc_school layout, a LinearLayout root holding two TextViews and an ImageView, to
 * typed final fields. The inflate overloads inflate the layout, optionally add it to a parent, and
 * pass the result to bind. bind resolves each child by ID in a fixed order and fails on the first
 * one it cannot find. Every field of a returned binding is therefore non-null.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;

public final class ItemAbcSchoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView xesAbcTag;

  @NonNull
  public final TextView xesAbcText;

  @NonNull
  public final ImageView xesUcChecked;

  private ItemAbcSchoolBinding(@NonNull LinearLayout rootView, @NonNull TextView xesAbcTag,
      @NonNull TextView xesAbcText, @NonNull ImageView xesUcChecked) {
    this.rootView = rootView;
    this.xesAbcTag = xesAbcTag;
    this.xesAbcText = xesAbcText;
    this.xesUcChecked = xesUcChecked;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAbcSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAbcSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned root is the layout's own view. A
    // non-null parent is still used by the inflater to build matching layout params.
    View root = inflater.inflate(R.layout.item_abc_school, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAbcSchoolBinding bind(@NonNull View rootView) {
    // Holds the binding field name of the first required view that is missing.
    String missingId;
    missingId: {
      // missingId is set before each lookup, so a break carries the name of the view that was just
      // looked for. Moving an assignment after its lookup would report the wrong view.
      missingId = "xesAbcTag";
      TextView xesAbcTag = rootView.findViewById(R.id.xes_abc_tag);
      if (xesAbcTag == null) {
        break missingId;
      }

      missingId = "xesAbcText";
      TextView xesAbcText = rootView.findViewById(R.id.xes_abc_text);
      if (xesAbcText == null) {
        break missingId;
      }

      missingId = "xesUcChecked";
      ImageView xesUcChecked = rootView.findViewById(R.id.xes_uc_checked);
      if (xesUcChecked == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if the bound view has a
      // different type.
      return new ItemAbcSchoolBinding((LinearLayout) rootView, xesAbcTag, xesAbcText, xesUcChecked
      );
    }
    // For example, if xes_abc_tag and xes_abc_text resolve but xes_uc_checked does not, the
    // exception names xesUcChecked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
