/*
 * Describes one travel mode option, car, bus or walk, with its icon resource and a time label.
 */
package com.garrora.xes.app.common.ktx.entity;

import android.text.TextUtils;

import com.garrora.xes.app.common.ktx.R;

import java.io.Serializable;

public class RouteTypeBean implements Serializable {

        private Type type = Type.car;
        private int icon = R.drawable.map_icon_car_selector;
        private String time = "";

        public enum Type {
            car, bus, walk
        }
        
        /**
         * Keeps the field defaults: car, the car selector icon and an empty time.
         */
        public RouteTypeBean(){

        }

        public RouteTypeBean(Type type, int icon) {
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

        public String getTime() {
            // A null or empty time falls back to the mode's label, so a new bean returns 驾车 and
            // bus with no time returns 公交. A non-empty time is returned instead, and with a null
            // type the time comes back unchanged.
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
