/*
 * Holds typed references to the five child views of the online_xolsc_business_advance_rank_list
 * layout plus its ConstraintLayout root. inflate loads the layout without attaching it, optionally
 * adds it to the parent, then hands the root to bind. bind finds each child by id and builds the
 * instance; a missing child stops bind with a NullPointerException naming that id.
 */
package com.garrora.xol.online.incentive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.online.incentive.R;

public final class OnlineXolscBusinessAdvanceRankListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgContent;

  @NonNull
  public final ImageView gemstoneImg;

  @NonNull
  public final TextView groupNameTxv;

  @NonNull
  public final ImageView horImg;

  @NonNull
  public final TextView scoreTv;

  private OnlineXolscBusinessAdvanceRankListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgContent, @NonNull ImageView gemstoneImg, @NonNull TextView groupNameTxv,
      @NonNull ImageView horImg, @NonNull TextView scoreTv) {
    this.rootView = rootView;
    this.bgContent = bgContent;
    this.gemstoneImg = gemstoneImg;
    this.groupNameTxv = groupNameTxv;
    this.horImg = horImg;
    this.scoreTv = scoreTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscBusinessAdvanceRankListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot resolve the root's layout_ attributes into
    // LayoutParams, so they are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscBusinessAdvanceRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply LayoutParams without adding the view;
    // the optional addView follows, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.online_xolsc_business_advance_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscBusinessAdvanceRankListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id being looked up, so a break out of this block leaves it naming the
    // first view not found. For example, a missing group_name_txv gives an exception message
    // ending in that id's resource name.
    missingId: {
      id = R.id.bg_content;
      View bgContent = rootView.findViewById(id);
      if (bgContent == null) {
        break missingId;
      }

      id = R.id.gemstone_img;
      ImageView gemstoneImg = rootView.findViewById(id);
      if (gemstoneImg == null) {
        break missingId;
      }

      id = R.id.group_name_txv;
      TextView groupNameTxv = rootView.findViewById(id);
      if (groupNameTxv == null) {
        break missingId;
      }

      id = R.id.hor_img;
      ImageView horImg = rootView.findViewById(id);
      if (horImg == null) {
        break missingId;
      }

      id = R.id.score_tv;
      TextView scoreTv = rootView.findViewById(id);
      if (scoreTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new OnlineXolscBusinessAdvanceRankListBinding((ConstraintLayout) rootView, bgContent,
          gemstoneImg, groupNameTxv, horImg, scoreTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
