/*
 * Binds the result dialog layout: a RelativeLayout root holding a LinearLayout and two TextViews
 * found by ID. inflate inflates the layout and hands it to bind, which checks the three views in
 * order and builds the instance only when all are present.
 */
package com.garrora.xes.business.adjust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.adjust.R;

public final class CrossreportResultDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentView;

  /**
   * The field names are camelCase forms of snake_case resource IDs, so this one comes from
   * R.id.crossreport_result_text_content.
   */
  @NonNull
  public final TextView crossreportResultTextContent;

  @NonNull
  public final TextView crossreportResultTextSure;

  private CrossreportResultDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentView, @NonNull TextView crossreportResultTextContent,
      @NonNull TextView crossreportResultTextSure) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.crossreportResultTextContent = crossreportResultTextContent;
    this.crossreportResultTextSure = crossreportResultTextSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrossreportResultDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and added to parent only on request. With attachToParent false,
   * the caller has to attach it.
   */
  @NonNull
  public static CrossreportResultDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.crossreport_result_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrossreportResultDialogLayoutBinding bind(@NonNull View rootView) {
    // Holds the name of the view checked last, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "contentView";
      LinearLayout contentView = (LinearLayout) rootView.findViewById(R.id.contentView);
      if (contentView == null) {
        break missingId;
      }

      // missingId holds the field name, so an error reports crossreportResultTextContent even
      // though the layout uses the snake_case ID.
      missingId = "crossreportResultTextContent";
      TextView crossreportResultTextContent =
          (TextView) rootView.findViewById(R.id.crossreport_result_text_content);
      if (crossreportResultTextContent == null) {
        break missingId;
      }

      missingId = "crossreportResultTextSure";
      // Checked last, so a message naming this view means contentView and the content text were
      // already found.
      TextView crossreportResultTextSure =
          (TextView) rootView.findViewById(R.id.crossreport_result_text_sure);
      if (crossreportResultTextSure == null) {
        break missingId;
      }

      // The RelativeLayout cast on the root happens after the three lookups, so a wrong root type
      // shows up as a ClassCastException.
      return new CrossreportResultDialogLayoutBinding((RelativeLayout) rootView, contentView,
          crossreportResultTextContent, crossreportResultTextSure);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
