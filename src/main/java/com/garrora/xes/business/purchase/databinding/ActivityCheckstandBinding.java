/*
 * Binds the checkout layout's views to typed fields. inflate builds the view tree from the layout
 * and passes it to bind. bind looks up 30 required ids in a fixed order and, when all are found,
 * passes them with the root to the private constructor. The first missing id ends binding with a
 * NullPointerException naming that field, so a returned binding never holds a null view.
 */
package com.garrora.xes.business.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.widget.EmptyView;
import com.garrora.xes.app.resource.widget.MultipleStatusLayout;
import com.garrora.xes.business.purchase.R;
import com.garrora.xes.business.purchase.mvp.order.widget.SplitCardView;

/**
 * Holds one final reference per required view, plus the root, for the checkout screen.
 */
public final class ActivityCheckstandBinding implements ViewBinding {
  /**
   * The inflated root itself, cast in bind; getRoot returns this object.
   */
  @NonNull
  private final MultipleStatusLayout rootView;

  /**
   * Container for the agreement area; it must exist, or bind throws.
   */
  @NonNull
  public final LinearLayout agreementGroup;

  @NonNull
  public final ImageView btnDialogConfirmInfoClose;

  /**
   * Agreement checkbox, typed as CheckBox so its checked state can be read directly.
   */
  @NonNull
  public final CheckBox cbAgreementProtocal;

  @NonNull
  public final EmptyView emptyView;

  /**
   * Looked up by id under the root. findViewById also matches the root view itself, so if the root
   * carries this id, this field and rootView are the same object.
   */
  @NonNull
  public final MultipleStatusLayout layoutMultStatus;

  @NonNull
  public final LinearLayout llAgreementProtocalGroup;

  @NonNull
  public final LinearLayout llCheckstandTime;

  @NonNull
  public final LinearLayout llPayment;

  @NonNull
  public final RelativeLayout protocolTitleLayout;

  @NonNull
  public final LinearLayout rlGoToPay;

  /**
   * List of payment channels; the binding only locates it and sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvPayChannel;

  @NonNull
  public final RecyclerView rvProtocol;

  /**
   * Module-specific card view, found like the platform widgets and typed to its own class.
   */
  @NonNull
  public final SplitCardView splitCardView;

  /**
   * Scroll container for the sheet content.
   */
  @NonNull
  public final NestedScrollView svSheet;

  @NonNull
  public final TextView tvAgreenment;

  @NonNull
  public final TextView tvChannelFold;

  @NonNull
  public final TextView tvCheckstandCopy;

  @NonNull
  public final TextView tvCheckstandOrder;

  @NonNull
  public final TextView tvCheckstandTime;

  @NonNull
  public final TextView tvDialogConfirmInfoTitle;

  @NonNull
  public final TextView tvGoToPay;

  @NonNull
  public final TextView tvOpenProtocol;

  @NonNull
  public final TextView tvPayNote;

  @NonNull
  public final TextView tvPromptContent;

  @NonNull
  public final TextView tvRoderTitle;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvTotalMoneyLabel;

  /**
   * Kept as a plain View, so any widget type with this id satisfies the lookup.
   */
  @NonNull
  public final View vBgView;

  @NonNull
  public final View vLineAgreementProtocal;

