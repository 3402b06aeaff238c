/*
 * Keeps typed references to the nineteen child views of the lattice pen result layout, so callers
 * reach them without repeated lookups. inflate adds the layout's views straight into a given
 * parent and then passes that parent to bind, so the parent becomes the root. bind looks up each
 * view by id in a fixed order and builds the holder only when every one is present. Otherwise it
 * throws, naming the first id it could not find. All fields are final and set once in the private
 * constructor, so a holder never changes after bind returns.
 */
package com.garrora.vod_play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.vod_play.R;
import com.garrora.xol.base.business.view.TALLottieAnimationView;

public final class VodPlayLatticePenResultViewBinding implements ViewBinding {
  /**
   * The view given to bind. For holders made by inflate this is the caller's parent, not a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView answerTimeTxv;

  @NonNull
  public final TALLottieAnimationView fullanimation;

  @NonNull
  public final TextView latticeViewAnalysis;

  @NonNull
  public final TextView latticeViewGoclass;

  @NonNull
  public final TextView latticeViewTitle;

  /**
   * Only stored here; any adapter or layout manager for this RecyclerView must be set by the
   * caller.
   */
  @NonNull
  public final RecyclerView resultRy;

  @NonNull
  public final Space spaceCorrectRule;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView textCorrecting;

  @NonNull
  public final TextView textNoAnswer;

  @NonNull
  public final TextView textRight;

  @NonNull
  public final TextView textWrong;

  /**
   * Typed as plain View, so only View methods are reachable on it without a cast.
   */
  @NonNull
  public final View timeRightBg;

  @NonNull
  public final View titleBg;

  @NonNull
  public final TextView txtAccuracy;

  @NonNull
  public final View viewCorrecting;

  @NonNull
  public final View viewNoAnswer;

  @NonNull
  public final View viewWrong;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private VodPlayLatticePenResultViewBinding(@NonNull View rootView,
      @NonNull TextView answerTimeTxv, @NonNull TALLottieAnimationView fullanimation,
      @NonNull TextView latticeViewAnalysis, @NonNull TextView latticeViewGoclass,
      @NonNull TextView latticeViewTitle, @NonNull RecyclerView resultRy,
      @NonNull Space spaceCorrectRule, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView textCorrecting, @NonNull TextView textNoAnswer, @NonNull TextView textRight,
      @NonNull TextView textWrong, @NonNull View timeRightBg, @NonNull View titleBg,
      @NonNull TextView txtAccuracy, @NonNull View viewCorrecting, @NonNull View viewNoAnswer,
      @NonNull View viewWrong) {
    this.rootView = rootView;
    this.answerTimeTxv = answerTimeTxv;
    this.fullanimation = fullanimation;
    this.latticeViewAnalysis = latticeViewAnalysis;
    this.latticeViewGoclass = latticeViewGoclass;
    this.latticeViewTitle = latticeViewTitle;
    this.resultRy = resultRy;
    this.spaceCorrectRule = spaceCorrectRule;
    this.text1 = text1;
    this.text2 = text2;
    this.textCorrecting = textCorrecting;
    this.textNoAnswer = textNoAnswer;
    this.textRight = textRight;
    this.textWrong = textWrong;
    this.timeRightBg = timeRightBg;
    this.titleBg = titleBg;
    this.txtAccuracy = txtAccuracy;
    this.viewCorrecting = viewCorrecting;
    this.viewNoAnswer = viewNoAnswer;
    this.viewWrong = viewWrong;
  }

