/*
 * Gives typed access to the guide_classroom_guid layout, a LinearLayout root holding a TextView
 * and an ImageView. inflate creates the view tree and hands it to bind. bind checks both ids and
 * throws if either is missing, so a constructed binding never holds null views.
 */
package com.elbevio.jazhanghui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbevio.jazhanghui.activity.R;

public final class GuideClassroomGuidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView classroomSecondTipsBtn;

  @NonNull
  public final ImageView guideView;

  private GuideClassroomGuidBinding(@NonNull LinearLayout rootView,
      @NonNull TextView classroomSecondTipsBtn, @NonNull ImageView guideView) {
    this.rootView = rootView;
    this.classroomSecondTipsBtn = classroomSecondTipsBtn;
    this.guideView = guideView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideClassroomGuidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideClassroomGuidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guide_classroom_guid, parent, false);
    // Attaching here rather than through the inflater keeps inflation the same whether or not
    // attachment is wanted. A true flag needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideClassroomGuidBinding bind(@NonNull View rootView) {
    String viewName;
    missingId: {
      TextView classroomSecondTipsBtn = rootView.findViewById(R.id.classroom_second_tips_btn);
      if (classroomSecondTipsBtn == null) {
        viewName = "classroomSecondTipsBtn";
        break missingId;
      }

      // Reached only after classroom_second_tips_btn was found, so a layout missing both views
      // reports classroomSecondTipsBtn.
      ImageView guideView = rootView.findViewById(R.id.guideView);
      if (guideView == null) {
        viewName = "guideView";
        break missingId;
      }

      return new GuideClassroomGuidBinding((LinearLayout) rootView, classroomSecondTipsBtn,
          guideView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(viewName));
  }
}
