/*
 * Binds one inflated screen whose root is a RelativeLayout and exposes nine of its descendant
 * views as public final fields, so callers reach them without their own lookups. Both inflate
 * overloads build the view tree and hand its root to bind, and bind can also be called on a tree
 * inflated elsewhere. bind resolves every child before the private constructor runs, so an
 * instance either exists with all fields non-null or is never created. Nothing is mutated after
 * construction; the class only holds references into the view tree it was given.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.newclassroom.interact.challenge.view.subview.QuestionTopBarViewPhoneImpl;
import com.garrora.xol.newclass.interact.ui.question.view.CustomViewPager;
import com.garrora.xol.newclass.interact.ui.question.view.reportcard.ReportCardViewPhoneImpl;

public final class OnlineXolscPhoneSmallFragmentQuestionOnlineTestBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with the concrete RelativeLayout
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final ReportCardViewPhoneImpl reportCardView;

  @NonNull
  public final ImageView startView;

  @NonNull
  public final QuestionTopBarViewPhoneImpl topBarView;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtTimer;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Private, so bind is the only path in; it runs only after every lookup has succeeded and just
   * stores the references.
   */
  private OnlineXolscPhoneSmallFragmentQuestionOnlineTestBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llNum, @NonNull ReportCardViewPhoneImpl reportCardView,
      @NonNull ImageView startView, @NonNull QuestionTopBarViewPhoneImpl topBarView,
      @NonNull TextView txt1, @NonNull TextView txt3, @NonNull TextView txtInfo,
      @NonNull TextView txtTimer, @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.llNum = llNum;
    this.reportCardView = reportCardView;
    this.startView = startView;
    this.topBarView = topBarView;
    this.txt1 = txt1;
    this.txt3 = txt3;
    this.txtInfo = txtInfo;
    this.txtTimer = txtTimer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneSmallFragmentQuestionOnlineTestBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root comes back detached and the attach branch below is never
    // taken.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneSmallFragmentQuestionOnlineTestBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build the root's layout params. Attaching is left to
    // the explicit addView below, so the root is added exactly once. Calling with attachToParent
    // true and a null parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.online_xolsc_phone_small_fragment_question_online_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneSmallFragmentQuestionOnlineTestBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // id is declared outside the labeled block so it still holds the last attempted id after a
    // break. For example, if ll_num and reportCardView are found but startView is not, id is left
    // at R.id.startView and that name is reported.
    missingId: {
      id = R.id.ll_num;
      LinearLayout llNum = rootView.findViewById(id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.reportCardView;
      ReportCardViewPhoneImpl reportCardView = rootView.findViewById(id);
      if (reportCardView == null) {
        break missingId;
      }

      id = R.id.startView;
      ImageView startView = rootView.findViewById(id);
      if (startView == null) {
        break missingId;
      }

      id = R.id.topBarView;
      QuestionTopBarViewPhoneImpl topBarView = rootView.findViewById(id);
      if (topBarView == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = rootView.findViewById(id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = rootView.findViewById(id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt_info;
      TextView txtInfo = rootView.findViewById(id);
      if (txtInfo == null) {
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

      // The cast requires the root itself to be a RelativeLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new OnlineXolscPhoneSmallFragmentQuestionOnlineTestBinding((RelativeLayout) rootView,
          llNum, reportCardView, startView, topBarView, txt1, txt3, txtInfo, txtTimer, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
