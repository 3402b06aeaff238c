/*
 * Holds typed references to the toolbar and content views of the activity_xes_fullscreen layout,
 * whose root is a FrameLayout. inflate builds the view tree and passes its root to bind. bind
 * looks up six IDs in order and constructs the binding only if all are present, throwing a
 * NullPointerException that names the first missing field otherwise.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;

public final class ActivityXesFullscreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final LinearLayout layoutBaseToolbar;

  @NonNull
  public final LinearLayout layoutBaseToolbarTop;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View toolbarLine;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and reached only from bind after every lookup is non-null, so each field is non-null;
   * contentContainer and rootView are both FrameLayout, and the argument order keeps them apart.
   */
  private ActivityXesFullscreenBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentContainer, @NonNull LinearLayout layoutBaseToolbar,
      @NonNull LinearLayout layoutBaseToolbarTop, @NonNull Toolbar toolbar,
      @NonNull View toolbarLine, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.layoutBaseToolbar = layoutBaseToolbar;
    this.layoutBaseToolbarTop = layoutBaseToolbarTop;
    this.toolbar = toolbar;
    this.toolbarLine = toolbarLine;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXesFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXesFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; a non-null parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_xes_fullscreen, parent, false);
    // attachToParent true with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXesFullscreenBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // Lookups stop at the first null; for example, a layout without toolbar_line finds the first
    // four views and then fails with "Missing required view with ID: toolbarLine".
    missingId: {
      id = R.id.content_container;
      FrameLayout contentContainer = (FrameLayout) rootView.findViewById(id);
      if (contentContainer == null) {
        missingName = "contentContainer";
        break missingId;
      }

      id = R.id.layout_base_toolbar;
      LinearLayout layoutBaseToolbar = (LinearLayout) rootView.findViewById(id);
      if (layoutBaseToolbar == null) {
        missingName = "layoutBaseToolbar";
        break missingId;
      }

      id = R.id.layout_base_toolbar_top;
      LinearLayout layoutBaseToolbarTop = (LinearLayout) rootView.findViewById(id);
      if (layoutBaseToolbarTop == null) {
        missingName = "layoutBaseToolbarTop";
        break missingId;
      }

      id = R.id.toolbar;
      // The cast requires the Toolbar class from androidx.appcompat; a framework Toolbar under
      // this ID would throw ClassCastException.
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        missingName = "toolbar";
        break missingId;
      }

      id = R.id.toolbar_line;
      // Kept as a plain View, so any view type under this ID binds without a cast and cannot cause
      // a ClassCastException.
      View toolbarLine = rootView.findViewById(id);
      if (toolbarLine == null) {
        missingName = "toolbarLine";
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        missingName = "tvTitle";
        break missingId;
      }

      // The root is cast to FrameLayout only after all six children are found, so a root of
      // another type fails here with a ClassCastException.
      return new ActivityXesFullscreenBinding((FrameLayout) rootView, contentContainer,
          layoutBaseToolbar, layoutBaseToolbarTop, toolbar, toolbarLine, tvTitle);
    }
    // Reached only by a break, so missingName always holds the field of the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
