/*
 * Binds the report-card layout, whose ConstraintLayout root holds twenty-four child views: an
 * analysis view, two Lottie parent views, a header image, three linear containers, a recycler
 * view, two PkSeekBar timers, eleven text views for titles, values and report labels, and two
 * plain views. Callers inflate through one of the overloads or call bind on an existing view; bind
 * resolves every ID in a fixed order and constructs the binding only when all are present. Fields
 * are final and public, so screens read and update the views directly without further lookups, and
 * the binding keeps no state of its own.
 */
package com.garrora.xol.newclass.interact.databinding;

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

import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.interact.ui.challenge.view.ChallengeAnalysisView;
import com.garrora.xol.newclass.interact.ui.challenge.view.PkSeekBar;
import com.garrora.xol.newclass.online.ui.lottie.LottieParentView;

public final class OnlineXolscViewReportCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChallengeAnalysisView analysisView;

  @NonNull
  public final LottieParentView animationBook;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final LinearLayout layoutAnswerReport;

  @NonNull
  public final LinearLayout layoutScore;

  @NonNull
  public final LinearLayout llSeekBar;

  @NonNull
  public final LottieParentView parentView;

  @NonNull
  public final RecyclerView recyclerViewReportCard;

  @NonNull
  public final PkSeekBar seekBarTimer;

  @NonNull
  public final PkSeekBar seekBarTimerBg;

  @NonNull
  public final TextView tvAccuracyTitle;

  @NonNull
  public final TextView tvReportCardError;

  @NonNull
  public final TextView tvReportCardNo;

  @NonNull
  public final TextView tvReportCardRibbon;

  @NonNull
  public final TextView tvReportCardRight;

  @NonNull
  public final TextView tvScoreTitle;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView txtAccuracy;

  @NonNull
  public final TextView txtLeave;

  @NonNull
  public final TextView txtScore;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTimer;

  @NonNull
  public final View vDiv;

  @NonNull
  public final View vReportCard;

  /**
   * Private, so bind is the only creator; its twenty-five parameters are matched by position, and
   * many neighbouring ones share the TextView type, so reordering arguments would still compile
   * but bind the wrong views.
   */
  private OnlineXolscViewReportCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChallengeAnalysisView analysisView, @NonNull LottieParentView animationBook,
      @NonNull ImageView imgHead, @NonNull LinearLayout layoutAnswerReport,
      @NonNull LinearLayout layoutScore, @NonNull LinearLayout llSeekBar,
      @NonNull LottieParentView parentView, @NonNull RecyclerView recyclerViewReportCard,
      @NonNull PkSeekBar seekBarTimer, @NonNull PkSeekBar seekBarTimerBg,
      @NonNull TextView tvAccuracyTitle, @NonNull TextView tvReportCardError,
      @NonNull TextView tvReportCardNo, @NonNull TextView tvReportCardRibbon,
      @NonNull TextView tvReportCardRight, @NonNull TextView tvScoreTitle,
      @NonNull TextView tvTimeTitle, @NonNull TextView txtAccuracy, @NonNull TextView txtLeave,
      @NonNull TextView txtScore, @NonNull TextView txtTime, @NonNull TextView txtTimer,
      @NonNull View vDiv, @NonNull View vReportCard) {
    this.rootView = rootView;
    this.analysisView = analysisView;
    this.animationBook = animationBook;
    this.imgHead = imgHead;
    this.layoutAnswerReport = layoutAnswerReport;
    this.layoutScore = layoutScore;
    this.llSeekBar = llSeekBar;
    this.parentView = parentView;
    this.recyclerViewReportCard = recyclerViewReportCard;
    this.seekBarTimer = seekBarTimer;
    this.seekBarTimerBg = seekBarTimerBg;
    this.tvAccuracyTitle = tvAccuracyTitle;
    this.tvReportCardError = tvReportCardError;
    this.tvReportCardNo = tvReportCardNo;
    this.tvReportCardRibbon = tvReportCardRibbon;
    this.tvReportCardRight = tvReportCardRight;
    this.tvScoreTitle = tvScoreTitle;
    this.tvTimeTitle = tvTimeTitle;
    this.txtAccuracy = txtAccuracy;
    this.txtLeave = txtLeave;
    this.txtScore = txtScore;
    this.txtTime = txtTime;
    this.txtTimer = txtTimer;
    this.vDiv = vDiv;
    this.vReportCard = vReportCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscViewReportCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, leaving the returned root detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscViewReportCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root for bind; when a parent is given
    // it only provides layout parameters.
    View root = inflater.inflate(R.layout.online_xolsc_view_report_card, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this call throws before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscViewReportCardBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Lookups follow the constructor's parameter order, so with several views missing only the
    // earliest is reported; for example, lacking both img_head and txt_timer reports img_head, the
    // third of twenty-four checks.
    missingId: {
      id = R.id.analysisView;
      // findViewById searches the root and all its descendants, so a matching view nested at any
      // depth satisfies the lookup.
      ChallengeAnalysisView analysisView = rootView.findViewById(id);
      if (analysisView == null) {
        break missingId;
      }

      id = R.id.animation_book;
      LottieParentView animationBook = rootView.findViewById(id);
      if (animationBook == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.layout_answer_report;
      LinearLayout layoutAnswerReport = rootView.findViewById(id);
      if (layoutAnswerReport == null) {
        break missingId;
      }

      id = R.id.layout_score;
      LinearLayout layoutScore = rootView.findViewById(id);
      if (layoutScore == null) {
        break missingId;
      }

      id = R.id.ll_seekBar;
      LinearLayout llSeekBar = rootView.findViewById(id);
      if (llSeekBar == null) {
        break missingId;
      }

      id = R.id.parentView;
      LottieParentView parentView = rootView.findViewById(id);
      if (parentView == null) {
        break missingId;
      }

      // Each lookup casts to the declared type; a plain view under this ID would throw
      // ClassCastException instead of taking the missing-ID path.
      id = R.id.recyclerView_report_card;
      RecyclerView recyclerViewReportCard = rootView.findViewById(id);
      if (recyclerViewReportCard == null) {
        break missingId;
      }

      // Found by its own ID, independently of the seekBar_timer_bg lookup that follows.
      id = R.id.seekBar_timer;
      PkSeekBar seekBarTimer = rootView.findViewById(id);
      if (seekBarTimer == null) {
        break missingId;
      }

      id = R.id.seekBar_timer_bg;
      PkSeekBar seekBarTimerBg = rootView.findViewById(id);
      if (seekBarTimerBg == null) {
        break missingId;
      }

      id = R.id.tv_accuracy_title;
      TextView tvAccuracyTitle = rootView.findViewById(id);
      if (tvAccuracyTitle == null) {
        break missingId;
      }

      id = R.id.tv_report_card_error;
      TextView tvReportCardError = rootView.findViewById(id);
      if (tvReportCardError == null) {
        break missingId;
      }

      id = R.id.tv_report_card_no;
      TextView tvReportCardNo = rootView.findViewById(id);
      if (tvReportCardNo == null) {
        break missingId;
      }

      id = R.id.tv_report_card_ribbon;
      TextView tvReportCardRibbon = rootView.findViewById(id);
      if (tvReportCardRibbon == null) {
        break missingId;
      }

      id = R.id.tv_report_card_right;
      TextView tvReportCardRight = rootView.findViewById(id);
      if (tvReportCardRight == null) {
        break missingId;
      }

      id = R.id.tv_score_title;
      TextView tvScoreTitle = rootView.findViewById(id);
      if (tvScoreTitle == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      TextView tvTimeTitle = rootView.findViewById(id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.txt_accuracy;
      TextView txtAccuracy = rootView.findViewById(id);
      if (txtAccuracy == null) {
        break missingId;
      }

      id = R.id.txt_leave;
      TextView txtLeave = rootView.findViewById(id);
      if (txtLeave == null) {
        break missingId;
      }

      id = R.id.txt_score;
      TextView txtScore = rootView.findViewById(id);
      if (txtScore == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_timer;
      TextView txtTimer = rootView.findViewById(id);
      if (txtTimer == null) {
        break missingId;
      }

      // The last two lookups accept any View subclass, so they fail only if the ID is absent
      // altogether.
      id = R.id.v_div;
      View vDiv = rootView.findViewById(id);
      if (vDiv == null) {
        break missingId;
      }

      id = R.id.v_report_card;
      View vReportCard = rootView.findViewById(id);
      if (vReportCard == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's order; the root cast also requires the view
      // passed to bind to be a ConstraintLayout, otherwise ClassCastException is thrown even when
      // every child was found.
      return new OnlineXolscViewReportCardBinding((ConstraintLayout) rootView, analysisView,
          animationBook, imgHead, layoutAnswerReport, layoutScore, llSeekBar, parentView,
          recyclerViewReportCard, seekBarTimer, seekBarTimerBg, tvAccuracyTitle, tvReportCardError,
          tvReportCardNo, tvReportCardRibbon, tvReportCardRight, tvScoreTitle, tvTimeTitle,
          txtAccuracy, txtLeave, txtScore, txtTime, txtTimer, vDiv, vReportCard);
    }
    // Reached only through a break, with id naming the first lookup that returned null;
    // getResourceName renders it as package:id/name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
