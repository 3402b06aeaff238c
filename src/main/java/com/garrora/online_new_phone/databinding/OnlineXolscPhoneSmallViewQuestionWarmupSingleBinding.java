/*
 * Gives typed, final access to the LinearLayout root and five children of one layout. inflate
 * creates the tree and forwards it to bind; bind checks for each child under the root in turn and
 * either throws for the first missing id or constructs the binding.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.newclassroom.interact.challenge.view.subview.QuestionTopBarViewPhoneImpl;
import com.garrora.xol.newclass.interact.ui.question.view.CustomViewPager;

/**
 * Unlike the ConstraintLayout bindings, getRoot here is typed LinearLayout, so callers that store
 * the root with that type depend on the layout's root element staying a LinearLayout.
 */
public final class OnlineXolscPhoneSmallViewQuestionWarmupSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView imgTimer;

  @NonNull
  public final QuestionTopBarViewPhoneImpl topBarView;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtTimer;

  @NonNull
  public final CustomViewPager viewPager;

  private OnlineXolscPhoneSmallViewQuestionWarmupSingleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView imgTimer, @NonNull QuestionTopBarViewPhoneImpl topBarView,
      @NonNull TextView txtName, @NonNull TextView txtTimer, @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.imgTimer = imgTimer;
    this.topBarView = topBarView;
    this.txtName = txtName;
    this.txtTimer = txtTimer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneSmallViewQuestionWarmupSingleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns a tree with no parent; the caller must add getRoot to a container itself for it to
    // appear.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneSmallViewQuestionWarmupSingleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.online_xolsc_phone_small_view_question_warmup_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneSmallViewQuestionWarmupSingleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // img_timer is looked up as a TextView; if the layout declares a view there that is not a
      // TextView, the generic findViewById cast throws ClassCastException rather than breaking
      // out.
      id = R.id.img_timer;
      TextView imgTimer = rootView.findViewById(id);
      if (imgTimer == null) {
        break missingId;
      }

      id = R.id.topBarView;
      QuestionTopBarViewPhoneImpl topBarView = rootView.findViewById(id);
      if (topBarView == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_timer;
      TextView txtTimer = rootView.findViewById(id);
      if (txtTimer == null) {
        break missingId;
      }

      id = R.id.view_pager;
      CustomViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The LinearLayout cast assumes the type of the layout's root element; a root of another
      // type throws ClassCastException here, after all children were found.
      return new OnlineXolscPhoneSmallViewQuestionWarmupSingleBinding((LinearLayout) rootView,
          imgTimer, topBarView, txtName, txtTimer, viewPager);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
