/*
 * Serializable route option that pairs a Type (car, bus or walk) with a drawable icon id and an
 * optional time text, which falls back to a label for the type.
 */
package com.elbevio.jazhanghui.activity.mvp.servicecenter.model;

import android.text.TextUtils;

import com.elbevio.jazhanghui.activity.R;

import java.io.Serializable;

public class RouteTypeBean implements Serializable {

    public enum Type {
        car, bus, walk
    }

    private Type type;
    private int icon;
    private String time = "";

    /**
     * Defaults to the car type with the car selector icon.
     */
    public RouteTypeBean() {
        type = Type.car;
        icon = R.drawable.map_icon_car_selector;
    }

    public RouteTypeBean(Type type, int icon) {
        this.setType(type);
        this.setIcon(icon);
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

    public String getTime() {
        // A null or empty time with a set type returns 驾车, 公交 or 步行 (drive, bus, walk); otherwise
        // the stored time is returned, and that value may be null.
        if (TextUtils.isEmpty(time) && type != null) {
            switch (type) {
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
