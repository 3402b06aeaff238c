/*
 * Collects the thirteen child views of the business notice item plus its LinearLayout root into
 * one object. Inflation goes through the two inflate overloads, which both end in bind, while bind
 * alone wraps a view tree built elsewhere. bind checks the views one by one in field order and
 * creates the binding only if none is missing; otherwise it throws naming the first one not found.
 * The constructor is private, so bind is the only way to create an instance, and a binding never
 * holds a null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elbevio.jazhanghui.activity.R;

/**
 * 通知消息item
 */
public final class ItemBusinessNoticeBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; bind casts the root it is given to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 操作按钮1
   */
  @NonNull
  public final TextView btActionNameOne;

  /**
   * 操作按钮2
   */
  @NonNull
  public final TextView btActionNameTwo;

  /**
   * 通知图标
   */
  @NonNull
  public final ImageView ivNoticeIcon;

  /**
   * 按钮布局1
   */
  @NonNull
  public final LinearLayout llActionNameOne;

  /**
   * 按钮布局2
   */
  @NonNull
  public final LinearLayout llActionNameTwo;

  /**
   * 按钮父布局
   */
  @NonNull
  public final LinearLayout rlComfirm;

  /**
   * 通知主内容布局
   */
  @NonNull
  public final RelativeLayout rlMainPart;

  /**
   * 通知中照片的列表
   */
  @NonNull
  public final RecyclerView rvShowPhoto;

  /**
   * 通知时间
   */
  @NonNull
  public final TextView tvBusinessTime;

  /**
   * 通知的具体内容
   */
  @NonNull
  public final TextView tvNoticeMessage;

  /**
   * 通知的人员姓名
   */
  @NonNull
  public final TextView tvNoticePersonName;

  /**
   * 通知提示
   */
  @NonNull
  public final TextView tvNoticeTip;

  /**
   * Declared as a plain View, so any view type carrying view_line passes the check and no cast is
   * involved.
   */
  @NonNull
  public final View viewLine;

  /**
   * Each argument has already been found by bind; the constructor only stores them in the final
   * fields.
   */
  private ItemBusinessNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btActionNameOne, @NonNull TextView btActionNameTwo,
      @NonNull ImageView ivNoticeIcon, @NonNull LinearLayout llActionNameOne,
      @NonNull LinearLayout llActionNameTwo, @NonNull LinearLayout rlComfirm,
      @NonNull RelativeLayout rlMainPart, @NonNull RecyclerView rvShowPhoto,
      @NonNull TextView tvBusinessTime, @NonNull TextView tvNoticeMessage,
      @NonNull TextView tvNoticePersonName, @NonNull TextView tvNoticeTip, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btActionNameOne = btActionNameOne;
    this.btActionNameTwo = btActionNameTwo;
    this.ivNoticeIcon = ivNoticeIcon;
    this.llActionNameOne = llActionNameOne;
    this.llActionNameTwo = llActionNameTwo;
    this.rlComfirm = rlComfirm;
    this.rlMainPart = rlMainPart;
    this.rvShowPhoto = rvShowPhoto;
    this.tvBusinessTime = tvBusinessTime;
    this.tvNoticeMessage = tvNoticeMessage;
    this.tvNoticePersonName = tvNoticePersonName;
    this.tvNoticeTip = tvNoticeTip;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment means the root's layout_ attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that this method, not the inflater, decides whether to
    // add the view. Passing parent still lets the inflater build LayoutParams for the root. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_business_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessNoticeBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view
    String missingName;
    // The thirteen lookups run in field order and stop at the first miss, so views after a missing
    // one are never searched. findViewById also matches rootView itself if it carries the
    // requested ID.
    missingId: {
      missingName = "btActionNameOne";
      TextView btActionNameOne = rootView.findViewById(R.id.bt_action_name_one);
      if (btActionNameOne == null) {
        break missingId;
      }

      missingName = "btActionNameTwo";
      TextView btActionNameTwo = rootView.findViewById(R.id.bt_action_name_two);
      if (btActionNameTwo == null) {
        break missingId;
      }

      missingName = "ivNoticeIcon";
      ImageView ivNoticeIcon = rootView.findViewById(R.id.iv_notice_icon);
      if (ivNoticeIcon == null) {
        break missingId;
      }

      missingName = "llActionNameOne";
      LinearLayout llActionNameOne = rootView.findViewById(R.id.ll_action_name_one);
      if (llActionNameOne == null) {
        break missingId;
      }

      missingName = "llActionNameTwo";
      LinearLayout llActionNameTwo = rootView.findViewById(R.id.ll_action_name_two);
      if (llActionNameTwo == null) {
        break missingId;
      }

      missingName = "rlComfirm";
      LinearLayout rlComfirm = rootView.findViewById(R.id.rl_comfirm);
      if (rlComfirm == null) {
        break missingId;
      }

      missingName = "rlMainPart";
      RelativeLayout rlMainPart = rootView.findViewById(R.id.rl_main_part);
      if (rlMainPart == null) {
        break missingId;
      }

      missingName = "rvShowPhoto";
      RecyclerView rvShowPhoto = rootView.findViewById(R.id.rv_show_photo);
      if (rvShowPhoto == null) {
        break missingId;
      }

      missingName = "tvBusinessTime";
      TextView tvBusinessTime = rootView.findViewById(R.id.tv_business_time);
      if (tvBusinessTime == null) {
        break missingId;
      }

      missingName = "tvNoticeMessage";
      TextView tvNoticeMessage = rootView.findViewById(R.id.tv_notice_message);
      if (tvNoticeMessage == null) {
        break missingId;
      }

      missingName = "tvNoticePersonName";
      TextView tvNoticePersonName = rootView.findViewById(R.id.tv_notice_person_name);
      if (tvNoticePersonName == null) {
        break missingId;
      }

      missingName = "tvNoticeTip";
      TextView tvNoticeTip = rootView.findViewById(R.id.tv_notice_tip);
      if (tvNoticeTip == null) {
        break missingId;
      }

      missingName = "viewLine";
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout, even
      // when every child was found.
      return new ItemBusinessNoticeBinding((LinearLayout) rootView, btActionNameOne,
          btActionNameTwo, ivNoticeIcon, llActionNameOne, llActionNameTwo, rlComfirm, rlMainPart,
          rvShowPhoto, tvBusinessTime, tvNoticeMessage, tvNoticePersonName, tvNoticeTip, viewLine);
    }
    // For example, if every view up to rl_main_part is found but rv_show_photo is not, missingName
    // holds "rvShowPhoto" and tv_business_time onward are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
