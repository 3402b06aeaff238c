/*
 * Holds one filter response in a static field that any class can read or replace.
 */
package com.garrora.xes.plugin.zhikang.view.common.model;

import com.garrora.xes.plugin.zhikang.view.course.model.ZKFilterResponseBean;

public class ZKCommonFilterBean {

    public static ZKFilterResponseBean mFilterBean;
}
