/*
 * Binds a FrameLayout root to a text view and a progress bar found by id. inflate builds the tree
 * and passes it to bind. bind returns an object only when both children exist; otherwise it throws
 * with the missing field's name.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;

public final class LoadMoreDataBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView loadMoreBottomMsgTv;

  @NonNull
  public final ProgressBar loadMoreBottomProgress;

  /**
   * Private and reached only from bind once both lookups succeed, so both arguments are non-null.
   */
  private LoadMoreDataBottomLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView loadMoreBottomMsgTv, @NonNull ProgressBar loadMoreBottomProgress) {
    this.rootView = rootView;
    this.loadMoreBottomMsgTv = loadMoreBottomMsgTv;
    this.loadMoreBottomProgress = loadMoreBottomProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must attach the returned root.
   */
  @NonNull
  public static LoadMoreDataBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadMoreDataBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used to build layout params; the view is added to it only through
    // the addView below.
    View root = inflater.inflate(R.layout.load_more_data_bottom_layout, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadMoreDataBottomLayoutBinding bind(@NonNull View rootView) {
    // missingView holds the field name of the view being looked up, reported if it is absent.
    int id;
    String missingView;
    missingId: {
      // The text view is looked up first. If it is missing, the progress bar is never looked up
      // and the message names loadMoreBottomMsgTv.
      id = R.id.load_more_bottom_msg_tv;
      missingView = "loadMoreBottomMsgTv";
      TextView loadMoreBottomMsgTv = rootView.findViewById(id);
      if (loadMoreBottomMsgTv == null) {
        break missingId;
      }

      id = R.id.load_more_bottom_progress;
      missingView = "loadMoreBottomProgress";
      ProgressBar loadMoreBottomProgress = rootView.findViewById(id);
      if (loadMoreBottomProgress == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout, or it throws ClassCastException.
      return new LoadMoreDataBottomLayoutBinding((FrameLayout) rootView, loadMoreBottomMsgTv,
          loadMoreBottomProgress);
    }
    // Example: with only the progress bar absent, the message reads "Missing required view with
    // ID: loadMoreBottomProgress".
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