  @NonNull
  public final View vLineChannelFold;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityCheckstandBinding(@NonNull MultipleStatusLayout rootView,
      @NonNull LinearLayout agreementGroup, @NonNull ImageView btnDialogConfirmInfoClose,
      @NonNull CheckBox cbAgreementProtocal, @NonNull EmptyView emptyView,
      @NonNull MultipleStatusLayout layoutMultStatus,
      @NonNull LinearLayout llAgreementProtocalGroup, @NonNull LinearLayout llCheckstandTime,
      @NonNull LinearLayout llPayment, @NonNull RelativeLayout protocolTitleLayout,
      @NonNull LinearLayout rlGoToPay, @NonNull RecyclerView rvPayChannel,
      @NonNull RecyclerView rvProtocol, @NonNull SplitCardView splitCardView,
      @NonNull NestedScrollView svSheet, @NonNull TextView tvAgreenment,
      @NonNull TextView tvChannelFold, @NonNull TextView tvCheckstandCopy,
      @NonNull TextView tvCheckstandOrder, @NonNull TextView tvCheckstandTime,
      @NonNull TextView tvDialogConfirmInfoTitle, @NonNull TextView tvGoToPay,
      @NonNull TextView tvOpenProtocol, @NonNull TextView tvPayNote,
      @NonNull TextView tvPromptContent, @NonNull TextView tvRoderTitle,
      @NonNull TextView tvTotalMoney, @NonNull TextView tvTotalMoneyLabel, @NonNull View vBgView,
      @NonNull View vLineAgreementProtocal, @NonNull View vLineChannelFold) {
    this.rootView = rootView;
    this.agreementGroup = agreementGroup;
    this.btnDialogConfirmInfoClose = btnDialogConfirmInfoClose;
    this.cbAgreementProtocal = cbAgreementProtocal;
    this.emptyView = emptyView;
    this.layoutMultStatus = layoutMultStatus;
    this.llAgreementProtocalGroup = llAgreementProtocalGroup;
    this.llCheckstandTime = llCheckstandTime;
    this.llPayment = llPayment;
    this.protocolTitleLayout = protocolTitleLayout;
    this.rlGoToPay = rlGoToPay;
    this.rvPayChannel = rvPayChannel;
    this.rvProtocol = rvProtocol;
    this.splitCardView = splitCardView;
    this.svSheet = svSheet;
    this.tvAgreenment = tvAgreenment;
    this.tvChannelFold = tvChannelFold;
    this.tvCheckstandCopy = tvCheckstandCopy;
    this.tvCheckstandOrder = tvCheckstandOrder;
    this.tvCheckstandTime = tvCheckstandTime;
    this.tvDialogConfirmInfoTitle = tvDialogConfirmInfoTitle;
    this.tvGoToPay = tvGoToPay;
    this.tvOpenProtocol = tvOpenProtocol;
    this.tvPayNote = tvPayNote;
    this.tvPromptContent = tvPromptContent;
    this.tvRoderTitle = tvRoderTitle;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTotalMoneyLabel = tvTotalMoneyLabel;
    this.vBgView = vBgView;
    this.vLineAgreementProtocal = vLineAgreementProtocal;
    this.vLineChannelFold = vLineChannelFold;
  }

