/*
 * Binds layout R.layout.vod_play_phone_view_question_commit_success to typed fields: four
 * TextViews for counts and tips, an ImageView and two LinearLayouts, under a root
 * ConstraintLayout. The inflate overloads create the view tree and pass it to bind. bind looks up
 * the eight children in declaration order and fails with the resource name of the first one
 * absent. The resulting object only holds references and never changes them.
 */
package com.garrora.vod_play_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.vod_play_phone.R;

public final class VodPlayPhoneViewQuestionCommitSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answerNum;

  @NonNull
  public final TextView answerSum;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final LinearLayout llMiddle;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView noanswerNum;

  @NonNull
  public final TextView txtTimerTips;

  @NonNull
  public final TextView txtTips;

  private VodPlayPhoneViewQuestionCommitSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView answerNum, @NonNull TextView answerSum, @NonNull ImageView imgHead,
      @NonNull LinearLayout llMiddle, @NonNull LinearLayout llTop, @NonNull TextView noanswerNum,
      @NonNull TextView txtTimerTips, @NonNull TextView txtTips) {
    // This private constructor is reached only from bind, after all eight lookups have succeeded.
    this.rootView = rootView;
    this.answerNum = answerNum;
    this.answerSum = answerSum;
    this.imgHead = imgHead;
    this.llMiddle = llMiddle;
    this.llTop = llTop;
    this.noanswerNum = noanswerNum;
    this.txtTimerTips = txtTimerTips;
    this.txtTips = txtTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VodPlayPhoneViewQuestionCommitSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VodPlayPhoneViewQuestionCommitSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the inflated root is what gets bound. Any parent
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.vod_play_phone_view_question_commit_success, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, so the two
    // arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VodPlayPhoneViewQuestionCommitSuccessBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each step writes id before calling findViewById. For example, if answer_num and answer_sum
    // are found but img_head is not, the break leaves id equal to R.id.img_head.
    missingId: {
      id = R.id.answer_num;
      // The assignment casts the lookup result, so a view that has this ID but is not a TextView
      // throws ClassCastException.
      TextView answerNum = rootView.findViewById(id);
      if (answerNum == null) {
        break missingId;
      }

      id = R.id.answer_sum;
      TextView answerSum = rootView.findViewById(id);
      if (answerSum == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.ll_middle;
      LinearLayout llMiddle = rootView.findViewById(id);
      if (llMiddle == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.noanswer_num;
      TextView noanswerNum = rootView.findViewById(id);
      if (noanswerNum == null) {
        break missingId;
      }

      id = R.id.txt_timer_tips;
      TextView txtTimerTips = rootView.findViewById(id);
      if (txtTimerTips == null) {
        break missingId;
      }

      id = R.id.txt_tips;
      TextView txtTips = rootView.findViewById(id);
      if (txtTips == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, even when all eight children
      // were found.
      return new VodPlayPhoneViewQuestionCommitSuccessBinding((ConstraintLayout) rootView, answerNum,
          answerSum, imgHead, llMiddle, llTop, noanswerNum, txtTimerTips, txtTips);
    }
    // getResourceName maps the integer ID to its package:id/entry name, so the message names the
    // missing view directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
