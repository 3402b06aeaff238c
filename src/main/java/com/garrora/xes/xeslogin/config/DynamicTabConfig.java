package com.garrora.xes.xeslogin.config;

import com.garrora.xes.xeslogin.model.TabBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The extra bottom tabs the app configuration asks for (H5 pages), kept for the home screen.
 */
public class DynamicTabConfig {

    private static class Inner {
        private static final DynamicTabConfig sInstance = new DynamicTabConfig();
    }

    public static DynamicTabConfig getInstance() {
        return Inner.sInstance;
    }

    private volatile List<TabBean> dynamicTabData = new ArrayList<>();

    private DynamicTabConfig() {
    }

    /** A null list clears the tabs. */
    public void setDynamicTabData(List<TabBean> tabs) {
        dynamicTabData = tabs == null ? new ArrayList<>() : new ArrayList<>(tabs);
    }

    /** The configured tabs that are to be shown ("1"), in the given order. */
    public List<TabBean> getDynamicTabData() {
        List<TabBean> shown = new ArrayList<>();
        for (TabBean tab : dynamicTabData) {
            if (tab != null && "1".equals(tab.show)) {
                shown.add(tab);
            }
        }
        return shown;
    }
}
