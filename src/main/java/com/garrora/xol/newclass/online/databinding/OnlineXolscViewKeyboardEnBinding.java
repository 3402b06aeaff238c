/*
 * Binds the English keyboard layout: inflate builds the view tree and hands it to bind, which
 * finds thirty-eight required views by id. It stores them, with the root, as final fields of one
 * object. The views are a ConstraintLayout, a FillInEditText, a KeyBoardSubmitTextView, a
 * RelativeLayout, three LinearLayouts and thirty-one TextViews, one for each letter a to z plus
 * comma and line. A missing view ends bind with a NullPointerException naming the first absent id
 * in lookup order.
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

public final class OnlineXolscViewKeyboardEnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id under the root, so it is a separate field from rootView even though both are
   * ConstraintLayouts. getRoot returns rootView, not this view.
   */
  @NonNull
  public final ConstraintLayout clParent;

  /**
   * Typed as FillInEditText, so bind casts the found view to that class. If the layout declares
   * another view type under et_input_text, bind throws a ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final FillInEditText etInputText;

  @NonNull
  public final TextView imgChangeT;

  /**
   * Declared as KeyBoardSubmitTextView despite the img prefix. Like imgChangeT and imgDeleteT, it
   * is held as a text view, not an image view.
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
   * There is one field for each letter a to z, plus txtComma and txtLine. Fields, constructor
   * parameters and lookups all follow the alphabetical order of the ids, which is why txtComma
   * follows txtC and txtLine follows txtL.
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
   * Private and called only from bind. Many parameters share the TextView type, so swapping two
   * letter arguments would still compile but store the wrong view in a field. The argument order
   * in bind must match this list exactly.
   */
  private OnlineXolscViewKeyboardEnBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull FillInEditText etInputText,
      @NonNull TextView imgChangeT, @NonNull KeyBoardSubmitTextView imgCommit,
      @NonNull TextView imgDeleteT, @NonNull RelativeLayout llInputKeyArea,
      @NonNull LinearLayout llNoInput, @NonNull LinearLayout llOne, @NonNull LinearLayout llTwo,
      @NonNull TextView tvRightAnswerDisplay, @NonNull TextView txtA, @NonNull TextView txtB,
      @NonNull TextView txtC, @NonNull TextView txtComma, @NonNull TextView txtD,
      @NonNull TextView txtE, @NonNull TextView txtF, @NonNull TextView txtG, @NonNull TextView txtH,
      @NonNull TextView txtI, @NonNull TextView txtJ, @NonNull TextView txtK, @NonNull TextView txtL,
      @NonNull TextView txtLine, @NonNull TextView txtM, @NonNull TextView txtN,
      @NonNull TextView txtO, @NonNull TextView txtP, @NonNull TextView txtQ, @NonNull TextView txtR,
      @NonNull TextView txtS, @NonNull TextView txtT, @NonNull TextView txtU, @NonNull TextView txtV,
      @NonNull TextView txtW, @NonNull TextView txtX, @NonNull TextView txtY, @NonNull TextView txtZ) {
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
    // Returns the outermost ConstraintLayout. This is the view to add to a hierarchy when inflate
    // ran without attaching.
    return rootView;
  }

  @NonNull
  public static OnlineXolscViewKeyboardEnBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no container layout
    // parameters until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscViewKeyboardEnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters here, and attaching happens in the addView
    // step. This keeps bind working on the inflated view itself rather than on the parent, which
    // inflate would return if attachToParent were true. A true attachToParent with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.online_xolsc_view_keyboard_en, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscViewKeyboardEnBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each step writes id before searching, so after a break id holds exactly the view that was
    // not found. For example, with both txt_b and txt_z absent, the block leaves at txt_b and only
    // that name is reported.
    missingId: {
      id = R.id.cl_parent;
      // Casts are checked only at run time: a view found under the right id but of another class
      // throws a ClassCastException at its cast, before any later lookup runs.
      ConstraintLayout clParent = (ConstraintLayout) rootView.findViewById(id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.et_input_text;
      FillInEditText etInputText = (FillInEditText) rootView.findViewById(id);
      if (etInputText == null) {
        break missingId;
      }

      id = R.id.img_change_t;
      TextView imgChangeT = (TextView) rootView.findViewById(id);
      if (imgChangeT == null) {
        break missingId;
      }

      id = R.id.img_commit;
      KeyBoardSubmitTextView imgCommit = (KeyBoardSubmitTextView) rootView.findViewById(id);
      if (imgCommit == null) {
        break missingId;
      }

      id = R.id.img_delete_t;
      TextView imgDeleteT = (TextView) rootView.findViewById(id);
      if (imgDeleteT == null) {
        break missingId;
      }

      id = R.id.ll_input_key_area;
      RelativeLayout llInputKeyArea = (RelativeLayout) rootView.findViewById(id);
      if (llInputKeyArea == null) {
        break missingId;
      }

      id = R.id.ll_no_input;
      LinearLayout llNoInput = (LinearLayout) rootView.findViewById(id);
      if (llNoInput == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = (LinearLayout) rootView.findViewById(id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = (LinearLayout) rootView.findViewById(id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.tv_right_answer_display;
      TextView tvRightAnswerDisplay = (TextView) rootView.findViewById(id);
      if (tvRightAnswerDisplay == null) {
        break missingId;
      }

      id = R.id.txt_a;
      TextView txtA = (TextView) rootView.findViewById(id);
      if (txtA == null) {
        break missingId;
      }

      id = R.id.txt_b;
      TextView txtB = (TextView) rootView.findViewById(id);
      if (txtB == null) {
        break missingId;
      }

      id = R.id.txt_c;
      TextView txtC = (TextView) rootView.findViewById(id);
      if (txtC == null) {
        break missingId;
      }

      // Checked between txt_c and txt_d to keep alphabetical id order. Its position only affects
      // which id is named when several views are missing.
      id = R.id.txt_comma;
      TextView txtComma = (TextView) rootView.findViewById(id);
      if (txtComma == null) {
        break missingId;
      }

      id = R.id.txt_d;
      TextView txtD = (TextView) rootView.findViewById(id);
      if (txtD == null) {
        break missingId;
      }

      id = R.id.txt_e;
      TextView txtE = (TextView) rootView.findViewById(id);
      if (txtE == null) {
        break missingId;
      }

      id = R.id.txt_f;
      TextView txtF = (TextView) rootView.findViewById(id);
      if (txtF == null) {
        break missingId;
      }

      id = R.id.txt_g;
      TextView txtG = (TextView) rootView.findViewById(id);
      if (txtG == null) {
        break missingId;
      }

      id = R.id.txt_h;
      TextView txtH = (TextView) rootView.findViewById(id);
      if (txtH == null) {
        break missingId;
      }

      id = R.id.txt_i;
      TextView txtI = (TextView) rootView.findViewById(id);
      if (txtI == null) {
        break missingId;
      }

      id = R.id.txt_j;
      TextView txtJ = (TextView) rootView.findViewById(id);
      if (txtJ == null) {
        break missingId;
      }

      id = R.id.txt_k;
      TextView txtK = (TextView) rootView.findViewById(id);
      if (txtK == null) {
        break missingId;
      }

      id = R.id.txt_l;
      TextView txtL = (TextView) rootView.findViewById(id);
      if (txtL == null) {
        break missingId;
      }

      // Like txt_comma, this lookup sits in alphabetical order between txt_l and txt_m rather than
      // after the letters.
      id = R.id.txt_line;
      TextView txtLine = (TextView) rootView.findViewById(id);
      if (txtLine == null) {
        break missingId;
      }

      id = R.id.txt_m;
      TextView txtM = (TextView) rootView.findViewById(id);
      if (txtM == null) {
        break missingId;
      }

      id = R.id.txt_n;
      TextView txtN = (TextView) rootView.findViewById(id);
      if (txtN == null) {
        break missingId;
      }

      id = R.id.txt_o;
      TextView txtO = (TextView) rootView.findViewById(id);
      if (txtO == null) {
        break missingId;
      }

      id = R.id.txt_p;
      TextView txtP = (TextView) rootView.findViewById(id);
      if (txtP == null) {
        break missingId;
      }

      id = R.id.txt_q;
      TextView txtQ = (TextView) rootView.findViewById(id);
      if (txtQ == null) {
        break missingId;
      }

      id = R.id.txt_r;
      TextView txtR = (TextView) rootView.findViewById(id);
      if (txtR == null) {
        break missingId;
      }

      id = R.id.txt_s;
      TextView txtS = (TextView) rootView.findViewById(id);
      if (txtS == null) {
        break missingId;
      }

      id = R.id.txt_t;
      TextView txtT = (TextView) rootView.findViewById(id);
      if (txtT == null) {
        break missingId;
      }

      id = R.id.txt_u;
      TextView txtU = (TextView) rootView.findViewById(id);
      if (txtU == null) {
        break missingId;
      }

      id = R.id.txt_v;
      TextView txtV = (TextView) rootView.findViewById(id);
      if (txtV == null) {
        break missingId;
      }

      id = R.id.txt_w;
      TextView txtW = (TextView) rootView.findViewById(id);
      if (txtW == null) {
        break missingId;
      }

      id = R.id.txt_x;
      TextView txtX = (TextView) rootView.findViewById(id);
      if (txtX == null) {
        break missingId;
      }

      id = R.id.txt_y;
      TextView txtY = (TextView) rootView.findViewById(id);
      if (txtY == null) {
        break missingId;
      }

      // Final lookup: passing this check means all thirty-eight required views were found under
      // the root.
      id = R.id.txt_z;
      TextView txtZ = (TextView) rootView.findViewById(id);
      if (txtZ == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout only after every child lookup has succeeded. A
      // tree with another top-level type therefore fails here with a ClassCastException even
      // though all children exist.
      return new OnlineXolscViewKeyboardEnBinding((ConstraintLayout) rootView, clParent,
          etInputText, imgChangeT, imgCommit, imgDeleteT, llInputKeyArea, llNoInput, llOne, llTwo,
          tvRightAnswerDisplay, txtA, txtB, txtC, txtComma, txtD, txtE, txtF, txtG, txtH, txtI,
          txtJ, txtK, txtL, txtLine, txtM, txtN, txtO, txtP, txtQ, txtR, txtS, txtT, txtU, txtV,
          txtW, txtX, txtY, txtZ);
    }
    // getResourceName gives the full package:type/entry name, for example ending in id/txt_q, so
    // the message pinpoints the absent view. The exception type is NullPointerException even
    // though no null value was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
