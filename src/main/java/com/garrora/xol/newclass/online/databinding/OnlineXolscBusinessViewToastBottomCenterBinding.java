/*
 * Binds the bottom-center toast layout: a ConstraintLayout root and its tv_toast text view.
 * Callers inflate it detached or into a parent, or pass an existing tree to bind. bind rejects any
 * tree that lacks tv_toast.
 */
package com.garrora.xol.newclass.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.online.R;

public final class OnlineXolscBusinessViewToastBottomCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Two other toast layouts use the same ID tv_toast. bind searches only under the root it is
   * given, so the lookup finds this layout's text view when the tree holds just this layout.
   */
  @NonNull
  public final TextView tvToast;

  private OnlineXolscBusinessViewToastBottomCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvToast) {
    this.rootView = rootView;
    this.tvToast = tvToast;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscBusinessViewToastBottomCenterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscBusinessViewToastBottomCenterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from adding the view, so the branch below adds it exactly
    // once. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.online_xolsc_business_view_toast_bottom_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscBusinessViewToastBottomCenterBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_toast;
      TextView tvToast = rootView.findViewById(id);
      if (tvToast == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new OnlineXolscBusinessViewToastBottomCenterBinding((ConstraintLayout) rootView, tvToast);
    }
    // Only tv_toast can be missing here, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
