package com.garrora.xol.base.business.http.requestduration;

/**
 * What the data pool keeps of one request: its id and url.
 */
public class NetworkTraceBean {

    public String id;
    public String url;
}
