/*
 * Binds the views of the activity_scholarship_pre_refund_layout resource to typed, non-null
 * fields, so callers reach them without their own lookups. Either inflate overload turns the
 * layout into a view tree and hands its root to bind. Callers that inflate the tree themselves can
 * call bind directly. bind looks up all twenty-seven child IDs in a fixed order and calls the
 * private constructor only when every one is found, so a single absent ID makes it throw rather
 * than return a partly filled binding. The fields refer to the views inside that tree, not copies,
 * and getRoot hands back the tree's root.
 */
package com.garrora.xes.business.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.resource.widget.MultipleStatusLayout;
import com.garrora.xes.business.purchase.R;
import com.garrora.xes.business.purchase.mvp.tuifei.OrderScholarshipLayout;

public final class ActivityScholarshipPreRefundLayoutBinding implements ViewBinding {
  /**
   * The tree's root, private and reached only through getRoot. bind casts the view it is given to
   * MultipleStatusLayout, so a layout whose top view is some other type fails with
   * ClassCastException.
   */
  @NonNull
  private final MultipleStatusLayout rootView;

  /**
   * Every public view field is final and set once by the private constructor. Only bind calls that
   * constructor, and only after each lookup came back non-null, so no field of a returned binding
   * is ever null.
   */
  @NonNull
  public final TextView btnCommit;

  /**
   * The cast in bind requires the view under checkbox_aggrentment to be a CheckBox or a subclass;
   * any other widget type there throws ClassCastException rather than leaving this field null.
   */
  @NonNull
  public final CheckBox checkboxAggrentment;

  /**
   * The three Space fields are looked up in name order: one, then three, then two. So when both
   * refund_three_space and refund_two_space are absent, refundThreeSpace is the one reported.
   */
  @NonNull
  public final Space refundOneSpace;

  @NonNull
  public final Space refundThreeSpace;

  @NonNull
  public final Space refundTwoSpace;

  @NonNull
  public final TextView tvAggrentment;

  @NonNull
  public final TextView tvCommitCover;

  /**
   * The lookup for this field casts to OrderScholarshipLayout, so the view under
   * xes_scholarship_layout must be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final OrderScholarshipLayout xesScholarshipLayout;

  /**
   * Fields typed as plain View are found without any cast, so any view class under their ID is
   * accepted. TextView, LinearLayout and other typed fields need a matching class or subclass.
   */
  @NonNull
  public final View xesScholarshipPaymentAmountLayoutLine;

  @NonNull
  public final TextView xesScholarshipPaymentAmountTitileTv;

  @NonNull
  public final TextView xesScholarshipPaymentAmountTv;

  @NonNull
  public final LinearLayout xesScholarshipPreRefundNoticeLlLayout;

  @NonNull
  public final LinearLayout xesScholarshipPreRefundVerifyLlLayout;

  @NonNull
  public final View xesScholarshipRefundAmountLayoutLine;

  @NonNull
  public final TextView xesScholarshipRefundAmountTitleTv;

  @NonNull
  public final TextView xesScholarshipRefundGetVerifyCodeTv;

  @NonNull
  public final RelativeLayout xesScholarshipRefundInfoRlLayout;

  @NonNull
  public final RelativeLayout xesScholarshipRefundLayoutHaveMobileRl;

  @NonNull
  public final TextView xesScholarshipRefundLayoutWithoutMobile;

  @NonNull
  public final View xesScholarshipRefundPhoneLine;

  @NonNull
  public final TextView xesScholarshipRefundPhoneTv;

  @NonNull
  public final TextView xesScholarshipRefundPhontTitleTv;

  @NonNull
  public final LinearLayout xesScholarshipRefundVerifyCodeLayoutLl;

  @NonNull
  public final View xesScholarshipRefundVerifyCodeSigntextLine;

  @NonNull
  public final TextView xesScholarshipRefundVerifyCodeTitleTv;

  @NonNull
  public final EditText xesScholarshipRefundVerifyCodeTv;

  @NonNull
  public final TextView xesScholarshipTotalAmountPriceTv;

