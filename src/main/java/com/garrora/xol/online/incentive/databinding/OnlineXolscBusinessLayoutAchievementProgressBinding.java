/*
 * Binds the achievement progress layout's ConstraintLayout root and its nineteen children to typed
 * fields. inflate loads the layout unattached, adds it to parent only when asked, and passes the
 * root to bind. bind looks up each child in a fixed order and either builds the instance through
 * the private constructor or throws NullPointerException naming the first id it could not find.
 * The children form three numbered arrow groups, a go image with two spacers, two plain progress
 * bar backgrounds, and a progress background with three numbered images and a spacer.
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
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.online.incentive.R;

public final class OnlineXolscBusinessLayoutAchievementProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Three arrow groups, numbered 1 to 3, each pair a group TextView with a score ImageView and a
   * score TextView; the numbering follows the ids arrow_1 to arrow_3.
   */
  @NonNull
  public final TextView arrow1GroupTxv;

  @NonNull
  public final ImageView arrow1ScoreImg;

  @NonNull
  public final TextView arrow1ScoreTxv;

  @NonNull
  public final TextView arrow2GroupTxv;

  @NonNull
  public final ImageView arrow2ScoreImg;

  @NonNull
  public final TextView arrow2ScoreTxv;

  @NonNull
  public final TextView arrow3GroupTxv;

  @NonNull
  public final ImageView arrow3ScoreImg;

  @NonNull
  public final TextView arrow3ScoreTxv;

  @NonNull
  public final ImageView goImg;

  /**
   * The Space fields are androidx.legacy.widget.Space, a view that takes up layout room but draws
   * nothing. They come from the ids goimg_left, goimg_marginSpacer and progressbg_marginSpacer.
   */
  @NonNull
  public final Space goimgLeft;

  @NonNull
  public final Space goimgMarginSpacer;

  /**
   * pgBarAnimationBg and pgBarBg are typed as plain View, so only View methods are available on
   * them without a cast.
   */
  @NonNull
  public final View pgBarAnimationBg;

  @NonNull
  public final View pgBarBg;

  @NonNull
  public final ImageView progressBg;

  /**
   * progressImg1 to progressImg3 map to progress_img_1 to progress_img_3 and are kept separate
   * from progressBg.
   */
  @NonNull
  public final ImageView progressImg1;

  @NonNull
  public final ImageView progressImg2;

  @NonNull
  public final ImageView progressImg3;

  @NonNull
  public final Space progressbgMarginSpacer;

  /**
   * Parameter order must match the argument order in bind: most parameters share a type, so a swap
   * would compile but bind the wrong view.
   */
  private OnlineXolscBusinessLayoutAchievementProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView arrow1GroupTxv, @NonNull ImageView arrow1ScoreImg,
      @NonNull TextView arrow1ScoreTxv, @NonNull TextView arrow2GroupTxv,
      @NonNull ImageView arrow2ScoreImg, @NonNull TextView arrow2ScoreTxv,
      @NonNull TextView arrow3GroupTxv, @NonNull ImageView arrow3ScoreImg,
      @NonNull TextView arrow3ScoreTxv, @NonNull ImageView goImg, @NonNull Space goimgLeft,
      @NonNull Space goimgMarginSpacer, @NonNull View pgBarAnimationBg, @NonNull View pgBarBg,
      @NonNull ImageView progressBg, @NonNull ImageView progressImg1,
      @NonNull ImageView progressImg2, @NonNull ImageView progressImg3,
      @NonNull Space progressbgMarginSpacer) {
    this.rootView = rootView;
    this.arrow1GroupTxv = arrow1GroupTxv;
    this.arrow1ScoreImg = arrow1ScoreImg;
    this.arrow1ScoreTxv = arrow1ScoreTxv;
    this.arrow2GroupTxv = arrow2GroupTxv;
    this.arrow2ScoreImg = arrow2ScoreImg;
    this.arrow2ScoreTxv = arrow2ScoreTxv;
    this.arrow3GroupTxv = arrow3GroupTxv;
    this.arrow3ScoreImg = arrow3ScoreImg;
    this.arrow3ScoreTxv = arrow3ScoreTxv;
    this.goImg = goImg;
    this.goimgLeft = goimgLeft;
    this.goimgMarginSpacer = goimgMarginSpacer;
    this.pgBarAnimationBg = pgBarAnimationBg;
    this.pgBarBg = pgBarBg;
    this.progressBg = progressBg;
    this.progressImg1 = progressImg1;
    this.progressImg2 = progressImg2;
    this.progressImg3 = progressImg3;
    this.progressbgMarginSpacer = progressbgMarginSpacer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscBusinessLayoutAchievementProgressBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscBusinessLayoutAchievementProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets a non-null parent supply LayoutParams without
    // adding the view; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.online_xolsc_business_layout_achievement_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscBusinessLayoutAchievementProgressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a break leaves it on the failing child. If progress_img_2
    // is absent, the first sixteen lookups succeed, the seventeenth breaks, and the message
    // carries progress_img_2's resource name; later ids are not checked.
    missingId: {
      id = R.id.arrow_1_group_txv;
      TextView arrow1GroupTxv = rootView.findViewById(id);
      if (arrow1GroupTxv == null) {
        break missingId;
      }

      id = R.id.arrow_1_score_img;
      ImageView arrow1ScoreImg = rootView.findViewById(id);
      if (arrow1ScoreImg == null) {
        break missingId;
      }

      id = R.id.arrow_1_score_txv;
      TextView arrow1ScoreTxv = rootView.findViewById(id);
      if (arrow1ScoreTxv == null) {
        break missingId;
      }

      id = R.id.arrow_2_group_txv;
      TextView arrow2GroupTxv = rootView.findViewById(id);
      if (arrow2GroupTxv == null) {
        break missingId;
      }

      id = R.id.arrow_2_score_img;
      ImageView arrow2ScoreImg = rootView.findViewById(id);
      if (arrow2ScoreImg == null) {
        break missingId;
      }

      id = R.id.arrow_2_score_txv;
      TextView arrow2ScoreTxv = rootView.findViewById(id);
      if (arrow2ScoreTxv == null) {
        break missingId;
      }

      id = R.id.arrow_3_group_txv;
      TextView arrow3GroupTxv = rootView.findViewById(id);
      if (arrow3GroupTxv == null) {
        break missingId;
      }

      id = R.id.arrow_3_score_img;
      ImageView arrow3ScoreImg = rootView.findViewById(id);
      if (arrow3ScoreImg == null) {
        break missingId;
      }

      id = R.id.arrow_3_score_txv;
      TextView arrow3ScoreTxv = rootView.findViewById(id);
      if (arrow3ScoreTxv == null) {
        break missingId;
      }

      id = R.id.go_img;
      ImageView goImg = rootView.findViewById(id);
      if (goImg == null) {
        break missingId;
      }

      id = R.id.goimg_left;
      // findViewById is generic, so a view with id goimg_left of another class, such as
      // android.widget.Space, throws ClassCastException here instead of the missing-id exception.
      Space goimgLeft = rootView.findViewById(id);
      if (goimgLeft == null) {
        break missingId;
      }

      id = R.id.goimg_marginSpacer;
      Space goimgMarginSpacer = rootView.findViewById(id);
      if (goimgMarginSpacer == null) {
        break missingId;
      }

      id = R.id.pg_bar_animation_bg;
      View pgBarAnimationBg = rootView.findViewById(id);
      if (pgBarAnimationBg == null) {
        break missingId;
      }

      id = R.id.pg_bar_bg;
      View pgBarBg = rootView.findViewById(id);
      if (pgBarBg == null) {
        break missingId;
      }

      id = R.id.progress_bg;
      ImageView progressBg = rootView.findViewById(id);
      if (progressBg == null) {
        break missingId;
      }

      id = R.id.progress_img_1;
      ImageView progressImg1 = rootView.findViewById(id);
      if (progressImg1 == null) {
        break missingId;
      }

      id = R.id.progress_img_2;
      ImageView progressImg2 = rootView.findViewById(id);
      if (progressImg2 == null) {
        break missingId;
      }

      id = R.id.progress_img_3;
      ImageView progressImg3 = rootView.findViewById(id);
      if (progressImg3 == null) {
        break missingId;
      }

      id = R.id.progressbg_marginSpacer;
      Space progressbgMarginSpacer = rootView.findViewById(id);
      if (progressbgMarginSpacer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new OnlineXolscBusinessLayoutAchievementProgressBinding((ConstraintLayout) rootView,
          arrow1GroupTxv, arrow1ScoreImg, arrow1ScoreTxv, arrow2GroupTxv, arrow2ScoreImg,
          arrow2ScoreTxv, arrow3GroupTxv, arrow3ScoreImg, arrow3ScoreTxv, goImg, goimgLeft,
          goimgMarginSpacer, pgBarAnimationBg, pgBarBg, progressBg, progressImg1, progressImg2,
          progressImg3, progressbgMarginSpacer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
