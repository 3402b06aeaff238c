/*
 * Wraps one inflated tool-panel layout and gives typed references to its nineteen child views and
 * its ConstraintLayout root. Callers either inflate the layout through one of the inflate
 * overloads or pass an already-inflated view to bind. Both paths end in bind, which looks up every
 * child by resource ID and only then calls the private constructor. The resulting object holds
 * final references, so every public field is non-null for its whole life and no later lookups are
 * made.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.online.graffiti.view.GraffitiPenColorView;
import com.garrora.online_new_phone.R;

/**
 * Each field is set once in the constructor, which only bind calls, and is never reassigned.
 */
public final class OnlineXolscPhoneViewGraffiti1v1ToolBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot so that the ViewBinding contract returns the
   * top-level layout with its concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clErase;

  /**
   * findViewById returns a generic type that is cast to GraffitiPenColorView on assignment in
   * bind, so a view of another type under graffiti_pen_color fails with ClassCastException.
   */
  @NonNull
  public final GraffitiPenColorView graffitiPenColor;

  @NonNull
  public final View graffitiToolBg;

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
  public final ImageView ivUndo;

  @NonNull
  public final LinearLayout llColorSelect;

  @NonNull
  public final RecyclerView rlColorPanel;

  @NonNull
  public final View rlIvErase;

  @NonNull
  public final View rlIvPen;

  @NonNull
  public final View rlPenOne;

  @NonNull
  public final View rlPenThree;

  @NonNull
  public final View rlPenTwo;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine4;

  /**
   * Private so that instances come only from bind, which has already proven every argument
   * non-null. The argument order must match the call in bind exactly, because many parameters
   * share the type View and a swap would still compile.
   */
  private OnlineXolscPhoneViewGraffiti1v1ToolBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clErase, @NonNull GraffitiPenColorView graffitiPenColor,
      @NonNull View graffitiToolBg, @NonNull ImageView ivErase, @NonNull ImageView ivEraseOne,
      @NonNull ImageView ivEraseThree, @NonNull ImageView ivEraseTwo, @NonNull ImageView ivPen,
      @NonNull ImageView ivUndo, @NonNull LinearLayout llColorSelect, @NonNull RecyclerView rlColorPanel,
      @NonNull View rlIvErase, @NonNull View rlIvPen, @NonNull View rlPenOne,
      @NonNull View rlPenThree, @NonNull View rlPenTwo, @NonNull View viewLine1,
      @NonNull View viewLine2, @NonNull View viewLine4) {
    this.rootView = rootView;
    this.clErase = clErase;
    this.graffitiPenColor = graffitiPenColor;
    this.graffitiToolBg = graffitiToolBg;
    this.ivErase = ivErase;
    this.ivEraseOne = ivEraseOne;
    this.ivEraseThree = ivEraseThree;
    this.ivEraseTwo = ivEraseTwo;
    this.ivPen = ivPen;
    this.ivUndo = ivUndo;
    this.llColorSelect = llColorSelect;
    this.rlColorPanel = rlColorPanel;
    this.rlIvErase = rlIvErase;
    this.rlIvPen = rlIvPen;
    this.rlPenOne = rlPenOne;
    this.rlPenThree = rlPenThree;
    this.rlPenTwo = rlPenTwo;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine4 = viewLine4;
  }

  /**
   * Returns the same root object that bind received, which is the view the caller must add to a
   * hierarchy when inflate ran with attachToParent false.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not resolved against any
   * container, and the result stays detached.
   */
  @NonNull
  public static OnlineXolscPhoneViewGraffiti1v1ToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneViewGraffiti1v1ToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters that fit that container. Passing
    // false makes inflate return the layout root itself rather than the parent, and bind needs
    // that root.
    View root = inflater.inflate(R.layout.online_xolsc_phone_view_graffiti_1v1_tool, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these IDs, since findViewById searches the view itself
   * and its descendants. The root must be a ConstraintLayout for the final cast.
   */
  @NonNull
  public static OnlineXolscPhoneViewGraffiti1v1ToolBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // In this labelled block, each failed lookup breaks out while id still holds the ID just
    // tried, so the code after the block knows which view was missing. A full success returns from
    // inside the block and never reaches that code.
    missingId: {
      // The lookup order decides which ID is reported when several are missing: if both cl_erase
      // and iv_pen are absent, only cl_erase is named.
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
      View graffitiToolBg = rootView.findViewById(id);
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

      id = R.id.rl_color_panel;
      RecyclerView rlColorPanel = rootView.findViewById(id);
      if (rlColorPanel == null) {
        break missingId;
      }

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

      id = R.id.view_line1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line4;
      View viewLine4 = rootView.findViewById(id);
      if (viewLine4 == null) {
        break missingId;
      }

      // The root is cast only after all nineteen lookups succeed, so a root of the wrong type
      // fails with ClassCastException rather than the missing-view message.
      return new OnlineXolscPhoneViewGraffiti1v1ToolBinding((ConstraintLayout) rootView, clErase,
          graffitiPenColor, graffitiToolBg, ivErase, ivEraseOne, ivEraseThree, ivEraseTwo, ivPen,
          ivUndo, llColorSelect, rlColorPanel, rlIvErase, rlIvPen, rlPenOne, rlPenThree, rlPenTwo,
          viewLine1, viewLine2, viewLine4);
    }
    // Turns the numeric ID into its full resource name of the form package:id/entry, so the
    // message ends in, for example, id/iv_undo when only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned here, so callers get either a fully populated object or an exception,
    // never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
