/*
 * Inflates the xes_area_dialog layout and keeps typed references to its MultipleStatusLayout root
 * and four child views, as an AndroidX ViewBinding. Both inflate overloads end in bind, and bind
 * is the only caller of the private constructor. As a result, every instance has all five
 * references set. bind looks each child up by resource id and throws as soon as one is absent, so
 * a layout edit that drops an id fails at bind time instead of at first use.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.resource.widget.MultipleStatusLayout;
import com.garrora.xes.business.ucenter.R;

public final class XesAreaDialogBinding implements ViewBinding {
  /**
   * The same object that was passed to bind; getRoot hands it back without another lookup.
   */
  @NonNull
  private final MultipleStatusLayout rootView;

  /**
   * findViewById also matches the view it is called on, so if the root itself carries
   * layout_mult_status, this field and rootView are the same object.
   */
  @NonNull
  public final MultipleStatusLayout layoutMultStatus;

  @NonNull
  public final TextView xesAreaTips;

  @NonNull
  public final RecyclerView xesGradeListview;

  @NonNull
  public final LinearLayout xesGradeTip;

  private XesAreaDialogBinding(@NonNull MultipleStatusLayout rootView,
      @NonNull MultipleStatusLayout layoutMultStatus, @NonNull TextView xesAreaTips,
      @NonNull RecyclerView xesGradeListview, @NonNull LinearLayout xesGradeTip) {
    this.rootView = rootView;
    this.layoutMultStatus = layoutMultStatus;
    this.xesAreaTips = xesAreaTips;
    this.xesGradeListview = xesGradeListview;
    this.xesGradeTip = xesGradeTip;
  }

  @Override
  @NonNull
  public MultipleStatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XesAreaDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XesAreaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent to build layout params, while the
    // returned view stays this layout's own root. Attaching is done separately, and when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.xes_area_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XesAreaDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first required view that is missing.
    String missingId;
    missingId: {
      MultipleStatusLayout layoutMultStatus = rootView.findViewById(R.id.layout_mult_status);
      if (layoutMultStatus == null) {
        missingId = "layoutMultStatus";
        break missingId;
      }
      TextView xesAreaTips = rootView.findViewById(R.id.xes_area_tips);
      if (xesAreaTips == null) {
        missingId = "xesAreaTips";
        break missingId;
      }
      RecyclerView xesGradeListview = rootView.findViewById(R.id.xes_grade_listview);
      if (xesGradeListview == null) {
        missingId = "xesGradeListview";
        break missingId;
      }
      LinearLayout xesGradeTip = rootView.findViewById(R.id.xes_grade_tip);
      if (xesGradeTip == null) {
        missingId = "xesGradeTip";
        break missingId;
      }
      // The cast requires rootView to be a MultipleStatusLayout; any other root type throws
      // ClassCastException here, after all four children have been found.
      return new XesAreaDialogBinding((MultipleStatusLayout) rootView, layoutMultStatus,
          xesAreaTips, xesGradeListview, xesGradeTip);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
