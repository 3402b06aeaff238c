/*
 * Binds the full letter-keyboard layout to typed view references. inflate builds the view tree
 * from the layout resource and passes its root to bind. bind looks up each required child by id
 * and hands all of them to the private constructor. Because the constructor is reachable only
 * through bind, every instance holds non-null references: the root ConstraintLayout, the
 * FillInEditText, the KeyBoardSubmitTextView, the LinearLayout containers, and one TextView for
 * each letter key plus the comma and line keys. If a lookup finds nothing, binding stops with a
 * NullPointerException that names the missing id.
 */
package com.garrora.xol.newclass.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.online.R;
import com.garrora.xol.newclass.online.keyboard.subview.KeyBoardSubmitTextView;
import com.garrora.xol.newclass.online.keyboard.view.FillInEditText;

public final class OnlineXolscViewKeyboardFullEnBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot; bind fills it by casting the view it was given
     * to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clParent;

    @NonNull
    public final FillInEditText etInputText;

    @NonNull
    public final TextView imgChangeT;

    @NonNull
    public final KeyBoardSubmitTextView imgCommit;

    @NonNull
    public final TextView imgDeleteT;

    @NonNull
    public final LinearLayout llInputKeyArea;

    @NonNull
    public final LinearLayout llNoInput;

    @NonNull
    public final LinearLayout llOne;

    @NonNull
    public final LinearLayout llTwo;

    @NonNull
    public final TextView tvRightAnswerDisplay;

    /**
     * txtA through txtZ are resolved from the ids txt_a through txt_z; txtComma and txtLine sit
     * among them, in the alphabetical order of the field names.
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
     * Private so that instances come only from bind, after every lookup has succeeded; it stores
     * the references and runs no checks of its own.
     */
    private OnlineXolscViewKeyboardFullEnBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clParent, @NonNull FillInEditText etInputText,
            @NonNull TextView imgChangeT, @NonNull KeyBoardSubmitTextView imgCommit,
            @NonNull TextView imgDeleteT, @NonNull LinearLayout llInputKeyArea,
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

    /**
     * Returns the view that was passed to bind, whether it came from inflate or from the caller;
     * clParent is resolved separately by id.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached; the caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static OnlineXolscViewKeyboardFullEnBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent with attach set to false, so the parent can supply layout params
     * while bind still receives the layout's own root rather than the parent. Attaching is then
     * done explicitly by addView, so parent must be non-null whenever attachToParent is true, or
     * addView throws NullPointerException.
     */
    @NonNull
    public static OnlineXolscViewKeyboardFullEnBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.online_xolsc_view_keyboard_full_en, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnlineXolscViewKeyboardFullEnBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, when a lookup fails and the block is left, id still
        // holds the resource id of the view that was not found.
        int id;
        // Labeled block: any break skips the constructor call and falls through to the error after
        // the block, so only a run where every lookup succeeds reaches the return. Lookups run in
        // alphabetical field order: if both txt_b and txt_q are absent, the break happens at txt_b
        // with id equal to R.id.txt_b, and the txt_q lookup never runs.
        missingId: {
            id = R.id.cl_parent;
            // findViewById searches rootView and its descendants, and the assignment casts the
            // result to the declared type. A view of another class under this id throws
            // ClassCastException instead of taking the missing-id path.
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
            // The same pattern applies to a custom type: this id must resolve to a
            // KeyBoardSubmitTextView or a subclass, not to just any TextView.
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
            LinearLayout llInputKeyArea = rootView.findViewById(id);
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

            // txt_comma is checked between txt_c and txt_d, and txt_line between txt_l and txt_m,
            // following the alphabetical order of the field names; this order decides which
            // missing id is reported first.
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

            // rootView is cast to ConstraintLayout only after every child has been found, so a
            // root of another type passes all lookups and then throws ClassCastException here.
            return new OnlineXolscViewKeyboardFullEnBinding((ConstraintLayout) rootView, clParent,
                    etInputText, imgChangeT, imgCommit, imgDeleteT, llInputKeyArea, llNoInput,
                    llOne, llTwo, tvRightAnswerDisplay, txtA, txtB, txtC, txtComma, txtD, txtE, txtF,
                    txtG, txtH, txtI, txtJ, txtK, txtL, txtLine, txtM, txtN, txtO, txtP, txtQ, txtR,
                    txtS, txtT, txtU, txtV, txtW, txtX, txtY, txtZ);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name, for example one ending in id/txt_b, for the message. Failure is
        // raised rather than returning null, so callers never receive a partly bound instance.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
