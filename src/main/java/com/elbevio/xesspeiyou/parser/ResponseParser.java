package com.elbevio.xesspeiyou.parser;

import com.elbevio.xesspeiyou.handler.IHandler;

/**
 * What HttpUtils.getData hands a successful response stream to: a handler of the response.
 */
public interface ResponseParser extends IHandler {
}
