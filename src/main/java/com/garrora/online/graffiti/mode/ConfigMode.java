/*
 * Immutable whiteboard setup, assembled through the nested Builder and finished with build.
 * Callers supply a name, a container view, a background resource, a tool holder, a mouse resource
 * map and a flag for showing user labels. build performs no checks, so isLegal, which requires a
 * name and a root view, is the way to test the result. Builder defaults are a background of -1 and
 * user labels shown.
 */
package com.garrora.online.graffiti.mode;

import android.view.ViewGroup;

import com.garrora.online.graffiti.holder.AbGraffitiToolHolder;

import java.util.Map;

public class ConfigMode {

    /**
     * 白板标题
     */
    private final String name;
    /**
     * 设置白板的的承载容器
     */
    private final ViewGroup rootView;
    /**
     * 设置白板的的背景
     */
    private final int graffitiBgRes;
    /**
     * 设置白板的工具栏
     */
    private final AbGraffitiToolHolder graffitiToolViewHolder;

    /**
     * Holds the same map the builder received, so later changes to that map show through here.
     */
    private final Map<String, MouseResConfig> mouseConfig;
    private final boolean isShowUserLabel;

    private ConfigMode(Builder builder) {
        this.name = builder.name;
        this.rootView = builder.rootView;
        this.graffitiBgRes = builder.graffitiBgRes;
        this.graffitiToolViewHolder = builder.graffitiToolViewHolder;
        this.mouseConfig = builder.mouseConfig;
        this.isShowUserLabel = builder.isShowUserLabel;
    }

    /**
     * Background, tool holder and mouse map may still be unset, because only the name and root
     * view are checked.
     */
    public boolean isLegal() {
        return name != null && rootView != null;
    }

    public boolean isShowUserLabel() {
        return isShowUserLabel;
    }

    public int getGraffitiBgRes() {
        return graffitiBgRes;
    }

    public String getName() {
        return name;
    }

    public AbGraffitiToolHolder getGraffitiToolViewHolder() {
        return graffitiToolViewHolder;
    }

    public ViewGroup getRootView() {
        return rootView;
    }

    public Map<String, MouseResConfig> getMouseConfig() {
        return mouseConfig;
    }

    /**
     * The user-label flag is not included in this text.
     */
    @Override
    public String toString() {
        return "ConfigMode{" +
                "name='" + name + '\'' +
                ", rootView=" + rootView +
                ", graffitiBgRes=" + graffitiBgRes +
                ", graffitiToolViewHolder=" + graffitiToolViewHolder +
                ", mouseConfig=" + mouseConfig +
                '}';
    }

    /**
     * Each setter returns this so calls can be chained. Every build copies the builder's current
     * values into a new ConfigMode, so one builder can produce several configs.
     */
    public static class Builder {

        /**
         * 设置白板的名称
         */
        private String name;
        /**
         * 设置白板的工具栏
         */
        private AbGraffitiToolHolder graffitiToolViewHolder;
        /**
         * 设置白板的root容器
         */
        private ViewGroup rootView;
        /**
         * 设置白板的背景
         */
        private int graffitiBgRes = -1;

        /**
         * 是否显示用户标签
         */
        private boolean isShowUserLabel = true;
        /**
         * Stays null unless mouseConfig is called.
         */
        private Map<String, MouseResConfig> mouseConfig;

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder graffitiToolView(AbGraffitiToolHolder toolView) {
            this.graffitiToolViewHolder = toolView;
            return this;
        }

        public Builder rootView(ViewGroup rootView) {
            this.rootView = rootView;
            return this;
        }

        public Builder graffitiBgRes(int graffitiBgRes) {
            this.graffitiBgRes = graffitiBgRes;
            return this;
        }

        public Builder mouseConfig(Map<String, MouseResConfig> mouseConfig) {
            this.mouseConfig = mouseConfig;
            return this;
        }

        public Builder isShowUserLabel(boolean isShowUserLabel) {
            this.isShowUserLabel = isShowUserLabel;
            return this;
        }

        public ConfigMode build() {
            return new ConfigMode(this);
        }
    }


}
