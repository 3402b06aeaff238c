/*
 * Plain holder of a label, a key and an untyped value.
 */
package com.elbevio.xesspeiyou.entity;

public class XESPropertyItem {
    public String label;
    public String key;
    public Object value;
}
