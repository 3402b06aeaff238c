/*
 * Wraps a win dialog layout with a LinearLayout root and keeps final references to eight of its
 * views: one LinearLayout and seven TextViews. inflate reads the layout resource and passes the
 * resulting tree to bind. bind finds each view by ID in declaration order and calls the private
 * constructor only once all of them are found. The fields are public and final, so callers reach
 * the views directly and cannot swap them after construction.
 */
package com.elbevio.quadelix.classlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbevio.quadelix.classlearn.R;

public final class ClasslearnDialogYouWinLayoutNewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives, so a root whose class is not
   * LinearLayout fails with ClassCastException before any binding is built.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottomView;

  @NonNull
  public final TextView tvAddPointNum;

  @NonNull
  public final TextView tvAllAnswerNum;

  @NonNull
  public final TextView tvBodyHintNum;

  @NonNull
  public final TextView tvHeadName;

  @NonNull
  public final TextView tvLeftButton;

  @NonNull
  public final TextView tvNumName;

  @NonNull
  public final TextView tvRightOrCenterButton;

  private ClasslearnDialogYouWinLayoutNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottomView, @NonNull TextView tvAddPointNum,
      @NonNull TextView tvAllAnswerNum, @NonNull TextView tvBodyHintNum,
      @NonNull TextView tvHeadName, @NonNull TextView tvLeftButton, @NonNull TextView tvNumName,
      @NonNull TextView tvRightOrCenterButton) {
    this.rootView = rootView;
    this.llBottomView = llBottomView;
    this.tvAddPointNum = tvAddPointNum;
    this.tvAllAnswerNum = tvAllAnswerNum;
    this.tvBodyHintNum = tvBodyHintNum;
    this.tvHeadName = tvHeadName;
    this.tvLeftButton = tvLeftButton;
    this.tvNumName = tvNumName;
    this.tvRightOrCenterButton = tvRightOrCenterButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to calling the three-argument form with a null parent and false, which gives a
   * detached root with no container layout params.
   */
  @NonNull
  public static ClasslearnDialogYouWinLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClasslearnDialogYouWinLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. Passing the parent lets the inflater give the root layout params
    // that fit that container before it may be added below.
    View root = inflater.inflate(R.layout.classlearn_dialog_you_win_layout_new, parent, false);
    // A true flag with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClasslearnDialogYouWinLayoutNewBinding bind(@NonNull View rootView) {
    // Each step records the field name of the view it looks up, for the error message.
    String missingId;
    // Each lookup searches rootView and its descendants, and the first null jumps past the return
    // to the throw. For example, if both tv_head_name and tv_num_name are absent, missingId holds
    // "tvHeadName" when the block exits, because that check comes first.
    missingId: {
      missingId = "llBottomView";
      LinearLayout llBottomView = rootView.findViewById(R.id.ll_bottom_view);
      if (llBottomView == null) {
        break missingId;
      }

      missingId = "tvAddPointNum";
      TextView tvAddPointNum = rootView.findViewById(R.id.tv_add_point_num);
      if (tvAddPointNum == null) {
        break missingId;
      }

      missingId = "tvAllAnswerNum";
      TextView tvAllAnswerNum = rootView.findViewById(R.id.tv_all_answer_num);
      if (tvAllAnswerNum == null) {
        break missingId;
      }

      missingId = "tvBodyHintNum";
      TextView tvBodyHintNum = rootView.findViewById(R.id.tv_body_hint_num);
      if (tvBodyHintNum == null) {
        break missingId;
      }

      missingId = "tvHeadName";
      TextView tvHeadName = rootView.findViewById(R.id.tv_head_name);
      if (tvHeadName == null) {
        break missingId;
      }

      missingId = "tvLeftButton";
      TextView tvLeftButton = rootView.findViewById(R.id.tv_left_button);
      if (tvLeftButton == null) {
        break missingId;
      }

      missingId = "tvNumName";
      TextView tvNumName = rootView.findViewById(R.id.tv_num_name);
      if (tvNumName == null) {
        break missingId;
      }

      missingId = "tvRightOrCenterButton";
      TextView tvRightOrCenterButton = rootView.findViewById(R.id.tv_right_or_center_button);
      if (tvRightOrCenterButton == null) {
        break missingId;
      }

      return new ClasslearnDialogYouWinLayoutNewBinding((LinearLayout) rootView, llBottomView,
          tvAddPointNum, tvAllAnswerNum, tvBodyHintNum, tvHeadName, tvLeftButton, tvNumName,
          tvRightOrCenterButton);
    }
    // The message carries the field name rather than the resource name, for example "Missing
    // required view with ID: tvLeftButton".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
