/*
 * Binds the 1v1 graffiti tool layout and exposes thirty child views under a ConstraintLayout root,
 * among them the pen color view, two RecyclerViews, a SeekBar and a pen size label. The
 * one-argument inflate delegates to the three-argument form, which inflates the layout detached,
 * optionally adds the root to parent, and passes it to bind. bind resolves each child by ID in a
 * fixed sequence and aborts at the first absent ID with a NullPointerException naming it. Only
 * after every lookup succeeds does bind cast the root and call the private constructor.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.online.graffiti.view.GraffitiPenColorView;
import com.garrora.online_new_phone.R;

public final class OnlineXolscPhoneViewGraffiti1v1TBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so that getRoot can return it without a cast; bind performs the cast
   * once.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clErase;

  @NonNull
  public final GraffitiPenColorView graffitiPenColor;

  @NonNull
  public final LinearLayout graffitiToolBg;

  @NonNull
  public final ImageView ivErase;

  @NonNull
  public final ImageView ivEraseOne;

  @NonNull
  public final ImageView ivEraseThree;

  @NonNull
  public final ImageView ivEraseTwo;

  @NonNull
  public final ImageView ivPen;

  @NonNull
  public final ImageView ivShou;

  @NonNull
  public final ImageView ivT;

  @NonNull
  public final ImageView ivUndo;

  @NonNull
  public final LinearLayout llColorSelect;

  @NonNull
  public final LinearLayout llTColorSelect;

  /**
   * Typed as RecyclerView, so bind requires the view with ID rl_color_panel to be a RecyclerView
   * or a subclass of it.
   */
  @NonNull
  public final RecyclerView rlColorPanel;

  @NonNull
  public final RecyclerView rlColorText;

  /**
   * This field and the others declared as plain View accept any view class that carries the
   * matching ID, so bind cannot hit a cast failure for them.
   */
  @NonNull
  public final View rlIvErase;

  @NonNull
  public final View rlIvPen;

  @NonNull
  public final View rlIvShou;

  @NonNull
  public final View rlIvT;

  @NonNull
  public final View rlPenOne;

  @NonNull
  public final View rlPenThree;

  @NonNull
  public final View rlPenTwo;

  @NonNull
  public final RelativeLayout rlSeek;

  @NonNull
  public final RelativeLayout rlT;

  @NonNull
  public final View rlTOne;

  @NonNull
  public final View rlTThree;

  @NonNull
  public final View rlTTwo;

  /**
   * Must be a SeekBar or a subclass of it in the layout, because bind's generic findViewById casts
   * to this type.
   */
  @NonNull
  public final SeekBar seekPen;

  @NonNull
  public final TextView tvPenSize;

  @NonNull
  public final View viewLine4;

  /**
   * Eight parameters are ImageView and eleven are plain View, so the compiler cannot catch two
   * same-typed arguments swapped in bind's call; the argument order there must match this
   * parameter list.
   */
  private OnlineXolscPhoneViewGraffiti1v1TBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clErase, @NonNull GraffitiPenColorView graffitiPenColor,
      @NonNull LinearLayout graffitiToolBg, @NonNull ImageView ivErase,
      @NonNull ImageView ivEraseOne, @NonNull ImageView ivEraseThree, @NonNull ImageView ivEraseTwo,
      @NonNull ImageView ivPen, @NonNull ImageView ivShou, @NonNull ImageView ivT,
      @NonNull ImageView ivUndo, @NonNull LinearLayout llColorSelect,
      @NonNull LinearLayout llTColorSelect, @NonNull RecyclerView rlColorPanel,
      @NonNull RecyclerView rlColorText, @NonNull View rlIvErase, @NonNull View rlIvPen,
      @NonNull View rlIvShou, @NonNull View rlIvT, @NonNull View rlPenOne,
      @NonNull View rlPenThree, @NonNull View rlPenTwo, @NonNull RelativeLayout rlSeek,
      @NonNull RelativeLayout rlT, @NonNull View rlTOne, @NonNull View rlTThree,
      @NonNull View rlTTwo, @NonNull SeekBar seekPen, @NonNull TextView tvPenSize,
      @NonNull View viewLine4) {
    this.rootView = rootView;
    this.clErase = clErase;
    this.graffitiPenColor = graffitiPenColor;
    this.graffitiToolBg = graffitiToolBg;
    this.ivErase = ivErase;
    this.ivEraseOne = ivEraseOne;
    this.ivEraseThree = ivEraseThree;
    this.ivEraseTwo = ivEraseTwo;
    this.ivPen = ivPen;
    this.ivShou = ivShou;
    this.ivT = ivT;
    this.ivUndo = ivUndo;
    this.llColorSelect = llColorSelect;
    this.llTColorSelect = llTColorSelect;
    this.rlColorPanel = rlColorPanel;
    this.rlColorText = rlColorText;
    this.rlIvErase = rlIvErase;
    this.rlIvPen = rlIvPen;
    this.rlIvShou = rlIvShou;
    this.rlIvT = rlIvT;
    this.rlPenOne = rlPenOne;
    this.rlPenThree = rlPenThree;
    this.rlPenTwo = rlPenTwo;
    this.rlSeek = rlSeek;
    this.rlT = rlT;
    this.rlTOne = rlTOne;
    this.rlTThree = rlTThree;
    this.rlTTwo = rlTTwo;
    this.seekPen = seekPen;
    this.tvPenSize = tvPenSize;
    this.viewLine4 = viewLine4;
  }

  /**
   * Covariant override of ViewBinding.getRoot that returns the ConstraintLayout root directly.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneViewGraffiti1v1TBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent-derived layout params, which the caller must add to
    // a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneViewGraffiti1v1TBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching lets the root's layout params match parent while
    // attachment stays optional.
    View root = inflater.inflate(R.layout.online_xolsc_phone_view_graffiti_1v1_t, parent, false);
    if (attachToParent) {
      // Reached only when the caller asks for attachment, and parent must then be non-null or
      // addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneViewGraffiti1v1TBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break it still names the view that was
    // missing.
    int id;
    // Every lookup below breaks out of this labeled block on null, so the single throw after the
    // block covers all thirty checks.
    missingId: {
      id = R.id.cl_erase;
      ConstraintLayout clErase = rootView.findViewById(id);
      if (clErase == null) {
        break missingId;
      }

      id = R.id.graffiti_pen_color;
      GraffitiPenColorView graffitiPenColor = rootView.findViewById(id);
      if (graffitiPenColor == null) {
        break missingId;
      }

      id = R.id.graffiti_tool_bg;
      LinearLayout graffitiToolBg = rootView.findViewById(id);
      if (graffitiToolBg == null) {
        break missingId;
      }

      id = R.id.iv_erase;
      ImageView ivErase = rootView.findViewById(id);
      if (ivErase == null) {
        break missingId;
      }

      id = R.id.iv_erase_one;
      ImageView ivEraseOne = rootView.findViewById(id);
      if (ivEraseOne == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of the ID names, so iv_erase_three is checked before
      // iv_erase_two; if both are absent, the error names iv_erase_three.
      id = R.id.iv_erase_three;
      ImageView ivEraseThree = rootView.findViewById(id);
      if (ivEraseThree == null) {
        break missingId;
      }

      id = R.id.iv_erase_two;
      ImageView ivEraseTwo = rootView.findViewById(id);
      if (ivEraseTwo == null) {
        break missingId;
      }

      id = R.id.iv_pen;
      ImageView ivPen = rootView.findViewById(id);
      if (ivPen == null) {
        break missingId;
      }

      id = R.id.iv_shou;
      ImageView ivShou = rootView.findViewById(id);
      if (ivShou == null) {
        break missingId;
      }

      id = R.id.iv_t;
      ImageView ivT = rootView.findViewById(id);
      if (ivT == null) {
        break missingId;
      }

      id = R.id.iv_undo;
      ImageView ivUndo = rootView.findViewById(id);
      if (ivUndo == null) {
        break missingId;
      }

      id = R.id.ll_color_select;
      LinearLayout llColorSelect = rootView.findViewById(id);
      if (llColorSelect == null) {
        break missingId;
      }

      id = R.id.ll_t_color_select;
      LinearLayout llTColorSelect = rootView.findViewById(id);
      if (llTColorSelect == null) {
        break missingId;
      }

      id = R.id.rl_color_panel;
      RecyclerView rlColorPanel = rootView.findViewById(id);
      if (rlColorPanel == null) {
        break missingId;
      }

      id = R.id.rl_color_text;
      RecyclerView rlColorText = rootView.findViewById(id);
      if (rlColorText == null) {
        break missingId;
      }

      // A plain View lookup accepts any view class, as long as the ID exists within rootView or
      // its descendants.
      id = R.id.rl_iv_erase;
      View rlIvErase = rootView.findViewById(id);
      if (rlIvErase == null) {
        break missingId;
      }

      id = R.id.rl_iv_pen;
      View rlIvPen = rootView.findViewById(id);
      if (rlIvPen == null) {
        break missingId;
      }

      id = R.id.rl_iv_shou;
      View rlIvShou = rootView.findViewById(id);
      if (rlIvShou == null) {
        break missingId;
      }

      id = R.id.rl_iv_t;
      View rlIvT = rootView.findViewById(id);
      if (rlIvT == null) {
        break missingId;
      }

      id = R.id.rl_pen_one;
      View rlPenOne = rootView.findViewById(id);
      if (rlPenOne == null) {
        break missingId;
      }

      id = R.id.rl_pen_three;
      View rlPenThree = rootView.findViewById(id);
      if (rlPenThree == null) {
        break missingId;
      }

      id = R.id.rl_pen_two;
      View rlPenTwo = rootView.findViewById(id);
      if (rlPenTwo == null) {
        break missingId;
      }

      id = R.id.rl_seek;
      RelativeLayout rlSeek = rootView.findViewById(id);
      if (rlSeek == null) {
        break missingId;
      }

      id = R.id.rl_t;
      RelativeLayout rlT = rootView.findViewById(id);
      if (rlT == null) {
        break missingId;
      }

      id = R.id.rl_t_one;
      View rlTOne = rootView.findViewById(id);
      if (rlTOne == null) {
        break missingId;
      }

      id = R.id.rl_t_three;
      View rlTThree = rootView.findViewById(id);
      if (rlTThree == null) {
        break missingId;
      }

      id = R.id.rl_t_two;
      View rlTTwo = rootView.findViewById(id);
      if (rlTTwo == null) {
        break missingId;
      }

      // findViewById casts to SeekBar, so a non-SeekBar view carrying this ID throws
      // ClassCastException here instead of reaching the null check.
      id = R.id.seek_pen;
      SeekBar seekPen = rootView.findViewById(id);
      if (seekPen == null) {
        break missingId;
      }

      id = R.id.tv_pen_size;
      TextView tvPenSize = rootView.findViewById(id);
      if (tvPenSize == null) {
        break missingId;
      }

      id = R.id.view_line4;
      View viewLine4 = rootView.findViewById(id);
      if (viewLine4 == null) {
        break missingId;
      }

      // All thirty children exist at this point; the cast of rootView is the last check and throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new OnlineXolscPhoneViewGraffiti1v1TBinding((ConstraintLayout) rootView, clErase,
          graffitiPenColor, graffitiToolBg, ivErase, ivEraseOne, ivEraseThree, ivEraseTwo, ivPen,
          ivShou, ivT, ivUndo, llColorSelect, llTColorSelect, rlColorPanel, rlColorText, rlIvErase,
          rlIvPen, rlIvShou, rlIvT, rlPenOne, rlPenThree, rlPenTwo, rlSeek, rlT, rlTOne, rlTThree,
          rlTTwo, seekPen, tvPenSize, viewLine4);
    }
    // Turns the failing numeric ID into its package:type/entry resource name for the message; e.g.
    // a missing seek_pen is reported by that name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
