/*
 * Binds an inflated tree rooted at a LinearLayout and exposes five descendants: three text views,
 * a top bar and a view pager. inflate delegates to bind after building the tree. bind throws
 * before construction if any child is missing, so every field of a returned instance is non-null.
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

public final class OnlineXolscPhoneSmallViewQuestionChallengeSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared and looked up as a TextView, so the view under this id must be a TextView or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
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

  /**
   * Only bind calls this. The three TextView parameters share a type, so their order must match
   * the call in bind.
   */
  private OnlineXolscPhoneSmallViewQuestionChallengeSingleBinding(@NonNull LinearLayout rootView,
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
  public static OnlineXolscPhoneSmallViewQuestionChallengeSingleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneSmallViewQuestionChallengeSingleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation. Attaching happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.online_xolsc_phone_small_view_question_challenge_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneSmallViewQuestionChallengeSingleBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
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

      id = R.id.viewPager;
      CustomViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different root type fails here with
      // ClassCastException.
      return new OnlineXolscPhoneSmallViewQuestionChallengeSingleBinding((LinearLayout) rootView,
          imgTimer, topBarView, txtName, txtTimer, viewPager);
    }
    // After a break, id names the first lookup that failed. If txt_name is missing, img_timer and
    // topBarView were already found and the message names txt_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
