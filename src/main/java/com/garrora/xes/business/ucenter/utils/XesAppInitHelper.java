/*
 * A one-constant enum that acts as a single shared helper. It reports whether the policy consent
 * has been recorded, by reading stored preferences, and can build a two-button dialog that cannot
 * be cancelled.
 */
package com.garrora.xes.business.ucenter.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.resource.dialog.CommonDialog;

public enum XesAppInitHelper {

  INSTANCE;

  /**
   * 1 << 4 equals 16.
   */
  public final static int INTENT_TO_SETTING = 1 << 4;

  /**
   * Volatile, so a write on one thread is seen by readers on other threads; it starts at -1.
   */
  private static volatile int talAccSDKInitState = -1;


  /**
   * Returns true as soon as the "shown" flag is set; otherwise it returns true only when the
   * stored agreement string is "none" or "yes", and any other stored value gives false.
   */
  public boolean isAppSafePolicyAgreed() {
    boolean isAppSafePolicyShown = PreferenceUtil.getBoolFalse("is_app_safe_policy_shown");
    if (isAppSafePolicyShown) {
      return true;
    }

    return "none".equals(PreferenceUtil.get("is_app_safe_policy_agreed", ""))
        || "yes".equals(PreferenceUtil.get("is_app_safe_policy_agreed", ""));
  }

  private CommonDialog showCommonDialog(Context context, String title, String content, String leftText, String rightText, View.OnClickListener leftListener, View.OnClickListener rightListener, boolean dismiss) {
    CommonDialog commonDialog = new CommonDialog(context);
    if (!TextUtils.isEmpty(title)) {
      commonDialog.setTitle(title);
    }
    // The dialog cannot be closed by the back key or by touching outside it, so it closes only
    // through a button.
    commonDialog.setCancelable(false);
    commonDialog.setCanceledOnTouchOutside(false);
    commonDialog.setContent(content);
    commonDialog.setPositiveButton(leftText, leftListener);
    commonDialog.setNegativeButton(rightText, rightListener);
    commonDialog.show();
    // When dismiss is false, the handlers set after show() replace any earlier listener on the two
    // button views and only forward the click: the left view calls rightListener and the right
    // view calls leftListener, and a null listener makes the click do nothing.
    if (!dismiss) {
      commonDialog.getLeftBtnView().setOnClickListener(view -> {
        if (rightListener != null) {
          rightListener.onClick(view);
        }
      });
      commonDialog.getRightBtnView().setOnClickListener(view -> {

        if (leftListener != null) {
          leftListener.onClick(view);
        }
      });
    }
    return commonDialog;
  }

}
