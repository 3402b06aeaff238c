package com.evrirex.jiuzhang.cloud.storage.http.request;

import com.evrirex.jiuzhang.cloud.storage.http.Headers;
import com.evrirex.jiuzhang.cloud.storage.utils.DateUtils;

import java.io.InputStream;
import java.util.Map;
import java.util.TreeMap;

/**
 * One call to the storage service: method, path, query, headers and an optional body or upload
 * stream. The path is "/bucket" or "/bucket/key"; requests to a given absolute url (scheduled
 * uploads) go there instead of the endpoint.
 */
public abstract class StorageHttpRequest {

    /**
     * Where the storage service is reached; a setting so runs can point it elsewhere.
     */
    public static String endpoint = "https://" + Headers.HOST_VALUE;

    protected String bucket;
    protected String key;
    protected String uploadId;
    protected String idc;
    protected String acl;
    protected String body;
    protected String url;
    protected String method;
    protected Integer partNumber;
    protected InputStream resource;
    protected Map<String, String> extraHeaders;
    protected String saveAs;
    protected boolean save;
    protected long timeDeviation;
    protected int fetchTimeOut = 30;

    public String getBucket() {
        return bucket;
    }

    public String getKey() {
        return key;
    }

    public String getAcl() {
        return acl;
    }

    public InputStream getResource() {
        return resource;
    }

    public String getBody() {
        return body;
    }

    public String getSaveAs() {
        return saveAs;
    }

    public boolean getSave() {
        return save;
    }

    /**
     * Connect timeout in seconds.
     */
    public int getFetchTimeOut() {
        return fetchTimeOut;
    }

    public String getMethod() {
        return method;
    }

    public String getUri() {
        if (url != null) {
            return java.net.URI.create(url).getRawPath();
        }
        StringBuilder sb = new StringBuilder("/");
        if (bucket != null) {
            sb.append(bucket);
        }
        if (key != null) {
            sb.append(key.startsWith("/") ? "" : "/").append(key);
        }
        return sb.toString();
    }

    /**
     * The query without "?", "" for none.
     */
    public String getQueryParam() {
        return "";
    }

    /**
     * A new sorted map of this request's headers: host, date (shifted by the server clock offset),
     * idc, acl and the given extra headers.
     */
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new TreeMap<>();
        if (url == null) {
            headers.put(Headers.HEADER_HOST_NAME, Headers.HOST_VALUE);
            headers.put(Headers.HEADER_X_TSS_DATE_NAME, DateUtils.getGmtDate(System.currentTimeMillis() + timeDeviation));
        }
        if (idc != null) {
            headers.put(Headers.HEADER_X_TSS_IDC_NAME, idc);
        }
        if (acl != null) {
            headers.put(Headers.HEADER_X_TSS_ACL_NAME, acl);
        }
        if (extraHeaders != null) {
            headers.putAll(extraHeaders);
        }
        return headers;
    }

    /**
     * Server time minus local time in ms; the date header is shifted by it.
     */
    public void setTimeDeviation(long timeDeviation) {
        this.timeDeviation = timeDeviation;
    }

    public String getHttpUrl() {
        if (url != null) {
            return url;
        }
        String query = getQueryParam();
        return endpoint + getUri() + (query == null || query.isEmpty() ? "" : "?" + query);
    }

    /**
     * Sets the fields the storage calls are built from; each request reads only its own.
     */
    @SuppressWarnings("unchecked")
    public abstract static class Builder<R extends StorageHttpRequest, B extends Builder<R, B>> {
        protected final R req;

        protected Builder(R req) {
            this.req = req;
        }

        public B bucket(String bucket) {
            req.bucket = bucket;
            return (B) this;
        }

        public B key(String key) {
            req.key = key;
            return (B) this;
        }

        public B uploadId(String uploadId) {
            req.uploadId = uploadId;
            return (B) this;
        }

        public B idc(String idc) {
            req.idc = idc;
            return (B) this;
        }

        public B body(String body) {
            req.body = body;
            return (B) this;
        }

        public B partNumber(int partNumber) {
            req.partNumber = partNumber;
            return (B) this;
        }

        public B inputStream(InputStream inputStream) {
            req.resource = inputStream;
            return (B) this;
        }

        /**
         * An absolute address handed out by the service; the request goes there unsigned.
         */
        public B url(String url) {
            req.url = url;
            return (B) this;
        }

        public B method(String method) {
            req.method = method;
            return (B) this;
        }

        public B headers(Map<String, String> headers) {
            req.extraHeaders = headers;
            return (B) this;
        }

        public R build() {
            return req;
        }
    }
}
