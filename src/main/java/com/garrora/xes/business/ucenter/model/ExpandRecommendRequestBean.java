/*
 * Request bean carrying a list of class ids.
 */
package com.garrora.xes.business.ucenter.model;

import java.util.List;

public class ExpandRecommendRequestBean extends BaseBean{
    private List<String> classIds;

    /**
     * Getter and setter are named ClaIds but read and write the classIds field.
     */
    public List<String> getClaIds() {
        return classIds;
    }

    public void setClaIds(List<String> classIds) {
        this.classIds = classIds;
    }
}
