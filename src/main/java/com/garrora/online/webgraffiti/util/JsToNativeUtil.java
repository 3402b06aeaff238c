package com.garrora.online.webgraffiti.util;

/**
 * js调native的方法
 */
public class JsToNativeUtil {
}
