/*
 * Integer codes for client-side failures. ZKNetSubscriber reports PARSE_ERROR when a result is not
 * a ZKBaseResponse.
 */
package com.garrora.xes.plugin.zhikang.net;

public class ZKERROR {

    public static final int UNKNOWN = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_TIMEOUT = 1002;
    public static final int HTTP_ERROR = 1003;
    public static final int NETWORK_CONNECT_ERROR = 1004;
}
