/*
 * Holds the content of one banner and turns it into a tracking map or, through IShareConverter,
 * into a share description.
 */
package com.elbevio.jazhanghui.activity.mvp.navigator.model;

import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.XesCityUtils;
import com.garrora.xes.app.share.bean.XesShareBean;
import com.elbevio.jazhanghui.activity.mvp.web.IShareConverter;

import java.io.Serializable;
import java.util.HashMap;

public class BannerBean implements Serializable, IShareConverter {

    public String title;
    public String image_url;
    public String banner_new_image_url;
    public String material_url;
    public String material_description;
    public String subject;
    public String category;
    public String school_id;
    public int place;
    public String desc;
    public String banner_id;
    /**
     * -1 means no type; getBannerTracerMap then leaves the bannertype key out.
     */
    public int banner_type = -1;

    public BannerBean() {
    }

    public BannerBean(String image_url, String material_url) {
        this.image_url = image_url;
        this.material_url = material_url;
    }

    /**
     * Builds a new map on each call, reading the user's city name and grade name at call time;
     * banner_id and material_description go in even when null.
     */
    public HashMap<String, String> getBannerTracerMap() {
        HashMap<String, String> map = new HashMap<>();
        map.put("banner_city", XesCityUtils.getUserCity().getCityName());
        map.put("banner_grade", PreferenceUtil.getStr("user_grade_name"));
        map.put("banner_id", banner_id);
        map.put("banner_name", material_description);
        if (banner_type != -1) map.put("bannertype", banner_type + "");
        return map;
    }

    @Override
    public XesShareBean convertToShareBean() {
        XesShareBean bean = new XesShareBean();
        bean.shareTitle = material_description;
        bean.shareURL = material_url;
        bean.shareContent = desc;
        bean.shareImage = banner_new_image_url;
        return bean;
    }

}
