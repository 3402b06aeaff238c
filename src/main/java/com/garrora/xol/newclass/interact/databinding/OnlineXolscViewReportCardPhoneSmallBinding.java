/*
 * Holds typed references to the views of the online_xolsc_view_report_card_phone_small layout so
 * callers can reach them without repeated lookups. inflate builds the view tree from that layout,
 * optionally adds it to a parent, and hands the new root to bind. bind looks up twenty-three child
 * views by id and passes them, with the root, to the private constructor. Every reference is final
 * and set once, so a binding always points at the tree it was built from. A missing id stops bind
 * with an exception that names that id.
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
import com.garrora.xol.newclass.interact.ui.challenge.view.PkSeekBar;
import com.garrora.xol.newclass.interact.ui.challenge.view.phone.smallclass.AnalysisSmallPhoneView;

public final class OnlineXolscViewReportCardPhoneSmallBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is typed ConstraintLayout because bind casts to that type, and
   * getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as an AnalysisSmallPhoneView rather than a plain View, so its own members can be called
   * without a cast.
   */
  @NonNull
  public final AnalysisSmallPhoneView analysisView;

  @NonNull
  public final ImageView imgFlower;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final LinearLayout layoutAnswerReport;

  @NonNull
  public final LinearLayout layoutScore;

  @NonNull
  public final LinearLayout llSeekBar;

  /**
   * Bound with no adapter or layout manager, because this class sets up neither; the caller must
   * supply both before the list can show items.
   */
  @NonNull
  public final RecyclerView recyclerViewReportCard;

  /**
   * seekBarTimer and seekBarTimerBg share the PkSeekBar type and are told apart only by their ids,
   * seekBar_timer and seekBar_timer_bg. Both must exist for bind to succeed.
   */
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

  /**
   * vDiv and vReportCard are bound as plain View, so only View members can be used on them without
   * a cast.
   */
  @NonNull
  public final View vDiv;

  @NonNull
  public final View vReportCard;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found. The constructor itself only stores references and checks nothing.
   */
  private OnlineXolscViewReportCardPhoneSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnalysisSmallPhoneView analysisView, @NonNull ImageView imgFlower,
      @NonNull ImageView imgHead, @NonNull LinearLayout layoutAnswerReport,
      @NonNull LinearLayout layoutScore, @NonNull LinearLayout llSeekBar,
      @NonNull RecyclerView recyclerViewReportCard, @NonNull PkSeekBar seekBarTimer,
      @NonNull PkSeekBar seekBarTimerBg, @NonNull TextView tvAccuracyTitle,
      @NonNull TextView tvReportCardError, @NonNull TextView tvReportCardNo,
      @NonNull TextView tvReportCardRibbon, @NonNull TextView tvReportCardRight,
      @NonNull TextView tvScoreTitle, @NonNull TextView tvTimeTitle, @NonNull TextView txtAccuracy,
      @NonNull TextView txtLeave, @NonNull TextView txtScore, @NonNull TextView txtTime,
      @NonNull TextView txtTimer, @NonNull View vDiv, @NonNull View vReportCard) {
    // Each field is final and assigned once here, so a binding cannot be pointed at other views
    // later.
    this.rootView = rootView;
    this.analysisView = analysisView;
    this.imgFlower = imgFlower;
    this.imgHead = imgHead;
    this.layoutAnswerReport = layoutAnswerReport;
    this.layoutScore = layoutScore;
    this.llSeekBar = llSeekBar;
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

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static OnlineXolscViewReportCardPhoneSmallBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscViewReportCardPhoneSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so inflate returns the layout's own root
    // rather than parent. bind needs that root for its ConstraintLayout cast to hold. A non-null
    // parent still supplies the LayoutParams.
    View root = inflater.inflate(R.layout.online_xolsc_view_report_card_phone_small, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child with findViewById, which searches rootView and its descendants, in the
   * same order as the fields. The first absent view stops the search. Example: if img_head is
   * missing, analysisView and imgFlower are found, id is left as R.id.img_head, and the later ids
   * are never checked.
   */
  @NonNull
  public static OnlineXolscViewReportCardPhoneSmallBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The block ends in a return, so the code after it runs only after a break.
    missingId: {
      id = R.id.analysisView;
      // The result is cast to the declared local type, so a view with this id but a different
      // class fails here with ClassCastException, not with the message below.
      AnalysisSmallPhoneView analysisView = rootView.findViewById(id);
      if (analysisView == null) {
        break missingId;
      }

      id = R.id.img_flower;
      ImageView imgFlower = rootView.findViewById(id);
      if (imgFlower == null) {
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

      id = R.id.recyclerView_report_card;
      RecyclerView recyclerViewReportCard = rootView.findViewById(id);
      if (recyclerViewReportCard == null) {
        break missingId;
      }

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

      // Requires the root passed in to be a ConstraintLayout. Any other type throws
      // ClassCastException, even though every lookup has already succeeded.
      return new OnlineXolscViewReportCardPhoneSmallBinding((ConstraintLayout) rootView,
          analysisView, imgFlower, imgHead, layoutAnswerReport, layoutScore, llSeekBar,
          recyclerViewReportCard, seekBarTimer, seekBarTimerBg, tvAccuracyTitle, tvReportCardError,
          tvReportCardNo, tvReportCardRibbon, tvReportCardRight, tvScoreTitle, tvTimeTitle,
          txtAccuracy, txtLeave, txtScore, txtTime, txtTimer, vDiv, vReportCard);
    }
    // id still holds the value from the lookup that failed. getResourceName turns it into a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so bind never breaks its @NonNull return contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
