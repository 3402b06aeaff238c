/*
 * Places a tip view above a point along an anchor view and fills in its text and an optional
 * leading icon. showTip reads the anchor's window position, corrects it on notched screens, and
 * centres the tip at the given fraction of the anchor's content width. hideTip makes the tip
 * invisible but keeps its layout space.
 */
package com.garrora.xol.online.playback.common.video;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.utility.DensityUtil;

public class PopTipsViewHolder {

  private View rootView;
  private TextView tvContent;
  private Drawable icon;

  public PopTipsViewHolder(View root, TextView tv, Drawable icon) {
    this.rootView = root;
    this.tvContent = tv;
    this.icon = icon;
  }

  /**
   * @param anchor 在哪个被锚定view的基础坐标显示
   * @param percent 相对seekbar的位置百分比
   * @param content 要显示的内容
   */
  public void showTip(View anchor, double percent, String content, boolean isShowIcon) {
    int[] locationInWindows = new int[2];
    anchor.getLocationInWindow(locationInWindows);

    int[] locationInScreen = new int[2];
    anchor.getLocationOnScreen(locationInScreen);

    float paddingStart = anchor.getPaddingStart();
    float paddingEnd = anchor.getPaddingEnd();
    // 刘海屏下修正横坐标
    if (locationInWindows[0] == locationInScreen[0]) {
      // The correction applies only when the window and screen x coordinates match and the device
      // reports a notch and is not Flyme. The anchor's context must be an Activity, or the cast
      // throws.
      if (DensityUtil.hasNotchInScreen((Activity)anchor.getContext()) && !DensityUtil.isFlyme()) {
        int statusBarHeight = DensityUtil.getStatusBarHeight(anchor.getContext());
        locationInWindows[0] = locationInWindows[0] - statusBarHeight;
      }
    }
    // Example: anchor x 100, paddings 20 and 20, width 540, percent 0.5 gives 100 + 20 + 250 =
    // 370, minus half the tip's measured width and 6 dp. Measured sizes are 0 before the first
    // layout.
    float x = (float) locationInWindows[0] + paddingStart +
            (float) ((anchor.getMeasuredWidth() - paddingStart - paddingEnd) * percent) -
            (rootView.getMeasuredWidth() * 1.0f / 2) -
            DensityUtil.dip2px(OnlineApplication.APPLICATION, 6.0f);
    float y = locationInWindows[1] - rootView.getMeasuredHeight() -
            DensityUtil.dip2px(OnlineApplication.APPLICATION, 45.0f);
    rootView.setVisibility(View.VISIBLE);
    // An extra shift of 3.5 dp × (0.8 − percent) moves the tip left at low percentages, not at all
    // at 0.8, and slightly right above it.
    rootView.setX((float) (x - DensityUtil.dip2px(anchor.getContext(), 3.5f) * (0.8 - percent)));
    rootView.setY(y);
    tvContent.setText(content);
    if (isShowIcon) {
      tvContent.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
    } else {
      tvContent.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
    }
  }

  public void hideTip() {
    if (rootView != null) {
      rootView.setVisibility(View.INVISIBLE);
    }
  }
}
