/*
 * Inflates the title row of the class list, a single TextView, and binds it. inflate hands the
 * inflated view to bind. bind looks up transf_classes_title, throws if it is absent, and casts the
 * root to TextView.
 */
package com.garrora.xes.business.adjust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.adjust.R;

public final class TransfClassesItemTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * findViewById matches the root itself when the id fits, so this field can be the same TextView
   * as rootView.
   */
  @NonNull
  public final TextView transfClassesTitle;

  private TransfClassesItemTitleLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView transfClassesTitle) {
    this.rootView = rootView;
    this.transfClassesTitle = transfClassesTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TransfClassesItemTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransfClassesItemTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; if attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.transf_classes_item_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransfClassesItemTitleLayoutBinding bind(@NonNull View rootView) {
    // This is a single lookup; on failure the message uses the field name "transfClassesTitle",
    // not the resource name.
    TextView transfClassesTitle = rootView.findViewById(R.id.transf_classes_title);
    if (transfClassesTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("transfClassesTitle"));
    }

    // The root must be a TextView for this cast to succeed.
    return new TransfClassesItemTitleLayoutBinding((TextView) rootView, transfClassesTitle);
  }
}
