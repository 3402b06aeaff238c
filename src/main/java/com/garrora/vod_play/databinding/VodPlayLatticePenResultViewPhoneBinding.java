/*
 * Holds the nineteen child views of the phone variant of the lattice pen result layout, with the
 * same ids, field names and types as the non-phone holder, so code can be written the same way
 * against either. inflate adds the phone layout's views directly into a required parent and binds
 * against that parent. bind resolves every id in a fixed order and either returns a filled holder
 * or throws, naming the first absent id. Every field is final and assigned once, so the references
 * stay fixed for the holder's life.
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

public final class VodPlayLatticePenResultViewPhoneBinding implements ViewBinding {
  /**
   * The view bind searched. After inflate it is the caller's parent rather than a view from the
   * phone layout.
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
   * A RecyclerView that is only referenced here; the caller supplies its adapter and layout
   * manager.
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
   * Declared as plain View, so callers see only View methods unless they cast.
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
   * Private, so every instance passes through bind and its null checks first.
   */
  private VodPlayLatticePenResultViewPhoneBinding(@NonNull View rootView,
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
   * Returns the root bind received. When built through inflate this is the parent, which may
   * contain other children too.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The phone layout is always added into parent, so parent must be non-null despite the Nullable
   * mark. A null parent raises a NullPointerException with the message "parent" before any
   * inflation happens.
   */
  @NonNull
  public static VodPlayLatticePenResultViewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent. The return value is dropped because bind looks up the
    // views under parent.
    inflater.inflate(R.layout.vod_play_lattice_pen_result_view_phone, parent);
    // The lookup covers the whole parent, so each id below should be unique under it for the match
    // to be this layout's view.
    return bind(parent);
  }

  /**
   * Each lookup sets id first and then calls findViewById; a null result leaves the labelled block
   * early. Example: if the first twelve views resolve but text_wrong is absent, id is
   * R.id.text_wrong at the break, and the exception names it. Only the first gap in this order is
   * reported even if several are missing.
   */
  @NonNull
  public static VodPlayLatticePenResultViewPhoneBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Leaving this block by break is the sole route to the throw below.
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

      // Runs only after all nineteen views resolved, so no field of the new holder is null.
      return new VodPlayLatticePenResultViewPhoneBinding(rootView, answerTimeTxv, fullanimation,
          latticeViewAnalysis, latticeViewGoclass, latticeViewTitle, resultRy, spaceCorrectRule,
          text1, text2, textCorrecting, textNoAnswer, textRight, textWrong, timeRightBg, titleBg,
          txtAccuracy, viewCorrecting, viewNoAnswer, viewWrong);
    }
    // Converts the numeric id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here rather than returning null makes a layout mismatch surface at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
