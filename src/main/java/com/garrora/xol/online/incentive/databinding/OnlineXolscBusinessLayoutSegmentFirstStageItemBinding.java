/*
 * Holds typed references to the views of the segment first-stage item layout, so callers can use
 * them without doing their own lookups. Callers get an instance in one of two ways: inflate builds
 * the layout and hands its root to bind, or bind is called directly on a view that already holds
 * that layout. The private constructor is reached only through bind. bind looks up five children
 * in a fixed order and either returns a binding with every field set or throws, so a returned
 * binding never carries a null view.
 */
package com.garrora.xol.online.incentive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.online.ui.widget.DancingTextView;
import com.garrora.xol.newclass.online.ui.widget.SlashProgressBar;
import com.garrora.xol.online.incentive.R;

public final class OnlineXolscBusinessLayoutSegmentFirstStageItemBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed only through getRoot; the five public fields are
   * all descendants of it, or the root itself if it carries the id.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ImageView segmentTeamFlag;

  @NonNull
  public final SlashProgressBar slashProgress;

  /**
   * Typed as DancingTextView, so bind throws ClassCastException rather than the absent-view error
   * if tv_medal_num names a view of another class.
   */
  @NonNull
  public final DancingTextView tvMedalNum;

  @NonNull
  public final TextView tvTeamName;

  private OnlineXolscBusinessLayoutSegmentFirstStageItemBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull ImageView segmentTeamFlag,
      @NonNull SlashProgressBar slashProgress, @NonNull DancingTextView tvMedalNum,
      @NonNull TextView tvTeamName) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.segmentTeamFlag = segmentTeamFlag;
    this.slashProgress = slashProgress;
    this.tvMedalNum = tvMedalNum;
    this.tvTeamName = tvTeamName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscBusinessLayoutSegmentFirstStageItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscBusinessLayoutSegmentFirstStageItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params suited to it.
    // Attaching is left to the addView below, so both cases share one path.
    View root = inflater.inflate(R.layout.online_xolsc_business_layout_segment_first_stage_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscBusinessLayoutSegmentFirstStageItemBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out and its id is reported.
    int id;
    missingId: {
      id = R.id.ll_container;
      // findViewById searches the root and its whole subtree depth-first. If an id occurs twice,
      // the first match found is the one bound.
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.segment_team_flag;
      ImageView segmentTeamFlag = rootView.findViewById(id);
      if (segmentTeamFlag == null) {
        break missingId;
      }

      id = R.id.slash_progress;
      SlashProgressBar slashProgress = rootView.findViewById(id);
      if (slashProgress == null) {
        break missingId;
      }

      id = R.id.tv_medal_num;
      DancingTextView tvMedalNum = rootView.findViewById(id);
      if (tvMedalNum == null) {
        break missingId;
      }

      id = R.id.tv_team_name;
      TextView tvTeamName = rootView.findViewById(id);
      if (tvTeamName == null) {
        break missingId;
      }

      // The cast needs the root to be a FrameLayout; any other root class throws
      // ClassCastException here, after all five lookups have passed.
      return new OnlineXolscBusinessLayoutSegmentFirstStageItemBinding((FrameLayout) rootView,
          llContainer, segmentTeamFlag, slashProgress, tvMedalNum, tvTeamName);
    }
    // Example: if segment_team_flag is absent, id still holds R.id.segment_team_flag.
    // getResourceName returns its full name in package:id/segment_team_flag form, and that name
    // ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
