/*
 * Holds the content of one share (title, image, text, URL, allowed share types) and flags for how
 * the share board looks and dismisses. initDefaultValue fills blank text from string resources
 * before use.
 */
package com.garrora.xes.app.share.bean;

import android.content.Context;
import android.text.TextUtils;

import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.share.R;

import java.io.Serializable;

public class XesShareBean implements Serializable {
    public String source;//此次分享模块
    public String shareTitle;
    public String shareImage;
    public String shareContent;
    public String shareURL;
    public int[] shareTypes;//分享类型
    /**
     * The page's id for the share-succeeded callback; 0 asks for none.
     */
    public Long callNative = 0L;
    private int state;// 1:有此功能  0:无此功能
    public boolean isBgNoAlphaNoDismiss;//透明度没有渐变,点击空白区域不消失
    public boolean isReverseDesc;

    public XesShareBean() {
    }

    public XesShareBean(String shareTitle, String shareImage, String shareContent, String shareURL) {
        this.shareTitle = shareTitle;
        this.shareImage = shareImage;
        this.shareContent = shareContent;
        this.shareURL = shareURL;
    }

    /**
     * Keeps an existing URL and uses the fallback only when shareURL is null or empty.
     */
    public void setDefaultUrl(String defaultUrl) {
        this.shareURL = TextUtils.isEmpty(shareURL) ? defaultUrl : shareURL;
    }

    public boolean canShare() {
        return state == 1 ? true : false;
    }

    /**
     * Defaults depend on the app. The SaaS app uses an empty slogan and its own name. When
     * isReverse and isReverseDesc both hold, the old title is dropped: title and content both
     * become shareContent, or the slogan if that is blank. If that is still empty, content falls
     * back to the name, e.g. SaaS app with blank content gives title "" and content the SaaS name.
     * Otherwise each blank field gets its own default: title the name, content the slogan.
     */
    public void initDefaultValue(Context activity, boolean isReverse) {
        String slogan = PreferenceUtil.isSaasApp() ? "" : activity.getString(R.string.hk_slogan);
        String name = PreferenceUtil.isSaasApp() ? activity.getString(R.string.hk_saas_name_xes) : activity.getString(R.string.hk_app_name_xes);

        if (isReverse && isReverseDesc) {
            String temp = TextUtils.isEmpty(shareContent) ? slogan : shareContent;
            shareTitle = temp;
            shareContent = !TextUtils.isEmpty(temp) ? shareTitle : name;
        } else {
            shareTitle = !TextUtils.isEmpty(shareTitle) ? shareTitle : name;
            shareContent = !TextUtils.isEmpty(shareContent) ? shareContent : slogan;
        }
    }
}
