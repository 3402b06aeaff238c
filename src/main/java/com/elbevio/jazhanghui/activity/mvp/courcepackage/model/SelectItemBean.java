package com.elbevio.jazhanghui.activity.mvp.courcepackage.model;

import java.io.Serializable;

/**
 * Base of the list rows that can be picked in an edit (select) mode.
 */
public class SelectItemBean implements Serializable {
}
