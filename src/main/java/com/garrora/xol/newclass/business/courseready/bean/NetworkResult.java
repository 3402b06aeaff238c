/*
 * Holds a measured download speed in bytes.
 */
package com.garrora.xol.newclass.business.courseready.bean;

public class NetworkResult {

    private final long MB = 1 * 1024 * 1024;

    public boolean isChecking;

    public long downloadSpeedByte;

    /**
     * Passes at 1,048,576 or more; 1,048,575 and the default 0 fail.
     */
    public boolean isPass() {
        return downloadSpeedByte >= MB;
    }
}
