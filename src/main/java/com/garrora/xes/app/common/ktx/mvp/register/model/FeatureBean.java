/*
 * Holds four public String fields with no logic, and is Serializable.
 */
package com.garrora.xes.app.common.ktx.mvp.register.model;

import java.io.Serializable;

public class FeatureBean implements Serializable {
    public String icon;
    public String title;
    public String content;
    public String url;
}