  /**
   * Takes the views bind found, in the same order as the field declarations, and performs no
   * checks of its own. Being private, it is reached only through bind, so its arguments have
   * always passed the null checks.
   */
  private ActivityScholarshipPreRefundLayoutBinding(@NonNull MultipleStatusLayout rootView,
      @NonNull TextView btnCommit, @NonNull CheckBox checkboxAggrentment,
      @NonNull Space refundOneSpace, @NonNull Space refundThreeSpace, @NonNull Space refundTwoSpace,
      @NonNull TextView tvAggrentment, @NonNull TextView tvCommitCover,
      @NonNull OrderScholarshipLayout xesScholarshipLayout,
      @NonNull View xesScholarshipPaymentAmountLayoutLine,
      @NonNull TextView xesScholarshipPaymentAmountTitileTv,
      @NonNull TextView xesScholarshipPaymentAmountTv,
      @NonNull LinearLayout xesScholarshipPreRefundNoticeLlLayout,
      @NonNull LinearLayout xesScholarshipPreRefundVerifyLlLayout,
      @NonNull View xesScholarshipRefundAmountLayoutLine,
      @NonNull TextView xesScholarshipRefundAmountTitleTv,
      @NonNull TextView xesScholarshipRefundGetVerifyCodeTv,
      @NonNull RelativeLayout xesScholarshipRefundInfoRlLayout,
      @NonNull RelativeLayout xesScholarshipRefundLayoutHaveMobileRl,
      @NonNull TextView xesScholarshipRefundLayoutWithoutMobile,
      @NonNull View xesScholarshipRefundPhoneLine, @NonNull TextView xesScholarshipRefundPhoneTv,
      @NonNull TextView xesScholarshipRefundPhontTitleTv,
      @NonNull LinearLayout xesScholarshipRefundVerifyCodeLayoutLl,
      @NonNull View xesScholarshipRefundVerifyCodeSigntextLine,
      @NonNull TextView xesScholarshipRefundVerifyCodeTitleTv,
      @NonNull EditText xesScholarshipRefundVerifyCodeTv,
      @NonNull TextView xesScholarshipTotalAmountPriceTv) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.checkboxAggrentment = checkboxAggrentment;
    this.refundOneSpace = refundOneSpace;
    this.refundThreeSpace = refundThreeSpace;
    this.refundTwoSpace = refundTwoSpace;
    this.tvAggrentment = tvAggrentment;
    this.tvCommitCover = tvCommitCover;
    this.xesScholarshipLayout = xesScholarshipLayout;
    this.xesScholarshipPaymentAmountLayoutLine = xesScholarshipPaymentAmountLayoutLine;
    this.xesScholarshipPaymentAmountTitileTv = xesScholarshipPaymentAmountTitileTv;
    this.xesScholarshipPaymentAmountTv = xesScholarshipPaymentAmountTv;
    this.xesScholarshipPreRefundNoticeLlLayout = xesScholarshipPreRefundNoticeLlLayout;
    this.xesScholarshipPreRefundVerifyLlLayout = xesScholarshipPreRefundVerifyLlLayout;
    this.xesScholarshipRefundAmountLayoutLine = xesScholarshipRefundAmountLayoutLine;
    this.xesScholarshipRefundAmountTitleTv = xesScholarshipRefundAmountTitleTv;
    this.xesScholarshipRefundGetVerifyCodeTv = xesScholarshipRefundGetVerifyCodeTv;
    this.xesScholarshipRefundInfoRlLayout = xesScholarshipRefundInfoRlLayout;
    this.xesScholarshipRefundLayoutHaveMobileRl = xesScholarshipRefundLayoutHaveMobileRl;
    this.xesScholarshipRefundLayoutWithoutMobile = xesScholarshipRefundLayoutWithoutMobile;
    this.xesScholarshipRefundPhoneLine = xesScholarshipRefundPhoneLine;
    this.xesScholarshipRefundPhoneTv = xesScholarshipRefundPhoneTv;
    this.xesScholarshipRefundPhontTitleTv = xesScholarshipRefundPhontTitleTv;
    this.xesScholarshipRefundVerifyCodeLayoutLl = xesScholarshipRefundVerifyCodeLayoutLl;
    this.xesScholarshipRefundVerifyCodeSigntextLine = xesScholarshipRefundVerifyCodeSigntextLine;
    this.xesScholarshipRefundVerifyCodeTitleTv = xesScholarshipRefundVerifyCodeTitleTv;
    this.xesScholarshipRefundVerifyCodeTv = xesScholarshipRefundVerifyCodeTv;
    this.xesScholarshipTotalAmountPriceTv = xesScholarshipTotalAmountPriceTv;
  }

  /**
   * Narrows ViewBinding's View return type to MultipleStatusLayout, so callers get the root's own
   * type without a cast. It returns the exact object bind received.
   */
  @Override
  @NonNull
  public MultipleStatusLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for no parent and no attaching. With a null parent the inflater ignores the root's
   * layout_ attributes from XML, leaving layout parameters to whichever container later receives
   * getRoot().
   */
  @NonNull
  public static ActivityScholarshipPreRefundLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent true needs a non-null parent, because parent.addView is then
   * called on it.
   */
  @NonNull
  public static ActivityScholarshipPreRefundLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because when attaching it returns the parent
    // rather than the layout's root, and bind would then search and cast the wrong view. Passing
    // parent still lets the inflater build the root's layout parameters for that container.
    View root = inflater.inflate(R.layout.activity_scholarship_pre_refund_layout, parent, false);
    // Adding the root by hand gives the same attached tree as letting the inflater attach, while
    // root keeps pointing at the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if an ID is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityScholarshipPreRefundLayoutBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view being looked up, reported if it is absent
    String missingId;
    // The labeled block gives every failed lookup one exit. Each step records its field name
    // before searching and, on null, breaks out past the return to the throw below, so later IDs
    // are never looked up.
    missingId: {
      missingId = "btnCommit";
      TextView btnCommit = (TextView) rootView.findViewById(R.id.btn_commit);
      if (btnCommit == null) {
        break missingId;
      }

      missingId = "checkboxAggrentment";
      CheckBox checkboxAggrentment = (CheckBox) rootView.findViewById(R.id.checkbox_aggrentment);
      if (checkboxAggrentment == null) {
        break missingId;
      }

      missingId = "refundOneSpace";
      Space refundOneSpace = (Space) rootView.findViewById(R.id.refund_one_space);
      if (refundOneSpace == null) {
        break missingId;
      }

      missingId = "refundThreeSpace";
      Space refundThreeSpace = (Space) rootView.findViewById(R.id.refund_three_space);
      if (refundThreeSpace == null) {
        break missingId;
      }

      missingId = "refundTwoSpace";
      Space refundTwoSpace = (Space) rootView.findViewById(R.id.refund_two_space);
      if (refundTwoSpace == null) {
        break missingId;
      }

      missingId = "tvAggrentment";
      TextView tvAggrentment = (TextView) rootView.findViewById(R.id.tv_aggrentment);
      if (tvAggrentment == null) {
        break missingId;
      }

      // Worked case: if the tree has everything but tv_commit_cover, the first six lookups succeed
      // and missingId becomes "tvCommitCover". The search returns null, and the break lands on the
      // throw with the message "Missing required view with ID: tvCommitCover".
      missingId = "tvCommitCover";
      TextView tvCommitCover = (TextView) rootView.findViewById(R.id.tv_commit_cover);
      if (tvCommitCover == null) {
        break missingId;
      }

      missingId = "xesScholarshipLayout";
      // If the ID exists but holds a different class, this cast throws ClassCastException instead
      // of the NullPointerException path, and missingId is not used.
      OrderScholarshipLayout xesScholarshipLayout = (OrderScholarshipLayout) rootView.findViewById(R.id.xes_scholarship_layout);
      if (xesScholarshipLayout == null) {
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

      missingId = "xesScholarshipPreRefundNoticeLlLayout";
      LinearLayout xesScholarshipPreRefundNoticeLlLayout = (LinearLayout) rootView.findViewById(R.id.xes_scholarship_pre_refund_notice_ll_layout);
      if (xesScholarshipPreRefundNoticeLlLayout == null) {
        break missingId;
      }

      missingId = "xesScholarshipPreRefundVerifyLlLayout";
      LinearLayout xesScholarshipPreRefundVerifyLlLayout = (LinearLayout) rootView.findViewById(R.id.xes_scholarship_pre_refund_verify_ll_layout);
      if (xesScholarshipPreRefundVerifyLlLayout == null) {
        break missingId;
      }

      missingId = "xesScholarshipRefundAmountLayoutLine";
      View xesScholarshipRefundAmountLayoutLine = rootView.findViewById(R.id.xes_scholarship_refund_amount_layout_line);
      if (xesScholarshipRefundAmountLayoutLine == null) {
        break missingId;
      }

      missingId = "xesScholarshipRefundAmountTitleTv";
      TextView xesScholarshipRefundAmountTitleTv = (TextView) rootView.findViewById(R.id.xes_scholarship_refund_amount_title_tv);
      if (xesScholarshipRefundAmountTitleTv == null) {
        break missingId;
      }

      missingId = "xesScholarshipRefundGetVerifyCodeTv";
      TextView xesScholarshipRefundGetVerifyCodeTv = (TextView) rootView.findViewById(R.id.xes_scholarship_refund_get_verify_code_tv);
      if (xesScholarshipRefundGetVerifyCodeTv == null) {
        break missingId;
      }

      missingId = "xesScholarshipRefundInfoRlLayout";
      RelativeLayout xesScholarshipRefundInfoRlLayout = (RelativeLayout) rootView.findViewById(R.id.xes_scholarship_refund_info_rl_layout);
      if (xesScholarshipRefundInfoRlLayout == null) {
        break missingId;
      }

      missingId = "xesScholarshipRefundLayoutHaveMobileRl";
      RelativeLayout xesScholarshipRefundLayoutHaveMobileRl = (RelativeLayout) rootView.findViewById(R.id.xes_scholarship_refund_layout_have_mobile_rl);
      if (xesScholarshipRefundLayoutHaveMobileRl == null) {
        break missingId;
      }

      missingId = "xesScholarshipRefundLayoutWithoutMobile";
      TextView xesScholarshipRefundLayoutWithoutMobile = (TextView) rootView.findViewById(R.id.xes_scholarship_refund_layout_without_mobile);
      if (xesScholarshipRefundLayoutWithoutMobile == null) {
        break missingId;
      }

      missingId = "xesScholarshipRefundPhoneLine";
      View xesScholarshipRefundPhoneLine = rootView.findViewById(R.id.xes_scholarship_refund_phone_line);
      if (xesScholarshipRefundPhoneLine == null) {
        break missingId;
      }

      missingId = "xesScholarshipRefundPhoneTv";
      TextView xesScholarshipRefundPhoneTv = (TextView) rootView.findViewById(R.id.xes_scholarship_refund_phone_tv);
      if (xesScholarshipRefundPhoneTv == null) {
        break missingId;
      }

      missingId = "xesScholarshipRefundPhontTitleTv";
      TextView xesScholarshipRefundPhontTitleTv = (TextView) rootView.findViewById(R.id.xes_scholarship_refund_phont_title_tv);
      if (xesScholarshipRefundPhontTitleTv == null) {
        break missingId;
      }

      missingId = "xesScholarshipRefundVerifyCodeLayoutLl";
      LinearLayout xesScholarshipRefundVerifyCodeLayoutLl = (LinearLayout) rootView.findViewById(R.id.xes_scholarship_refund_verify_code_layout_ll);
      if (xesScholarshipRefundVerifyCodeLayoutLl == null) {
        break missingId;
      }

      missingId = "xesScholarshipRefundVerifyCodeSigntextLine";
      View xesScholarshipRefundVerifyCodeSigntextLine = rootView.findViewById(R.id.xes_scholarship_refund_verify_code_signtext_line);
      if (xesScholarshipRefundVerifyCodeSigntextLine == null) {
        break missingId;
      }

      missingId = "xesScholarshipRefundVerifyCodeTitleTv";
      TextView xesScholarshipRefundVerifyCodeTitleTv = (TextView) rootView.findViewById(R.id.xes_scholarship_refund_verify_code_title_tv);
      if (xesScholarshipRefundVerifyCodeTitleTv == null) {
        break missingId;
      }

      missingId = "xesScholarshipRefundVerifyCodeTv";
      // The cast requires an EditText or subclass under xes_scholarship_refund_verify_code_tv.
      // This is the only field typed as EditText in the binding.
      EditText xesScholarshipRefundVerifyCodeTv = (EditText) rootView.findViewById(R.id.xes_scholarship_refund_verify_code_tv);
      if (xesScholarshipRefundVerifyCodeTv == null) {
        break missingId;
      }

      missingId = "xesScholarshipTotalAmountPriceTv";
      TextView xesScholarshipTotalAmountPriceTv = (TextView) rootView.findViewById(R.id.xes_scholarship_total_amount_price_tv);
      if (xesScholarshipTotalAmountPriceTv == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups returned non-null. The root cast happens here,
      // after the child checks, so a root of the wrong type with a missing child reports the
      // missing child.
      return new ActivityScholarshipPreRefundLayoutBinding((MultipleStatusLayout) rootView,
          btnCommit, checkboxAggrentment, refundOneSpace, refundThreeSpace, refundTwoSpace,
          tvAggrentment, tvCommitCover, xesScholarshipLayout, xesScholarshipPaymentAmountLayoutLine,
          xesScholarshipPaymentAmountTitileTv, xesScholarshipPaymentAmountTv,
          xesScholarshipPreRefundNoticeLlLayout, xesScholarshipPreRefundVerifyLlLayout,
          xesScholarshipRefundAmountLayoutLine, xesScholarshipRefundAmountTitleTv,
          xesScholarshipRefundGetVerifyCodeTv, xesScholarshipRefundInfoRlLayout,
          xesScholarshipRefundLayoutHaveMobileRl, xesScholarshipRefundLayoutWithoutMobile,
          xesScholarshipRefundPhoneLine, xesScholarshipRefundPhoneTv, xesScholarshipRefundPhontTitleTv,
          xesScholarshipRefundVerifyCodeLayoutLl, xesScholarshipRefundVerifyCodeSigntextLine,
          xesScholarshipRefundVerifyCodeTitleTv, xesScholarshipRefundVerifyCodeTv,
          xesScholarshipTotalAmountPriceTv);
    }
    // Reached only through a break. The message carries the Java field name, not the XML ID:
    // "tvCommitCover" corresponds to tv_commit_cover in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
