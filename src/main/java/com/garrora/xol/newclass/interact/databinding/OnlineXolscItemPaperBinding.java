/*
 * Wraps a layout whose root ConstraintLayout holds a QuestionPaperLoadingView and a
 * PaperWebViewWrapper. inflate builds the views from the layout resource and hands the root to
 * bind. bind looks up load_view and then paper_web, and returns a binding only once both are
 * found. Otherwise it throws a NullPointerException that names the first id it could not find.
 */
package com.garrora.xol.newclass.interact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.interact.ui.question.view.subview.QuestionPaperLoadingView;
import com.garrora.xol.newclass.online.ui.paperkit.PaperWebViewWrapper;

public final class OnlineXolscItemPaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QuestionPaperLoadingView loadView;

  @NonNull
  public final PaperWebViewWrapper paperWeb;

  private OnlineXolscItemPaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull QuestionPaperLoadingView loadView, @NonNull PaperWebViewWrapper paperWeb) {
    this.rootView = rootView;
    this.loadView = loadView;
    this.paperWeb = paperWeb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent, so the root is not attached and no parent supplies its layout
   * parameters.
   */
  @NonNull
  public static OnlineXolscItemPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only sets layout parameters at inflation; attaching is done afterwards by
   * addView, so attachToParent true with a null parent fails at that call.
   */
  @NonNull
  public static OnlineXolscItemPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.online_xolsc_item_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscItemPaperBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // load_view is checked first, so if both children are missing the message names load_view
      // and paper_web is never searched.
      id = R.id.load_view;
      QuestionPaperLoadingView loadView = (QuestionPaperLoadingView) rootView.findViewById(id);
      if (loadView == null) {
        break missingId;
      }

      id = R.id.paper_web;
      PaperWebViewWrapper paperWeb = (PaperWebViewWrapper) rootView.findViewById(id);
      if (paperWeb == null) {
        break missingId;
      }

      // The root is cast here, only after both lookups succeed, so a root of another type throws
      // ClassCastException at this point.
      return new OnlineXolscItemPaperBinding((ConstraintLayout) rootView, loadView, paperWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
