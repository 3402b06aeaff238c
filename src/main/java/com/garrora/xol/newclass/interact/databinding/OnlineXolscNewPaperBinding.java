/*
 * Wraps a layout whose root ConstraintLayout holds one PaperWebView. inflate builds the views and
 * passes the root to bind, which finds the web view by paper_web and pairs it with the root. If
 * the web view is absent, bind throws a NullPointerException naming paper_web, the only id it
 * searches.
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
import com.garrora.xol.newclass.interact.newquestion.paper.PaperWebView;

public final class OnlineXolscNewPaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PaperWebView paperWeb;

  private OnlineXolscNewPaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull PaperWebView paperWeb) {
    this.rootView = rootView;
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
  public static OnlineXolscNewPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; when attachToParent is true, addView adds the root
   * afterwards and needs a non-null parent.
   */
  @NonNull
  public static OnlineXolscNewPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.online_xolsc_new_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscNewPaperBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.paper_web;
      PaperWebView paperWeb = (PaperWebView) rootView.findViewById(id);
      if (paperWeb == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new OnlineXolscNewPaperBinding((ConstraintLayout) rootView, paperWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
