/*
 * Holds a list of integer occasion ids for a request; the list field is package-private and may be
 * null.
 */
package com.elbevio.jazhanghui.activity.mvp.web.model;

import java.util.List;

public class NPSRequestBean {
    // 场景列表
    List<Integer> occasionIds;

    public List<Integer> getOccasionIds() {
        return occasionIds;
    }

    public void setOccasionIds(List<Integer> occasionIds) {
        this.occasionIds = occasionIds;
    }
}
