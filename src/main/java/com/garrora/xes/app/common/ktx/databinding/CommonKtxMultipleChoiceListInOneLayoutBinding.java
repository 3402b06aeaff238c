/*
 * Wraps the inflated multiple-choice list layout and exposes its two RecyclerViews, seek bar,
 * title text, empty view and right-hand frame as final fields. Both inflate overloads funnel into
 * bind, which finds each child by id under the root and only then calls the private constructor. A
 * binding therefore holds every view or is never created, and the root must be a FrameLayout
 * because bind casts it.
 */
package com.garrora.xes.app.common.ktx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.R;
import com.garrora.xes.app.common.ktx.mvvm.courseselect.view.SelectEmptyView;

public final class CommonKtxMultipleChoiceListInOneLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView listLeft;

  @NonNull
  public final RecyclerView listRight;

  @NonNull
  public final AppCompatSeekBar reputationBar;

  @NonNull
  public final TextView reputationTitle;

  @NonNull
  public final SelectEmptyView rightEmptyView;

  @NonNull
  public final FrameLayout rightFrame;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the fields are set
   * once here and never change.
   */
  private CommonKtxMultipleChoiceListInOneLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView listLeft, @NonNull RecyclerView listRight,
      @NonNull AppCompatSeekBar reputationBar, @NonNull TextView reputationTitle,
      @NonNull SelectEmptyView rightEmptyView, @NonNull FrameLayout rightFrame) {
    this.rootView = rootView;
    this.listLeft = listLeft;
    this.listRight = listRight;
    this.reputationBar = reputationBar;
    this.reputationTitle = reputationTitle;
    this.rightEmptyView = rightEmptyView;
    this.rightFrame = rightFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonKtxMultipleChoiceListInOneLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's own
    // layout attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonKtxMultipleChoiceListInOneLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attaching is always false
    // here and done by addView below, so root is always the inflated view and not the parent.
    View root = inflater.inflate(R.layout.common_ktx_multiple_choice_list_in_one_layout, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent calls addView on null and throws
      // NullPointerException, so attaching needs a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonKtxMultipleChoiceListInOneLayoutBinding bind(@NonNull View rootView) {
    // Each lookup first records the name reported if that view is missing.
    String missingId;
    // The labeled block is an early exit: a missing view breaks out with missingId naming it,
    // which skips the constructor and any later lookups. If list_left is found but list_right is
    // not, the message ends in "listRight".
    missingId: {
      missingId = "listLeft";
      RecyclerView listLeft = rootView.findViewById(R.id.list_left);
      if (listLeft == null) {
        break missingId;
      }

      missingId = "listRight";
      RecyclerView listRight = rootView.findViewById(R.id.list_right);
      if (listRight == null) {
        break missingId;
      }

      missingId = "reputationBar";
      AppCompatSeekBar reputationBar = rootView.findViewById(R.id.reputationBar);
      if (reputationBar == null) {
        break missingId;
      }

      missingId = "reputationTitle";
      TextView reputationTitle = rootView.findViewById(R.id.reputationTitle);
      if (reputationTitle == null) {
        break missingId;
      }

      missingId = "rightEmptyView";
      SelectEmptyView rightEmptyView = rootView.findViewById(R.id.rightEmptyView);
      if (rightEmptyView == null) {
        break missingId;
      }

      missingId = "rightFrame";
      FrameLayout rightFrame = rootView.findViewById(R.id.rightFrame);
      if (rightFrame == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a FrameLayout, even when every child
      // was found.
      return new CommonKtxMultipleChoiceListInOneLayoutBinding((FrameLayout) rootView, listLeft,
          listRight, reputationBar, reputationTitle, rightEmptyView, rightFrame);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
