package com.garrora.app.seaside.net.request.practice;

import com.garrora.app.seaside.net.request.BaseRequest;
import com.google.gson.annotations.SerializedName;

public class GetPracticeListRequest extends BaseRequest {

    private int status;
    private int page;
    private int limit;
    @SerializedName("subject_key")
    private String subjectKey;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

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

    public String getSubjectKey() {
        return subjectKey;
    }

    public void setSubjectKey(String subjectKey) {
        this.subjectKey = subjectKey;
    }
}
