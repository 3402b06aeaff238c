/*
 * Holds the number of people waiting.
 */
package com.elbevio.jazhanghui.beans;

/**
 * 获取等候的人数
 */

public class WaitNumBean{

    /**
     * The count maps by the field's name.
     */
    public int count;
}
