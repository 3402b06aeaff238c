/*
 * Wraps the paper layout: a ConstraintLayout root holding one PaperWebView. inflate creates the
 * root, adds it to a parent only when asked, then binds it; bind throws if the web view's id is
 * absent.
 */
package com.garrora.vod_play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.vod_play.R;
import com.garrora.vod_play.interact.newquestion.paper.PaperWebView;

public final class VodPlayNewPaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PaperWebView paperWeb;

  private VodPlayNewPaperBinding(@NonNull ConstraintLayout rootView,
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
   * Returns a detached root with no parent.
   */
  @NonNull
  public static VodPlayNewPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null since addView is called on it. Otherwise
   * parent only supplies layout params.
   */
  @NonNull
  public static VodPlayNewPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vod_play_new_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Single lookup; if paper_web is not found, id still holds it and the exception names that view.
   */
  @NonNull
  public static VodPlayNewPaperBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.paper_web;
      PaperWebView paperWeb = rootView.findViewById(id);
      if (paperWeb == null) {
        break missingId;
      }

      // A rootView that is not a ConstraintLayout causes a ClassCastException here.
      return new VodPlayNewPaperBinding((ConstraintLayout) rootView, paperWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
