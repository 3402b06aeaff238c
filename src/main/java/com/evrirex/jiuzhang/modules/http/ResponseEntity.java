/*
 * Holder for a parsed response envelope; isStatus is true only when code equals 20000.
 */
package com.evrirex.jiuzhang.modules.http;

public class ResponseEntity {
    public int code;
    /**
         * 只是用来存储解析的原生data json 并且不知道是什么类型的data
         */
    public Object jsonObject;
    public String srcData;
    public String message;
    public long timestamp = 0;
    public String requestId;


    public boolean isStatus() {
        return code == 20000;
    }

}
