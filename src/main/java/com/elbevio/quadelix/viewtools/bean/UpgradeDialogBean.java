/*
 * Serializable public fields for an upgrade display: names and avatar, stars, from, to and current
 * honor levels, a resource id, two color ints and a stroke width.
 */
package com.elbevio.quadelix.viewtools.bean;

import java.io.Serializable;

public class UpgradeDialogBean implements Serializable {
    public int resId;
    public String avatarUrl;
    public String honorName;
    public String stuName;
    public String honorLevName;
    public int starNum;
    public int fromHonorLevel;
    public int toHonorLevel;
    public int honorLevel;
    public int honorNameStrokeColor;
    public int honorNameFillColor;
    public float strokeWidth;
}
