package com.evrirex.jiuzhang.cloud.storage.model.response;

import java.util.List;
import java.util.Map;

/**
 * A storage answer: code "0" and the parsed data on success, the service's code and message on an
 * error, plus the HTTP status, headers and raw body.
 */
public class BaseResponse<T> {
    private String code;
    private String message;
    private T data;
    private int responseStatusCode;
    private Map<String, List<String>> responseHeaders;
    private String responseBody;

    public BaseResponse() {
    }

    /**
     * A successful answer carrying data.
     */
    public BaseResponse(T data) {
        this.code = "0";
        this.message = "success";
        this.data = data;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public int getResponseStatusCode() {
        return responseStatusCode;
    }

    public void setResponseStatusCode(int responseStatusCode) {
        this.responseStatusCode = responseStatusCode;
    }

    public Map<String, List<String>> getResponseHeaders() {
        return responseHeaders;
    }

    public void setResponseHeaders(Map<String, List<String>> responseHeaders) {
        this.responseHeaders = responseHeaders;
    }

    public String getResponseBody() {
        return responseBody;
    }

    public void setResponseBody(String responseBody) {
        this.responseBody = responseBody;
    }
}
