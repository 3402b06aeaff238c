/*
 * Holds typed references to the views of the online_xolsc_pad_view_su_full_class_keyboard_num_mark
 * layout so callers can reach them without repeated lookups. Either inflate overload creates the
 * layout and passes its root to bind. A caller that already has an inflated root calls bind
 * directly. bind finds each required child by id, and it either builds the object through the
 * private constructor or throws if any view is absent. The object keeps only final references and
 * has no behaviour beyond getRoot, so all mutable state lives in the views themselves. The root
 * must be a ConstraintLayout, because bind casts it twice.
 */
package com.garrora.xol.newclass.online.databinding;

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
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.online.R;
import com.garrora.xol.newclass.online.keyboard.view.FillInEditText;

public final class OnlineXolscPadViewSuFullClassKeyboardNumMarkBinding implements ViewBinding {

  /**
   * Top view of the inflated layout and the value getRoot returns. It is the same object as
   * numberParent, because bind passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout clBack;

  @NonNull
  public final ConstraintLayout clInputText;

  /**
   * etInputDenominator, etInputNumerator and etInputText are FillInEditText instances. The views
   * under their ids must be of that class, or the typed assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final FillInEditText etInputDenominator;

  @NonNull
  public final FillInEditText etInputNumerator;

  @NonNull
  public final FillInEditText etInputText;

  @NonNull
  public final ImageView imScoreLine;

  @NonNull
  public final LinearLayout llInputFraction;

  @NonNull
  public final LinearLayout llKey;

  @NonNull
  public final LinearLayout llNoInput;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llTwo;

  /**
   * Not found by id. bind sets it to the cast root view, so it is always identical to the object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout numberParent;

  @NonNull
  public final TextView tvItemKeyboardMarkClear;

  @NonNull
  public final TextView tvItemKeyboardMarkDel;

  @NonNull
  public final TextView tvKeyboardNumSubmitMark;

  /**
   * Each txt field holds the TextView under the matching txt_ id. bind looks them up in
   * declaration order, digits before letters, so that order decides which missing id gets
   * reported.
   */
  @NonNull
  public final TextView txt0;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt4;

  @NonNull
  public final TextView txt5;

  @NonNull
  public final TextView txt6;

  @NonNull
  public final TextView txt7;

  @NonNull
  public final TextView txt8;

  @NonNull
  public final TextView txt9;

  @NonNull
  public final TextView txtA;

  @NonNull
  public final TextView txtD;

  @NonNull
  public final TextView txtE;

  @NonNull
  public final TextView txtF;

  @NonNull
  public final TextView txtG;

  @NonNull
  public final TextView txtQ;

  @NonNull
  public final TextView txtR;

  @NonNull
  public final TextView txtS;

  @NonNull
  public final TextView txtT;

