package com.garrora.online.webgraffiti.util;

/**
 * native调js的方法
 */
public class NativeToJsUtil {
}
