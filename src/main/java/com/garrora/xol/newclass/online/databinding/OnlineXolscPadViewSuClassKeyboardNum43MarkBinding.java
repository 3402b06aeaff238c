/*
 * Binds the views of one keyboard layout resource to typed final fields, so callers can reach each
 * key and input view without doing their own lookups. A caller either inflates the layout through
 * one of the two inflate methods, both of which end in bind, or passes an already inflated root
 * straight to bind. bind looks up each required child by id in a fixed order and stops at the
 * first one that is absent, throwing an exception that names it. Only when all are found does it
 * call the private constructor. The object holds nothing but view references, and getRoot returns
 * the top-level view.
 */
package com.garrora.xol.newclass.online.databinding;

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

import com.garrora.xol.newclass.online.R;
import com.garrora.xol.newclass.online.keyboard.view.FillInEditText;

public final class OnlineXolscPadViewSuClassKeyboardNum43MarkBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reachable only through getRoot; bind casts it to
   * ConstraintLayout, so a layout with another top element type cannot produce an instance.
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

  @NonNull
  public final LinearLayout llNoInput;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llTwo;

  /**
   * Not found by id: bind assigns the root view itself here, so this field and getRoot return the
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
   * Private so that instances come only from bind, which passes each child only after its null
   * check; the constructor itself checks nothing and just stores the references.
   */
  private OnlineXolscPadViewSuClassKeyboardNum43MarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBack, @NonNull ConstraintLayout clInputText,
      @NonNull FillInEditText etInputDenominator, @NonNull FillInEditText etInputNumerator,
      @NonNull FillInEditText etInputText, @NonNull ImageView imScoreLine,
      @NonNull LinearLayout llInputFraction, @NonNull LinearLayout llNoInput,
      @NonNull LinearLayout llOne, @NonNull LinearLayout llTwo,
      @NonNull ConstraintLayout numberParent, @NonNull TextView tvItemKeyboardMarkClear,
      @NonNull TextView tvItemKeyboardMarkDel, @NonNull TextView tvKeyboardNumSubmitMark,
      @NonNull TextView txt0, @NonNull TextView txt1, @NonNull TextView txt2, @NonNull TextView txt3,
      @NonNull TextView txt4, @NonNull TextView txt5, @NonNull TextView txt6, @NonNull TextView txt7,
      @NonNull TextView txt8, @NonNull TextView txt9, @NonNull TextView txtA, @NonNull TextView txtD,
      @NonNull TextView txtE, @NonNull TextView txtF, @NonNull TextView txtG, @NonNull TextView txtQ,
      @NonNull TextView txtR, @NonNull TextView txtS, @NonNull TextView txtT, @NonNull TextView txtW) {
    this.rootView = rootView;
    this.clBack = clBack;
    this.clInputText = clInputText;
    this.etInputDenominator = etInputDenominator;
    this.etInputNumerator = etInputNumerator;
    this.etInputText = etInputText;
    this.imScoreLine = imScoreLine;
    this.llInputFraction = llInputFraction;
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
   * Inflates with no parent and leaves the view detached; without a parent, LayoutInflater builds
   * no layout params for the root, so the root element's size attributes take effect only once the
   * caller gives it some.
   */
  @NonNull
  public static OnlineXolscPadViewSuClassKeyboardNum43MarkBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPadViewSuClassKeyboardNum43MarkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach, so the returned
    // view is the layout's own root rather than the parent; the parent is still passed so layout
    // params are generated for the root.
    View root = inflater.inflate(R.layout.online_xolsc_pad_view_su_class_keyboard_num_43_mark, parent, false);
    // When attaching, parent must be non-null, because addView is called on it directly; a null
    // parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id still throws even though the view may already be
    // inside parent.
    return bind(root);
  }

  /**
   * Accepts any root that contains the required ids at any depth, since findViewById searches the
   * root and all its descendants; if an id occurs more than once, only one of those views is
   * bound.
   */
  @NonNull
  public static OnlineXolscPadViewSuClassKeyboardNum43MarkBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // Labelled block: each break leaves it with id still holding the lookup that failed, skips the
    // return and lands on the throw; control cannot fall off the end because the block ends in a
    // return.
    missingId: {
      id = R.id.cl_back;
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

      // Taken from the root by a cast rather than by a lookup, so there is no null check; since it
      // follows the first ten lookups, a root that is not a ConstraintLayout gets a
      // ClassCastException here only after those ten views were found.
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

      // Example: if txt_5 is absent, txt_0 through txt_4 are found, id is left as R.id.txt_5, the
      // break fires, and txt_6 onward are never searched.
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

      // Reached only when all 33 lookups succeeded; rootView goes in once as the root and again,
      // through numberParent, for that field.
      return new OnlineXolscPadViewSuClassKeyboardNum43MarkBinding((ConstraintLayout) rootView,
          clBack, clInputText, etInputDenominator, etInputNumerator, etInputText, imScoreLine,
          llInputFraction, llNoInput, llOne, llTwo, numberParent, tvItemKeyboardMarkClear,
          tvItemKeyboardMarkDel, tvKeyboardNumSubmitMark, txt0, txt1, txt2, txt3, txt4, txt5, txt6,
          txt7, txt8, txt9, txtA, txtD, txtE, txtF, txtG, txtQ, txtR, txtS, txtT, txtW);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form; it
    // throws Resources.NotFoundException instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is caught here, so the exception, carrying the fixed prefix plus that resource name,
    // propagates out of bind and out of either inflate method.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
