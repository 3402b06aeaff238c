/*
 * Binds a graffiti tool layout to typed fields: fifteen child views under a ConstraintLayout root.
 * Both inflate overloads end in bind, which looks up each child by resource ID in a fixed order
 * and stops at the first one not found. A returned object therefore always has every field set.
 * Compared with the 1v1 tool binding above, this layout adds a SeekBar, a TextView and a
 * GraffitiColorView and has no erase controls. The two classes are not interchangeable, even
 * though several IDs such as iv_pen and iv_undo match.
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

import com.garrora.online.graffiti.view.GraffitiColorView;
import com.garrora.online_new_phone.R;

/**
 * Holds references only; reading seekPen progress or writing tvPenSize text is left to the code
 * that owns the binding.
 */
public final class OnlineXolscPhoneViewGraffitiToolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findViewById's generic return is cast to GraffitiColorView on assignment, so a different view
   * type under graffiti_color throws ClassCastException inside bind.
   */
  @NonNull
  public final GraffitiColorView graffitiColor;

  @NonNull
  public final View graffitiToolBg;

  @NonNull
  public final ImageView ivPen;

  @NonNull
  public final ImageView ivUndo;

  @NonNull
  public final LinearLayout llColorSelect;

  @NonNull
  public final RecyclerView rlColorPanel;

  @NonNull
  public final View rlPenOne;

  @NonNull
  public final View rlPenThree;

  @NonNull
  public final View rlPenTwo;

  @NonNull
  public final RelativeLayout rlSeek;

  /**
   * seekPen and tvPenSize are separate fields, and nothing here links the bar's progress to the
   * label.
   */
  @NonNull
  public final SeekBar seekPen;

  @NonNull
  public final TextView tvPenSize;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine4;

  /**
   * Only bind calls this constructor. Many parameters share the type View, so the argument order
   * must stay in step with bind, since a swap would still compile.
   */
  private OnlineXolscPhoneViewGraffitiToolBinding(@NonNull ConstraintLayout rootView,
      @NonNull GraffitiColorView graffitiColor, @NonNull View graffitiToolBg,
      @NonNull ImageView ivPen, @NonNull ImageView ivUndo, @NonNull LinearLayout llColorSelect,
      @NonNull RecyclerView rlColorPanel, @NonNull View rlPenOne, @NonNull View rlPenThree,
      @NonNull View rlPenTwo, @NonNull RelativeLayout rlSeek, @NonNull SeekBar seekPen,
      @NonNull TextView tvPenSize, @NonNull View viewLine1, @NonNull View viewLine2,
      @NonNull View viewLine4) {
    this.rootView = rootView;
    this.graffitiColor = graffitiColor;
    this.graffitiToolBg = graffitiToolBg;
    this.ivPen = ivPen;
    this.ivUndo = ivUndo;
    this.llColorSelect = llColorSelect;
    this.rlColorPanel = rlColorPanel;
    this.rlPenOne = rlPenOne;
    this.rlPenThree = rlPenThree;
    this.rlPenTwo = rlPenTwo;
    this.rlSeek = rlSeek;
    this.seekPen = seekPen;
    this.tvPenSize = tvPenSize;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine4 = viewLine4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneViewGraffitiToolBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no container-specific layout parameters and
    // is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneViewGraffitiToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the inflater returns the layout root that bind
    // needs. parent is still passed so that layout parameters are generated for that container
    // type.
    View root = inflater.inflate(R.layout.online_xolsc_phone_view_graffiti_tool, parent, false);
    // A null parent combined with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneViewGraffitiToolBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // After a break, id holds the last ID tried, which is the missing one. For example, if
    // seek_pen is absent, the lookups through rl_seek succeed and the message names seek_pen.
    missingId: {
      id = R.id.graffiti_color;
      GraffitiColorView graffitiColor = rootView.findViewById(id);
      if (graffitiColor == null) {
        break missingId;
      }

      id = R.id.graffiti_tool_bg;
      View graffitiToolBg = rootView.findViewById(id);
      if (graffitiToolBg == null) {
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

      // The cast to ConstraintLayout comes after all lookups, so a root of another type throws
      // ClassCastException rather than the missing-view message.
      return new OnlineXolscPhoneViewGraffitiToolBinding((ConstraintLayout) rootView, graffitiColor,
          graffitiToolBg, ivPen, ivUndo, llColorSelect, rlColorPanel, rlPenOne, rlPenThree, rlPenTwo,
          rlSeek, seekPen, tvPenSize, viewLine1, viewLine2, viewLine4);
    }
    // getResourceName gives the full package:id/entry form, which is clearer in a crash log than
    // the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
