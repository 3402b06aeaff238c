/*
 * Wraps a layout whose root RelativeLayout holds a ProgressBar and a TextView. bind looks up the
 * progress bar and then the text, and returns a binding whose llItemBack field is the root itself,
 * so llItemBack and getRoot refer to the same view. A missing child ends the search with a
 * NullPointerException that names its id.
 */
package com.garrora.xol.newclass.interact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.interact.R;

public final class OnlineXolscItemQuestionChooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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

  /**
   * Shortcut with no parent, so the root is not attached and no parent supplies its layout
   * parameters.
   */
  @NonNull
  public static OnlineXolscItemQuestionChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent only shapes layout parameters at inflation; addView then attaches the root when
   * attachToParent is true, which fails if parent is null.
   */
  @NonNull
  public static OnlineXolscItemQuestionChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.online_xolsc_item_question_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscItemQuestionChooseBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The first statement sets no id, but every break follows an id assignment, so id is always
    // set when the exception path runs.
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before the children are searched.
      RelativeLayout llItemBack = (RelativeLayout) rootView;

      id = R.id.pb_progress;
      ProgressBar pbProgress = (ProgressBar) rootView.findViewById(id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tv_choice_item;
      TextView tvChoiceItem = (TextView) rootView.findViewById(id);
      if (tvChoiceItem == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llItemBack.
      return new OnlineXolscItemQuestionChooseBinding((RelativeLayout) rootView, llItemBack,
          pbProgress, tvChoiceItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
