/*
 * Binds activity_xes_fullscreen, a FrameLayout root holding a Toolbar with its title TextView, the
 * toolbar's LinearLayout wrappers, a line view and a FrameLayout content container. The inflate
 * overloads inflate and call bind. bind finds the six children in field order and builds the
 * binding only if every one is present. Otherwise it throws a NullPointerException naming the
 * first absent field. The references are final, so they stay tied to the tree passed in.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.elbevio.jazhanghui.activity.R;

public final class ActivityXesFullscreenBinding implements ViewBinding {
  /**
   * Separate from contentContainer: this is the layout's root, while contentContainer is a child
   * found by ID inside it.
   */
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
   * Private, so callers get instances through inflate or bind, never with unchecked arguments.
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
    // Inflates with no parent and no attachment, so the caller decides where getRoot goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXesFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards means the root is attached once, and only on
    // request. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_xes_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXesFullscreenBinding bind(@NonNull View rootView) {
    // The error names the binding field of the first view that is missing.
    int id;
    String missingId;
    // Label target for every failed lookup. Because the checks follow field order, a layout
    // missing both content_container and tv_title yields the message for contentContainer.
    missingId: {
      id = R.id.content_container;
      missingId = "contentContainer";
      FrameLayout contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.layout_base_toolbar;
      missingId = "layoutBaseToolbar";
      LinearLayout layoutBaseToolbar = rootView.findViewById(id);
      if (layoutBaseToolbar == null) {
        break missingId;
      }

      id = R.id.layout_base_toolbar_top;
      missingId = "layoutBaseToolbarTop";
      LinearLayout layoutBaseToolbarTop = rootView.findViewById(id);
      if (layoutBaseToolbarTop == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingId = "toolbar";
      // The Toolbar type is the AndroidX one; a view with this ID of another class fails the
      // implicit cast with ClassCastException.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_line;
      missingId = "toolbarLine";
      View toolbarLine = rootView.findViewById(id);
      if (toolbarLine == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout and stored as both the root and the getRoot type; a
      // different root class throws ClassCastException.
      return new ActivityXesFullscreenBinding((FrameLayout) rootView, contentContainer,
          layoutBaseToolbar, layoutBaseToolbarTop, toolbar, toolbarLine, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
