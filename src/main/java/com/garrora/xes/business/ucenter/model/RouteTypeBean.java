/*
 * Pairs a route mode from the nested Type enum with a drawable icon and an optional time text. New
 * beans default to car and the car selector icon. getTime returns a Chinese mode label while no
 * time text has been set.
 */
package com.garrora.xes.business.ucenter.model;

import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.garrora.xes.business.ucenter.R;

import java.io.Serializable;

public class RouteTypeBean implements Serializable {
    @NonNull
    private Type type = Type.car;
    @DrawableRes
    private int icon = R.drawable.map_icon_car_selector;
    private String time = "";

    /**
     * Keeps the car type, the car icon and the empty time.
     */
    public RouteTypeBean() {
    }

    public RouteTypeBean(@NonNull Type type, @DrawableRes int icon) {
        setType(type);
        setIcon(icon);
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
     * 获取时间 若是未设置 则返回类型
     */
    @NonNull
    public String getTime() {
        // Both null and empty text fall through to the mode label. For example, type bus with
        // empty time returns 公交, and after setTime("20") it returns "20".
        if (!TextUtils.isEmpty(time)) {
            return time;
        }
        // setType can store null, so the switch is guarded; with no type, the stored time is
        // returned as it is.
        if (type != null) {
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

    public enum Type {
        car,
        bus,
        walk
    }
}
