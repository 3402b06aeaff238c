/*
 * Serializable record of one activity popup as received, plus helpers that map the numeric type
 * and the position code to Chinese display labels. The nested pay_success_page holds course
 * details and turns an "hours:minutes:seconds" validity string into milliseconds.
 * NewHomeActivityInfo.copy builds instances of this class.
 */
package com.elbevio.business.activitydialog.model;

import android.text.TextUtils;

import java.io.Serializable;

public class HomeActivityInfo implements Serializable {
    public String id;
    public String title;
    public String introduce;
    public String button_text;
    public String image_url;
    public String material_url;
    public int material_type;
    public int type;
    public int time;
    public String position;

    public String buttonColor;

    /**
     * Maps type codes 1, 7, 8, 9 and 11 to labels; any other code gives an empty string.
     */
    public String getTypeDescribe() {
        String typeDescribe = "";
        switch (type) {
            case 1:
                typeDescribe = "标准弹窗";
                break;
            case 11:
                typeDescribe = "强运营弹窗";
                break;
            case 7:
                typeDescribe = "异形弹窗";
                break;
            case 8:
                typeDescribe = "大图类弹窗";
                break;
            case 9:
                typeDescribe = "课程类弹窗";
                break;
            default:
                break;
        }
        return typeDescribe;
    }

    public String getPosition() {
        String positionName = "";
        // A switch on a null String throws NullPointerException, so a null position returns the
        // empty label first.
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

    public PaySuccessPage pay_success_page;

    /**
     * Not static, so each instance is tied to an enclosing HomeActivityInfo.
     */
    public class PaySuccessPage implements Serializable {

        public String course_id;
        public String class_id;
        public String class_mode_id;
        public String class_name;
        public String class_time;
        public String class_type;
        public String price;
        public String teacher_name;

        public String class_times;
        public String place;
        public String class_mode_name;
        public String purchase_validity;
        public long limitedTime = 0;

        /**
         * Parses purchase_validity as three colon-separated parts. For example "01:30:00" gives
         * 1*3600000 + 30*60000 + 0 = 5400000 ms. An empty or null string, or one that does not
         * split into exactly three parts, falls back to limitedTime, which defaults to 0. A
         * non-numeric part makes Long.parseLong throw NumberFormatException.
         */
        public long getLimitedTime() {
            if (!TextUtils.isEmpty(purchase_validity)){
                String[] split = purchase_validity.split(":");
                if (split.length == 3){
                    long l = Long.parseLong(split[0]) * 60 * 60 * 1000 + Long.parseLong(split[1]) * 60 * 1000 + Long.parseLong(split[2]) * 1000;
                    return l;
                }
            }
            return limitedTime;
        }
    }
}
