/*
 * Holds typed references to the views of the activity_abc layout, whose root must be a
 * LinearLayout. The inflate overloads build the view tree and hand it to bind. bind looks up five
 * child IDs in a fixed order and throws a NullPointerException naming the first one it cannot
 * find. Every field is final and is set only in the private constructor.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.widget.SideBar;

public final class ActivityAbcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView xesAbcRecycler;

  @NonNull
  public final SideBar xesAbcSideBar;

  @NonNull
  public final TextView xesAbcTextDialog;

  @NonNull
  public final TextView xesAbcTips;

  @NonNull
  public final LinearLayout xesGradeTip;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private ActivityAbcBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView xesAbcRecycler, @NonNull SideBar xesAbcSideBar,
      @NonNull TextView xesAbcTextDialog, @NonNull TextView xesAbcTips,
      @NonNull LinearLayout xesGradeTip) {
    this.rootView = rootView;
    this.xesAbcRecycler = xesAbcRecycler;
    this.xesAbcSideBar = xesAbcSideBar;
    this.xesAbcTextDialog = xesAbcTextDialog;
    this.xesAbcTips = xesAbcTips;
    this.xesGradeTip = xesGradeTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAbcBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params have nothing to resolve against, and the view
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAbcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the root gets layout params generated for it, but attaching is
    // left to the explicit addView below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_abc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAbcBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    String missingId;
    // Each failed lookup breaks out of this block with missingId holding that field's name, which
    // leads to the single throw below. Only a complete set of views returns.
    missingIdBlock: {
      missingId = "xesAbcRecycler";
      RecyclerView xesAbcRecycler = rootView.findViewById(R.id.xes_abc_recycler);
      if (xesAbcRecycler == null) {
        break missingIdBlock;
      }

      missingId = "xesAbcSideBar";
      SideBar xesAbcSideBar = rootView.findViewById(R.id.xes_abc_sideBar);
      if (xesAbcSideBar == null) {
        break missingIdBlock;
      }

      missingId = "xesAbcTextDialog";
      TextView xesAbcTextDialog = rootView.findViewById(R.id.xes_abc_text_dialog);
      if (xesAbcTextDialog == null) {
        break missingIdBlock;
      }

      missingId = "xesAbcTips";
      TextView xesAbcTips = rootView.findViewById(R.id.xes_abc_tips);
      if (xesAbcTips == null) {
        break missingIdBlock;
      }

      missingId = "xesGradeTip";
      LinearLayout xesGradeTip = rootView.findViewById(R.id.xes_grade_tip);
      if (xesGradeTip == null) {
        break missingIdBlock;
      }

      // The root is cast without a check, so binding a tree whose root is not a LinearLayout
      // throws ClassCastException.
      return new ActivityAbcBinding((LinearLayout) rootView, xesAbcRecycler, xesAbcSideBar,
          xesAbcTextDialog, xesAbcTips, xesGradeTip);
    }
    // If R.id.xes_abc_sideBar is absent, the message reads "Missing required view with ID:
    // xesAbcSideBar", and the later IDs are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
