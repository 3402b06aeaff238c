/*
 * Binds another win dialog layout that has the same six view IDs, view types and check order as
 * the six-view binding above. The only difference is the layout resource it inflates. inflate
 * passes the new tree to bind, which resolves each ID and either builds the binding through the
 * private constructor or throws naming the first view it could not find.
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

public final class ClasslearnDialogYouWinLayoutNewLayoutNewBinding implements ViewBinding {
  /**
   * bind casts the incoming view to LinearLayout, so the layout's top view must be that class or a
   * subclass.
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

  private ClasslearnDialogYouWinLayoutNewLayoutNewBinding(@NonNull LinearLayout rootView,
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
   * Shorthand for the three-argument form with a null parent and false, leaving the root detached.
   */
  @NonNull
  public static ClasslearnDialogYouWinLayoutNewLayoutNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClasslearnDialogYouWinLayoutNewLayoutNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. The parent only informs the root's layout params.
    View root = inflater.inflate(R.layout.classlearn_dialog_you_win_layout_new_layout_new, parent, false);
    // When the flag is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClasslearnDialogYouWinLayoutNewLayoutNewBinding bind(@NonNull View rootView) {
    // Each step records the field name of the view it looks up, for the error message.
    String missingId;
    // Lookups run in field order and stop at the first null. For example, if every view but
    // tv_right_or_center_button exists, five lookups succeed and the exception names
    // "tvRightOrCenterButton".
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

      // The constructor is reached only when all six views were found, so no field is ever null.
      return new ClasslearnDialogYouWinLayoutNewLayoutNewBinding((LinearLayout) rootView,
          llBottomView, tvBodyHintNum, tvHeadName, tvLeftButton, tvNumName, tvRightOrCenterButton);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
