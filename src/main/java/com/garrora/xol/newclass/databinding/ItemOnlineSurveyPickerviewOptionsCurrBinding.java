/*
 * Binds the current-options picker layout: a RelativeLayout root with a top LinearLayout, three
 * WheelView columns, an optionspicker LinearLayout and a plain View at v_line. The inflate
 * overloads inflate item_online_survey_pickerview_options_curr, add the root to parent only when
 * asked, and pass it to bind. bind finds the six children in a fixed order and stops at the first
 * one that is absent, throwing NullPointerException with that view's resource name.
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

public final class ItemOnlineSurveyPickerviewOptionsCurrBinding implements ViewBinding {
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
   * Private; only bind creates instances, and it passes views it has already checked for null.
   */
  private ItemOnlineSurveyPickerviewOptionsCurrBinding(@NonNull RelativeLayout rootView,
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
  public static ItemOnlineSurveyPickerviewOptionsCurrBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlineSurveyPickerviewOptionsCurrBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, parent only supplies layout params; the addView below does the attaching
    // and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_online_survey_pickerview_options_curr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnlineSurveyPickerviewOptionsCurrBinding bind(@NonNull View rootView) {
    int id;
    // The order is ll_top, options1, options2, options3, optionspicker, v_line; if both options1
    // and v_line are absent, the message names options1, because the search stops there.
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
      // vLine is typed as a plain View, so any widget class with the v_line ID passes this check.
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a RelativeLayout, before the binding is
      // built.
      return new ItemOnlineSurveyPickerviewOptionsCurrBinding((RelativeLayout) rootView, llTop,
          options1, options2, options3, optionspicker, vLine);
    }
    // id is the last ID assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
