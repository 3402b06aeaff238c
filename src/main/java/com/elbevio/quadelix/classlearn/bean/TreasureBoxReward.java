package com.elbevio.quadelix.classlearn.bean;

import java.io.Serializable;

/**
 * 宝箱奖励规则：ruleType 1 金币，2 经验；ruleValue 为数值
 */
public class TreasureBoxReward implements Serializable {
    private String ruleType;
    private String ruleValue;

    public String getRuleType() {
        return ruleType;
    }

    public void setRuleType(String ruleType) {
        this.ruleType = ruleType;
    }

    public String getRuleValue() {
        return ruleValue;
    }

    public void setRuleValue(String ruleValue) {
        this.ruleValue = ruleValue;
    }
}
