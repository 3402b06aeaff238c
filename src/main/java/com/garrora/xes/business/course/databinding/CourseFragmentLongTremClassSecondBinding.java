/*
 * Binds the views of the course_fragment_long_trem_class_second layout. inflate builds the view
 * tree from that layout resource and passes its root to bind. bind looks up an EmptyView and an
 * XRecyclerView by id and keeps them in public final fields beside the LinearLayout root. A caller
 * can either inflate a fresh tree or hand an already-inflated root to bind. In both cases a failed
 * lookup throws a NullPointerException, so a binding is never returned with a missing view.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.widget.EmptyView;
import com.garrora.xes.app.resource.widget.xrecyclerview.XRecyclerView;
import com.garrora.xes.business.course.R;

public final class CourseFragmentLongTremClassSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final XRecyclerView rv;

  private CourseFragmentLongTremClassSecondBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyView emptyView, @NonNull XRecyclerView rv) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseFragmentLongTremClassSecondBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseFragmentLongTremClassSecondBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it, and attaching is left to
    // the next step. So attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.course_fragment_long_trem_class_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseFragmentLongTremClassSecondBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    int id;
    String name;
    missingId: {
      id = R.id.emptyView;
      name = "emptyView";
      EmptyView emptyView = (EmptyView) rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.rv;
      name = "rv";
      XRecyclerView rv = (XRecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      return new CourseFragmentLongTremClassSecondBinding((LinearLayout) rootView, emptyView, rv);
    }
    // Only reached through a break, so name holds the label of the first lookup that failed. For
    // example, if emptyView is found but rv is not, the message reads "Missing required view with
    // ID: rv".
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
