package com.garrora.xes.plugin.zhikang.view.main.model;

import java.io.Serializable;

/**
 * Reply of the home query: the page title and the address of the one-to-one page the home tab shows.
 */
public class ZKMainResponseBean implements Serializable {

    private String title;
    private String oneByOneUrl;

    public String getTitle() {
        return title;
    }

    public String getOneByOneUrl() {
        return oneByOneUrl;
    }
}
