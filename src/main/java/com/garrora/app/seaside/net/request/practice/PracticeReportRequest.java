package com.garrora.app.seaside.net.request.practice;

import com.garrora.app.seaside.net.request.BaseRequest;

public class PracticeReportRequest extends BaseRequest {

    private int page;
    private int limit;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
