/*
 * Binds the header row of the classes amount description list, exposing a left and a right text
 * view under a LinearLayout root. The inflate overloads create the root detached, add it to a
 * parent when asked, and pass it to bind. bind looks up the two texts in order and throws on the
 * first absent one, so a returned binding always holds both.
 */
package com.garrora.xes.business.adjust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.adjust.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AtcClassesAmountDescItemHeadLayoutBinding implements ViewBinding {
  @NotNull
  private final LinearLayout rootView;

  @NotNull
  public final TextView classesAmountDescHeaderLeftTv;

  @NotNull
  public final TextView classesAmountDescHeaderRightTv;

  private AtcClassesAmountDescItemHeadLayoutBinding(@NotNull LinearLayout rootView,
      @NotNull TextView classesAmountDescHeaderLeftTv,
      @NotNull TextView classesAmountDescHeaderRightTv) {
    this.rootView = rootView;
    this.classesAmountDescHeaderLeftTv = classesAmountDescHeaderLeftTv;
    this.classesAmountDescHeaderRightTv = classesAmountDescHeaderRightTv;
  }

  @Override
  @NotNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static AtcClassesAmountDescItemHeadLayoutBinding inflate(@NotNull LayoutInflater inflater) {
    // The no-parent overload leaves the root detached and without container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NotNull
  public static AtcClassesAmountDescItemHeadLayoutBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attach is false so the addView below controls
    // attachment.
    View root = inflater.inflate(R.layout.atc_classes_amount_desc_item_head_layout, parent, false);
    // A true flag with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static AtcClassesAmountDescItemHeadLayoutBinding bind(@NotNull View rootView) {
    int id;
    String missingId;
    // Resource ids use underscored names while missingId holds the camel-case field name, so a
    // missing classes_amount_desc_header_left_tv is reported as classesAmountDescHeaderLeftTv.
    missingId: {
      id = R.id.classes_amount_desc_header_left_tv;
      missingId = "classesAmountDescHeaderLeftTv";
      TextView classesAmountDescHeaderLeftTv = rootView.findViewById(id);
      if (classesAmountDescHeaderLeftTv == null) {
        break missingId;
      }

      // Searched only after the left text was found, so the message can name this view only when
      // the left one exists.
      id = R.id.classes_amount_desc_header_right_tv;
      missingId = "classesAmountDescHeaderRightTv";
      TextView classesAmountDescHeaderRightTv = rootView.findViewById(id);
      if (classesAmountDescHeaderRightTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new AtcClassesAmountDescItemHeadLayoutBinding((LinearLayout) rootView,
          classesAmountDescHeaderLeftTv, classesAmountDescHeaderRightTv);
    }
    // Reached solely through a failed lookup; the message carries the field name, not the resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
