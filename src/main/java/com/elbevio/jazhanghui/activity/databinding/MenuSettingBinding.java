/*
 * Wraps an inflated menu_setting tree, under a RelativeLayout root, in references to a setting
 * icon, a ConstraintLayout, a message image, a scanning coin image and two count TextViews.
 * inflate builds the tree and passes it to bind, which resolves all six views in a fixed order
 * before any instance exists. The binding holds only final references, so callers update the icons
 * and counts through these fields instead of further lookups.
 */
package com.elbevio.jazhanghui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbevio.jazhanghui.activity.R;

public final class MenuSettingBinding implements ViewBinding {
    public final ImageView imgSetting;
    /**
     * Typed as androidx ConstraintLayout, so the element with message_menu_const must be that
     * class or a subclass for the cast in bind to pass.
     */
    public final ConstraintLayout messageMenuConst;
    public final ImageView messageMenuImage;
    public final ImageView scanningCoin;
    private final RelativeLayout rootView;
    public final TextView tvSettingNum;
    public final TextView tvUserCenterMsgNum;

    private MenuSettingBinding(RelativeLayout rootView, ImageView imgSetting, ConstraintLayout messageMenuConst, ImageView messageMenuImage, ImageView scanningCoin, TextView tvSettingNum, TextView tvUserCenterMsgNum) {
        this.rootView = rootView;
        this.imgSetting = imgSetting;
        this.messageMenuConst = messageMenuConst;
        this.messageMenuImage = messageMenuImage;
        this.scanningCoin = scanningCoin;
        this.tvSettingNum = tvSettingNum;
        this.tvUserCenterMsgNum = tvUserCenterMsgNum;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static MenuSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MenuSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root. attachToParent true relies on addView below and so
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.menu_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MenuSettingBinding bind(View rootView) {
        String missingId;
        // Each lookup sits inside the success branch of the one before, so at most one missingId
        // is set and the search stops there. For example, with scanning_coin and tv_setting_num
        // both absent, the message ends in scanningCoin.
        ImageView imgSetting = (ImageView) rootView.findViewById(R.id.img_setting);
        if (imgSetting == null) {
            missingId = "imgSetting";
        } else {
            ConstraintLayout messageMenuConst = (ConstraintLayout) rootView.findViewById(R.id.message_menu_const);
            if (messageMenuConst == null) {
                missingId = "messageMenuConst";
            } else {
                ImageView messageMenuImage = (ImageView) rootView.findViewById(R.id.message_menu_image);
                if (messageMenuImage == null) {
                    missingId = "messageMenuImage";
                } else {
                    ImageView scanningCoin = (ImageView) rootView.findViewById(R.id.scanning_coin);
                    if (scanningCoin == null) {
                        missingId = "scanningCoin";
                    } else {
                        TextView tvSettingNum = (TextView) rootView.findViewById(R.id.tv_setting_num);
                        if (tvSettingNum == null) {
                            missingId = "tvSettingNum";
                        } else {
                            TextView tvUserCenterMsgNum = (TextView) rootView.findViewById(R.id.tv_user_center_msg_num);
                            if (tvUserCenterMsgNum != null) {
                                // All six views were found, but a root that is not a
                                // RelativeLayout still fails here with a ClassCastException.
                                return new MenuSettingBinding((RelativeLayout) rootView, imgSetting, messageMenuConst, messageMenuImage, scanningCoin, tvSettingNum, tvUserCenterMsgNum);
                            }
                            missingId = "tvUserCenterMsgNum";
                        }
                    }
                }
            }
        }
        // missingId is assigned on every path that reaches this line, since the only success path
        // returns first.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
