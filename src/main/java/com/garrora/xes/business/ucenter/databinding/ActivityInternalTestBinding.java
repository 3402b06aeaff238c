/*
 * Binds activity_internal_test, a MultipleStatusLayout root holding one RecyclerView. With only
 * one required view, bind skips the labeled-block pattern and throws directly when that ID is
 * absent.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.resource.widget.MultipleStatusLayout;
import com.garrora.xes.business.ucenter.R;

public final class ActivityInternalTestBinding implements ViewBinding {
  @NonNull
  private final MultipleStatusLayout rootView;

  @NonNull
  public final RecyclerView layoutInternal;

  private ActivityInternalTestBinding(@NonNull MultipleStatusLayout rootView,
      @NonNull RecyclerView layoutInternal) {
    this.rootView = rootView;
    this.layoutInternal = layoutInternal;
  }

  @Override
  @NonNull
  public MultipleStatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInternalTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInternalTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching, if requested, happens in the next step.
    View root = inflater.inflate(R.layout.activity_internal_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInternalTestBinding bind(@NonNull View rootView) {
    int id = R.id.layout_internal;
    // The ID is held in a local before the lookup; there is no other view to check.
    RecyclerView layoutInternal = rootView.findViewById(id);
    if (layoutInternal == null) {
      // The field name is fixed because there is only one possible missing view.
      throw new NullPointerException("Missing required view with ID: ".concat("layoutInternal"));
    }
    // The root is cast without a check, so the layout's top element must be a
    // MultipleStatusLayout.
    return new ActivityInternalTestBinding((MultipleStatusLayout) rootView, layoutInternal);
  }
}
