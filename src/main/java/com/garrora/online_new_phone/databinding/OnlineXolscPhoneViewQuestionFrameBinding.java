/*
 * Exposes the twenty child views of the question-frame layout, rooted at a ConstraintLayout, as
 * public final fields. The inflate overloads build the tree from the layout resource and delegate
 * to bind, which is also the entry point for a tree that already exists. bind looks up each ID in
 * turn and reaches the private constructor only when all twenty are found. When one is absent, the
 * resource name of the first absent ID goes into a NullPointerException, so a binding never holds
 * a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.newclassroom.interact.newquestion.FrameMyItemViewPhoneImpl;

public final class OnlineXolscPhoneViewQuestionFrameBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout for this field; a root of another type throws
   * ClassCastException only after all twenty lookups have passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout click;

  /**
   * Held as its own app-specific type; the lookup in bind casts to it, so a view of another class
   * under ID head throws ClassCastException there.
   */
  @NonNull
  public final FrameMyItemViewPhoneImpl head;

  @NonNull
  public final ImageView imgBall;

  @NonNull
  public final ImageView imgTimer;

  @NonNull
  public final LinearLayout ll1;

  /**
   * llState, llState1 and llState2 are ConstraintLayout, while ll1 is a LinearLayout; each
   * declared type must match the layout, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llState;

  @NonNull
  public final ConstraintLayout llState1;

  @NonNull
  public final ConstraintLayout llState2;

  /**
   * Held as found; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt11;

  @NonNull
  public final TextView txt22;

  @NonNull
  public final TextView txtAccuracy;

  @NonNull
  public final TextView txtClick;

  @NonNull
  public final TextView txtNoanswer;

  @NonNull
  public final TextView txtNum;

  @NonNull
  public final TextView txtRight;

  @NonNull
  public final TextView txtScore;

  @NonNull
  public final TextView txtTimer;

  @NonNull
  public final TextView txtWrong;

  /**
   * Private and free of checks; the twenty views arrive in the same order bind looks them up,
   * which keeps same-typed TextViews from being swapped by position.
   */
  private OnlineXolscPhoneViewQuestionFrameBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout click, @NonNull FrameMyItemViewPhoneImpl head,
      @NonNull ImageView imgBall, @NonNull ImageView imgTimer, @NonNull LinearLayout ll1,
      @NonNull ConstraintLayout llState, @NonNull ConstraintLayout llState1,
      @NonNull ConstraintLayout llState2, @NonNull RecyclerView recyclerView,
      @NonNull TextView txt1, @NonNull TextView txt11, @NonNull TextView txt22,
      @NonNull TextView txtAccuracy, @NonNull TextView txtClick, @NonNull TextView txtNoanswer,
      @NonNull TextView txtNum, @NonNull TextView txtRight, @NonNull TextView txtScore,
      @NonNull TextView txtTimer, @NonNull TextView txtWrong) {
    this.rootView = rootView;
    this.click = click;
    this.head = head;
    this.imgBall = imgBall;
    this.imgTimer = imgTimer;
    this.ll1 = ll1;
    this.llState = llState;
    this.llState1 = llState1;
    this.llState2 = llState2;
    this.recyclerView = recyclerView;
    this.txt1 = txt1;
    this.txt11 = txt11;
    this.txt22 = txt22;
    this.txtAccuracy = txtAccuracy;
    this.txtClick = txtClick;
    this.txtNoanswer = txtNoanswer;
    this.txtNum = txtNum;
    this.txtRight = txtRight;
    this.txtScore = txtScore;
    this.txtTimer = txtTimer;
    this.txtWrong = txtWrong;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneViewQuestionFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are created for the root from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneViewQuestionFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is left to addView below, so bind
    // always receives the inflated root itself. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.online_xolsc_phone_view_question_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneViewQuestionFrameBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Each break leaves this labeled block early, skipping the constructor call; id then holds the
    // ID whose lookup returned null.
    missingId: {
      id = R.id.click;
      RelativeLayout click = rootView.findViewById(id);
      if (click == null) {
        break missingId;
      }

      id = R.id.head;
      // findViewById's generic result is cast to the declared type here, so a wrong view class
      // under this ID fails with ClassCastException rather than reaching the missing-view path.
      FrameMyItemViewPhoneImpl head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.img_ball;
      ImageView imgBall = rootView.findViewById(id);
      if (imgBall == null) {
        break missingId;
      }

      id = R.id.img_timer;
      ImageView imgTimer = rootView.findViewById(id);
      if (imgTimer == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_state;
      // Cast to ConstraintLayout on assignment, as with llState1 and llState2 below.
      ConstraintLayout llState = rootView.findViewById(id);
      if (llState == null) {
        break missingId;
      }

      id = R.id.ll_state1;
      ConstraintLayout llState1 = rootView.findViewById(id);
      if (llState1 == null) {
        break missingId;
      }

      id = R.id.ll_state2;
      ConstraintLayout llState2 = rootView.findViewById(id);
      if (llState2 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = rootView.findViewById(id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt11;
      TextView txt11 = rootView.findViewById(id);
      if (txt11 == null) {
        break missingId;
      }

      id = R.id.txt22;
      TextView txt22 = rootView.findViewById(id);
      if (txt22 == null) {
        break missingId;
      }

      id = R.id.txt_accuracy;
      TextView txtAccuracy = rootView.findViewById(id);
      if (txtAccuracy == null) {
        break missingId;
      }

      id = R.id.txt_click;
      TextView txtClick = rootView.findViewById(id);
      if (txtClick == null) {
        break missingId;
      }

      id = R.id.txt_noanswer;
      TextView txtNoanswer = rootView.findViewById(id);
      if (txtNoanswer == null) {
        break missingId;
      }

      id = R.id.txt_num;
      TextView txtNum = rootView.findViewById(id);
      if (txtNum == null) {
        break missingId;
      }

      id = R.id.txt_right;
      TextView txtRight = rootView.findViewById(id);
      if (txtRight == null) {
        break missingId;
      }

      id = R.id.txt_score;
      TextView txtScore = rootView.findViewById(id);
      if (txtScore == null) {
        break missingId;
      }

      id = R.id.txt_timer;
      TextView txtTimer = rootView.findViewById(id);
      if (txtTimer == null) {
        break missingId;
      }

      id = R.id.txt_wrong;
      TextView txtWrong = rootView.findViewById(id);
      if (txtWrong == null) {
        break missingId;
      }

      // Only reached after all twenty lookups succeeded; the root cast happens here, after the
      // children were already found.
      return new OnlineXolscPhoneViewQuestionFrameBinding((ConstraintLayout) rootView, click, head,
          imgBall, imgTimer, ll1, llState, llState1, llState2, recyclerView, txt1, txt11, txt22,
          txtAccuracy, txtClick, txtNoanswer, txtNum, txtRight, txtScore, txtTimer, txtWrong);
    }
    // For example, if both ll_state2 and txt_wrong are absent, ll_state2 is named because it is
    // checked first, and txt_wrong is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
