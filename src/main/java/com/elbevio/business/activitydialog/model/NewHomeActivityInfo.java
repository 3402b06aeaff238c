/*
 * Camel-case form of the home activity popup, with the same label helpers as HomeActivityInfo.
 * copy turns it into the snake-case HomeActivityInfo form. Unlike that class, it has no button
 * colour or pay-success details.
 */
package com.elbevio.business.activitydialog.model;

import java.io.Serializable;

/**
 * 首页活动信息
 *
 */

public class NewHomeActivityInfo implements Serializable {
    // 活动id
    public String id;
    // 活动标题
    public String title;
    // 活动介绍
    public String introduce;
    // 按钮文字
    public String buttonText;
    // 活动图片地址
    public String imageUrl;
    public String materialUrl;
    public int materialType;
    // 活动类型
    public int type;
    public int time;
    // 页面位置
    public String position;

    /**
     * Only codes 1, 7, 8 and 9 are mapped here; code 11 has a label in HomeActivityInfo but gives
     * an empty string here.
     */
    public String getTypeDescribe() {
        String typeDescribe = "";
        switch (type) {
            case 1:
                typeDescribe = "标准弹窗";
                break;
            case 9:
                typeDescribe = "课程类弹窗";
                break;
            case 7:
                typeDescribe = "异形弹窗";
                break;
            case 8:
                typeDescribe = "大图类弹窗";
                break;
            default:
                break;
        }
        return typeDescribe;
    }

    public String getPosition() {
        String positionName = "";
        // Returns before the switch, which would throw on null.
        if (position == null) {
            return positionName;
        }
        switch (position) {
            case "11":
                positionName = "APP注册登录后弹窗";
                break;
            case "2":
                positionName = "开屏广告";
                break;
            case "1":
                positionName = "app首页弹窗";
                break;
            case "4":
                positionName = "app支付成功页";
                break;
            default:
                break;
        }
        return positionName;
    }

    /**
     * Copies each field into the matching snake-case field. String references are shared, not
     * duplicated. buttonColor and pay_success_page are left null on the result.
     */
    public HomeActivityInfo copy() {
        HomeActivityInfo info = new HomeActivityInfo();
        info.id = id;
        info.title = title;
        info.introduce = introduce;
        info.button_text = buttonText;
        info.image_url = imageUrl;
        info.material_url = materialUrl;
        info.material_type = materialType;
        info.type = type;
        info.time = time;
        info.position = position;
        return info;

    }
}
