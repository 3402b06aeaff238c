/*
 * Sorts RuleConditionBean ascending by point: points 5 and 12 compare as 5 - 12 = -7, so 5 comes
 * first.
 */
package com.elbevio.quadelix.viewtools.util;

import com.elbevio.quadelix.bcmpt.bean.RuleConditionBean;

import java.util.Comparator;

public class ScoreBeanComparator implements Comparator<RuleConditionBean> {
    @Override
    public int compare(RuleConditionBean o1, RuleConditionBean o2) {
        return Integer.valueOf(o1.getPoint()) - Integer.valueOf(o2.getPoint());
    }
}
