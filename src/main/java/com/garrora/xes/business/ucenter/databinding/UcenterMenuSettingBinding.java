/*
 * Wraps the inflated ucenter_menu_setting layout and gives typed access to six of its views and to
 * its RelativeLayout root. Both inflate overloads build the view tree and pass it to bind. bind
 * finds each required view by id, throws if any is absent, and only then calls the private
 * constructor. A returned binding therefore never holds a null view, and its final fields keep it
 * tied to one view tree.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;

public final class UcenterMenuSettingBinding implements ViewBinding {
  /**
   * Private and read through getRoot; bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final ConstraintLayout messageMenuConst;

  @NonNull
  public final ImageView messageMenuImage;

  @NonNull
  public final ImageView scanningCoin;

  @NonNull
  public final TextView tvSettingNum;

  @NonNull
  public final TextView tvUserCenterMsgNum;

  private UcenterMenuSettingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgSetting,
      @NonNull ConstraintLayout messageMenuConst, @NonNull ImageView messageMenuImage,
      @NonNull ImageView scanningCoin, @NonNull TextView tvSettingNum,
      @NonNull TextView tvUserCenterMsgNum) {
    this.rootView = rootView;
    this.imgSetting = imgSetting;
    this.messageMenuConst = messageMenuConst;
    this.messageMenuImage = messageMenuImage;
    this.scanningCoin = scanningCoin;
    this.tvSettingNum = tvSettingNum;
    this.tvUserCenterMsgNum = tvUserCenterMsgNum;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterMenuSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a container and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterMenuSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; attaching is done below by
    // hand, so passing true for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.ucenter_menu_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterMenuSettingBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step records the id and field name before its lookup, so a break leaves missingId
    // naming the first absent view; checks run in this fixed order and stop at the first failure.
    missingId: {
      id = R.id.img_setting;
      missingId = "imgSetting";
      ImageView imgSetting = rootView.findViewById(id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.message_menu_const;
      missingId = "messageMenuConst";
      ConstraintLayout messageMenuConst = rootView.findViewById(id);
      if (messageMenuConst == null) {
        break missingId;
      }

      id = R.id.message_menu_image;
      missingId = "messageMenuImage";
      ImageView messageMenuImage = rootView.findViewById(id);
      if (messageMenuImage == null) {
        break missingId;
      }

      id = R.id.scanning_coin;
      missingId = "scanningCoin";
      ImageView scanningCoin = rootView.findViewById(id);
      if (scanningCoin == null) {
        break missingId;
      }

      id = R.id.tv_setting_num;
      missingId = "tvSettingNum";
      TextView tvSettingNum = rootView.findViewById(id);
      if (tvSettingNum == null) {
        break missingId;
      }

      id = R.id.tv_user_center_msg_num;
      missingId = "tvUserCenterMsgNum";
      TextView tvUserCenterMsgNum = rootView.findViewById(id);
      if (tvUserCenterMsgNum == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new UcenterMenuSettingBinding((RelativeLayout) rootView, imgSetting, messageMenuConst,
          messageMenuImage, scanningCoin, tvSettingNum, tvUserCenterMsgNum);
    }
    // Reached only through a break, e.g. with tv_setting_num absent the message ends in
    // "tvSettingNum", the field name rather than the resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
