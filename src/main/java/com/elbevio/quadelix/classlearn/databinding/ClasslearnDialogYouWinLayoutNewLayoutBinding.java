/*
 * Binds a win dialog layout with the same LinearLayout root and six of the IDs used by the
 * eight-view binding; it has no tv_add_point_num or tv_all_answer_num. Control follows one path:
 * inflate produces the tree, bind looks up the six views in a fixed order, and the private
 * constructor stores them. A lookup that returns null stops the sequence and throws, so no partly
 * filled binding ever exists.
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

public final class ClasslearnDialogYouWinLayoutNewLayoutBinding implements ViewBinding {
  /**
   * bind casts the view it is given to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottomView;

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

  private ClasslearnDialogYouWinLayoutNewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottomView, @NonNull TextView tvBodyHintNum,
      @NonNull TextView tvHeadName, @NonNull TextView tvLeftButton, @NonNull TextView tvNumName,
      @NonNull TextView tvRightOrCenterButton) {
    this.rootView = rootView;
    this.llBottomView = llBottomView;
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
   * Inflates with no parent and does not attach, so the caller is left to place the returned root.
   */
  @NonNull
  public static ClasslearnDialogYouWinLayoutNewLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClasslearnDialogYouWinLayoutNewLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, which may be null, is used only for the root's layout params here, while adding
    // to it happens separately and only when requested.
    View root = inflater.inflate(R.layout.classlearn_dialog_you_win_layout_new_layout, parent, false);
    // This path requires a non-null parent, because addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClasslearnDialogYouWinLayoutNewLayoutBinding bind(@NonNull View rootView) {
    // Each step records the field name of the view it looks up, for the error message.
    String missingId;
    // The check order is llBottomView, tvBodyHintNum, tvHeadName, tvLeftButton, tvNumName,
    // tvRightOrCenterButton. The first null in that order decides the name in the exception.
    missingId: {
      missingId = "llBottomView";
      LinearLayout llBottomView = rootView.findViewById(R.id.ll_bottom_view);
      if (llBottomView == null) {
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

      // This is reached only after all six lookups return non-null, which keeps the @NonNull
      // fields true.
      return new ClasslearnDialogYouWinLayoutNewLayoutBinding((LinearLayout) rootView, llBottomView,
          tvBodyHintNum, tvHeadName, tvLeftButton, tvNumName, tvRightOrCenterButton);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
