/*
 * Gives typed access to the item_select_city layout: its LinearLayout root, the grade text and the
 * root_layout container. Both inflate overloads end in bind, which looks each view up by ID and
 * either returns a binding with every field set or throws when one is absent.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;

public final class ItemSelectCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gradeText;

  @NonNull
  public final LinearLayout rootLayout;

  private ItemSelectCityBinding(@NonNull LinearLayout rootView, @NonNull TextView gradeText,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.gradeText = gradeText;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply; attaching is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCityBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      TextView gradeText = rootView.findViewById(R.id.grade_text);
      if (gradeText == null) {
        missingId = "gradeText";
        break missingId;
      }
      // findViewById also matches the root itself, so rootLayout is the same object as rootView
      // whenever the root carries the root_layout ID.
      LinearLayout rootLayout = rootView.findViewById(R.id.root_layout);
      if (rootLayout == null) {
        missingId = "rootLayout";
        break missingId;
      }
      return new ItemSelectCityBinding((LinearLayout) rootView, gradeText, rootLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
