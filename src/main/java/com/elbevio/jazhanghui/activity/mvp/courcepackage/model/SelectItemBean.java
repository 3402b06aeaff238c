package com.elbevio.jazhanghui.activity.mvp.courcepackage.model;

import java.io.Serializable;

/**
 * 可勾选列表项的基类; 勾选状态由各子类自己保存.
 */
public class SelectItemBean implements Serializable {
}
