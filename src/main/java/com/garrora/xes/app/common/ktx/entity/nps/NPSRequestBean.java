/*
 * Holds the occasion ids for an NPS request; the setter keeps the given list reference without
 * copying it.
 */
package com.garrora.xes.app.common.ktx.entity.nps;

import java.util.List;

public class NPSRequestBean {
    public List<Integer> getOccasionIds() {
        return occasionIds;
    }

    public void setOccasionIds(List<Integer> occasionIds) {
        this.occasionIds = occasionIds;
    }

    List<Integer> occasionIds;
}
