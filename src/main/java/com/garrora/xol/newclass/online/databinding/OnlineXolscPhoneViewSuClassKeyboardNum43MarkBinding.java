/*
 * Binds the views of the layout online_xolsc_phone_view_su_class_keyboard_num_43_mark to typed
 * final fields, so callers reach them without their own findViewById calls. A caller either
 * inflates the layout through one of the two inflate methods, which both end in bind, or hands an
 * already inflated root to bind directly. bind resolves every required id against that root in a
 * fixed order. It either returns a fully populated instance or throws on the first id it cannot
 * find. An instance holds nothing but these references, and none of them change after
 * construction.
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

/**
 * Each public field is non-null once an instance exists, because the only constructor is private
 * and bind calls it only after every lookup has succeeded.
 */
public final class OnlineXolscPhoneViewSuClassKeyboardNum43MarkBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind requires this view to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBack;

  @NonNull
  public final ConstraintLayout clInputText;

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

  /**
   * Typed as RelativeLayout, so the view carrying ll_input_key_board must be one or a subclass of
   * it; a view of another type fails the assignment in bind with a ClassCastException rather than
   * yielding null.
   */
  @NonNull
  public final RelativeLayout llInputKeyBoard;

  @NonNull
  public final LinearLayout llNoInput;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llTwo;

  /**
   * Not looked up by id: bind assigns the root itself here, so this field and getRoot return the
   * same object.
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
   * Each of the txt fields, from txt0 through txtW, is bound to the id with the same suffix
   * (txt_0, txt_a and so on), and every one of them is required.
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
   * Stores the references without any checks; the non-null guarantee rests on bind, its only
   * caller.
   */
  private OnlineXolscPhoneViewSuClassKeyboardNum43MarkBinding(
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBack,
      @NonNull ConstraintLayout clInputText, @NonNull FillInEditText etInputDenominator,
      @NonNull FillInEditText etInputNumerator, @NonNull FillInEditText etInputText,
      @NonNull ImageView imScoreLine, @NonNull LinearLayout llInputFraction,
      @NonNull RelativeLayout llInputKeyBoard, @NonNull LinearLayout llNoInput,
      @NonNull LinearLayout llOne, @NonNull LinearLayout llTwo,
      @NonNull ConstraintLayout numberParent, @NonNull TextView tvItemKeyboardMarkClear,
      @NonNull TextView tvItemKeyboardMarkDel, @NonNull TextView tvKeyboardNumSubmitMark,
      @NonNull TextView txt0, @NonNull TextView txt1, @NonNull TextView txt2,
      @NonNull TextView txt3, @NonNull TextView txt4, @NonNull TextView txt5,
      @NonNull TextView txt6, @NonNull TextView txt7, @NonNull TextView txt8,
      @NonNull TextView txt9, @NonNull TextView txtA, @NonNull TextView txtD,
      @NonNull TextView txtE, @NonNull TextView txtF, @NonNull TextView txtG,
      @NonNull TextView txtQ, @NonNull TextView txtR, @NonNull TextView txtS,
      @NonNull TextView txtT, @NonNull TextView txtW) {
    this.rootView = rootView;
    this.clBack = clBack;
    this.clInputText = clInputText;
    this.etInputDenominator = etInputDenominator;
    this.etInputNumerator = etInputNumerator;
    this.etInputText = etInputText;
    this.imScoreLine = imScoreLine;
    this.llInputFraction = llInputFraction;
    this.llInputKeyBoard = llInputKeyBoard;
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

  /**
   * Returns the top-level view of the inflated layout, the one to set as content or add to a
   * container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; with a null parent, LayoutInflater does not
   * turn the root's XML layout_width and layout_height into layout params.
   */
  @NonNull
  public static OnlineXolscPhoneViewSuClassKeyboardNum43MarkBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; a null parent with true throws a
   * NullPointerException at addView.
   */
  @NonNull
  public static OnlineXolscPhoneViewSuClassKeyboardNum43MarkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps parent only as the source of layout params; with true, inflate would
    // return the parent instead of the new root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.online_xolsc_phone_view_su_class_keyboard_num_43_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attaching, the root is already inside parent before bind runs, so a missing view throws
    // while the layout stays added.
    return bind(root);
  }

  /**
   * The first id that resolves to null ends the lookups, so the fixed order decides which id is
   * reported when several are missing. Example: if only txt_5 is absent, txt_0 through txt_4
   * resolve, id holds R.id.txt_5, and the exception names that resource.
   */
  @NonNull
  public static OnlineXolscPhoneViewSuClassKeyboardNum43MarkBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first view that was not found.
    int id;
    // Every success path returns from inside this block, so the code after it runs only after a
    // break.
    missingId: {
      id = R.id.cl_back;
      // findViewById checks the root and then its descendants in tree order and returns the first
      // match, so a duplicated id binds to whichever view comes first.
      ConstraintLayout clBack = rootView.findViewById(id);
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

      id = R.id.ll_input_key_board;
      RelativeLayout llInputKeyBoard = rootView.findViewById(id);
      if (llInputKeyBoard == null) {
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

      // This cast does not update id; if the root is not a ConstraintLayout it throws a
      // ClassCastException here, before the remaining lookups, instead of the missing-view
      // exception.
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

      // Reached only when all lookups succeed; the root is cast again for the private rootView
      // parameter.
      return new OnlineXolscPhoneViewSuClassKeyboardNum43MarkBinding((ConstraintLayout) rootView,
          clBack, clInputText, etInputDenominator, etInputNumerator, etInputText, imScoreLine,
          llInputFraction, llInputKeyBoard, llNoInput, llOne, llTwo, numberParent,
          tvItemKeyboardMarkClear, tvItemKeyboardMarkDel, tvKeyboardNumSubmitMark, txt0, txt1, txt2,
          txt3, txt4, txt5, txt6, txt7, txt8, txt9, txtA, txtD, txtE, txtF, txtG, txtQ, txtR, txtS,
          txtT, txtW);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // and it throws Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers handling a layout that lacks a view should expect this unchecked
    // NullPointerException, not a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
