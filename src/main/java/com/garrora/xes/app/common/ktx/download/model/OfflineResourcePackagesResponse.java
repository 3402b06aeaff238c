/*
 * Serializable holder for a list of OfflineResourceBean match rules. The list stays null until
 * setMatchRules or a deserializer fills it.
 */
package com.garrora.xes.app.common.ktx.download.model;

import java.io.Serializable;
import java.util.List;

public class OfflineResourcePackagesResponse implements Serializable {
    private List<OfflineResourceBean> matchRules;

    public List<OfflineResourceBean> getMatchRules() {
        return matchRules;
    }

    public void setMatchRules(List<OfflineResourceBean> matchRules) {
        this.matchRules = matchRules;
    }
}
