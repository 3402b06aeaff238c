/*
 * Binds a tab item layout whose RelativeLayout root holds a title TextView and an indicator view.
 * bind resolves the two children by ID and throws with the field name of the first missing one.
 * The inflate overloads feed their inflated root into bind.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;

public final class LayoutTeacherTabTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTabTitle;

  /**
   * Typed as a plain View, so any view class under this ID satisfies the lookup; bind only checks
   * that it is present.
   */
  @NonNull
  public final View viewTabIndicator;

  private LayoutTeacherTabTextBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvTabTitle, @NonNull View viewTabIndicator) {
    this.rootView = rootView;
    this.tvTabTitle = tvTabTitle;
    this.viewTabIndicator = viewTabIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTeacherTabTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTeacherTabTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attaching happens through addView, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_teacher_tab_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTeacherTabTextBinding bind(@NonNull View rootView) {
    String missingName;
    missingId: {
      missingName = "tvTabTitle";
      TextView tvTabTitle = rootView.findViewById(R.id.tv_tab_title);
      if (tvTabTitle == null) {
        break missingId;
      }

      missingName = "viewTabIndicator";
      View viewTabIndicator = rootView.findViewById(R.id.view_tab_indicator);
      if (viewTabIndicator == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; another root type throws ClassCastException here.
      return new LayoutTeacherTabTextBinding((RelativeLayout) rootView, tvTabTitle,
          viewTabIndicator);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
