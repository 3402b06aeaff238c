/*
 * Holds typed references to the root and eight child views of one inflated layout. inflate builds
 * the tree and calls bind, which looks up the children in a fixed order. bind creates the object
 * only if every child is found; otherwise it throws, naming the first field whose view is missing.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;
import com.elbevio.business.widget.brandup.BPCommonIcon;

public final class LayoutUserCenterTopViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTopFunction;

  @NonNull
  public final ConstraintLayout clTopViewContainer;

  @NonNull
  public final ImageView imgTopHead;

  /**
   * The three BPCommonIcon fields get their type from the assignment in bind. A view with the
   * matching id but an incompatible class fails there with ClassCastException, not with the
   * missing-view error.
   */
  @NonNull
  public final BPCommonIcon mineMessage;

  @NonNull
  public final BPCommonIcon mineScan;

  @NonNull
  public final BPCommonIcon mineSetting;

  @NonNull
  public final View viewStatusBarSpace;

  @NonNull
  public final View whiteBackgroundView;

  /**
   * Private and called only from bind, after all eight lookups have succeeded, so no argument here
   * is null.
   */
  private LayoutUserCenterTopViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTopFunction, @NonNull ConstraintLayout clTopViewContainer,
      @NonNull ImageView imgTopHead, @NonNull BPCommonIcon mineMessage,
      @NonNull BPCommonIcon mineScan, @NonNull BPCommonIcon mineSetting,
      @NonNull View viewStatusBarSpace, @NonNull View whiteBackgroundView) {
    this.rootView = rootView;
    this.clTopFunction = clTopFunction;
    this.clTopViewContainer = clTopViewContainer;
    this.imgTopHead = imgTopHead;
    this.mineMessage = mineMessage;
    this.mineScan = mineScan;
    this.mineSetting = mineSetting;
    this.viewStatusBarSpace = viewStatusBarSpace;
    this.whiteBackgroundView = whiteBackgroundView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * parent itself.
   */
  @NonNull
  public static LayoutUserCenterTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserCenterTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params are built for its type; attachment is left
    // to the explicit addView below.
    View root = inflater.inflate(R.layout.layout_user_center_top_view, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, since the successful path casts it before constructing
   * the object.
   */
  @NonNull
  public static LayoutUserCenterTopViewBinding bind(@NonNull View rootView) {
    // missingView holds the field name of the view being looked up, reported if it is absent.
    int id;
    String missingView;
    // The first null result breaks out of this block, skipping the remaining lookups and the
    // return.
    missingId: {
      // Assigning id and missingView before each lookup keeps them pointing at the lookup that
      // failed when break runs.
      id = R.id.cl_top_function;
      missingView = "clTopFunction";
      ConstraintLayout clTopFunction = rootView.findViewById(id);
      if (clTopFunction == null) {
        break missingId;
      }

      id = R.id.cl_top_view_container;
      missingView = "clTopViewContainer";
      ConstraintLayout clTopViewContainer = rootView.findViewById(id);
      if (clTopViewContainer == null) {
        break missingId;
      }

      id = R.id.img_top_head;
      missingView = "imgTopHead";
      ImageView imgTopHead = rootView.findViewById(id);
      if (imgTopHead == null) {
        break missingId;
      }

      id = R.id.mine_message;
      missingView = "mineMessage";
      BPCommonIcon mineMessage = rootView.findViewById(id);
      if (mineMessage == null) {
        break missingId;
      }

      id = R.id.mine_scan;
      missingView = "mineScan";
      BPCommonIcon mineScan = rootView.findViewById(id);
      if (mineScan == null) {
        break missingId;
      }

      id = R.id.mine_setting;
      missingView = "mineSetting";
      BPCommonIcon mineSetting = rootView.findViewById(id);
      if (mineSetting == null) {
        break missingId;
      }

      id = R.id.view_status_bar_space;
      missingView = "viewStatusBarSpace";
      View viewStatusBarSpace = rootView.findViewById(id);
      if (viewStatusBarSpace == null) {
        break missingId;
      }

      id = R.id.white_background_view;
      missingView = "whiteBackgroundView";
      View whiteBackgroundView = rootView.findViewById(id);
      if (whiteBackgroundView == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null.
      return new LayoutUserCenterTopViewBinding((ConstraintLayout) rootView, clTopFunction,
          clTopViewContainer, imgTopHead, mineMessage, mineScan, mineSetting, viewStatusBarSpace,
          whiteBackgroundView);
    }
    // Example: if mine_scan is absent, the lookups from clTopFunction through mineMessage pass,
    // and the exception message ends with "mineScan".
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