  /**
   * Returns the same root passed to bind, already typed as MultipleStatusLayout.
   */
  @Override
  @NonNull
  public MultipleStatusLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityCheckstandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachment off and then attaches by hand. When attachToParent is true,
   * parent must be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityCheckstandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here stops inflate from attaching on its own, so the root is added at most
    // once.
    View root = inflater.inflate(R.layout.activity_checkstand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a missing id throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Each lookup first records the field name, then fetches the view, and breaks out at the first
   * null. Because of this order, name always matches the view that failed.
   */
  @NonNull
  public static ActivityCheckstandBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, used in the error message.
    String name;
    // Labeled block: success returns from inside it, and any break skips to the throw below.
    missingId: {
      name = "agreementGroup";
      LinearLayout agreementGroup = rootView.findViewById(R.id.agreement_group);
      if (agreementGroup == null) {
        break missingId;
      }

      name = "btnDialogConfirmInfoClose";
      ImageView btnDialogConfirmInfoClose = rootView.findViewById(R.id.btnDialogConfirmInfoClose);
      if (btnDialogConfirmInfoClose == null) {
        break missingId;
      }

      name = "cbAgreementProtocal";
      CheckBox cbAgreementProtocal = rootView.findViewById(R.id.cb_agreement_protocal);
      if (cbAgreementProtocal == null) {
        break missingId;
      }

      name = "emptyView";
      EmptyView emptyView = rootView.findViewById(R.id.emptyView);
      if (emptyView == null) {
        break missingId;
      }

      name = "layoutMultStatus";
      // Searches the whole tree under the root, including the root itself.
      MultipleStatusLayout layoutMultStatus = rootView.findViewById(R.id.layout_mult_status);
      if (layoutMultStatus == null) {
        break missingId;
      }

      name = "llAgreementProtocalGroup";
      LinearLayout llAgreementProtocalGroup = rootView.findViewById(R.id.ll_agreement_protocal_group);
      if (llAgreementProtocalGroup == null) {
        break missingId;
      }

      name = "llCheckstandTime";
      LinearLayout llCheckstandTime = rootView.findViewById(R.id.ll_checkstand_time);
      if (llCheckstandTime == null) {
        break missingId;
      }

      name = "llPayment";
      LinearLayout llPayment = rootView.findViewById(R.id.ll_payment);
      if (llPayment == null) {
        break missingId;
      }

      name = "protocolTitleLayout";
      RelativeLayout protocolTitleLayout = rootView.findViewById(R.id.protocol_title_layout);
      if (protocolTitleLayout == null) {
        break missingId;
      }

      name = "rlGoToPay";
      LinearLayout rlGoToPay = rootView.findViewById(R.id.rl_go_to_pay);
      if (rlGoToPay == null) {
        break missingId;
      }

      name = "rvPayChannel";
      RecyclerView rvPayChannel = rootView.findViewById(R.id.rv_pay_channel);
      if (rvPayChannel == null) {
        break missingId;
      }

      name = "rvProtocol";
      RecyclerView rvProtocol = rootView.findViewById(R.id.rvProtocol);
      if (rvProtocol == null) {
        break missingId;
      }

      name = "splitCardView";
      // A view with this id but another type would fail at this assignment with a
      // ClassCastException, not at the null check.
      SplitCardView splitCardView = rootView.findViewById(R.id.splitCardView);
      if (splitCardView == null) {
        break missingId;
      }

      name = "svSheet";
      NestedScrollView svSheet = rootView.findViewById(R.id.sv_sheet);
      if (svSheet == null) {
        break missingId;
      }

      name = "tvAgreenment";
      TextView tvAgreenment = rootView.findViewById(R.id.tv_agreenment);
      if (tvAgreenment == null) {
        break missingId;
      }

      name = "tvChannelFold";
      TextView tvChannelFold = rootView.findViewById(R.id.tv_channel_fold);
      if (tvChannelFold == null) {
        break missingId;
      }

      name = "tvCheckstandCopy";
      TextView tvCheckstandCopy = rootView.findViewById(R.id.tv_checkstand_copy);
      if (tvCheckstandCopy == null) {
        break missingId;
      }

      name = "tvCheckstandOrder";
      TextView tvCheckstandOrder = rootView.findViewById(R.id.tv_checkstand_order);
      if (tvCheckstandOrder == null) {
        break missingId;
      }

      name = "tvCheckstandTime";
      TextView tvCheckstandTime = rootView.findViewById(R.id.tv_checkstand_time);
      if (tvCheckstandTime == null) {
        break missingId;
      }

      name = "tvDialogConfirmInfoTitle";
      TextView tvDialogConfirmInfoTitle = rootView.findViewById(R.id.tvDialogConfirmInfoTitle);
      if (tvDialogConfirmInfoTitle == null) {
        break missingId;
      }

      name = "tvGoToPay";
      // Example: if tv_go_to_pay is absent, name is "tvGoToPay" at the break, and the message ends
      // with that word.
      TextView tvGoToPay = rootView.findViewById(R.id.tv_go_to_pay);
      if (tvGoToPay == null) {
        break missingId;
      }

      name = "tvOpenProtocol";
      TextView tvOpenProtocol = rootView.findViewById(R.id.tv_open_protocol);
      if (tvOpenProtocol == null) {
        break missingId;
      }

      name = "tvPayNote";
      TextView tvPayNote = rootView.findViewById(R.id.tv_pay_note);
      if (tvPayNote == null) {
        break missingId;
      }

      name = "tvPromptContent";
      TextView tvPromptContent = rootView.findViewById(R.id.tvPromptContent);
      if (tvPromptContent == null) {
        break missingId;
      }

      name = "tvRoderTitle";
      TextView tvRoderTitle = rootView.findViewById(R.id.tv_roder_title);
      if (tvRoderTitle == null) {
        break missingId;
      }

      name = "tvTotalMoney";
      TextView tvTotalMoney = rootView.findViewById(R.id.tv_total_money);
      if (tvTotalMoney == null) {
        break missingId;
      }

      name = "tvTotalMoneyLabel";
      TextView tvTotalMoneyLabel = rootView.findViewById(R.id.tv_total_money_label);
      if (tvTotalMoneyLabel == null) {
        break missingId;
      }

      name = "vBgView";
      // Typed as View, so only a missing id, never a type mismatch, can fail here.
      View vBgView = rootView.findViewById(R.id.v_bg_view);
      if (vBgView == null) {
        break missingId;
      }

      name = "vLineAgreementProtocal";
      View vLineAgreementProtocal = rootView.findViewById(R.id.v_line_agreement_protocal);
      if (vLineAgreementProtocal == null) {
        break missingId;
      }

      name = "vLineChannelFold";
      // Last lookup: reaching the constructor call below means all 30 ids resolved.
      View vLineChannelFold = rootView.findViewById(R.id.v_line_channel_fold);
      if (vLineChannelFold == null) {
        break missingId;
      }

      // The cast requires the root to be a MultipleStatusLayout. Any other root type throws a
      // ClassCastException here, after all the lookups have passed.
      return new ActivityCheckstandBinding((MultipleStatusLayout) rootView, agreementGroup,
          btnDialogConfirmInfoClose, cbAgreementProtocal, emptyView, layoutMultStatus,
          llAgreementProtocalGroup, llCheckstandTime, llPayment, protocolTitleLayout, rlGoToPay,
          rvPayChannel, rvProtocol, splitCardView, svSheet, tvAgreenment, tvChannelFold,
          tvCheckstandCopy, tvCheckstandOrder, tvCheckstandTime, tvDialogConfirmInfoTitle,
          tvGoToPay, tvOpenProtocol, tvPayNote, tvPromptContent, tvRoderTitle, tvTotalMoney,
          tvTotalMoneyLabel, vBgView, vLineAgreementProtocal, vLineChannelFold);
    }
    // Reached only through a break; the message carries the field name recorded just before the
    // failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
