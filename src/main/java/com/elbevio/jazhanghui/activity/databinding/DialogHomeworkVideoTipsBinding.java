/*
 * Wraps the dialog_homework_video_tips layout, whose root is a FrameLayout, with references to its
 * LinearLayout container and its TextView. Inflation always goes through bind, which checks both
 * children before building the binding.
 */
package com.elbevio.jazhanghui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbevio.jazhanghui.activity.R;

public final class DialogHomeworkVideoTipsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout tipsContent;

  @NonNull
  public final TextView tipsTv;

  private DialogHomeworkVideoTipsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout tipsContent, @NonNull TextView tipsTv) {
    this.rootView = rootView;
    this.tipsContent = tipsContent;
    this.tipsTv = tipsTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeworkVideoTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are inherited and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeworkVideoTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_homework_video_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeworkVideoTipsBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in order, tipsContent then tipsTv, and each records its name before searching.
    // If both are absent, only "tipsContent" is reported, because the first null breaks out.
    missingId: {
      missingId = "tipsContent";
      LinearLayout tipsContent = rootView.findViewById(R.id.tipsContent);
      if (tipsContent == null) {
        break missingId;
      }

      missingId = "tipsTv";
      TextView tipsTv = rootView.findViewById(R.id.tipsTv);
      if (tipsTv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the inflated root is not a FrameLayout.
      return new DialogHomeworkVideoTipsBinding((FrameLayout) rootView, tipsContent, tipsTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
