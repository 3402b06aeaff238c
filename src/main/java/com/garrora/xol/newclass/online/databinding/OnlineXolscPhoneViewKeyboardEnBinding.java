/*
 * Keeps typed references to the views of the online_xolsc_phone_view_keyboard_en layout: an input
 * field, a submit view, change and delete views, layout containers, an answer display, and one
 * TextView per txt_ id. Either inflate overload creates the layout and passes its root to bind.
 * bind resolves every required view by id and hands them all to the private constructor, or throws
 * on the first one it cannot find. Instances hold only final references, so any state a caller
 * changes lives in the views themselves. The root must be a ConstraintLayout, because bind casts
 * it before construction.
 */
package com.garrora.xol.newclass.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.online.R;
import com.garrora.xol.newclass.online.keyboard.subview.KeyBoardSubmitTextView;
import com.garrora.xol.newclass.online.keyboard.view.FillInEditText;

public final class OnlineXolscPhoneViewKeyboardEnBinding implements ViewBinding {

  /**
   * The view passed to bind, returned by getRoot. clParent, by contrast, comes from findViewById,
   * which searches the root and its descendants for the cl_parent id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  /**
   * Typed as FillInEditText, so the view under et_input_text must be of that class or bind fails
   * at the assignment with a ClassCastException.
   */
  @NonNull
  public final FillInEditText etInputText;

  @NonNull
  public final TextView imgChangeT;

  /**
   * Typed as KeyBoardSubmitTextView, so the view under img_commit must be that class or a
   * subclass. A plain TextView there makes bind throw ClassCastException instead of returning.
   */
  @NonNull
  public final KeyBoardSubmitTextView imgCommit;

  @NonNull
  public final TextView imgDeleteT;

  @NonNull
  public final RelativeLayout llInputKeyArea;

  @NonNull
  public final LinearLayout llNoInput;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final TextView tvRightAnswerDisplay;

  /**
   * The txt fields each hold the TextView under the matching txt_ id. They are public and final,
   * so callers can change the views' state but cannot replace the references.
   */
  @NonNull
  public final TextView txtA;

  @NonNull
  public final TextView txtB;

  @NonNull
  public final TextView txtC;

  @NonNull
  public final TextView txtComma;

  @NonNull
  public final TextView txtD;

  @NonNull
  public final TextView txtE;

  @NonNull
  public final TextView txtF;

  @NonNull
  public final TextView txtG;

  @NonNull
  public final TextView txtH;

  @NonNull
  public final TextView txtI;

  @NonNull
  public final TextView txtJ;

  @NonNull
  public final TextView txtK;

  @NonNull
  public final TextView txtL;

  @NonNull
  public final TextView txtLine;

  @NonNull
  public final TextView txtM;

  @NonNull
  public final TextView txtN;

  @NonNull
  public final TextView txtO;

  @NonNull
  public final TextView txtP;

  @NonNull
  public final TextView txtQ;

  @NonNull
  public final TextView txtR;

  @NonNull
  public final TextView txtS;

  @NonNull
  public final TextView txtT;

  @NonNull
  public final TextView txtU;

  @NonNull
  public final TextView txtV;

  @NonNull
  public final TextView txtW;

  @NonNull
  public final TextView txtX;

  @NonNull
  public final TextView txtY;

  @NonNull
  public final TextView txtZ;

