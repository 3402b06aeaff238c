/*
 * Binds the xes_business_notice_pop layout, rooted at a RelativeLayout, to twelve child views: two
 * action texts, a CardView, close and notice icons, message, person-name and tip texts, a plain
 * View for viewLine, and three container layouts. Callers get an instance from inflate, which
 * builds the tree and delegates to bind, or from bind on a tree they already have. bind checks the
 * twelve ids in declaration order and either returns a fully populated binding or throws an
 * exception naming the first field whose view is absent.
 */
package com.elbevio.jazhanghui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.elbevio.jazhanghui.activity.R;

/**
 * An immutable holder: all thirteen references are final and set once in the private constructor,
 * which only bind calls.
 */
public final class XesBusinessNoticePopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btActionNameOne;

  @NonNull
  public final TextView btActionNameTwo;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView ivClosePage;

  @NonNull
  public final ImageView ivNoticeIcon;

  @NonNull
  public final LinearLayout llBusinessNotice;

  @NonNull
  public final LinearLayout rlComfirm;

  @NonNull
  public final RelativeLayout rlMainPart;

  @NonNull
  public final TextView tvNoticeMessage;

  @NonNull
  public final TextView tvNoticePersonName;

  @NonNull
  public final TextView tvNoticeTip;

  /**
   * Kept as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLine;

  private XesBusinessNoticePopBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btActionNameOne, @NonNull TextView btActionNameTwo,
      @NonNull CardView cardview, @NonNull ImageView ivClosePage, @NonNull ImageView ivNoticeIcon,
      @NonNull LinearLayout llBusinessNotice, @NonNull LinearLayout rlComfirm,
      @NonNull RelativeLayout rlMainPart, @NonNull TextView tvNoticeMessage,
      @NonNull TextView tvNoticePersonName, @NonNull TextView tvNoticeTip, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btActionNameOne = btActionNameOne;
    this.btActionNameTwo = btActionNameTwo;
    this.cardview = cardview;
    this.ivClosePage = ivClosePage;
    this.ivNoticeIcon = ivNoticeIcon;
    this.llBusinessNotice = llBusinessNotice;
    this.rlComfirm = rlComfirm;
    this.rlMainPart = rlMainPart;
    this.tvNoticeMessage = tvNoticeMessage;
    this.tvNoticePersonName = tvNoticePersonName;
    this.tvNoticeTip = tvNoticeTip;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XesBusinessNoticePopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no parent-supplied layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XesBusinessNoticePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and, when attachToParent is true, added by addView below,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.xes_business_notice_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XesBusinessNoticePopBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Each step records the field name before its lookup and breaks on null; for example, if
    // R.id.iv_notice_icon is missing, the first four views are found, missingId is "ivNoticeIcon",
    // and the remaining seven lookups never run.
    missingId: {
      missingId = "btActionNameOne";
      TextView btActionNameOne = rootView.findViewById(R.id.bt_action_name_one);
      if (btActionNameOne == null) {
        break missingId;
      }

      missingId = "btActionNameTwo";
      TextView btActionNameTwo = rootView.findViewById(R.id.bt_action_name_two);
      if (btActionNameTwo == null) {
        break missingId;
      }

      missingId = "cardview";
      // The generic findViewById casts on assignment, so a view of another class under
      // R.id.cardview throws ClassCastException instead of reaching the missing-view message.
      CardView cardview = rootView.findViewById(R.id.cardview);
      if (cardview == null) {
        break missingId;
      }

      missingId = "ivClosePage";
      ImageView ivClosePage = rootView.findViewById(R.id.iv_close_page);
      if (ivClosePage == null) {
        break missingId;
      }

      missingId = "ivNoticeIcon";
      ImageView ivNoticeIcon = rootView.findViewById(R.id.iv_notice_icon);
      if (ivNoticeIcon == null) {
        break missingId;
      }

      missingId = "llBusinessNotice";
      LinearLayout llBusinessNotice = rootView.findViewById(R.id.ll_business_notice);
      if (llBusinessNotice == null) {
        break missingId;
      }

      missingId = "rlComfirm";
      // The view under R.id.rl_comfirm must be a LinearLayout or subclass for this assignment to
      // succeed; the field keeps that LinearLayout type.
      LinearLayout rlComfirm = rootView.findViewById(R.id.rl_comfirm);
      if (rlComfirm == null) {
        break missingId;
      }

      missingId = "rlMainPart";
      RelativeLayout rlMainPart = rootView.findViewById(R.id.rl_main_part);
      if (rlMainPart == null) {
        break missingId;
      }

      missingId = "tvNoticeMessage";
      TextView tvNoticeMessage = rootView.findViewById(R.id.tv_notice_message);
      if (tvNoticeMessage == null) {
        break missingId;
      }

      missingId = "tvNoticePersonName";
      TextView tvNoticePersonName = rootView.findViewById(R.id.tv_notice_person_name);
      if (tvNoticePersonName == null) {
        break missingId;
      }

      missingId = "tvNoticeTip";
      TextView tvNoticeTip = rootView.findViewById(R.id.tv_notice_tip);
      if (tvNoticeTip == null) {
        break missingId;
      }

      missingId = "viewLine";
      // Any view type satisfies this lookup, so only the absence of R.id.view_line can fail it.
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new XesBusinessNoticePopBinding((RelativeLayout) rootView, btActionNameOne,
          btActionNameTwo, cardview, ivClosePage, ivNoticeIcon, llBusinessNotice, rlComfirm,
          rlMainPart, tvNoticeMessage, tvNoticePersonName, tvNoticeTip, viewLine);
    }
    // Reached only through a break; the message names the Java field, e.g. "tvNoticeTip", not the
    // resource id tv_notice_tip.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
