package com.garrora.xes.app.common.ktx.entity;

import java.io.Serializable;

/**
 * Base of the request and reply beans: serializable, with the page number of paged requests.
 */
public class BaseBean implements Serializable {

    protected int page = 1;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
