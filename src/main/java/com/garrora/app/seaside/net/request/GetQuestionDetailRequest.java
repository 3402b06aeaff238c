package com.garrora.app.seaside.net.request;

public class GetQuestionDetailRequest extends BaseRequest {

    private String uuid;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
