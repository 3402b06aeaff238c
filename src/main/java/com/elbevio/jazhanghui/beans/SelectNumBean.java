/*
 * Holds a single public count that reads 0 until assigned.
 */
package com.elbevio.jazhanghui.beans;

public class SelectNumBean {
    public int count;//选择的数量
}
