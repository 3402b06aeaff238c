/*
 * Gives typed access to the fragment_dynamic_tab_layout views: an empty-state view, a title, a
 * title line, a Toolbar, a XesSecurityWebView and an inner ConstraintLayout. inflate creates the
 * tree and passes it to bind, which checks all six children in declaration order before building
 * the binding. The first absent child stops the search and throws with that field's name.
 */
package com.elbevio.jazhanghui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.widget.EmptyView;
import com.garrora.xes.app.web.XesSecurityWebView;
import com.elbevio.jazhanghui.activity.R;

public final class FragmentDynamicTabLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyView tabPageEmptyView;

  @NonNull
  public final TextView tabPageTitle;

  @NonNull
  public final View tabPageTitleLine;

  @NonNull
  public final Toolbar tabPageToolbar;

  @NonNull
  public final XesSecurityWebView tabPageWebView;

  @NonNull
  public final ConstraintLayout viewRoot;

  private FragmentDynamicTabLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyView tabPageEmptyView, @NonNull TextView tabPageTitle,
      @NonNull View tabPageTitleLine, @NonNull Toolbar tabPageToolbar,
      @NonNull XesSecurityWebView tabPageWebView, @NonNull ConstraintLayout viewRoot) {
    this.rootView = rootView;
    this.tabPageEmptyView = tabPageEmptyView;
    this.tabPageTitle = tabPageTitle;
    this.tabPageTitleLine = tabPageTitleLine;
    this.tabPageToolbar = tabPageToolbar;
    this.tabPageWebView = tabPageWebView;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params; attaching happens in the next step and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dynamic_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicTabLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // Each name is stored before its lookup, so a break leaves the failing field in missingId. For
    // example, without tab_page_toolbar the message ends in "tabPageToolbar", and the web view and
    // viewRoot are never searched.
    missingId: {
      missingId = "tabPageEmptyView";
      EmptyView tabPageEmptyView = rootView.findViewById(R.id.tab_page_empty_view);
      if (tabPageEmptyView == null) {
        break missingId;
      }

      missingId = "tabPageTitle";
      TextView tabPageTitle = rootView.findViewById(R.id.tab_page_title);
      if (tabPageTitle == null) {
        break missingId;
      }

      missingId = "tabPageTitleLine";
      View tabPageTitleLine = rootView.findViewById(R.id.tab_page_title_line);
      if (tabPageTitleLine == null) {
        break missingId;
      }

      missingId = "tabPageToolbar";
      // The Toolbar type here is the AndroidX one; a view with this id of a different class fails
      // the cast instead of returning null.
      Toolbar tabPageToolbar = rootView.findViewById(R.id.tab_page_toolbar);
      if (tabPageToolbar == null) {
        break missingId;
      }

      missingId = "tabPageWebView";
      XesSecurityWebView tabPageWebView = rootView.findViewById(R.id.tab_page_webView);
      if (tabPageWebView == null) {
        break missingId;
      }

      missingId = "viewRoot";
      // viewRoot is searched from the root down, and the root's own id counts, so if the top
      // ConstraintLayout has id view_root, viewRoot and getRoot return the same view.
      ConstraintLayout viewRoot = rootView.findViewById(R.id.view_root);
      if (viewRoot == null) {
        break missingId;
      }

      // Reached only when all six children were found; the root must be a ConstraintLayout for
      // this cast to succeed.
      return new FragmentDynamicTabLayoutBinding((ConstraintLayout) rootView, tabPageEmptyView,
          tabPageTitle, tabPageTitleLine, tabPageToolbar, tabPageWebView, viewRoot);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
