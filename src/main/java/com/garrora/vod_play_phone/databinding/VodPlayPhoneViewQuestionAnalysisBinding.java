/*
 * Gives typed access to the views of layout R.layout.vod_play_phone_view_question_analysis: one
 * ImageView, a plain View, four LinearLayout or RelativeLayout containers, a nested
 * ConstraintLayout, a MaxHeightRecyclerView and thirteen TextViews. Both inflate overloads build
 * the layout and pass its root to bind. bind looks up each child by ID in a fixed order and hands
 * the results to the private constructor. Once built, the object does not change: every reference
 * is a final field assigned once, and getRoot returns the outer ConstraintLayout.
 */
package com.garrora.vod_play_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.chatroom.fragment.MaxHeightRecyclerView;
import com.garrora.vod_play_phone.R;

public final class VodPlayPhoneViewQuestionAnalysisBinding implements ViewBinding {
  /**
   * This is the same View that bind received, narrowed to ConstraintLayout. It stays private and
   * is reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llAccuracy;

  @NonNull
  public final ConstraintLayout llClick;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txtAccuracy;

  @NonNull
  public final TextView txtAnalysis;

  @NonNull
  public final TextView txtGoClass;

  @NonNull
  public final TextView txtNoanswer;

  @NonNull
  public final TextView txtRight;

  @NonNull
  public final TextView txtScore;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTips;

  @NonNull
  public final TextView txtWrong;

  /**
   * The constructor is private, so bind is the only way to get an instance. bind calls it only
   * after every lookup has returned a non-null view, so no field here is ever null.
   */
  private VodPlayPhoneViewQuestionAnalysisBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgHead, @NonNull View line, @NonNull LinearLayout llAccuracy,
      @NonNull ConstraintLayout llClick, @NonNull LinearLayout llScore,
      @NonNull LinearLayout llTime, @NonNull RelativeLayout llTop,
      @NonNull MaxHeightRecyclerView recyclerView, @NonNull TextView txt1, @NonNull TextView txt2,
      @NonNull TextView txt3, @NonNull TextView txtAccuracy, @NonNull TextView txtAnalysis,
      @NonNull TextView txtGoClass, @NonNull TextView txtNoanswer, @NonNull TextView txtRight,
      @NonNull TextView txtScore, @NonNull TextView txtTime, @NonNull TextView txtTips,
      @NonNull TextView txtWrong) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.line = line;
    this.llAccuracy = llAccuracy;
    this.llClick = llClick;
    this.llScore = llScore;
    this.llTime = llTime;
    this.llTop = llTop;
    this.recyclerView = recyclerView;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txtAccuracy = txtAccuracy;
    this.txtAnalysis = txtAnalysis;
    this.txtGoClass = txtGoClass;
    this.txtNoanswer = txtNoanswer;
    this.txtRight = txtRight;
    this.txtScore = txtScore;
    this.txtTime = txtTime;
    this.txtTips = txtTips;
    this.txtWrong = txtWrong;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VodPlayPhoneViewQuestionAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with no parent and attaching off. The root therefore gets no layout
    // parameters from a container, and the caller must add it to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VodPlayPhoneViewQuestionAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than the
    // parent. When a parent is given, it only supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.vod_play_phone_view_question_analysis, parent, false);
    // Attaching is done by hand so that bind still receives the layout's own root. A true flag
    // with a null parent reaches parent.addView and throws NullPointerException, so attaching
    // needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VodPlayPhoneViewQuestionAnalysisBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each step assigns id before its lookup, so a break leaves id holding the ID of the view that
    // was not found. Control cannot fall out of the block normally, because the block ends with a
    // return.
    missingId: {
      id = R.id.img_head;
      // findViewById searches rootView and all its descendants. The assignment casts the result to
      // the declared type, so a view that has this ID but a different class throws
      // ClassCastException instead of breaking out.
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_accuracy;
      LinearLayout llAccuracy = rootView.findViewById(id);
      if (llAccuracy == null) {
        break missingId;
      }

      id = R.id.ll_click;
      ConstraintLayout llClick = rootView.findViewById(id);
      if (llClick == null) {
        break missingId;
      }

      id = R.id.ll_score;
      LinearLayout llScore = rootView.findViewById(id);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_top;
      RelativeLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      MaxHeightRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = rootView.findViewById(id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = rootView.findViewById(id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = rootView.findViewById(id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt_accuracy;
      TextView txtAccuracy = rootView.findViewById(id);
      if (txtAccuracy == null) {
        break missingId;
      }

      id = R.id.txt_analysis;
      TextView txtAnalysis = rootView.findViewById(id);
      if (txtAnalysis == null) {
        break missingId;
      }

      id = R.id.txt_goClass;
      TextView txtGoClass = rootView.findViewById(id);
      if (txtGoClass == null) {
        break missingId;
      }

      id = R.id.txt_noanswer;
      TextView txtNoanswer = rootView.findViewById(id);
      if (txtNoanswer == null) {
        break missingId;
      }

      id = R.id.txt_right;
      TextView txtRight = rootView.findViewById(id);
      if (txtRight == null) {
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

      id = R.id.txt_tips;
      TextView txtTips = rootView.findViewById(id);
      if (txtTips == null) {
        break missingId;
      }

      id = R.id.txt_wrong;
      TextView txtWrong = rootView.findViewById(id);
      if (txtWrong == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even when all twenty children were found.
      return new VodPlayPhoneViewQuestionAnalysisBinding((ConstraintLayout) rootView, imgHead, line,
          llAccuracy, llClick, llScore, llTime, llTop, recyclerView, txt1, txt2, txt3, txtAccuracy,
          txtAnalysis, txtGoClass, txtNoanswer, txtRight, txtScore, txtTime, txtTips, txtWrong);
    }
    // getResourceName turns the numeric ID into its full name in the form package:id/entry. For
    // example, a missing txt_wrong is reported by that entry name, which is easier to match to the
    // layout than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
