/*
 * Classifies the current user's avatar against the server-configured avatar list and returns the
 * result as a string code.
 */
package com.garrora.xol.newclass.business.signin.model.logics;

import android.text.TextUtils;

import com.garrora.xol.base.business.global.AppGlobal;

public class HeadTypeLogic {

    /**
     * 获取用户当前头像 type
     * 0 无头像,1 不在配置的头像列表,2 在配置的头像列表
     */
    public static String getCurrentHeadType(){
        String avatar = "";
        try {
            // If reading the user info throws, the avatar stays empty and the method returns "0".
            avatar = AppGlobal.getInstance().getUserInfo().avatar;
        } catch (Exception e){
            e.printStackTrace();
        }
        String isHeadInList = "";
        try {
            // Returns "2" when the configured list contains the avatar, otherwise "1". A
            // NullPointerException anywhere in the config chain keeps the initial value.
            isHeadInList =  AppGlobal.getInstance().getServerConfig().mClassConfig.appConfigAvatar.data.contains(avatar)?"2":"1";
        } catch (NullPointerException e){
            e.printStackTrace();
        }
        // An empty or null avatar overrides the list check and always yields "0".
        isHeadInList = TextUtils.isEmpty(avatar)?"0":isHeadInList;
        return isHeadInList;
    }
}
