/*
 * Binds the online_xolsc_view_class_inner_evalution layout, a ConstraintLayout root holding one
 * ClassEvaluationViewWrapper with the ID webView. inflate builds the tree, attaches it to a parent
 * only on request and passes the new root to bind, which finds the wrapper by ID and throws if it
 * is absent.
 */
package com.garrora.xol.newclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.newclassroom.classevaluation.view.ClassEvaluationViewWrapper;

public final class OnlineXolscViewClassInnerEvalutionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClassEvaluationViewWrapper webView;

  private OnlineXolscViewClassInnerEvalutionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClassEvaluationViewWrapper webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscViewClassInnerEvalutionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscViewClassInnerEvalutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.online_xolsc_view_class_inner_evalution, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscViewClassInnerEvalutionBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below, naming its ID.
    int id;
    missingId: {
      id = R.id.webView;
      ClassEvaluationViewWrapper webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new OnlineXolscViewClassInnerEvalutionBinding((ConstraintLayout) rootView, webView);
    }
    // id is the webView ID here, as it is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
