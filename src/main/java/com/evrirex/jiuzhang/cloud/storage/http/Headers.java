/*
 * Shared string constants for HTTP method names, header names and header values used when building
 * storage requests.
 */
package com.evrirex.jiuzhang.cloud.storage.http;

/**
 * Name: header definition
 * Describe:Http Headers
 */
public interface Headers {
    /**
     * These spellings match what HttpURLConnection.setRequestMethod accepts.
     */
    String HTTP_GET  = "GET";
    String HTTP_PUT  = "PUT";
    String HTTP_POST  = "POST";
    String HTTP_DELETE  = "DELETE";
    String HTTP_HEAD = "HEAD";
    String HOST_VALUE="upload.cloudstorage.example";
    String REQUEST_PROPERTY_HOST_NAME = "Host";
    /**
     * Matches the User-Agent literal that DefaultStorageHttpClient sends.
     */
    String HEADER_USERAGENT_VALUE = "tss-java-sdk-v3.1.0";
    String CHARSET_UTF8 = "UTF-8";

    String HEADER_USERAGENT ="User-Agent";
    // request params
    String HEADER_CHARSET_NAME = "Charset";
    String HEADER_CONTENT_TYPE ="Content-Type";
    String HEADER_ACCEPT_JSON = "application/json";
    /**
     * Differs from REQUEST_PROPERTY_HOST_NAME only in letter case.
     */
    String HEADER_HOST_NAME = "host";
    String HEADER_CONNECTION = "Connection";
    // 保持连接
    String HEADER_CONNECTION_KEEP_ALIVE = "Keep-Alive";

    String HEADER_AUTHORIZATION_NAME = "Authorization";
    String HEADER_X_TSS_IDC_NAME = "x-tss-idc";
    String HEADER_X_TSS_DATE_NAME = "x-tss-date";
    String HEADER_X_TSS_ACL_NAME = "x-tss-acl";
    String HEADER_ACCEPT_NAME = "accept";

}
