/*
 * Binds the question game fragment layout: a RelativeLayout root holding one PKSmallPhoneView.
 * bind looks up that view by ID and throws a NullPointerException naming it if it is absent.
 * Otherwise bind returns a binding whose private rootView_ and public rootView both point at the
 * root.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.newclassroom.interact.pk.view.subview.PKSmallPhoneView;

public final class OnlineXolscPhoneSmallFragmentQuestionGameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final PKSmallPhoneView pkView;

  @NonNull
  public final RelativeLayout rootView;

  /**
   * The constructor puts each root parameter into the other's field, but bind supplies one object
   * for both, so the fields match.
   */
  private OnlineXolscPhoneSmallFragmentQuestionGameBinding(@NonNull RelativeLayout rootView,
      @NonNull PKSmallPhoneView pkView, @NonNull RelativeLayout rootView_) {
    this.rootView_ = rootView;
    this.pkView = pkView;
    this.rootView = rootView_;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static OnlineXolscPhoneSmallFragmentQuestionGameBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneSmallFragmentQuestionGameBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false only builds layout params for it; the add below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.online_xolsc_phone_small_fragment_question_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneSmallFragmentQuestionGameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required lookup, so pk_view is the one ID the error path can report.
      id = R.id.pk_view;
      PKSmallPhoneView pkView = rootView.findViewById(id);
      if (pkView == null) {
        break missingId;
      }

      // Casting without a lookup means the root can't be missing, only of the wrong type, in which
      // case this cast throws ClassCastException.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      return new OnlineXolscPhoneSmallFragmentQuestionGameBinding((RelativeLayout) rootView, pkView,
          rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
