/*
 * Binds the success card layout into a parent the caller supplies, instead of creating a
 * standalone root. inflate adds the layout's views to parent and then binds parent itself. bind
 * searches the given view for eight children in a fixed order and stores them with that view as
 * the root. Unlike the other bindings here, there is no overload without a parent.
 */
package com.garrora.xes.business.adjust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.widget.CommonKtxCourseLabel;
import com.garrora.xes.business.adjust.R;

public final class CrossreportSucCardLayoutBinding implements ViewBinding {
  /**
   * Typed as View and never cast, since the root is whatever parent the layout was inflated into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CommonKtxCourseLabel cclCourseTitle;

  @NonNull
  public final TextView tvGoPay;

  @NonNull
  public final TextView tvMyPreselection;

  @NonNull
  public final TextView tvOriginalClass;

  @NonNull
  public final TextView tvReCrossReport;

  @NonNull
  public final TextView tvSucTips;

  @NonNull
  public final View vBtnLine;

  @NonNull
  public final View vGoPayLine;

  private CrossreportSucCardLayoutBinding(@NonNull View rootView,
      @NonNull CommonKtxCourseLabel cclCourseTitle, @NonNull TextView tvGoPay,
      @NonNull TextView tvMyPreselection, @NonNull TextView tvOriginalClass,
      @NonNull TextView tvReCrossReport, @NonNull TextView tvSucTips, @NonNull View vBtnLine,
      @NonNull View vGoPayLine) {
    this.rootView = rootView;
    this.cclCourseTitle = cclCourseTitle;
    this.tvGoPay = tvGoPay;
    this.tvMyPreselection = tvMyPreselection;
    this.tvOriginalClass = tvOriginalClass;
    this.tvReCrossReport = tvReCrossReport;
    this.tvSucTips = tvSucTips;
    this.vBtnLine = vBtnLine;
    this.vGoPayLine = vGoPayLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CrossreportSucCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent, so bind
    // must start from parent to reach them.
    inflater.inflate(R.layout.crossreport_suc_card_layout, parent);
    // The binding's root is parent itself, so getRoot returns the container that was passed in,
    // not a newly created view.
    return bind(parent);
  }

  @NonNull
  public static CrossreportSucCardLayoutBinding bind(@NonNull View rootView) {
    // Holds the name of the view checked last, reported if it is missing.
    String missingId;
    // The first missing child, in order from cclCourseTitle to vGoPayLine, becomes the reported
    // name. For example, if only vBtnLine is missing, the first six lookups succeed and the
    // message ends with vBtnLine.
    missingId: {
      missingId = "cclCourseTitle";
      CommonKtxCourseLabel cclCourseTitle =
          (CommonKtxCourseLabel) rootView.findViewById(R.id.cclCourseTitle);
      if (cclCourseTitle == null) {
        break missingId;
      }

      missingId = "tvGoPay";
      TextView tvGoPay = (TextView) rootView.findViewById(R.id.tvGoPay);
      if (tvGoPay == null) {
        break missingId;
      }

      missingId = "tvMyPreselection";
      TextView tvMyPreselection = (TextView) rootView.findViewById(R.id.tvMyPreselection);
      if (tvMyPreselection == null) {
        break missingId;
      }

      missingId = "tvOriginalClass";
      TextView tvOriginalClass = (TextView) rootView.findViewById(R.id.tvOriginalClass);
      if (tvOriginalClass == null) {
        break missingId;
      }

      missingId = "tvReCrossReport";
      TextView tvReCrossReport = (TextView) rootView.findViewById(R.id.tvReCrossReport);
      if (tvReCrossReport == null) {
        break missingId;
      }

      missingId = "tvSucTips";
      TextView tvSucTips = (TextView) rootView.findViewById(R.id.tvSucTips);
      if (tvSucTips == null) {
        break missingId;
      }

      missingId = "vBtnLine";
      // vBtnLine and vGoPayLine are plain Views, so no cast can fail for them.
      View vBtnLine = rootView.findViewById(R.id.vBtnLine);
      if (vBtnLine == null) {
        break missingId;
      }

      missingId = "vGoPayLine";
      View vGoPayLine = rootView.findViewById(R.id.vGoPayLine);
      if (vGoPayLine == null) {
        break missingId;
      }

      return new CrossreportSucCardLayoutBinding(rootView, cclCourseTitle, tvGoPay, tvMyPreselection,
          tvOriginalClass, tvReCrossReport, tvSucTips, vBtnLine, vGoPayLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
