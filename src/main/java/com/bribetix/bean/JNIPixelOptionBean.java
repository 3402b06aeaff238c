package com.bribetix.bean;

/**
 * The output options of a pixel transform that LibYuvManager hands to the native side with a
 * JNIPixelFormatBean (null means none).
 */
public class JNIPixelOptionBean {
}
