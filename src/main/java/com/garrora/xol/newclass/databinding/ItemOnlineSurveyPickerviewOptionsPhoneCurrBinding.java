/*
 * Binds the phone variant of the current-options picker. It has the same six views, types and
 * lookup order as ItemOnlineSurveyPickerviewOptionsCurrBinding but inflates
 * item_online_survey_pickerview_options_phone_curr, so both layouts must keep matching IDs and
 * view classes. The inflate overloads inflate without attaching, add the root to parent only on
 * request, and pass it to bind. bind returns a binding only when every child is found under a
 * RelativeLayout root.
 */
package com.garrora.xol.newclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.newclassroom.wiget.picker.contrarywind.view.WheelView;

public final class ItemOnlineSurveyPickerviewOptionsPhoneCurrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  @NonNull
  public final LinearLayout optionspicker;

  @NonNull
  public final View vLine;

  /**
   * Private; bind is the only caller and supplies views it has already checked for null.
   */
  private ItemOnlineSurveyPickerviewOptionsPhoneCurrBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llTop, @NonNull WheelView options1, @NonNull WheelView options2,
      @NonNull WheelView options3, @NonNull LinearLayout optionspicker, @NonNull View vLine) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionspicker = optionspicker;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnlineSurveyPickerviewOptionsPhoneCurrBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlineSurveyPickerviewOptionsPhoneCurrBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent without adding it; the
    // optional addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_online_survey_pickerview_options_phone_curr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnlineSurveyPickerviewOptionsPhoneCurrBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so leaving this labeled block early keeps the first
    // missing ID; for example, a layout without optionspicker reports optionspicker and never
    // searches v_line.
    missingId: {
      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.options1;
      WheelView options1 = rootView.findViewById(id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = rootView.findViewById(id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView options3 = rootView.findViewById(id);
      if (options3 == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      LinearLayout optionspicker = rootView.findViewById(id);
      if (optionspicker == null) {
        break missingId;
      }

      id = R.id.v_line;
      // Typed as a plain View, so the check at v_line only requires that some view carries the ID.
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a RelativeLayout.
      return new ItemOnlineSurveyPickerviewOptionsPhoneCurrBinding((RelativeLayout) rootView, llTop,
          options1, options2, options3, optionspicker, vLine);
    }
    // getResourceName expands the failed id into its full resource name, which the
    // NullPointerException carries as its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
