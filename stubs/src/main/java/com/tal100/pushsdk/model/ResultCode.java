// Stand-in for the result codes of the outside push SDK com.tal100.pushsdk (no registry serves it).
package com.tal100.pushsdk.model;

public enum ResultCode {
    SUCCESS, INVALID_PARAM, NOT_BOUND
}
