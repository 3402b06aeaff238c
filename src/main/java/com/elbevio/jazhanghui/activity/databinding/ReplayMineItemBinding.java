/*
 * Wraps the view tree of the replay_mine_item layout, a LinearLayout root with eleven child views,
 * so callers reach each child through a typed final field instead of repeated lookups. Both
 * inflate overloads lead into bind. bind resolves every child by ID once, in a fixed order. It
 * then either builds the instance through the private constructor or throws, naming the first
 * child it could not find. The fields never change after construction.
 */
package com.elbevio.jazhanghui.activity.databinding;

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

import com.elbevio.jazhanghui.activity.R;

public final class ReplayMineItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView classAppraiseContentTv;

  @NonNull
  public final LinearLayout headLinell;

  @NonNull
  public final ImageView repalyItemImage;

  @NonNull
  public final TextView replayContent;

  @NonNull
  public final ImageView replayMineAppraiseArrowImg;

  @NonNull
  public final ConstraintLayout replayMineAppraiseCl;

  @NonNull
  public final TextView replayNameTeacher;

  @NonNull
  public final ImageView replaySelect;

  @NonNull
  public final TextView replayTime;

  @NonNull
  public final View viewCutline;

  @NonNull
  public final TextView yuanWenTitle;

  /**
   * Private, so bind is the only path that creates an instance; it assigns every reference without
   * checking, relying on bind to have rejected nulls already.
   */
  private ReplayMineItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView classAppraiseContentTv, @NonNull LinearLayout headLinell,
      @NonNull ImageView repalyItemImage, @NonNull TextView replayContent,
      @NonNull ImageView replayMineAppraiseArrowImg,
      @NonNull ConstraintLayout replayMineAppraiseCl, @NonNull TextView replayNameTeacher,
      @NonNull ImageView replaySelect, @NonNull TextView replayTime, @NonNull View viewCutline,
      @NonNull TextView yuanWenTitle) {
    this.rootView = rootView;
    this.classAppraiseContentTv = classAppraiseContentTv;
    this.headLinell = headLinell;
    this.repalyItemImage = repalyItemImage;
    this.replayContent = replayContent;
    this.replayMineAppraiseArrowImg = replayMineAppraiseArrowImg;
    this.replayMineAppraiseCl = replayMineAppraiseCl;
    this.replayNameTeacher = replayNameTeacher;
    this.replaySelect = replaySelect;
    this.replayTime = replayTime;
    this.viewCutline = viewCutline;
    this.yuanWenTitle = yuanWenTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplayMineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without a parent's layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplayMineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false even when attaching, so the returned View is the item root itself
    // and not the parent; a given parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.replay_mine_item, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplayMineItemBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view.
    String missingId;
    // Each lookup first records the field name in missingId; a null result breaks out of this
    // labeled block, skips the constructor and reaches the throw with that name. Lookups run in
    // alphabetical field-name order, so if both headLinell and replayTime are absent the message
    // names headLinell.
    missingId: {
      missingId = "classAppraiseContentTv";
      // The findViewById result is cast to the declared type on assignment, so an ID held by a
      // view of another type fails with ClassCastException instead of the missing-view exception.
      TextView classAppraiseContentTv = rootView.findViewById(R.id.class_appraise_content_tv);
      if (classAppraiseContentTv == null) {
        break missingId;
      }

      missingId = "headLinell";
      LinearLayout headLinell = rootView.findViewById(R.id.headLinell);
      if (headLinell == null) {
        break missingId;
      }

      missingId = "repalyItemImage";
      ImageView repalyItemImage = rootView.findViewById(R.id.repalyItemImage);
      if (repalyItemImage == null) {
        break missingId;
      }

      missingId = "replayContent";
      TextView replayContent = rootView.findViewById(R.id.replayContent);
      if (replayContent == null) {
        break missingId;
      }

      missingId = "replayMineAppraiseArrowImg";
      ImageView replayMineAppraiseArrowImg = rootView.findViewById(R.id.replay_mine_appraise_arrow_img);
      if (replayMineAppraiseArrowImg == null) {
        break missingId;
      }

      missingId = "replayMineAppraiseCl";
      ConstraintLayout replayMineAppraiseCl = rootView.findViewById(R.id.replay_mine_appraise_cl);
      if (replayMineAppraiseCl == null) {
        break missingId;
      }

      missingId = "replayNameTeacher";
      TextView replayNameTeacher = rootView.findViewById(R.id.replay_name_teacher);
      if (replayNameTeacher == null) {
        break missingId;
      }

      missingId = "replaySelect";
      ImageView replaySelect = rootView.findViewById(R.id.replaySelect);
      if (replaySelect == null) {
        break missingId;
      }

      missingId = "replayTime";
      TextView replayTime = rootView.findViewById(R.id.replayTime);
      if (replayTime == null) {
        break missingId;
      }

      missingId = "viewCutline";
      View viewCutline = rootView.findViewById(R.id.view_cutline);
      if (viewCutline == null) {
        break missingId;
      }

      missingId = "yuanWenTitle";
      TextView yuanWenTitle = rootView.findViewById(R.id.yuanWenTitle);
      if (yuanWenTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; on any other root type it throws
      // ClassCastException, and only after all eleven lookups have succeeded.
      return new ReplayMineItemBinding((LinearLayout) rootView, classAppraiseContentTv, headLinell,
          repalyItemImage, replayContent, replayMineAppraiseArrowImg, replayMineAppraiseCl,
          replayNameTeacher, replaySelect, replayTime, viewCutline, yuanWenTitle);
    }
    // Reached only through a break; the message uses the field name, not the resource ID name, so
    // a missing R.id.class_appraise_content_tv gives "Missing required view with ID:
    // classAppraiseContentTv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
