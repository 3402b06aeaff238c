package com.garrora.xes.business.ucenter.model;

import java.util.List;

/**
 * Filter options of the service centre list: the districts to choose from.
 */
public class FilterResult {
    private List<AreaBean> area;

    public List<AreaBean> getArea() {
        return area;
    }
}