  @NonNull
  public final TextView txtW;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private OnlineXolscPadViewSuFullClassKeyboardNumMarkBinding(
      @NonNull ConstraintLayout rootView, @NonNull RelativeLayout clBack,
      @NonNull ConstraintLayout clInputText, @NonNull FillInEditText etInputDenominator,
      @NonNull FillInEditText etInputNumerator, @NonNull FillInEditText etInputText,
      @NonNull ImageView imScoreLine, @NonNull LinearLayout llInputFraction,
      @NonNull LinearLayout llKey, @NonNull LinearLayout llNoInput, @NonNull LinearLayout llOne,
      @NonNull LinearLayout llTwo, @NonNull ConstraintLayout numberParent,
      @NonNull TextView tvItemKeyboardMarkClear, @NonNull TextView tvItemKeyboardMarkDel,
      @NonNull TextView tvKeyboardNumSubmitMark, @NonNull TextView txt0, @NonNull TextView txt1,
      @NonNull TextView txt2, @NonNull TextView txt3, @NonNull TextView txt4,
      @NonNull TextView txt5, @NonNull TextView txt6, @NonNull TextView txt7,
      @NonNull TextView txt8, @NonNull TextView txt9, @NonNull TextView txtA,
      @NonNull TextView txtD, @NonNull TextView txtE, @NonNull TextView txtF,
      @NonNull TextView txtG, @NonNull TextView txtQ, @NonNull TextView txtR,
      @NonNull TextView txtS, @NonNull TextView txtT, @NonNull TextView txtW) {
    this.rootView = rootView;
    this.clBack = clBack;
    this.clInputText = clInputText;
    this.etInputDenominator = etInputDenominator;
    this.etInputNumerator = etInputNumerator;
    this.etInputText = etInputText;
    this.imScoreLine = imScoreLine;
    this.llInputFraction = llInputFraction;
    this.llKey = llKey;
    this.llNoInput = llNoInput;
    this.llOne = llOne;
    this.llTwo = llTwo;
    this.numberParent = numberParent;
    this.tvItemKeyboardMarkClear = tvItemKeyboardMarkClear;
    this.tvItemKeyboardMarkDel = tvItemKeyboardMarkDel;
    this.tvKeyboardNumSubmitMark = tvKeyboardNumSubmitMark;
    this.txt0 = txt0;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
    this.txt6 = txt6;
    this.txt7 = txt7;
    this.txt8 = txt8;
    this.txt9 = txt9;
    this.txtA = txtA;
    this.txtD = txtD;
    this.txtE = txtE;
    this.txtF = txtF;
    this.txtG = txtG;
    this.txtQ = txtQ;
    this.txtR = txtR;
    this.txtS = txtS;
    this.txtT = txtT;
    this.txtW = txtW;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container until
   * something later adds it to one.
   */
  @NonNull
  public static OnlineXolscPadViewSuFullClassKeyboardNumMarkBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the root itself afterwards, so the value
   * handed to bind is the layout's own root rather than the parent. Passing parent to the inflater
   * still lets it build layout parameters suited to that container.
   */
  @NonNull
  public static OnlineXolscPadViewSuFullClassKeyboardNumMarkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.online_xolsc_pad_view_su_full_class_keyboard_num_mark, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly. Attaching happens before bind, so a missing-view exception still leaves the root
    // inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and builds the binding only when all are
   * present. A view that exists under an id but has a different class raises ClassCastException at
   * its assignment rather than the missing-view exception.
   */
  @NonNull
  public static OnlineXolscPadViewSuFullClassKeyboardNumMarkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is assigned before each lookup, so when a lookup returns null and the block breaks, id
    // still names the view that failed. Swapping the assignment and the lookup would report the
    // previous id instead.
    missingId: {
      id = R.id.cl_back;
      RelativeLayout clBack = rootView.findViewById(id);
      if (clBack == null) {
        break missingId;
      }

      id = R.id.cl_input_text;
      ConstraintLayout clInputText = rootView.findViewById(id);
      if (clInputText == null) {
        break missingId;
      }

      id = R.id.et_input_denominator;
      FillInEditText etInputDenominator = rootView.findViewById(id);
      if (etInputDenominator == null) {
        break missingId;
      }

      id = R.id.et_input_numerator;
      FillInEditText etInputNumerator = rootView.findViewById(id);
      if (etInputNumerator == null) {
        break missingId;
      }

      id = R.id.et_input_text;
      FillInEditText etInputText = rootView.findViewById(id);
      if (etInputText == null) {
        break missingId;
      }

      id = R.id.im_score_line;
      ImageView imScoreLine = rootView.findViewById(id);
      if (imScoreLine == null) {
        break missingId;
      }

      id = R.id.ll_input_fraction;
      LinearLayout llInputFraction = rootView.findViewById(id);
      if (llInputFraction == null) {
        break missingId;
      }

      id = R.id.ll_key;
      LinearLayout llKey = rootView.findViewById(id);
      if (llKey == null) {
        break missingId;
      }

      id = R.id.ll_no_input;
      LinearLayout llNoInput = rootView.findViewById(id);
      if (llNoInput == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = rootView.findViewById(id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = rootView.findViewById(id);
      if (llTwo == null) {
        break missingId;
      }

      // The root is used directly rather than searched for. If it is not a ConstraintLayout, this
      // cast throws before any of the later lookups run.
      ConstraintLayout numberParent = (ConstraintLayout) rootView;

      id = R.id.tv_item_keyboard_mark_clear;
      TextView tvItemKeyboardMarkClear = rootView.findViewById(id);
      if (tvItemKeyboardMarkClear == null) {
        break missingId;
      }

      id = R.id.tv_item_keyboard_mark_del;
      TextView tvItemKeyboardMarkDel = rootView.findViewById(id);
      if (tvItemKeyboardMarkDel == null) {
        break missingId;
      }

      id = R.id.tv_keyboard_num_submit_mark;
      TextView tvKeyboardNumSubmitMark = rootView.findViewById(id);
      if (tvKeyboardNumSubmitMark == null) {
        break missingId;
      }

      // For example, if every view up to txt_3 is found but txt_4 is missing, the block breaks
      // with id equal to R.id.txt_4. txt_5 and all later ids are never looked up.
      id = R.id.txt_0;
      TextView txt0 = rootView.findViewById(id);
      if (txt0 == null) {
        break missingId;
      }

      id = R.id.txt_1;
      TextView txt1 = rootView.findViewById(id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt_2;
      TextView txt2 = rootView.findViewById(id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt_3;
      TextView txt3 = rootView.findViewById(id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt_4;
      TextView txt4 = rootView.findViewById(id);
      if (txt4 == null) {
        break missingId;
      }

      id = R.id.txt_5;
      TextView txt5 = rootView.findViewById(id);
      if (txt5 == null) {
        break missingId;
      }

      id = R.id.txt_6;
      TextView txt6 = rootView.findViewById(id);
      if (txt6 == null) {
        break missingId;
      }

      id = R.id.txt_7;
      TextView txt7 = rootView.findViewById(id);
      if (txt7 == null) {
        break missingId;
      }

      id = R.id.txt_8;
      TextView txt8 = rootView.findViewById(id);
      if (txt8 == null) {
        break missingId;
      }

      id = R.id.txt_9;
      TextView txt9 = rootView.findViewById(id);
      if (txt9 == null) {
        break missingId;
      }

      id = R.id.txt_a;
      TextView txtA = rootView.findViewById(id);
      if (txtA == null) {
        break missingId;
      }

      id = R.id.txt_d;
      TextView txtD = rootView.findViewById(id);
      if (txtD == null) {
        break missingId;
      }

      id = R.id.txt_e;
      TextView txtE = rootView.findViewById(id);
      if (txtE == null) {
        break missingId;
      }

      id = R.id.txt_f;
      TextView txtF = rootView.findViewById(id);
      if (txtF == null) {
        break missingId;
      }

      id = R.id.txt_g;
      TextView txtG = rootView.findViewById(id);
      if (txtG == null) {
        break missingId;
      }

      id = R.id.txt_q;
      TextView txtQ = rootView.findViewById(id);
      if (txtQ == null) {
        break missingId;
      }

      id = R.id.txt_r;
      TextView txtR = rootView.findViewById(id);
      if (txtR == null) {
        break missingId;
      }

      id = R.id.txt_s;
      TextView txtS = rootView.findViewById(id);
      if (txtS == null) {
        break missingId;
      }

      id = R.id.txt_t;
      TextView txtT = rootView.findViewById(id);
      if (txtT == null) {
        break missingId;
      }

      id = R.id.txt_w;
      TextView txtW = rootView.findViewById(id);
      if (txtW == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast here once more and also passed
      // separately as numberParent.
      return new OnlineXolscPadViewSuFullClassKeyboardNumMarkBinding((ConstraintLayout) rootView,
          clBack, clInputText, etInputDenominator, etInputNumerator, etInputText, imScoreLine,
          llInputFraction, llKey, llNoInput, llOne, llTwo, numberParent, tvItemKeyboardMarkClear,
          tvItemKeyboardMarkDel, tvKeyboardNumSubmitMark, txt0, txt1, txt2, txt3, txt4, txt5, txt6,
          txt7, txt8, txt9, txtA, txtD, txtE, txtF, txtG, txtQ, txtR, txtS, txtT, txtW);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    // It throws Resources.NotFoundException if the id has no name in the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports absence as NullPointerException, so no caller ever receives a binding with a
    // required view missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
