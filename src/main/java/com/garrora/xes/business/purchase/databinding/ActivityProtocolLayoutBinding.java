/*
 * Binds the activity_protocol_layout layout, whose ConstraintLayout root contains a nested
 * ConstraintLayout, a CheckBox, a RecyclerView, several text views, layout containers and two
 * plain Views. bind resolves fourteen children one after another and builds the binding only when
 * all fourteen are present. A missing one stops the lookups and throws with its field name, and a
 * root of another type fails the final cast. The inflate overloads only create the view tree and
 * delegate to bind, so every entry point runs the same checks.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.purchase.R;

/**
 * Public fields are final and non-null by construction, since bind checks each before calling the
 * private constructor.
 */
public final class ActivityProtocolLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnDialogConfirmInfoClose;

  @NonNull
  public final CheckBox cbAgreementProtocal;

  /**
   * layoutProtocolList shares its type with the root but comes from a separate lookup by id, so it
   * holds whatever view carries layout_protocol_list in the tree.
   */
  @NonNull
  public final ConstraintLayout layoutProtocolList;

  @NonNull
  public final LinearLayout llAgreementProtocalGroup;

  @NonNull
  public final RelativeLayout protocolBottomLayout;

  @NonNull
  public final RelativeLayout protocolTitleLayout;

  /**
   * rlGoToPay is declared as LinearLayout, so the view at rl_go_to_pay must be a LinearLayout or
   * subclass, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlGoToPay;

  @NonNull
  public final RecyclerView rvProtocol;

  @NonNull
  public final TextView tvAgreenment;

  @NonNull
  public final TextView tvDialogConfirmInfoTitle;

  @NonNull
  public final TextView tvGoToPay;

  @NonNull
  public final TextView tvOpenProtocol;

  @NonNull
  public final View vLineAgreementProtocal;

  @NonNull
  public final View vLineBottomAgreementProtocal;

  /**
   * Parameter order must match the argument order of the return in bind; with many TextView and
   * View parameters, a swapped pair would still compile and bind the wrong fields.
   */
  private ActivityProtocolLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnDialogConfirmInfoClose, @NonNull CheckBox cbAgreementProtocal,
      @NonNull ConstraintLayout layoutProtocolList,
      @NonNull LinearLayout llAgreementProtocalGroup,
      @NonNull RelativeLayout protocolBottomLayout, @NonNull RelativeLayout protocolTitleLayout,
      @NonNull LinearLayout rlGoToPay, @NonNull RecyclerView rvProtocol,
      @NonNull TextView tvAgreenment, @NonNull TextView tvDialogConfirmInfoTitle,
      @NonNull TextView tvGoToPay, @NonNull TextView tvOpenProtocol,
      @NonNull View vLineAgreementProtocal, @NonNull View vLineBottomAgreementProtocal) {
    this.rootView = rootView;
    this.btnDialogConfirmInfoClose = btnDialogConfirmInfoClose;
    this.cbAgreementProtocal = cbAgreementProtocal;
    this.layoutProtocolList = layoutProtocolList;
    this.llAgreementProtocalGroup = llAgreementProtocalGroup;
    this.protocolBottomLayout = protocolBottomLayout;
    this.protocolTitleLayout = protocolTitleLayout;
    this.rlGoToPay = rlGoToPay;
    this.rvProtocol = rvProtocol;
    this.tvAgreenment = tvAgreenment;
    this.tvDialogConfirmInfoTitle = tvDialogConfirmInfoTitle;
    this.tvGoToPay = tvGoToPay;
    this.tvOpenProtocol = tvOpenProtocol;
    this.vLineAgreementProtocal = vLineAgreementProtocal;
    this.vLineBottomAgreementProtocal = vLineBottomAgreementProtocal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProtocolLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds an unattached tree with no parent layout params; the caller must place getRoot() in a
    // window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProtocolLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always passed as false and left to the following addView, so the returned view
    // is the layout root whether or not a parent is given.
    View root = inflater.inflate(R.layout.activity_protocol_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProtocolLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookup order follows field order; the first view that comes back null stops the sequence,
    // and later views are not searched.
    missingId: {
      id = R.id.btnDialogConfirmInfoClose;
      missingId = "btnDialogConfirmInfoClose";
      ImageView btnDialogConfirmInfoClose = rootView.findViewById(id);
      if (btnDialogConfirmInfoClose == null) {
        break missingId;
      }

      // Lookups use the resource ids while missingId uses the field name, so a missing
      // cb_agreement_protocal is reported as "cbAgreementProtocal".
      id = R.id.cb_agreement_protocal;
      missingId = "cbAgreementProtocal";
      CheckBox cbAgreementProtocal = rootView.findViewById(id);
      if (cbAgreementProtocal == null) {
        break missingId;
      }

      id = R.id.layout_protocol_list;
      missingId = "layoutProtocolList";
      ConstraintLayout layoutProtocolList = rootView.findViewById(id);
      if (layoutProtocolList == null) {
        break missingId;
      }

      id = R.id.ll_agreement_protocal_group;
      missingId = "llAgreementProtocalGroup";
      LinearLayout llAgreementProtocalGroup = rootView.findViewById(id);
      if (llAgreementProtocalGroup == null) {
        break missingId;
      }

      id = R.id.protocol_bottom_layout;
      missingId = "protocolBottomLayout";
      RelativeLayout protocolBottomLayout = rootView.findViewById(id);
      if (protocolBottomLayout == null) {
        break missingId;
      }

      id = R.id.protocol_title_layout;
      missingId = "protocolTitleLayout";
      RelativeLayout protocolTitleLayout = rootView.findViewById(id);
      if (protocolTitleLayout == null) {
        break missingId;
      }

      id = R.id.rl_go_to_pay;
      missingId = "rlGoToPay";
      LinearLayout rlGoToPay = rootView.findViewById(id);
      if (rlGoToPay == null) {
        break missingId;
      }

      id = R.id.rvProtocol;
      missingId = "rvProtocol";
      RecyclerView rvProtocol = rootView.findViewById(id);
      if (rvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_agreenment;
      missingId = "tvAgreenment";
      TextView tvAgreenment = rootView.findViewById(id);
      if (tvAgreenment == null) {
        break missingId;
      }

      id = R.id.tvDialogConfirmInfoTitle;
      missingId = "tvDialogConfirmInfoTitle";
      TextView tvDialogConfirmInfoTitle = rootView.findViewById(id);
      if (tvDialogConfirmInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_go_to_pay;
      missingId = "tvGoToPay";
      TextView tvGoToPay = rootView.findViewById(id);
      if (tvGoToPay == null) {
        break missingId;
      }

      id = R.id.tv_open_protocol;
      missingId = "tvOpenProtocol";
      TextView tvOpenProtocol = rootView.findViewById(id);
      if (tvOpenProtocol == null) {
        break missingId;
      }

      id = R.id.v_line_agreement_protocal;
      missingId = "vLineAgreementProtocal";
      View vLineAgreementProtocal = rootView.findViewById(id);
      if (vLineAgreementProtocal == null) {
        break missingId;
      }

      id = R.id.v_line_bottom_agreement_protocal;
      missingId = "vLineBottomAgreementProtocal";
      // This is the last lookup; if only v_line_bottom_agreement_protocal is absent, thirteen
      // views have been found when the break sends control to the throw.
      View vLineBottomAgreementProtocal = rootView.findViewById(id);
      if (vLineBottomAgreementProtocal == null) {
        break missingId;
      }

      return new ActivityProtocolLayoutBinding((ConstraintLayout) rootView,
          btnDialogConfirmInfoClose, cbAgreementProtocal, layoutProtocolList,
          llAgreementProtocalGroup, protocolBottomLayout, protocolTitleLayout, rlGoToPay, rvProtocol,
          tvAgreenment, tvDialogConfirmInfoTitle, tvGoToPay, tvOpenProtocol, vLineAgreementProtocal,
          vLineBottomAgreementProtocal);
    }
    // The message is the fixed prefix joined with missingId, for example "Missing required view
    // with ID: rvProtocol" when rvProtocol is the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
