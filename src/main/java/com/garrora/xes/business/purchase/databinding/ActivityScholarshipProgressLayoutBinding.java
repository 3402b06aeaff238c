/*
 * Binds the twelve child views of the activity_scholarship_progress_layout resource, plus its
 * MultipleStatusLayout root, to typed, non-null fields. Callers either use an inflate overload,
 * which hands the fresh root to bind, or call bind on a tree they already hold. bind finds each ID
 * in field order and builds the binding only when all are present; otherwise it throws with the
 * first missing field's name. The fields refer to the views inside the tree, and getRoot returns
 * the same root bind received.
 */
package com.garrora.xes.business.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.resource.widget.MultipleStatusLayout;
import com.garrora.xes.business.purchase.R;
import com.garrora.xes.business.purchase.mvp.tuifei.OrderScholarshipLayout;

public final class ActivityScholarshipProgressLayoutBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot. bind casts the view it is given to MultipleStatusLayout,
   * so a layout with another top-level type fails with ClassCastException.
   */
  @NonNull
  private final MultipleStatusLayout rootView;

  @NonNull
  public final Space progressInfoSpace;

  @NonNull
  public final Space progressInfoTwoSpace;

  @NonNull
  public final View xesScholarshipPaymentAmountLayoutLine;

  @NonNull
  public final TextView xesScholarshipPaymentAmountTitileTv;

  @NonNull
  public final TextView xesScholarshipPaymentAmountTv;

  @NonNull
  public final TextView xesScholarshipRefundAmountTitleTv;

  /**
   * The cast in bind requires OrderScholarshipLayout or a subclass under
   * xes_scholarship_refund_info_layout.
   */
  @NonNull
  public final OrderScholarshipLayout xesScholarshipRefundInfoLayout;

  @NonNull
  public final View xesScholarshipRefundInfoLine;

  @NonNull
  public final TextView xesScholarshipRefundInfoTitleTv;

  /**
   * The cast requires the androidx RecyclerView or a subclass under this ID. The binding only
   * finds the view and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView xesScholarshipRefundProgressInfoRv;

  @NonNull
  public final RelativeLayout xesScholarshipRefundProgressProgressInfoRl;

  @NonNull
  public final TextView xesScholarshipTotalAmountPriceTv;

  /**
   * Receives views that bind has already checked for null. Because the constructor is private,
   * bind is the only way to build an instance, so no field is ever null.
   */
  private ActivityScholarshipProgressLayoutBinding(@NonNull MultipleStatusLayout rootView,
      @NonNull Space progressInfoSpace, @NonNull Space progressInfoTwoSpace,
      @NonNull View xesScholarshipPaymentAmountLayoutLine,
      @NonNull TextView xesScholarshipPaymentAmountTitileTv,
      @NonNull TextView xesScholarshipPaymentAmountTv,
      @NonNull TextView xesScholarshipRefundAmountTitleTv,
      @NonNull OrderScholarshipLayout xesScholarshipRefundInfoLayout,
      @NonNull View xesScholarshipRefundInfoLine,
      @NonNull TextView xesScholarshipRefundInfoTitleTv,
      @NonNull RecyclerView xesScholarshipRefundProgressInfoRv,
      @NonNull RelativeLayout xesScholarshipRefundProgressProgressInfoRl,
      @NonNull TextView xesScholarshipTotalAmountPriceTv) {
    this.rootView = rootView;
    this.progressInfoSpace = progressInfoSpace;
    this.progressInfoTwoSpace = progressInfoTwoSpace;
    this.xesScholarshipPaymentAmountLayoutLine = xesScholarshipPaymentAmountLayoutLine;
    this.xesScholarshipPaymentAmountTitileTv = xesScholarshipPaymentAmountTitileTv;
    this.xesScholarshipPaymentAmountTv = xesScholarshipPaymentAmountTv;
    this.xesScholarshipRefundAmountTitleTv = xesScholarshipRefundAmountTitleTv;
    this.xesScholarshipRefundInfoLayout = xesScholarshipRefundInfoLayout;
    this.xesScholarshipRefundInfoLine = xesScholarshipRefundInfoLine;
    this.xesScholarshipRefundInfoTitleTv = xesScholarshipRefundInfoTitleTv;
    this.xesScholarshipRefundProgressInfoRv = xesScholarshipRefundProgressInfoRv;
    this.xesScholarshipRefundProgressProgressInfoRl = xesScholarshipRefundProgressProgressInfoRl;
    this.xesScholarshipTotalAmountPriceTv = xesScholarshipTotalAmountPriceTv;
  }

  @Override
  @NonNull
  public MultipleStatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScholarshipProgressLayoutBinding inflate(LayoutInflater inflater) {
    // With a null parent the inflater ignores the root's XML layout_ attributes, leaving layout
    // parameters to whichever container later takes getRoot().
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent true requires a non-null parent, since parent.addView is called
   * on it.
   */
  @NonNull
  public static ActivityScholarshipProgressLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching would make it return parent
    // instead of the layout's root, which bind would then search and cast. Passing parent still
    // gives the root layout parameters for that container.
    View root = inflater.inflate(R.layout.activity_scholarship_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attaching, so a missing ID throws with the root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityScholarshipProgressLayoutBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view being looked up, reported if it is absent
    String missingId;
    // Each step records the field name before its lookup; on null, the break skips the return and
    // lands on the throw, so later IDs are not searched.
    missingId: {
      missingId = "progressInfoSpace";
      Space progressInfoSpace = (Space) rootView.findViewById(R.id.progressInfo_space);
      if (progressInfoSpace == null) {
        break missingId;
      }

      missingId = "progressInfoTwoSpace";
      Space progressInfoTwoSpace = (Space) rootView.findViewById(R.id.progressInfo_two_space);
      if (progressInfoTwoSpace == null) {
        break missingId;
      }

      missingId = "xesScholarshipPaymentAmountLayoutLine";
      View xesScholarshipPaymentAmountLayoutLine = rootView.findViewById(R.id.xes_scholarship_payment_amount_layout_line);
      if (xesScholarshipPaymentAmountLayoutLine == null) {
        break missingId;
      }

      missingId = "xesScholarshipPaymentAmountTitileTv";
      TextView xesScholarshipPaymentAmountTitileTv = (TextView) rootView.findViewById(R.id.xes_scholarship_payment_amount_titile_tv);
      if (xesScholarshipPaymentAmountTitileTv == null) {
        break missingId;
      }

      missingId = "xesScholarshipPaymentAmountTv";
      TextView xesScholarshipPaymentAmountTv = (TextView) rootView.findViewById(R.id.xes_scholarship_payment_amount_tv);
      if (xesScholarshipPaymentAmountTv == null) {
        break missingId;
      }

      missingId = "xesScholarshipRefundAmountTitleTv";
      TextView xesScholarshipRefundAmountTitleTv = (TextView) rootView.findViewById(R.id.xes_scholarship_refund_amount_title_tv);
      if (xesScholarshipRefundAmountTitleTv == null) {
        break missingId;
      }

      // Worked case: with every ID present except xes_scholarship_refund_info_layout, six lookups
      // succeed and missingId becomes "xesScholarshipRefundInfoLayout". The break then throws
      // "Missing required view with ID: xesScholarshipRefundInfoLayout".
      missingId = "xesScholarshipRefundInfoLayout";
      OrderScholarshipLayout xesScholarshipRefundInfoLayout = (OrderScholarshipLayout) rootView.findViewById(R.id.xes_scholarship_refund_info_layout);
      if (xesScholarshipRefundInfoLayout == null) {
        break missingId;
      }

      missingId = "xesScholarshipRefundInfoLine";
      View xesScholarshipRefundInfoLine = rootView.findViewById(R.id.xes_scholarship_refund_info_line);
      if (xesScholarshipRefundInfoLine == null) {
        break missingId;
      }

      missingId = "xesScholarshipRefundInfoTitleTv";
      TextView xesScholarshipRefundInfoTitleTv = (TextView) rootView.findViewById(R.id.xes_scholarship_refund_info_title_tv);
      if (xesScholarshipRefundInfoTitleTv == null) {
        break missingId;
      }

      missingId = "xesScholarshipRefundProgressInfoRv";
      RecyclerView xesScholarshipRefundProgressInfoRv = (RecyclerView) rootView.findViewById(R.id.xes_scholarship_refund_progress_info_rv);
      if (xesScholarshipRefundProgressInfoRv == null) {
        break missingId;
      }

      missingId = "xesScholarshipRefundProgressProgressInfoRl";
      RelativeLayout xesScholarshipRefundProgressProgressInfoRl = (RelativeLayout) rootView.findViewById(R.id.xes_scholarship_refund_progress_progressInfo_rl);
      if (xesScholarshipRefundProgressProgressInfoRl == null) {
        break missingId;
      }

      missingId = "xesScholarshipTotalAmountPriceTv";
      TextView xesScholarshipTotalAmountPriceTv = (TextView) rootView.findViewById(R.id.xes_scholarship_total_amount_price_tv);
      if (xesScholarshipTotalAmountPriceTv == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The root cast comes after the
      // child checks, so a missing child is reported before a wrongly typed root.
      return new ActivityScholarshipProgressLayoutBinding((MultipleStatusLayout) rootView,
          progressInfoSpace, progressInfoTwoSpace, xesScholarshipPaymentAmountLayoutLine,
          xesScholarshipPaymentAmountTitileTv, xesScholarshipPaymentAmountTv,
          xesScholarshipRefundAmountTitleTv, xesScholarshipRefundInfoLayout,
          xesScholarshipRefundInfoLine, xesScholarshipRefundInfoTitleTv,
          xesScholarshipRefundProgressInfoRv, xesScholarshipRefundProgressProgressInfoRl,
          xesScholarshipTotalAmountPriceTv);
    }
    // Reached only through a break. The message names the Java field, not the XML ID: for example
    // "progressInfoTwoSpace" corresponds to progressInfo_two_space.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
