/*
 * Binds a RelativeLayout-rooted choice item with a progress bar and a text view. bind does not
 * search for llItemBack: it takes that field from the root, so rootView and llItemBack refer to
 * the same object. The other two views are found by ID in order, and the first absent one is named
 * in the thrown exception.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;

public final class OnlineXolscItemQuestionChooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root, exposed under this name as well as through getRoot.
   */
  @NonNull
  public final RelativeLayout llItemBack;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvChoiceItem;

  private OnlineXolscItemQuestionChooseBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llItemBack, @NonNull ProgressBar pbProgress,
      @NonNull TextView tvChoiceItem) {
    this.rootView = rootView;
    this.llItemBack = llItemBack;
    this.pbProgress = pbProgress;
    this.tvChoiceItem = tvChoiceItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscItemQuestionChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the item is unattached and has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscItemQuestionChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; the item is added to parent only through addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.online_xolsc_item_question_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscItemQuestionChooseBinding bind(@NonNull View rootView) {
    // The root view itself is the item background.
    RelativeLayout llItemBack = (RelativeLayout) rootView;

    // The cast above runs before any lookup, so a root that is not a RelativeLayout raises
    // ClassCastException before any missing child is reported.
    int id;
    missingId: {
      // If pb_progress is present but tv_choice_item is not, id is left as R.id.tv_choice_item and
      // the message names it.
      id = R.id.pb_progress;
      ProgressBar pbProgress = rootView.findViewById(id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tv_choice_item;
      TextView tvChoiceItem = rootView.findViewById(id);
      if (tvChoiceItem == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as llItemBack.
      return new OnlineXolscItemQuestionChooseBinding((RelativeLayout) rootView, llItemBack,
          pbProgress, tvChoiceItem);
    }
    // Only reached through a break, with id set to the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
