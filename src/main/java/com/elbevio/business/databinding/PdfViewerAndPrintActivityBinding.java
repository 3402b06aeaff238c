/*
 * Binds the pdf_viewer_and_print_activity layout, exposing a PDFView from the barteksc pdf viewer
 * library and a print text view under a ConstraintLayout root. inflate builds the tree and passes
 * it to bind, which requires both IDs to be present before building the object.
 */
package com.elbevio.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.elbevio.business.R;

public final class PdfViewerAndPrintActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final TextView tvPrint;

  private PdfViewerAndPrintActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull PDFView pdfView, @NonNull TextView tvPrint) {
    this.rootView = rootView;
    this.pdfView = pdfView;
    this.tvPrint = tvPrint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfViewerAndPrintActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither sized for a container nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfViewerAndPrintActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; addView attaches it and fails on a null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pdf_viewer_and_print_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfViewerAndPrintActivityBinding bind(@NonNull View rootView) {
    String missingId;
    // pdfView is checked before tvPrint, so when both are absent the message names pdfView.
    missingView: {
      PDFView pdfView = rootView.findViewById(R.id.pdfView);
      if (pdfView == null) {
        missingId = "pdfView";
        break missingView;
      }

      TextView tvPrint = rootView.findViewById(R.id.tvPrint);
      if (tvPrint == null) {
        missingId = "tvPrint";
        break missingView;
      }

      // The cast needs a ConstraintLayout root, or it throws ClassCastException.
      return new PdfViewerAndPrintActivityBinding((ConstraintLayout) rootView, pdfView, tvPrint);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
