/*
 * Holds the resources list of MatchRuleModelItem entries.
 */
package com.elbevio.jazhanghui.activity.common;

import com.garrora.xes.app.web.model.MatchRuleModelItem;

import java.util.List;

public class MatchRuleRespBean {
    public List<MatchRuleModelItem> resources;
}