  /**
   * Returns whatever root bind received. After inflate this is the parent, which may also hold
   * children that are not part of this layout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * This overload has no attach flag: the layout is always added into parent. So parent must not
   * be null even though it is marked Nullable, and a null parent throws a NullPointerException
   * with the message "parent".
   */
  @NonNull
  public static VodPlayLatticePenResultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. Its return value is not kept
    // because bind searches parent itself.
    inflater.inflate(R.layout.vod_play_lattice_pen_result_view, parent);
    // bind searches all of parent, so each id below should appear only once under that parent for
    // the lookup to reach this layout's view.
    return bind(parent);
  }

  /**
   * Runs the lookups in sequence inside the labelled block. A null result breaks out, skips the
   * constructor and falls through to the error path with id still holding the id that failed.
   * Example: if answer_time_txv and fullanimation resolve but lattice_view_analysis does not, id
   * equals R.id.lattice_view_analysis when the break runs, and that name is reported.
   */
  @NonNull
  public static VodPlayLatticePenResultViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // A break is the only way to reach the throw below; a full run returns from inside this block.
    missingId: {
      id = R.id.answer_time_txv;
      TextView answerTimeTxv = rootView.findViewById(id);
      if (answerTimeTxv == null) {
        break missingId;
      }

      id = R.id.fullanimation;
      TALLottieAnimationView fullanimation = rootView.findViewById(id);
      if (fullanimation == null) {
        break missingId;
      }

      id = R.id.lattice_view_analysis;
      TextView latticeViewAnalysis = rootView.findViewById(id);
      if (latticeViewAnalysis == null) {
        break missingId;
      }

      id = R.id.lattice_view_goclass;
      TextView latticeViewGoclass = rootView.findViewById(id);
      if (latticeViewGoclass == null) {
        break missingId;
      }

      id = R.id.lattice_view_title;
      TextView latticeViewTitle = rootView.findViewById(id);
      if (latticeViewTitle == null) {
        break missingId;
      }

      id = R.id.result_ry;
      RecyclerView resultRy = rootView.findViewById(id);
      if (resultRy == null) {
        break missingId;
      }

      id = R.id.space_correct_rule;
      Space spaceCorrectRule = rootView.findViewById(id);
      if (spaceCorrectRule == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text_correcting;
      TextView textCorrecting = rootView.findViewById(id);
      if (textCorrecting == null) {
        break missingId;
      }

      id = R.id.text_no_answer;
      TextView textNoAnswer = rootView.findViewById(id);
      if (textNoAnswer == null) {
        break missingId;
      }

      id = R.id.text_right;
      TextView textRight = rootView.findViewById(id);
      if (textRight == null) {
        break missingId;
      }

      id = R.id.text_wrong;
      TextView textWrong = rootView.findViewById(id);
      if (textWrong == null) {
        break missingId;
      }

      id = R.id.time_right_bg;
      View timeRightBg = rootView.findViewById(id);
      if (timeRightBg == null) {
        break missingId;
      }

      id = R.id.title_bg;
      View titleBg = rootView.findViewById(id);
      if (titleBg == null) {
        break missingId;
      }

      id = R.id.txt_accuracy;
      TextView txtAccuracy = rootView.findViewById(id);
      if (txtAccuracy == null) {
        break missingId;
      }

      id = R.id.view_correcting;
      View viewCorrecting = rootView.findViewById(id);
      if (viewCorrecting == null) {
        break missingId;
      }

      id = R.id.view_no_answer;
      View viewNoAnswer = rootView.findViewById(id);
      if (viewNoAnswer == null) {
        break missingId;
      }

      id = R.id.view_wrong;
      View viewWrong = rootView.findViewById(id);
      if (viewWrong == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null, so every NonNull field holds a
      // real view.
      return new VodPlayLatticePenResultViewBinding(rootView, answerTimeTxv, fullanimation,
          latticeViewAnalysis, latticeViewGoclass, latticeViewTitle, resultRy, spaceCorrectRule,
          text1, text2, textCorrecting, textNoAnswer, textRight, textWrong, timeRightBg, titleBg,
          txtAccuracy, viewCorrecting, viewNoAnswer, viewWrong);
    }
    // Turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, makes a layout mismatch fail at bind time rather
    // than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
