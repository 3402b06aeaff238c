/*
 * Contract for turning a response stream and an Android Context into a parsed result.
 */
package com.elbevio.xesspeiyou.handler;

import android.content.Context;

import java.io.InputStream;

/**
 * 针对请求返回数据的不同而需要相应的反序列化操作
 * 
 */
public interface IHandler {
    public Object parse(Context ctx, InputStream is) throws Exception;
}
