/*
 * Mutable builder that gathers what a request needs: URL, headers, form string parameters, file
 * parts, and raw string, JSON or file bodies. Each setter returns this for chaining, and the
 * getters return the stored objects themselves. Nothing checks that only one body kind is set.
 */
package com.elbevio.quadelix.bcmpt.net;

import android.text.TextUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * @hide
 */
public class HttpParams {

    private String url;
    /**
     * Starts null, so headers(map) must be called before addHeader or addHeaders; headers keeps
     * the caller's map itself, so later additions change that map too.
     */
    private Map<String, String> headers;
    /**
     * File parts keyed by form field name; putting a file under the same key replaces the earlier
     * one.
     */
    private Map<String, File> fileMap = new HashMap<>();
    private Map<String, String> stringParams = new HashMap<>();
    private String stringBody;
    private String jsonBody;
    private File fileBody;

    public HttpParams headers(Map<String, String> map) {
        headers = map;
        return this;
    }

    public HttpParams addHeader(String key, String value) {
        headers.put(key, value);
        return this;
    }

    public HttpParams addHeaders(Map<String, String> headers) {
        this.headers.putAll(headers);
        return this;
    }

    public HttpParams url(String url) {
        this.url = url;
        return this;
    }

    private boolean getIsHttpDns(String url) {

        if (TextUtils.isEmpty(url)) {
            return false;
        }

        return url.contains("https://login.api.example/stone-login/") || url.contains("https://cloud.example/");
    }

    private void addHostHeader(String host) {
        addHeader("Host", host);
    }

    public HttpParams putAll(Map<String, String> map) {
        stringParams.putAll(map);
        return this;
    }

    /**
     * An empty or null value is stored as an empty string, so the key is still sent; putAll makes
     * no such substitution.
     */
    public HttpParams put(String key, String value) {
        if(TextUtils.isEmpty(value)){
            value = "";
        }
        stringParams.put(key, value);
        return this;
    }

    public HttpParams put(String key, File file) {
        fileMap.put(key, file);
        return this;
    }

    public HttpParams stringBody(String body) {
        stringBody = body;
        return this;
    }

    public HttpParams jsonBody(String json) {
        jsonBody = json;
        return this;
    }

    public HttpParams fileBody(File file) {
        fileBody = file;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public Map<String, File> getFileMap() {
        return fileMap;
    }

    public Map<String, String> getStringParams() {
        return stringParams;
    }

    public String getStringBody() {
        return stringBody;
    }

    public String getJsonBody() {
        return jsonBody;
    }

    public File getFileBody() {
        return fileBody;
    }
}
