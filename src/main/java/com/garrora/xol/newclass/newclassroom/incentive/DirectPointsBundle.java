/*
 * Data holder that pairs one point amount, a role string and a radius string with the list of
 * students it applies to; toString prints every field, the list through each element's own
 * toString.
 */
package com.garrora.xol.newclass.newclassroom.incentive;

import java.util.List;

public class DirectPointsBundle {
    public String role;
    public int points; // 积分点数
    /**
     * Kept as a String, so any numeric use needs parsing by the reader.
     */
    public String radius; // 圆半径
    public List<DirectPointUserBundle> userBundleList; // 学生名单

    @Override
    public String toString() {
        return "DirectPointsBundle{" +
                "role='" + role + '\'' +
                ", points=" + points +
                ", radius='" + radius + '\'' +
                ", userBundleList=" + userBundleList +
                '}';
    }
}
