/*
 * Integer error codes for downloads: 1000 is the generic fallback, 1001 to 1007 cover parsing and
 * network failures, and 2001 to 2003 cover later steps on the file.
 */
package com.garrora.xes.app.download.exception;

public class ERROR {

    public static final int UNKNOWN = 1000;

    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_TIMEOUT = 1002;
    public static final int HTTP_ERROR = 1003;
    public static final int NETWORK_CONNECT_ERROR = 1004;
    public static final int NETWORK_UNKNOWN_HOST = 1005;
    public static final int NETWORK_SOCKET = 1006;
    public static final int NETWORK_SSL = 1007;


    /**
     * This range covers steps after the transfer: unzipping, merging and checking the base file.
     */
    public static final int UNZIP_ERROR = 2001;
    public static final int MERGE_ERROR = 2002;
    public static final int INVALID_BASE_FILE = 2003;




}
