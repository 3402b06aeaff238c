/*
 * Binds the xes_activity_login_no_pw layout: a LinearLayout root, a RecyclerView, and a toolbar
 * view that is itself wrapped in a ViewUcenterToolbarBinding. bind finds rv_content first, then
 * toolbar, and only then binds the toolbar's own children.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;

public final class XesActivityLoginNoPwBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * A nested binding, not a view; its getRoot gives the toolbar view itself.
   */
  @NonNull
  public final ViewUcenterToolbarBinding toolbar;

  private XesActivityLoginNoPwBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvContent, @NonNull ViewUcenterToolbarBinding toolbar) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XesActivityLoginNoPwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XesActivityLoginNoPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes layout params; attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.xes_activity_login_no_pw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XesActivityLoginNoPwBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.rv_content;
      missingId = "rvContent";
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingId = "toolbar";
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // A missing child inside the toolbar is thrown from ViewUcenterToolbarBinding.bind and names
      // that child, e.g. "ivBack", not "toolbar"; a toolbar view that is not a ConstraintLayout
      // throws ClassCastException there.
      ViewUcenterToolbarBinding binding_toolbar = ViewUcenterToolbarBinding.bind(toolbar);

      return new XesActivityLoginNoPwBinding((LinearLayout) rootView, rvContent, binding_toolbar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
