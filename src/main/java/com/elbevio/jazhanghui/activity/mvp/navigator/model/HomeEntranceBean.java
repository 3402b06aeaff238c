/*
 * Holds one home-page entrance: label, link, icon key and label image.
 */
package com.elbevio.jazhanghui.activity.mvp.navigator.model;

import android.content.Context;

import com.elbevio.jazhanghui.activity.R;

import java.io.Serializable;

public class HomeEntranceBean implements Serializable {
    public String name;
    public String href;
    public String icon_key;
    public String name_img;

    /**
     * Builds the fixed entry using the same string resource for name and icon_key, an empty label
     * image and a scheme-only href.
     */
    public static HomeEntranceBean getMoreEntranceBean(Context context) {
        HomeEntranceBean bean = new HomeEntranceBean();
        bean.name = context.getString(R.string.select_item_4);
        bean.icon_key = context.getString(R.string.select_item_4);
        bean.name_img = "";
        bean.href = "talxesapp://";
        return bean;
    }
}
