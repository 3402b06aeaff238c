/*
 * Serializable choice of travel mode for a route, with an icon resource and a time string. When no
 * time is set, getTime falls back to the mode's label.
 */
package com.garrora.xes.business.purchase.mvp.order.model;

import android.text.TextUtils;

import com.garrora.xes.business.purchase.R;

import java.io.Serializable;

/**
 * 路径信息
 */

public class RouteTypeBean implements Serializable {

    /**
     * Defaults are the car mode with the car icon and an empty time, so a bean made with the
     * no-arg constructor reports "驾车" until a time is set.
     */
    private Type type = Type.car;
    private int icon = R.drawable.map_icon_car_selector;
    private String time = "";

    public RouteTypeBean() {
    }

    /**
     * Goes through the setters, so the time stays at its default "" and getTime returns the mode
     * label.
     */
    public RouteTypeBean(Type type, int icon) {
        setType(type);
        setIcon(icon);
    }

    public enum Type {
        car,//驾车
        bus,//公交
        walk//步行
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }



    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty. Example: new RouteTypeBean(Type.bus,
     * icon) returns "公交"; after setTime("20分钟") it returns "20分钟". With a null type the stored
     * time is returned as is, which may be null.
     */
    public String getTime() {
        if (TextUtils.isEmpty(time) && type != null){
            switch (type){
                case car:
                    return "驾车";
                case bus:
                    return "公交";
                case walk:
                    return "步行";
            }
        }
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
