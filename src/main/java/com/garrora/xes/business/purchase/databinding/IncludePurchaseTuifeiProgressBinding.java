/*
 * Binds the include_purchase_tuifei_progress layout, a LinearLayout root with three radio buttons,
 * three time labels, two connecting line views and their containers, to typed public fields. The
 * inflate methods create the view and hand it to bind; callers can also pass an existing root
 * straight to bind. bind checks each child in a fixed order and throws on the first one missing,
 * so every field of an instance is set, and all of them are final.
 */
package com.garrora.xes.business.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.purchase.R;

public final class IncludePurchaseTuifeiProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutMiddleBox;

  @NonNull
  public final LinearLayout layoutMiddleTime;

  @NonNull
  public final LinearLayout layoutTuifeiProgress;

  /**
   * Held as a plain View, so bind stores whatever widget class carries this ID without any cast;
   * only its absence makes bind fail.
   */
  @NonNull
  public final View proLine21;

  @NonNull
  public final View proLine32;

  @NonNull
  public final RadioButton progressRdp1;

  @NonNull
  public final RadioButton progressRdp2;

  @NonNull
  public final RadioButton progressRdp3;

  @NonNull
  public final TextView progressTime1;

  @NonNull
  public final TextView progressTime2;

  @NonNull
  public final TextView progressTime3;

  private IncludePurchaseTuifeiProgressBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutMiddleBox, @NonNull LinearLayout layoutMiddleTime,
      @NonNull LinearLayout layoutTuifeiProgress, @NonNull View proLine21, @NonNull View proLine32,
      @NonNull RadioButton progressRdp1, @NonNull RadioButton progressRdp2,
      @NonNull RadioButton progressRdp3, @NonNull TextView progressTime1,
      @NonNull TextView progressTime2, @NonNull TextView progressTime3) {
    this.rootView = rootView;
    this.layoutMiddleBox = layoutMiddleBox;
    this.layoutMiddleTime = layoutMiddleTime;
    this.layoutTuifeiProgress = layoutTuifeiProgress;
    this.proLine21 = proLine21;
    this.proLine32 = proLine32;
    this.progressRdp1 = progressRdp1;
    this.progressRdp2 = progressRdp2;
    this.progressRdp3 = progressRdp3;
    this.progressTime1 = progressTime1;
    this.progressTime2 = progressTime2;
    this.progressTime3 = progressTime3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePurchaseTuifeiProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePurchaseTuifeiProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only supplies layout parameters at this step; attaching happens
    // afterwards, and attachToParent true needs a non-null parent because addView is then called
    // on it.
    View root = inflater.inflate(R.layout.include_purchase_tuifei_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePurchaseTuifeiProgressBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, used in the exception message.
    String missingName;
    // Each lookup sets missingName first and breaks out to the throw when it finds nothing; for
    // example, if progress_rdp_1 and progress_rdp_2 exist but progress_rdp_3 does not, the message
    // ends with progressRdp3.
    missingId: {
      missingName = "layoutMiddleBox";
      RelativeLayout layoutMiddleBox = (RelativeLayout) rootView.findViewById(R.id.layout_middle_box);
      if (layoutMiddleBox == null) {
        break missingId;
      }

      missingName = "layoutMiddleTime";
      LinearLayout layoutMiddleTime = (LinearLayout) rootView.findViewById(R.id.layout_middle_time);
      if (layoutMiddleTime == null) {
        break missingId;
      }

      missingName = "layoutTuifeiProgress";
      LinearLayout layoutTuifeiProgress = (LinearLayout) rootView.findViewById(R.id.layout_tuifei_progress);
      if (layoutTuifeiProgress == null) {
        break missingId;
      }

      missingName = "proLine21";
      // No cast here, unlike the radio buttons and labels, whose lookups fail with
      // ClassCastException if the ID sits on a view of another class.
      View proLine21 = rootView.findViewById(R.id.pro_line_2_1);
      if (proLine21 == null) {
        break missingId;
      }

      missingName = "proLine32";
      View proLine32 = rootView.findViewById(R.id.pro_line_3_2);
      if (proLine32 == null) {
        break missingId;
      }

      missingName = "progressRdp1";
      RadioButton progressRdp1 = (RadioButton) rootView.findViewById(R.id.progress_rdp_1);
      if (progressRdp1 == null) {
        break missingId;
      }

      missingName = "progressRdp2";
      RadioButton progressRdp2 = (RadioButton) rootView.findViewById(R.id.progress_rdp_2);
      if (progressRdp2 == null) {
        break missingId;
      }

      missingName = "progressRdp3";
      RadioButton progressRdp3 = (RadioButton) rootView.findViewById(R.id.progress_rdp_3);
      if (progressRdp3 == null) {
        break missingId;
      }

      missingName = "progressTime1";
      TextView progressTime1 = (TextView) rootView.findViewById(R.id.progress_time1);
      if (progressTime1 == null) {
        break missingId;
      }

      missingName = "progressTime2";
      TextView progressTime2 = (TextView) rootView.findViewById(R.id.progress_time2);
      if (progressTime2 == null) {
        break missingId;
      }

      missingName = "progressTime3";
      TextView progressTime3 = (TextView) rootView.findViewById(R.id.progress_time3);
      if (progressTime3 == null) {
        break missingId;
      }

      // Reached only when all eleven children were found; the root cast needs it to be a
      // LinearLayout, otherwise ClassCastException is thrown even though every child exists.
      return new IncludePurchaseTuifeiProgressBinding((LinearLayout) rootView, layoutMiddleBox,
          layoutMiddleTime, layoutTuifeiProgress, proLine21, proLine32, progressRdp1, progressRdp2,
          progressRdp3, progressTime1, progressTime2, progressTime3);
    }
    // The text names the field, such as progressTime2, not the numeric resource ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