  /**
   * Private, so the only way to obtain an instance is through bind, which guarantees every
   * argument is non-null before calling.
   */
  private OnlineXolscPhoneViewKeyboardEnBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull FillInEditText etInputText,
      @NonNull TextView imgChangeT, @NonNull KeyBoardSubmitTextView imgCommit,
      @NonNull TextView imgDeleteT, @NonNull RelativeLayout llInputKeyArea,
      @NonNull LinearLayout llNoInput, @NonNull LinearLayout llOne, @NonNull LinearLayout llTwo,
      @NonNull TextView tvRightAnswerDisplay, @NonNull TextView txtA, @NonNull TextView txtB,
      @NonNull TextView txtC, @NonNull TextView txtComma, @NonNull TextView txtD,
      @NonNull TextView txtE, @NonNull TextView txtF, @NonNull TextView txtG,
      @NonNull TextView txtH, @NonNull TextView txtI, @NonNull TextView txtJ,
      @NonNull TextView txtK, @NonNull TextView txtL, @NonNull TextView txtLine,
      @NonNull TextView txtM, @NonNull TextView txtN, @NonNull TextView txtO,
      @NonNull TextView txtP, @NonNull TextView txtQ, @NonNull TextView txtR,
      @NonNull TextView txtS, @NonNull TextView txtT, @NonNull TextView txtU,
      @NonNull TextView txtV, @NonNull TextView txtW, @NonNull TextView txtX,
      @NonNull TextView txtY, @NonNull TextView txtZ) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.etInputText = etInputText;
    this.imgChangeT = imgChangeT;
    this.imgCommit = imgCommit;
    this.imgDeleteT = imgDeleteT;
    this.llInputKeyArea = llInputKeyArea;
    this.llNoInput = llNoInput;
    this.llOne = llOne;
    this.llTwo = llTwo;
    this.tvRightAnswerDisplay = tvRightAnswerDisplay;
    this.txtA = txtA;
    this.txtB = txtB;
    this.txtC = txtC;
    this.txtComma = txtComma;
    this.txtD = txtD;
    this.txtE = txtE;
    this.txtF = txtF;
    this.txtG = txtG;
    this.txtH = txtH;
    this.txtI = txtI;
    this.txtJ = txtJ;
    this.txtK = txtK;
    this.txtL = txtL;
    this.txtLine = txtLine;
    this.txtM = txtM;
    this.txtN = txtN;
    this.txtO = txtO;
    this.txtP = txtP;
    this.txtQ = txtQ;
    this.txtR = txtR;
    this.txtS = txtS;
    this.txtT = txtT;
    this.txtU = txtU;
    this.txtV = txtV;
    this.txtW = txtW;
    this.txtX = txtX;
    this.txtY = txtY;
    this.txtZ = txtZ;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the returned root has no layout parameters
   * from a container yet.
   */
  @NonNull
  public static OnlineXolscPhoneViewKeyboardEnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so it returns the layout's own root rather than the parent.
   * Supplying parent still lets the inflater create layout parameters that match that container
   * before bind runs.
   */
  @NonNull
  public static OnlineXolscPhoneViewKeyboardEnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.online_xolsc_phone_view_keyboard_en, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly.
    // The root is added before bind, so a failing bind leaves it attached to parent anyway.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required view by id in a fixed order and constructs the binding only if all of
   * them are found. On the first null result it leaves the labelled block with id still set to
   * that lookup's id.
   */
  @NonNull
  public static OnlineXolscPhoneViewKeyboardEnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Setting id immediately before each findViewById is what lets the code after the block name
    // the failing view. The exception message relies on that assignment order.
    missingId: {
      id = R.id.cl_parent;
      ConstraintLayout clParent = rootView.findViewById(id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.et_input_text;
      FillInEditText etInputText = rootView.findViewById(id);
      if (etInputText == null) {
        break missingId;
      }

      id = R.id.img_change_t;
      TextView imgChangeT = rootView.findViewById(id);
      if (imgChangeT == null) {
        break missingId;
      }

      id = R.id.img_commit;
      KeyBoardSubmitTextView imgCommit = rootView.findViewById(id);
      if (imgCommit == null) {
        break missingId;
      }

      id = R.id.img_delete_t;
      TextView imgDeleteT = rootView.findViewById(id);
      if (imgDeleteT == null) {
        break missingId;
      }

      id = R.id.ll_input_key_area;
      RelativeLayout llInputKeyArea = rootView.findViewById(id);
      if (llInputKeyArea == null) {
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

      id = R.id.tv_right_answer_display;
      TextView tvRightAnswerDisplay = rootView.findViewById(id);
      if (tvRightAnswerDisplay == null) {
        break missingId;
      }

      id = R.id.txt_a;
      TextView txtA = rootView.findViewById(id);
      if (txtA == null) {
        break missingId;
      }

      id = R.id.txt_b;
      TextView txtB = rootView.findViewById(id);
      if (txtB == null) {
        break missingId;
      }

      id = R.id.txt_c;
      TextView txtC = rootView.findViewById(id);
      if (txtC == null) {
        break missingId;
      }

      // txt_comma is checked between txt_c and txt_d, and txt_line between txt_l and txt_m. For
      // instance, with txt_comma and txt_z both absent, only txt_comma is reported, because the
      // block stops at the first failure.
      id = R.id.txt_comma;
      TextView txtComma = rootView.findViewById(id);
      if (txtComma == null) {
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

      id = R.id.txt_h;
      TextView txtH = rootView.findViewById(id);
      if (txtH == null) {
        break missingId;
      }

      id = R.id.txt_i;
      TextView txtI = rootView.findViewById(id);
      if (txtI == null) {
        break missingId;
      }

      id = R.id.txt_j;
      TextView txtJ = rootView.findViewById(id);
      if (txtJ == null) {
        break missingId;
      }

      id = R.id.txt_k;
      TextView txtK = rootView.findViewById(id);
      if (txtK == null) {
        break missingId;
      }

      id = R.id.txt_l;
      TextView txtL = rootView.findViewById(id);
      if (txtL == null) {
        break missingId;
      }

      id = R.id.txt_line;
      TextView txtLine = rootView.findViewById(id);
      if (txtLine == null) {
        break missingId;
      }

      id = R.id.txt_m;
      TextView txtM = rootView.findViewById(id);
      if (txtM == null) {
        break missingId;
      }

      id = R.id.txt_n;
      TextView txtN = rootView.findViewById(id);
      if (txtN == null) {
        break missingId;
      }

      id = R.id.txt_o;
      TextView txtO = rootView.findViewById(id);
      if (txtO == null) {
        break missingId;
      }

      id = R.id.txt_p;
      TextView txtP = rootView.findViewById(id);
      if (txtP == null) {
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

      id = R.id.txt_u;
      TextView txtU = rootView.findViewById(id);
      if (txtU == null) {
        break missingId;
      }

      id = R.id.txt_v;
      TextView txtV = rootView.findViewById(id);
      if (txtV == null) {
        break missingId;
      }

      id = R.id.txt_w;
      TextView txtW = rootView.findViewById(id);
      if (txtW == null) {
        break missingId;
      }

      id = R.id.txt_x;
      TextView txtX = rootView.findViewById(id);
      if (txtX == null) {
        break missingId;
      }

      id = R.id.txt_y;
      TextView txtY = rootView.findViewById(id);
      if (txtY == null) {
        break missingId;
      }

      id = R.id.txt_z;
      TextView txtZ = rootView.findViewById(id);
      if (txtZ == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The cast throws ClassCastException if the root is
      // not a ConstraintLayout, even though every child was found.
      return new OnlineXolscPhoneViewKeyboardEnBinding((ConstraintLayout) rootView, clParent,
          etInputText, imgChangeT, imgCommit, imgDeleteT, llInputKeyArea, llNoInput, llOne, llTwo,
          tvRightAnswerDisplay, txtA, txtB, txtC, txtComma, txtD, txtE, txtF, txtG, txtH, txtI,
          txtJ, txtK, txtL, txtLine, txtM, txtN, txtO, txtP, txtQ, txtR, txtS, txtT, txtU, txtV,
          txtW, txtX, txtY, txtZ);
    }
    // getResourceName converts the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if the id has no name in the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a missing view as NullPointerException, so a binding is never returned with any
    // required reference unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
