package com.elbevio.quadelix.bcmpt.bean;

import java.io.Serializable;

/**
 * One field of the points turntable: the number of points it grants, as the server writes it.
 */
public class RuleConditionBean implements Serializable {

    private String point;

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }
}
