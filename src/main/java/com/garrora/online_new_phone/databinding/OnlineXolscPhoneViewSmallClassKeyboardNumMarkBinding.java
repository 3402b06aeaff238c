/*
 * Binds the views of the num-mark keyboard layout to typed fields, so callers avoid repeated
 * lookups. Both inflate methods end in bind, and bind can also wrap a view that already holds the
 * layout. bind looks up every required child id in a fixed order and stops at the first one not
 * found, throwing with that id's resource name, so it only returns a binding with all fields
 * filled. An instance holds no state beyond these view references, which are final and set once by
 * the private constructor.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;
import com.garrora.xol.newclass.online.keyboard.view.FillInEditText;

public final class OnlineXolscPhoneViewSmallClassKeyboardNumMarkBinding implements ViewBinding {
  /**
   * Root of the layout, which bind requires to be a ConstraintLayout. getRoot returns it, and
   * numberParent points to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBack;

  @NonNull
  public final ConstraintLayout clInputText;

  @NonNull
  public final ConstraintLayout clParent;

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
  public final LinearLayout llInputKeyBoard;

  @NonNull
  public final LinearLayout llNoInput;

  /**
   * Not looked up by id: bind sets it to the root view itself, so it is always the same object
   * that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout numberParent;

  @NonNull
  public final RecyclerView rvKeyboardNumMark;

  @NonNull
  public final TextView tvItemKeyboardMarkClear;

  @NonNull
  public final TextView tvItemKeyboardMarkDel;

  @NonNull
  public final TextView tvKeyboardNumSubmitMark;

  @NonNull
  public final View viewMargin;

  @NonNull
  public final View viewMarginDelClear;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private OnlineXolscPhoneViewSmallClassKeyboardNumMarkBinding(
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBack,
      @NonNull ConstraintLayout clInputText, @NonNull ConstraintLayout clParent,
      @NonNull FillInEditText etInputDenominator, @NonNull FillInEditText etInputNumerator,
      @NonNull FillInEditText etInputText, @NonNull ImageView imScoreLine,
      @NonNull LinearLayout llInputFraction, @NonNull LinearLayout llInputKeyBoard,
      @NonNull LinearLayout llNoInput, @NonNull ConstraintLayout numberParent,
      @NonNull RecyclerView rvKeyboardNumMark, @NonNull TextView tvItemKeyboardMarkClear,
      @NonNull TextView tvItemKeyboardMarkDel, @NonNull TextView tvKeyboardNumSubmitMark,
      @NonNull View viewMargin, @NonNull View viewMarginDelClear) {
    this.rootView = rootView;
    this.clBack = clBack;
    this.clInputText = clInputText;
    this.clParent = clParent;
    this.etInputDenominator = etInputDenominator;
    this.etInputNumerator = etInputNumerator;
    this.etInputText = etInputText;
    this.imScoreLine = imScoreLine;
    this.llInputFraction = llInputFraction;
    this.llInputKeyBoard = llInputKeyBoard;
    this.llNoInput = llNoInput;
    this.numberParent = numberParent;
    this.rvKeyboardNumMark = rvKeyboardNumMark;
    this.tvItemKeyboardMarkClear = tvItemKeyboardMarkClear;
    this.tvItemKeyboardMarkDel = tvItemKeyboardMarkDel;
    this.tvKeyboardNumSubmitMark = tvKeyboardNumSubmitMark;
    this.viewMargin = viewMargin;
    this.viewMarginDelClear = viewMarginDelClear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no layout params from a
   * parent and is not attached anywhere.
   */
  @NonNull
  public static OnlineXolscPhoneViewSmallClassKeyboardNumMarkBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneViewSmallClassKeyboardNumMarkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent only supplies
    // layout params and attaching is done by hand below. Passing true for attachToParent needs a
    // non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.online_xolsc_phone_view_small_class_keyboard_num_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneViewSmallClassKeyboardNumMarkBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. Each step assigns it before findViewById, so when a lookup
    // fails and breaks out of the block, it still names the failing id.
    int id;
    // Labeled block: every successful path returns inside it, so reaching the code after it means
    // some lookup returned null. Only the first missing id in this order is reported; for example,
    // if cl_back is found but cl_input_text is not, id holds R.id.cl_input_text when the break
    // runs.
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

      id = R.id.cl_parent;
      ConstraintLayout clParent = rootView.findViewById(id);
      if (clParent == null) {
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
      LinearLayout llInputKeyBoard = rootView.findViewById(id);
      if (llInputKeyBoard == null) {
        break missingId;
      }

      id = R.id.ll_no_input;
      LinearLayout llNoInput = rootView.findViewById(id);
      if (llNoInput == null) {
        break missingId;
      }

      // A cast, not a lookup. It throws ClassCastException if the root is not a ConstraintLayout,
      // but only after the ten lookups before it have succeeded, since a missing id breaks out
      // first.
      ConstraintLayout numberParent = (ConstraintLayout) rootView;

      id = R.id.rv_keyboard_num_mark;
      RecyclerView rvKeyboardNumMark = rootView.findViewById(id);
      if (rvKeyboardNumMark == null) {
        break missingId;
      }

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

      id = R.id.view_margin;
      View viewMargin = rootView.findViewById(id);
      if (viewMargin == null) {
        break missingId;
      }

      id = R.id.view_margin_del_clear;
      View viewMarginDelClear = rootView.findViewById(id);
      if (viewMarginDelClear == null) {
        break missingId;
      }

      // The root is cast again here, so the same object fills both the private rootView and the
      // public numberParent.
      return new OnlineXolscPhoneViewSmallClassKeyboardNumMarkBinding((ConstraintLayout) rootView,
          clBack, clInputText, clParent, etInputDenominator, etInputNumerator, etInputText,
          imScoreLine, llInputFraction, llInputKeyBoard, llNoInput, numberParent,
          rvKeyboardNumMark, tvItemKeyboardMarkClear, tvItemKeyboardMarkDel, tvKeyboardNumSubmitMark,
          viewMargin, viewMarginDelClear);
    }
    // Turns the numeric id into its full resource name, in the form package:type/entry, so the
    // exception message names the missing view, for example ending in id/cl_input_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
