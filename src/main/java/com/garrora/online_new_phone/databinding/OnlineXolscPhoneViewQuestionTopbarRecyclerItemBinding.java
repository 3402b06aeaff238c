/*
 * Wraps a list-item layout whose root is itself the single text view, so binding needs no child
 * lookup and cannot fail with a missing-id error.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;

public final class OnlineXolscPhoneViewQuestionTopbarRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView; it is kept as its own field so callers reach the text through a named
   * member.
   */
  @NonNull
  public final TextView tvContent;

  private OnlineXolscPhoneViewQuestionTopbarRecyclerItemBinding(@NonNull TextView rootView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneViewQuestionTopbarRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneViewQuestionTopbarRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.online_xolsc_phone_view_question_topbar_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneViewQuestionTopbarRecyclerItemBinding bind(@NonNull View rootView) {
    // An explicit null check, because no lookup happens here that would reject a null root before
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Cast rather than findViewById, since the text view is the root. A root of any other type
    // fails here with a ClassCastException.
    TextView tvContent = (TextView) rootView;

    return new OnlineXolscPhoneViewQuestionTopbarRecyclerItemBinding((TextView) rootView,
        tvContent);
  }
}
