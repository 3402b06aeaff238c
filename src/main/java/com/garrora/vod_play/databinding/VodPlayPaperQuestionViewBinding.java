/*
 * Holds the paper question layout: a ConstraintLayout root with a RenderWebView and a plain spacer
 * view. inflate creates the root, optionally adds it to a parent and binds it. bind returns a
 * holder only when both views are found, and otherwise throws, naming the one it could not find
 * first.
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
import com.garrora.vod_play.interact.newquestion.paperkit.core.RenderWebView;

public final class VodPlayPaperQuestionViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RenderWebView paperRender;

  /**
   * Held only as a View, so any sizing of it is done through View methods by the caller.
   */
  @NonNull
  public final View spaceHeightView;

  private VodPlayPaperQuestionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RenderWebView paperRender, @NonNull View spaceHeightView) {
    this.rootView = rootView;
    this.paperRender = paperRender;
    this.spaceHeightView = spaceHeightView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a root not attached to any parent.
   */
  @NonNull
  public static VodPlayPaperQuestionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true relies on parent being non-null, since addView is called on it. With
   * false, parent only shapes the layout params.
   */
  @NonNull
  public static VodPlayPaperQuestionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vod_play_paper_question_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * paper_render is checked before space_height_view. If only the spacer is absent, id holds
   * R.id.space_height_view when the break runs.
   */
  @NonNull
  public static VodPlayPaperQuestionViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.paper_render;
      RenderWebView paperRender = rootView.findViewById(id);
      if (paperRender == null) {
        break missingId;
      }

      id = R.id.space_height_view;
      View spaceHeightView = rootView.findViewById(id);
      if (spaceHeightView == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; another type throws a
      // ClassCastException.
      return new VodPlayPaperQuestionViewBinding((ConstraintLayout) rootView, paperRender,
          spaceHeightView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
