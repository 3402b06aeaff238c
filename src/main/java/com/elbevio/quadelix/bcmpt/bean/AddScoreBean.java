package com.elbevio.quadelix.bcmpt.bean;

import java.io.Serializable;

/**
 * Points granted for a finished task. ruleCondition is the JSON list of the turntable's rules
 * (RuleConditionBean entries); points is the value the turntable stops on.
 */
public class AddScoreBean implements Serializable {

    private int points;
    private String ruleCondition;

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public String getRuleCondition() {
        return ruleCondition;
    }

    public void setRuleCondition(String ruleCondition) {
        this.ruleCondition = ruleCondition;
    }
}
