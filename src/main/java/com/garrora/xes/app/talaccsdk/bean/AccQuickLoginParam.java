/*
 * Holds the options a caller fills in for a quick-login popup: the host activity and result
 * listener, button color, corner radius and background resource name, icon, protocol texts and
 * links, and a popup timeout.
 */
package com.garrora.xes.app.talaccsdk.bean;

import android.app.Activity;

import com.garrora.user.fusion.listener.TalAccQuickLoginListener;

public class AccQuickLoginParam {
  public String activityName;
  public int color;
  public int radius;
  public String btnBgResName;
  /**
   * Defaults to 1000 when the caller leaves it unset.
   */
  public long popupTimeout = 1000;
  public TalAccQuickLoginListener listener;
  public Activity activity;

  public String iconResName;

  public String userProtocol;
  public String privacyProtocol;

  public String childrenAgreementUrl;

  public int protocolResColor;
}
